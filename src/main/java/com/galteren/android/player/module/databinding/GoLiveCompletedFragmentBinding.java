/*
 * Holds typed references to the views of the go_live_completed_fragment layout: a schedule button,
 * a masked thumbnail, and header and message text, all under a ConstraintLayout root. Both inflate
 * overloads build the view tree and then delegate to bind. Callers that already have an inflated
 * root call bind directly. bind resolves every child by id and throws as soon as one is absent, so
 * a returned binding always has all fields set.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.image.MaskedImageView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveCompletedFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. The public fields below are the handles callers
   * use for the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnGoLiveCompletedScheduleLesson;

  @NonNull
  public final MaskedImageView ivGoLiveCompletedDialogThumbnail;

  @NonNull
  public final AppFontTextView tvGoLiveCompletedHeader;

  @NonNull
  public final AppFontTextView tvGoLiveCompletedMessage;

  private GoLiveCompletedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnGoLiveCompletedScheduleLesson,
      @NonNull MaskedImageView ivGoLiveCompletedDialogThumbnail,
      @NonNull AppFontTextView tvGoLiveCompletedHeader,
      @NonNull AppFontTextView tvGoLiveCompletedMessage) {
    this.rootView = rootView;
    this.btnGoLiveCompletedScheduleLesson = btnGoLiveCompletedScheduleLesson;
    this.ivGoLiveCompletedDialogThumbnail = ivGoLiveCompletedDialogThumbnail;
    this.tvGoLiveCompletedHeader = tvGoLiveCompletedHeader;
    this.tvGoLiveCompletedMessage = tvGoLiveCompletedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attach is always
    // false so the call returns the layout's own root rather than the parent. Attaching is then
    // done explicitly below, which keeps the value handed to bind the same in both cases. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.go_live_completed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoLiveCompletedFragmentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the block. If both the header
      // and the message are absent, only the header id is reported.
      id = R.id.btn_go_live_completed_schedule_lesson;
      AppFontButton btnGoLiveCompletedScheduleLesson = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveCompletedScheduleLesson == null) {
        break missingId;
      }

      id = R.id.iv_go_live_completed_dialog_thumbnail;
      MaskedImageView ivGoLiveCompletedDialogThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoLiveCompletedDialogThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_go_live_completed_header;
      AppFontTextView tvGoLiveCompletedHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveCompletedHeader == null) {
        break missingId;
      }

      id = R.id.tv_go_live_completed_message;
      AppFontTextView tvGoLiveCompletedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveCompletedMessage == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new GoLiveCompletedFragmentBinding((ConstraintLayout) rootView,
          btnGoLiveCompletedScheduleLesson, ivGoLiveCompletedDialogThumbnail, tvGoLiveCompletedHeader,
          tvGoLiveCompletedMessage);
    }
    // getResourceName returns the full package:type/entry form, so a missing header yields a
    // message ending in id/tv_go_live_completed_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
