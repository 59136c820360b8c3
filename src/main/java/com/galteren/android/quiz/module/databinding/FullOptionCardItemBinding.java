/*
 * Binds the views of a full-option card: a drop image button, a list-size text, a header text and
 * a title text. Unlike the other bindings, it has no root of its own. inflate adds the layout's
 * views straight into the given parent, and the parent becomes the binding's root. bind then finds
 * the four children by ID under whatever view it receives and throws on the first one missing.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class FullOptionCardItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view is passed to bind, here the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton ibFullOptionCardDrop;

  @NonNull
  public final AppFontTextView tvFullOptionListSize;

  @NonNull
  public final AppFontTextView txtFullOptionCardHeader;

  @NonNull
  public final AppFontTextView txtFullOptionCardTitle;

  private FullOptionCardItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ibFullOptionCardDrop,
      @NonNull AppFontTextView tvFullOptionListSize,
      @NonNull AppFontTextView txtFullOptionCardHeader,
      @NonNull AppFontTextView txtFullOptionCardTitle) {
    this.rootView = rootView;
    this.ibFullOptionCardDrop = ibFullOptionCardDrop;
    this.tvFullOptionListSize = tvFullOptionListSize;
    this.txtFullOptionCardHeader = txtFullOptionCardHeader;
    this.txtFullOptionCardTitle = txtFullOptionCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FullOptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails at once with the message "parent", even though the
    // parameter is marked NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to a non-null parent, so they become
    // children of parent. That is why bind is called on parent below, not on the return value.
    inflater.inflate(R.layout.full_option_card_item, parent);
    // The returned binding's root is the caller's parent, so getRoot() gives back that same
    // parent.
    return bind(parent);
  }

  @NonNull
  public static FullOptionCardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Checks run drop button, list size, header, title; a break keeps id at the first missing one.
    // For example, if tv_full_option_list_size is absent, the header and title are never looked
    // up.
    missingId: {
      id = R.id.ib_full_option_card_drop;
      AppCompatImageButton ibFullOptionCardDrop = ViewBindings.findChildViewById(rootView, id);
      if (ibFullOptionCardDrop == null) {
        break missingId;
      }

      id = R.id.tv_full_option_list_size;
      AppFontTextView tvFullOptionListSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFullOptionListSize == null) {
        break missingId;
      }

      id = R.id.txt_full_option_card_header;
      AppFontTextView txtFullOptionCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtFullOptionCardHeader == null) {
        break missingId;
      }

      id = R.id.txt_full_option_card_title;
      AppFontTextView txtFullOptionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFullOptionCardTitle == null) {
        break missingId;
      }

      // No cast is needed since the root stays a plain View.
      return new FullOptionCardItemBinding(rootView, ibFullOptionCardDrop, tvFullOptionListSize,
          txtFullOptionCardHeader, txtFullOptionCardTitle);
    }
    // Reached only by a break; getResourceName turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
