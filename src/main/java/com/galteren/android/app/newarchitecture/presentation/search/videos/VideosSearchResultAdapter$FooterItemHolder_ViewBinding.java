/*
 * Fills the footer holder's progress bar from the inflated loader view and releases it on unbind.
 * ButterKnife.bind in FooterItemHolder locates this class by its name.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class VideosSearchResultAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private VideosSearchResultAdapter.FooterItemHolder target;

  @UiThread
  public VideosSearchResultAdapter$FooterItemHolder_ViewBinding(VideosSearchResultAdapter.FooterItemHolder target,
                                                                View source) {
    this.target = target;

    // If no ProgressBar with this id exists in the view, findRequiredViewAsType throws, and the
    // quoted field name appears in the error message.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosSearchResultAdapter.FooterItemHolder target = this.target;
    // unbind may run only once. A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
