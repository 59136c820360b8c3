/*
 * Looks up the footer's progress bar by its resource id in the inflated row and stores it in the
 * holder, then clears that reference on unbind; the holder is kept only until the first unbind.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TopicsAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private TopicsAdapter.FooterItemHolder target;

  @UiThread
  public TopicsAdapter$FooterItemHolder_ViewBinding(TopicsAdapter.FooterItemHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsAdapter.FooterItemHolder target = this.target;
    // A second unbind call throws, since the first one already nulled the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
