/*
 * Binds the video_activity layout to typed view references. inflate builds the view tree and
 * passes it to bind. bind looks up the two RelativeLayout containers and the toolbar by id, then
 * stores them with the root LinearLayout in final fields. A layout that lacks any of the three ids
 * fails inside bind, not later when a field is first used.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class VideoActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout llVideoDetailContainer;

  @NonNull
  public final RelativeLayout llVideoModeContainer;

  @NonNull
  public final DialogActivitiesToolbar toolbarVideo;

  private VideoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout llVideoDetailContainer,
      @NonNull RelativeLayout llVideoModeContainer, @NonNull DialogActivitiesToolbar toolbarVideo) {
    this.rootView = rootView;
    this.llVideoDetailContainer = llVideoDetailContainer;
    this.llVideoModeContainer = llVideoModeContainer;
    this.toolbarVideo = toolbarVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params.
    // The addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found. For example, if toolbar_video is absent, both containers are found and id stays at
    // R.id.toolbar_video, which is the only name reported.
    missingId: {
      id = R.id.ll_video_detail_container;
      RelativeLayout llVideoDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDetailContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_mode_container;
      RelativeLayout llVideoModeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVideoModeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_video;
      DialogActivitiesToolbar toolbarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarVideo == null) {
        break missingId;
      }

      return new VideoActivityBinding((LinearLayout) rootView, llVideoDetailContainer,
          llVideoModeContainer, toolbarVideo);
    }
    // getResourceName turns the int id into its full package:type/name form, so the message names
    // the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
