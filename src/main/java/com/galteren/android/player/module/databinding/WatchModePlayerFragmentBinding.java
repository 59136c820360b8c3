/*
 * Binds the watch_mode_player_fragment layout to typed fields: a LinearLayout root holding a
 * BasicExoPlayerView, a LinearLayout container, a PlayerSeekBar and two AppFontTextView children.
 * Both inflate overloads pass their inflated root to bind. bind looks up each child id in a fixed
 * order and hands the found views to the private constructor, so every instance holds non-null
 * references to all five children. A layout lacking any of these ids makes bind throw instead of
 * returning a partial binding.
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
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar;

/**
 * Instances are only built through bind. The public final fields are set once and never
 * reassigned, so callers may read them directly for as long as they hold the binding.
 */
public final class WatchModePlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  @NonNull
  public final BasicExoPlayerView rxWmPlayerView;

  @NonNull
  public final PlayerSeekBar sbPlayerSeekBar;

  @NonNull
  public final AppFontTextView tvDuration;

  @NonNull
  public final AppFontTextView tvTime;

  private WatchModePlayerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSeekbarContainer, @NonNull BasicExoPlayerView rxWmPlayerView,
      @NonNull PlayerSeekBar sbPlayerSeekBar, @NonNull AppFontTextView tvDuration,
      @NonNull AppFontTextView tvTime) {
    this.rootView = rootView;
    this.llSeekbarContainer = llSeekbarContainer;
    this.rxWmPlayerView = rxWmPlayerView;
    this.sbPlayerSeekBar = sbPlayerSeekBar;
    this.tvDuration = tvDuration;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModePlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater with attach false, so the root gets layout params from
    // parent without being added to it. It is added by hand below only when attachToParent is
    // true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.watch_mode_player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModePlayerFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarContainer == null) {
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

      id = R.id.tv_duration;
      AppFontTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a LinearLayout; any other root class fails here
      // with a ClassCastException.
      return new WatchModePlayerFragmentBinding((LinearLayout) rootView, llSeekbarContainer,
          rxWmPlayerView, sbPlayerSeekBar, tvDuration, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
