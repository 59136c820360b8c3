/*
 * Binds the conversations_activity layout: a LinearLayout root with a FrameLayout container and a
 * DialogActivitiesToolbar. inflate builds the tree and hands the root to bind, which requires both
 * children and throws naming the first absent one. Nothing here places the root on screen or adds
 * anything to the container.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar;
import com.galteren.android.player.module.R;

public final class ConversationsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final DialogActivitiesToolbar toolbarConversations;

  private ConversationsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull DialogActivitiesToolbar toolbarConversations) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarConversations = toolbarConversations;
  }

  /**
   * Returns the root as a LinearLayout, narrowing ViewBinding's View return type so no cast is
   * needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). With no parent, the root's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.conversations_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationsActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      // Example: if the layout lacks R.id.container, id keeps that value, the toolbar lookup never
      // runs, and the message ends in id/container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_conversations;
      DialogActivitiesToolbar toolbarConversations = ViewBindings.findChildViewById(rootView, id);
      if (toolbarConversations == null) {
        break missingId;
      }

      return new ConversationsActivityBinding((LinearLayout) rootView, container,
          toolbarConversations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
