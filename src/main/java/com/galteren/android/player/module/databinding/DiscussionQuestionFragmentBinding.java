/*
 * Binds R.layout.discussion_question_fragment, whose ConstraintLayout root holds an error area, a
 * progress bar, several text views, an auto-scrolling Epoxy list, a ChatInteractionView and an
 * included header. inflate creates the tree and hands its root to bind. bind resolves eleven child
 * views under that root and, for the included header, delegates to DqChatHeaderLayoutBinding.bind,
 * so a returned instance carries a fully bound nested header binding. Any absent view aborts
 * binding with a NullPointerException naming its id.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView;
import com.galteren.android.player.module.wls.chatbot.discussion.ChatInteractionView;

public final class DiscussionQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnError;

  /**
   * Same object as rootView; bind takes it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A nested binding, not a View: its getRoot() and its conversationHeader field are both the view
   * found under R.id.conversation_layout.
   */
  @NonNull
  public final DqChatHeaderLayoutBinding conversationLayout;

  @NonNull
  public final AutoScrollEpoxyRecyclerView ervDiscussionList;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ChatInteractionView interactionView;

  @NonNull
  public final AppCompatImageView ivMimiError;

  @NonNull
  public final LinearLayoutCompat llErrorBanner;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppFontTextView tvBannerMsg;

  @NonNull
  public final AppFontTextView tvErrorMessage;

  @NonNull
  public final AppFontTextView tvRetrievingMessages;

  private DiscussionQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnError, @NonNull ConstraintLayout constraintLayout,
      @NonNull DqChatHeaderLayoutBinding conversationLayout,
      @NonNull AutoScrollEpoxyRecyclerView ervDiscussionList,
      @NonNull LinearLayout headerContainer, @NonNull ChatInteractionView interactionView,
      @NonNull AppCompatImageView ivMimiError, @NonNull LinearLayoutCompat llErrorBanner,
      @NonNull ProgressBar pbLoading, @NonNull AppFontTextView tvBannerMsg,
      @NonNull AppFontTextView tvErrorMessage, @NonNull AppFontTextView tvRetrievingMessages) {
    this.rootView = rootView;
    this.btnError = btnError;
    this.constraintLayout = constraintLayout;
    this.conversationLayout = conversationLayout;
    this.ervDiscussionList = ervDiscussionList;
    this.headerContainer = headerContainer;
    this.interactionView = interactionView;
    this.ivMimiError = ivMimiError;
    this.llErrorBanner = llErrorBanner;
    this.pbLoading = pbLoading;
    this.tvBannerMsg = tvBannerMsg;
    this.tvErrorMessage = tvErrorMessage;
    this.tvRetrievingMessages = tvRetrievingMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's top view for bind's cast; attachToParent true then adds it
    // to parent, which must be non-null.
    View root = inflater.inflate(R.layout.discussion_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionQuestionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set in `id`.
    int id;
    missingId: {
      id = R.id.btn_error;
      AppMaterialButton btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      // No lookup: the root itself is used, and the cast fails with ClassCastException if it is
      // not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.conversation_layout;
      View conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }
      // Delegates to the header binding, which runs its own required-view checks and casts this
      // view to LinearLayout; a header child missing there throws from inside
      // DqChatHeaderLayoutBinding.bind with that child's id, before the remaining lookups here
      // run.
      DqChatHeaderLayoutBinding binding_conversationLayout = DqChatHeaderLayoutBinding.bind(conversationLayout);

      id = R.id.erv_discussion_list;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking to the error path.
      AutoScrollEpoxyRecyclerView ervDiscussionList = ViewBindings.findChildViewById(rootView, id);
      if (ervDiscussionList == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.interaction_view;
      ChatInteractionView interactionView = ViewBindings.findChildViewById(rootView, id);
      if (interactionView == null) {
        break missingId;
      }

      id = R.id.iv_mimi_error;
      AppCompatImageView ivMimiError = ViewBindings.findChildViewById(rootView, id);
      if (ivMimiError == null) {
        break missingId;
      }

      id = R.id.ll_error_banner;
      LinearLayoutCompat llErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (llErrorBanner == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_banner_msg;
      AppFontTextView tvBannerMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMsg == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppFontTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_retrieving_messages;
      AppFontTextView tvRetrievingMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrievingMessages == null) {
        break missingId;
      }

      // Reached only after all eleven lookups and the header bind succeeded; rootView is cast
      // again for the private field.
      return new DiscussionQuestionFragmentBinding((ConstraintLayout) rootView, btnError,
          constraintLayout, binding_conversationLayout, ervDiscussionList, headerContainer,
          interactionView, ivMimiError, llErrorBanner, pbLoading, tvBannerMsg, tvErrorMessage,
          tvRetrievingMessages);
    }
    // Names the first id in lookup order that was absent; for example, with both pb_loading and
    // tv_error_message absent, the message reports pb_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
