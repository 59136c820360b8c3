/*
 * Connects a footer holder to its loading spinner: the constructor looks up the progress bar in
 * the inflated row and stores it in the holder, and unbind drops that reference again.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class CoursesSearchResultAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private CoursesSearchResultAdapter.FooterItemHolder target;

  @UiThread
  public CoursesSearchResultAdapter$FooterItemHolder_ViewBinding(CoursesSearchResultAdapter.FooterItemHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the layout has no such view or if it is not a
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesSearchResultAdapter.FooterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
