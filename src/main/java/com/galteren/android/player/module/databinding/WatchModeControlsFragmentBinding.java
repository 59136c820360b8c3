/*
 * Binds the watch_mode_controls_fragment layout, a LinearLayout root holding a single
 * PlayerControlsView. inflate creates the views and passes the root to bind, which either returns
 * the binding or throws if the controls view is absent.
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

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.video.view.PlayerControlsView;

public final class WatchModeControlsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlayerControlsView pcPlayerControls;

  private WatchModeControlsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PlayerControlsView pcPlayerControls) {
    this.rootView = rootView;
    this.pcPlayerControls = pcPlayerControls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchModeControlsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchModeControlsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done during inflation; addView performs it afterwards only when asked,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.watch_mode_controls_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchModeControlsFragmentBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if check replaces the labeled block that the multi-view
    // bindings use for their shared error path.
    int id = R.id.pc_player_controls;
    PlayerControlsView pcPlayerControls = ViewBindings.findChildViewById(rootView, id);
    if (pcPlayerControls == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or the cast throws.
    return new WatchModeControlsFragmentBinding((LinearLayout) rootView, pcPlayerControls);
  }
}
