/*
 * Binds the number selector item, whose views are inflated directly into a parent the caller
 * supplies rather than under a root of their own. inflate adds the layout's views to that parent
 * and then binds against the parent, so getRoot returns the caller's container. bind looks up the
 * decrement and increment buttons, the number field and the header text by id, in that order. It
 * builds the binding only when all four are present.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class SimpleNumberSelectorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton btnDecrement;

  @NonNull
  public final AppCompatImageButton btnIncrement;

  @NonNull
  public final AppCompatEditText etNumberValue;

  @NonNull
  public final AppFontTextView txtNumberSelectorHeader;

  private SimpleNumberSelectorItemBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton btnDecrement, @NonNull AppCompatImageButton btnIncrement,
      @NonNull AppCompatEditText etNumberValue, @NonNull AppFontTextView txtNumberSelectorHeader) {
    this.rootView = rootView;
    this.btnDecrement = btnDecrement;
    this.btnIncrement = btnIncrement;
    this.etNumberValue = etNumberValue;
    this.txtNumberSelectorHeader = txtNumberSelectorHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleNumberSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an exception
    // named "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so the returned
    // view is not needed here.
    inflater.inflate(R.layout.simple_number_selector_item, parent);
    // Binds against parent, not a separate layout root, so the four views are searched for inside
    // the caller's container.
    return bind(parent);
  }

  @NonNull
  public static SimpleNumberSelectorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is reported.
    // For example, if both btn_increment and et_number_value are missing, the message names
    // btn_increment.
    missingId: {
      id = R.id.btn_decrement;
      AppCompatImageButton btnDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrement == null) {
        break missingId;
      }

      id = R.id.btn_increment;
      AppCompatImageButton btnIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrement == null) {
        break missingId;
      }

      id = R.id.et_number_value;
      AppCompatEditText etNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (etNumberValue == null) {
        break missingId;
      }

      id = R.id.txt_number_selector_header;
      AppFontTextView txtNumberSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberSelectorHeader == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views. rootView here is the caller's
      // parent when called from inflate.
      return new SimpleNumberSelectorItemBinding(rootView, btnDecrement, btnIncrement, etNumberValue,
          txtNumberSelectorHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
