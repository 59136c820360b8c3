/*
 * Binds the footer holder's spinner field to its layout view when the holder is created and nulls
 * it again on unbind. ButterKnife.bind in the adapter's FooterItemHolder constructor is what
 * creates this binding.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class CoursesItemAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private CoursesItemAdapter.FooterItemHolder target;

  @UiThread
  public CoursesItemAdapter$FooterItemHolder_ViewBinding(
      CoursesItemAdapter.FooterItemHolder target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesItemAdapter.FooterItemHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
