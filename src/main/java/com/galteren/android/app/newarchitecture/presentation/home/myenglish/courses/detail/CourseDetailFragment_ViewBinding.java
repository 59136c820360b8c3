/*
 * Connects the fragment's view fields to the inflated layout and wires the refresh and retry taps
 * to its handler methods. unbind clears the same fields and listeners so the fragment no longer
 * references the view tree. Each lookup throws if the id is missing or has the wrong view type,
 * and the quoted text names the field or method in that error.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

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

public class CourseDetailFragment_ViewBinding implements Unbinder {
  private CourseDetailFragment target;

  /**
   * Keeps the refresh view so its click listener can be removed in unbind.
   */
  private View view2131297749;

  /**
   * Keeps the retry button only for listener removal, since the fragment has no field for it.
   */
  private View view2131296437;

  @UiThread
  public CourseDetailFragment_ViewBinding(final CourseDetailFragment target, View source) {
    this.target = target;

    View view;
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ec_course_detail_thumb, "field 'ivThumb'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.ec_course_detail_progress, "field 'tvProgress'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ec_course_detail_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.ec_course_detail_info, "field 'tvInfo'", TextView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelNum'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.ec_course_detail_description, "field 'tvDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlRetryHolder = Utils.findRequiredViewAsType(source, R.id.course_detail_holder, "field 'rlRetryHolder'", RelativeLayout.class);
    target.llLoaderHolder = Utils.findRequiredViewAsType(source, R.id.ll_loader_holder, "field 'llLoaderHolder'", LinearLayout.class);
    // One lookup serves both the ivRefresh field and the onRefreshClick handler, so the error text
    // names both.
    view = Utils.findRequiredView(source, R.id.refresh, "field 'ivRefresh' and method 'onRefreshClick'");
    target.ivRefresh = Utils.castView(view, R.id.refresh, "field 'ivRefresh'", ImageView.class);
    view2131297749 = view;
    // The debouncing listener ignores taps that arrive while the previous click is still being
    // handled, which limits rapid double taps on refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRefreshClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetryClicked'");
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRetryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment target = this.target;
    // Bindings can be cleared only once. A second call throws instead of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvProgress = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.ivLevelIcon = null;
    target.tvLevelNum = null;
    target.tvDescription = null;
    target.recyclerView = null;
    target.rlRetryHolder = null;
    target.llLoaderHolder = null;
    target.ivRefresh = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131297749.setOnClickListener(null);
    view2131297749 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
  }
}
