/*
 * Binds the option card item, which is inflated straight into a parent supplied by the caller.
 * That parent then acts as the binding's root. bind looks up the drop button and the description,
 * header and title texts by id, in that order. It throws a NullPointerException naming the first
 * view it cannot find, so a partly built binding is never returned.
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

public final class SimpleOptionCardItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton ibSimpleOptionCardDrop;

  @NonNull
  public final AppFontTextView txtOptionCardDescription;

  @NonNull
  public final AppFontTextView txtOptionCardHeader;

  @NonNull
  public final AppFontTextView txtOptionCardTitle;

  private SimpleOptionCardItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton ibSimpleOptionCardDrop,
      @NonNull AppFontTextView txtOptionCardDescription, @NonNull AppFontTextView txtOptionCardHeader,
      @NonNull AppFontTextView txtOptionCardTitle) {
    this.rootView = rootView;
    this.ibSimpleOptionCardDrop = ibSimpleOptionCardDrop;
    this.txtOptionCardDescription = txtOptionCardDescription;
    this.txtOptionCardHeader = txtOptionCardHeader;
    this.txtOptionCardTitle = txtOptionCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleOptionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Because @NonNull is only an annotation, a null parent is rejected explicitly here with an
    // exception named "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent
    // and returns parent. The return value is therefore dropped.
    inflater.inflate(R.layout.simple_option_card_item, parent);
    // The lookups below search inside parent, and getRoot later returns that same parent.
    return bind(parent);
  }

  @NonNull
  public static SimpleOptionCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups are ordered drop button, description, header, title. If both the header and the
    // title views are missing, only txt_option_card_header appears in the message.
    missingId: {
      id = R.id.ib_simple_option_card_drop;
      AppCompatImageButton ibSimpleOptionCardDrop = ViewBindings.findChildViewById(rootView, id);
      if (ibSimpleOptionCardDrop == null) {
        break missingId;
      }

      id = R.id.txt_option_card_description;
      AppFontTextView txtOptionCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCardDescription == null) {
        break missingId;
      }

      id = R.id.txt_option_card_header;
      AppFontTextView txtOptionCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCardHeader == null) {
        break missingId;
      }

      id = R.id.txt_option_card_title;
      AppFontTextView txtOptionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOptionCardTitle == null) {
        break missingId;
      }

      // All four views were found, so every field of the binding is non-null.
      return new SimpleOptionCardItemBinding(rootView, ibSimpleOptionCardDrop,
          txtOptionCardDescription, txtOptionCardHeader, txtOptionCardTitle);
    }
    // The id still holds the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
