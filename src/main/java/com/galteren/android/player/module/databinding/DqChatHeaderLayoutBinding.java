/*
 * Binds R.layout.dq_chat_header_layout, a LinearLayout holding an image view and three text views.
 * inflate builds it and passes the root to bind; DiscussionQuestionFragmentBinding also calls bind
 * directly on a view from its own layout, so the same checks run for a header included elsewhere.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;

public final class DqChatHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView caption;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout conversationHeader;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private DqChatHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView caption, @NonNull LinearLayout conversationHeader,
      @NonNull AppCompatTextView description, @NonNull ImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.conversationHeader = conversationHeader;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DqChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqChatHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the header's top view for bind's LinearLayout cast; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dq_chat_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DqChatHeaderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set in `id`.
    int id;
    missingId: {
      id = R.id.caption;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // If caption is missing, the method breaks before this cast; otherwise a root that is not a
      // LinearLayout throws ClassCastException here, ahead of any missing description, icon or
      // title.
      LinearLayout conversationHeader = (LinearLayout) rootView;

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DqChatHeaderLayoutBinding((LinearLayout) rootView, caption, conversationHeader,
          description, icon, title);
    }
    // For example, when caption and description exist but icon does not, this reports the name of
    // R.id.icon; when called from DiscussionQuestionFragmentBinding, the exception propagates out
    // of that class's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
