/*
 * Binds the chat bubble mimi msg layout, whose ConstraintLayout root holds nine required views:
 * translate and report buttons, a bubble container, a player icon, message and translation text,
 * two layout groups and a divider. The inflate methods build the tree and pass its root to bind.
 * Bind looks up the nine views in a fixed order and builds the object only when all are found; any
 * gap raises a NullPointerException naming the missing id. The public fields are final and are set
 * once, in the private constructor.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.player.module.R;

public final class ChatBubbleMimiMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageButton, so the view with this id must be that type or a subclass,
   * since bind assigns the result of a generic lookup to it.
   */
  @NonNull
  public final AppCompatImageButton btnGoogleTranslate;

  @NonNull
  public final AppFontButton btnViewReport;

  @NonNull
  public final ConstraintLayout flBubble;

  @NonNull
  public final AppCompatImageView ivPlayerIcon;

  @NonNull
  public final RelativeLayout llMessage;

  @NonNull
  public final LinearLayout llMimi;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTranslation;

  /**
   * Typed as plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewDivider;

  private ChatBubbleMimiMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnGoogleTranslate, @NonNull AppFontButton btnViewReport,
      @NonNull ConstraintLayout flBubble, @NonNull AppCompatImageView ivPlayerIcon,
      @NonNull RelativeLayout llMessage, @NonNull LinearLayout llMimi,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTranslation,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnGoogleTranslate = btnGoogleTranslate;
    this.btnViewReport = btnViewReport;
    this.flBubble = flBubble;
    this.ivPlayerIcon = ivPlayerIcon;
    this.llMessage = llMessage;
    this.llMimi = llMimi;
    this.tvMessage = tvMessage;
    this.tvTranslation = tvTranslation;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleMimiMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the inflater creates no layout
    // params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleMimiMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated ConstraintLayout itself; with true it would
    // return parent instead, which is not the layout's root. Attaching is done by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_mimi_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleMimiMsgLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declaration order, which is alphabetical by id; if btn_view_report and
    // view_divider are both absent, the error names btn_view_report because it is checked first.
    missingId: {
      id = R.id.btn_google_translate;
      AppCompatImageButton btnGoogleTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleTranslate == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      AppFontButton btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.fl_bubble;
      ConstraintLayout flBubble = ViewBindings.findChildViewById(rootView, id);
      if (flBubble == null) {
        break missingId;
      }

      id = R.id.iv_player_icon;
      AppCompatImageView ivPlayerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.ll_message;
      RelativeLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_mimi;
      LinearLayout llMimi = ViewBindings.findChildViewById(rootView, id);
      if (llMimi == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      AppCompatTextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ChatBubbleMimiMsgLayoutBinding((ConstraintLayout) rootView, btnGoogleTranslate,
          btnViewReport, flBubble, ivPlayerIcon, llMessage, llMimi, tvMessage, tvTranslation,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
