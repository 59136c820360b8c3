/*
 * Connects a ClassDialogListFragment to the views inside a given root view and wires up its retry
 * button, then undoes all of it on unbind. The constructor assigns six view fields on the fragment
 * and installs one click listener. unbind clears that same set and must run exactly once per
 * binding; afterwards the fragment holds no view references.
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

public class ClassDialogListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ClassDialogListFragment target;

  /**
   * Kept only so unbind can detach the click listener installed here.
   */
  private View tvRetryBtn;

  @UiThread
  public ClassDialogListFragment_ViewBinding(final ClassDialogListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted string names the field in that error message.
    target.noVideoMessageContainer = Utils.findRequiredViewAsType(source, R.id.class_progress_class_dialog_list_no_video_container, "field 'noVideoMessageContainer'", LinearLayout.class);
    target.noVideoTitle = Utils.findRequiredViewAsType(source, R.id.class_progress_class_dialog_list_no_video_title, "field 'noVideoTitle'", TextView.class);
    target.noVideoMessage = Utils.findRequiredViewAsType(source, R.id.class_progress_class_dialog_list_no_video_message, "field 'noVideoMessage'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.class_progress_class_dialog_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.class_progress_class_dialog_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlRetryHolder = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryHolder'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_retry_btn, "method 'retryConnectionBtnClick'");
    tvRetryBtn = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not call retryConnectionBtnClick twice.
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
    ClassDialogListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noVideoMessageContainer = null;
    target.noVideoTitle = null;
    target.noVideoMessage = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.rlRetryHolder = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the retry
    // view would otherwise keep.
    tvRetryBtn.setOnClickListener(null);
    tvRetryBtn = null;
  }
}
