/*
 * Attaches the progress bar from a footer row's layout to the holder's field and detaches it
 * again. The constructor does the lookup at bind time. unbind clears the field and works only
 * once.
 */
package com.galteren.android.app.newarchitecture.presentation.browse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class BrowseItemAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private BrowseItemAdapter.FooterItemHolder target;

  @UiThread
  public BrowseItemAdapter$FooterItemHolder_ViewBinding(BrowseItemAdapter.FooterItemHolder target,
      View source) {
    this.target = target;

    // Looks the view up by id and checks its type, failing with an error that names the field if
    // the layout lacks it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowseItemAdapter.FooterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
