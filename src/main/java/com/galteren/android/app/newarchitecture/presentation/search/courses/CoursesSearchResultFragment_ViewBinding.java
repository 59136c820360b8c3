/*
 * Finds three views of the fragment's layout by id and assigns them to its fields; unbind nulls
 * those fields and drops the target, so the bindings can be cleared once.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class CoursesSearchResultFragment_ViewBinding implements Unbinder {
  private CoursesSearchResultFragment target;

  @UiThread
  public CoursesSearchResultFragment_ViewBinding(CoursesSearchResultFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view has another type; the quoted text names the field in
    // the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'loader'", ProgressBar.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesSearchResultFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loader = null;
    target.tvNoResult = null;
  }
}
