/*
 * Gives typed access to the simple_player_view layout: its root LinearLayout plus a controls view,
 * a player view, a seek bar and two text views, each found once by ID. Both inflate overloads
 * produce a view and pass it to bind. bind checks the five IDs in a fixed order and throws on the
 * first one it cannot find, so no half-filled instance can exist. Callers that inflate the layout
 * some other way can call bind directly on its root.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.BasicExoPlayerView;
import com.galteren.android.player.module.common.player.video.view.PlayerControlsView;
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar;

public final class SimplePlayerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerControlsView pcPlayerControls;

  @NonNull
  public final BasicExoPlayerView rxWmPlayerView;

  @NonNull
  public final PlayerSeekBar sbPlayerSeekBar;

  @NonNull
  public final AppFontTextView tvEndTime;

  @NonNull
  public final AppFontTextView tvTime;

  private SimplePlayerViewBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerControlsView pcPlayerControls, @NonNull BasicExoPlayerView rxWmPlayerView,
      @NonNull PlayerSeekBar sbPlayerSeekBar, @NonNull AppFontTextView tvEndTime,
      @NonNull AppFontTextView tvTime) {
    this.rootView = rootView;
    this.pcPlayerControls = pcPlayerControls;
    this.rxWmPlayerView = rxWmPlayerView;
    this.sbPlayerSeekBar = sbPlayerSeekBar;
    this.tvEndTime = tvEndTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimplePlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root; parent is used
    // only to derive layout params.
    View root = inflater.inflate(R.layout.simple_player_view, parent, false);
    // Attaching by hand means a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimplePlayerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block works as a single exit for failure: each lookup overwrites id first, and a
    // null result breaks out with id naming that view, so the error below reports the first
    // missing ID in this order.
    missingId: {
      id = R.id.pc_player_controls;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child carries the ID.
      PlayerControlsView pcPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (pcPlayerControls == null) {
        break missingId;
      }

      id = R.id.rx_wm_player_view;
      BasicExoPlayerView rxWmPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (rxWmPlayerView == null) {
        break missingId;
      }

      id = R.id.sb_player_seek_bar;
      PlayerSeekBar sbPlayerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sbPlayerSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppFontTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new SimplePlayerViewBinding((LinearLayout) rootView, pcPlayerControls, rxWmPlayerView,
          sbPlayerSeekBar, tvEndTime, tvTime);
    }
    // For example, if tv_end_time is absent, the message names the tv_end_time ID and tv_time is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
