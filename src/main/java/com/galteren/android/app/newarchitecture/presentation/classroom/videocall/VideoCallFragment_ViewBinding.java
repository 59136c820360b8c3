/*
 * Binds the video call fragment's views from a source view and wires the microphone, video and
 * speaker toggles to the fragment's onViewClicked handler. The constructor looks up each view by
 * resource id and assigns it to the fragment's field. For the three toggles it also keeps the
 * view, so that unbind can later detach its listener. unbind clears every bound field and listener
 * and throws if it is called a second time.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.twilio.video.VideoView;

public class VideoCallFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private VideoCallFragment target;

  /**
   * The three view fields hold only the clickable toggles, so their listeners can be removed in
   * unbind; the other bound views need no such reference.
   */
  private View view7f0903a5;

  private View view7f0903c4;

  private View view7f0903bc;

  @UiThread
  public VideoCallFragment_ViewBinding(final VideoCallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails during binding if the id is missing from the layout or the view
    // has the wrong type. A layout mismatch therefore shows up here, not later as a null field.
    target.thumbnailVideoView = Utils.findRequiredViewAsType(source, R.id.thumbnail_video_view, "field 'thumbnailVideoView'", VideoView.class);
    target.videoViewPrimary = Utils.findRequiredViewAsType(source, R.id.video_view_primary, "field 'videoViewPrimary'", VideoView.class);
    target.ivTeacherStatus = Utils.findRequiredViewAsType(source, R.id.iv_tutor_status, "field 'ivTeacherStatus'", ImageView.class);
    // The view is looked up as a plain View because it serves both the ivAudio field and the click
    // handler; the cast follows.
    view = Utils.findRequiredView(source, R.id.iv_mic_toggle, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = Utils.castView(view, R.id.iv_mic_toggle, "field 'ivAudio'", ImageView.class);
    view7f0903a5 = view;
    // All three toggles share one handler, which must tell them apart by the clicked view. The
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video_toggle, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video_toggle, "field 'ivVideo'", ImageView.class);
    view7f0903c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_speaker_toggle, "field 'ivSpeaker' and method 'onViewClicked'");
    target.ivSpeaker = Utils.castView(view, R.id.iv_speaker_toggle, "field 'ivSpeaker'", ImageView.class);
    view7f0903bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The timer is display-only, so it gets no listener and no kept reference.
    target.tvLessonTimer = Utils.findRequiredViewAsType(source, R.id.tv_lesson_timer, "field 'tvLessonTimer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCallFragment target = this.target;
    // A repeated call fails here with a clear message instead of a NullPointerException on the
    // already-cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailVideoView = null;
    target.videoViewPrimary = null;
    target.ivTeacherStatus = null;
    target.ivAudio = null;
    target.ivVideo = null;
    target.ivSpeaker = null;
    target.tvLessonTimer = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
    view7f0903c4.setOnClickListener(null);
    view7f0903c4 = null;
    view7f0903bc.setOnClickListener(null);
    view7f0903bc = null;
  }
}
