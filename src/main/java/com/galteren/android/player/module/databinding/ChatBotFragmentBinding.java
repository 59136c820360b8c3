/*
 * Maps the chat bot fragment layout, whose root is a LinearLayout, onto typed fields for seven
 * child views plus the root, so callers skip repeated id lookups. inflate() loads the layout and
 * delegates to bind(). bind() looks up each child by id in a fixed order and builds the binding
 * only when every one is found. Otherwise it throws a NullPointerException that names the first id
 * it could not find. The root is exposed both through getRoot() and as llChatBotContainer.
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

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView;
import com.galteren.android.player.module.wls.chatbot.ChatBotInteractionView;

public final class ChatBotFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppMaterialButton btnFirstOption;

  @NonNull
  public final AppMaterialButton btnSecondOption;

  @NonNull
  public final AppMaterialButton btnThirdOption;

  @NonNull
  public final LinearLayout clNextActionContainer;

  @NonNull
  public final AutoScrollEpoxyRecyclerView ervChatBot;

  /**
   * Annotated nullable, but bind() throws when this child is absent, so a binding made by bind()
   * always holds a view here.
   */
  @Nullable
  public final FrameLayout flBottomViewHolder;

  @NonNull
  public final ChatBotInteractionView interactionView;

  /**
   * Holds the same object as the root view, because bind() assigns the root here instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout llChatBotContainer;

  private ChatBotFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppMaterialButton btnFirstOption, @NonNull AppMaterialButton btnSecondOption,
      @NonNull AppMaterialButton btnThirdOption, @NonNull LinearLayout clNextActionContainer,
      @NonNull AutoScrollEpoxyRecyclerView ervChatBot, @Nullable FrameLayout flBottomViewHolder,
      @NonNull ChatBotInteractionView interactionView,
      @NonNull LinearLayout llChatBotContainer) {
    this.rootView = rootView;
    this.btnFirstOption = btnFirstOption;
    this.btnSecondOption = btnSecondOption;
    this.btnThirdOption = btnThirdOption;
    this.clNextActionContainer = clNextActionContainer;
    this.ervChatBot = ervChatBot;
    this.flBottomViewHolder = flBottomViewHolder;
    this.interactionView = interactionView;
    this.llChatBotContainer = llChatBotContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and the inflater cannot derive layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root, which bind()
    // needs, rather than the parent. Passing the parent still lets the inflater build matching
    // layout params.
    View root = inflater.inflate(R.layout.chat_bot_fragment, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBotFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and its id is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the child that failed.
      id = R.id.btn_first_option;
      AppMaterialButton btnFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstOption == null) {
        break missingId;
      }

      id = R.id.btn_second_option;
      AppMaterialButton btnSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondOption == null) {
        break missingId;
      }

      id = R.id.btn_third_option;
      AppMaterialButton btnThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdOption == null) {
        break missingId;
      }

      id = R.id.cl_next_action_container;
      LinearLayout clNextActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (clNextActionContainer == null) {
        break missingId;
      }

      id = R.id.erv_chat_bot;
      AutoScrollEpoxyRecyclerView ervChatBot = ViewBindings.findChildViewById(rootView, id);
      if (ervChatBot == null) {
        break missingId;
      }

      id = R.id.fl_bottom_view_holder;
      // This child is required like the others despite its field's nullable annotation: a null
      // result breaks out and throws.
      FrameLayout flBottomViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (flBottomViewHolder == null) {
        break missingId;
      }

      id = R.id.interaction_view;
      ChatBotInteractionView interactionView = ViewBindings.findChildViewById(rootView, id);
      if (interactionView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout llChatBotContainer = (LinearLayout) rootView;

      return new ChatBotFragmentBinding((LinearLayout) rootView, btnFirstOption, btnSecondOption,
          btnThirdOption, clNextActionContainer, ervChatBot, flBottomViewHolder, interactionView,
          llChatBotContainer);
    }
    // Only the first absent child is reported. For example, if both btn_second_option and
    // erv_chat_bot are missing, id still holds btn_second_option here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
