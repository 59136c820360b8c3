/*
 * Connects a ClassCourseListFragment to its inflated layout. The constructor looks up each
 * required view under the source view, stores it in the matching fragment field, and gives the
 * retry button a click listener that calls the fragment's retryConnectionBtnClick. unbind undoes
 * all of this by nulling every stored field and removing the listener. It can run only once,
 * because the first call clears target and a second call then throws.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassCourseListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. unbind treats a null value here as its
   * already-cleared marker.
   */
  private ClassCourseListFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the retry button.
   */
  private View retryConnectionBtnView;

  @UiThread
  public ClassCourseListFragment_ViewBinding(final ClassCourseListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has a different
    // class. The quoted text names the field in that error.
    target.noVideoMessageContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_course_list_no_video_container, "field 'noVideoMessageContainer'", LinearLayout.class);
    target.noVideoTitle = Utils.findRequiredViewAsType(source, R.id.class_progress_class_course_list_no_video_title, "field 'noVideoTitle'", TextView.class);
    target.noVideoMessage = Utils.findRequiredViewAsType(source, R.id.class_progress_class_course_list_no_video_message, "field 'noVideoMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.class_progress_class_course_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_progress_class_course_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlRetryHolder = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryHolder'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_retry_btn, "method 'retryConnectionBtnClick'");
    retryConnectionBtnView = view;
    // The ButterKnife debouncing listener ignores a click that comes right after another handled
    // one, so a fast double tap triggers one retry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryConnectionBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseListFragment target = this.target;
    // A repeated unbind fails here, before any field or listener is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noVideoMessageContainer = null;
    target.noVideoTitle = null;
    target.noVideoMessage = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.rlRetryHolder = null;

    retryConnectionBtnView.setOnClickListener(null);
    retryConnectionBtnView = null;
  }
}
