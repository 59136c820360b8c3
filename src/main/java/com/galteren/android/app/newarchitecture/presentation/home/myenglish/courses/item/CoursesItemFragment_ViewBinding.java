/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and wires the
 * retry button to retryBtnClick. The constructor does the binding; unbind nulls the same fields
 * and detaches the click listener. Butter Knife's findRequired helpers throw when an id is missing
 * from the layout or has the wrong type, so every listed id must exist in it.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class CoursesItemFragment_ViewBinding implements Unbinder {
  private CoursesItemFragment target;

  /**
   * Keeps the retry button so unbind can remove its click listener.
   */
  private View view2131296437;

  @UiThread
  public CoursesItemFragment_ViewBinding(final CoursesItemFragment target, View source) {
    this.target = target;

    View view;
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.courses_empty_image, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.courses_empty_message, "field 'tvEmpty'", TextView.class);
    target.vEmptyHolder = Utils.findRequiredView(source, R.id.ec_no_course, "field 'vEmptyHolder'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.videos_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llLoaderHolder = Utils.findRequiredViewAsType(source, R.id.ll_loader_holder, "field 'llLoaderHolder'", LinearLayout.class);
    target.rlRetryConnection = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryConnection'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retryBtnClick'");
    view2131296437 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap triggers one presenter
    // refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesItemFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmpty = null;
    target.tvEmpty = null;
    target.vEmptyHolder = null;
    target.recyclerView = null;
    target.llLoaderHolder = null;
    target.rlRetryConnection = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // button.
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
