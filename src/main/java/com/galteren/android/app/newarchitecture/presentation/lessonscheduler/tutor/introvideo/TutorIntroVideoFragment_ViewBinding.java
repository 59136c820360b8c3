/*
 * Connects a TutorIntroVideoFragment's views to the views found under a source view. The
 * constructor looks up the player view and the close button, which must both exist, and routes
 * close-button clicks to target.finish(). unbind reverses every one of those steps and may run
 * once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class TutorIntroVideoFragment_ViewBinding implements Unbinder {
  private TutorIntroVideoFragment target;

  /**
   * Holds the close button only so that unbind can detach its click listener later.
   */
  private View view7f090130;

  @UiThread
  public TutorIntroVideoFragment_ViewBinding(final TutorIntroVideoFragment target, View source) {
    this.target = target;

    View view;
    target.playerView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'playerView'", SimpleExoPlayerView.class);
    // The message names both the field and the click method, because a missing close_btn view
    // breaks both of them.
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'ivCloseButton' and method 'finish'");
    target.ivCloseButton = Utils.castView(view, R.id.close_btn, "field 'ivCloseButton'", ImageView.class);
    view7f090130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorIntroVideoFragment target = this.target;
    // A second unbind throws, since the first call nulls target. Callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.ivCloseButton = null;

    // Clearing the listener drops the anonymous listener's captured reference to the fragment,
    // which the button would otherwise keep.
    view7f090130.setOnClickListener(null);
    view7f090130 = null;
  }
}
