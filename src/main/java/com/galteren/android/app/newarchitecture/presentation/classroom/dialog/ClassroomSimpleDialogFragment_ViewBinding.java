/*
 * Connects the simple classroom dialog's title text, message text and recommended-video view from
 * its layout, and sends clicks on the video view to target.clickRecommendedVideo(). The click view
 * is also kept in recommendedVideoItemView so that unbind can detach its listener. unbind clears
 * every field and works only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view.ClassroomRecommendedVideoView;

public class ClassroomSimpleDialogFragment_ViewBinding implements Unbinder {
  private ClassroomSimpleDialogFragment target;

  private View recommendedVideoItemView;

  @UiThread
  public ClassroomSimpleDialogFragment_ViewBinding(final ClassroomSimpleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.tv_classroom_simple_dialog_title, "field 'txtTitle'", TextView.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.tv_classroom_simple_dialog_msg, "field 'txtMsg'", TextView.class);
    // The view is looked up once and then cast separately, because it serves both as a field and
    // as a click source. The description names both so that a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.cv_simple_recommended_video, "field 'recommendedVideoView' and method 'clickRecommendedVideo'");
    target.recommendedVideoView = Utils.castView(view, R.id.cv_simple_recommended_video, "field 'recommendedVideoView'", ClassroomRecommendedVideoView.class);
    recommendedVideoItemView = view;
    // DebouncingOnClickListener drops quick repeat clicks, so one tap does not run
    // clickRecommendedVideo several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRecommendedVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassroomSimpleDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtMsg = null;
    target.recommendedVideoView = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the fragment whose fields were just cleared.
    recommendedVideoItemView.setOnClickListener(null);
    recommendedVideoItemView = null;
  }
}
