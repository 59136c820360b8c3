/*
 * Binds the language_item layout, whose root view is itself the single AppCompatTextView exposed
 * by the binding. inflate builds the view and passes it to bind. bind needs no id lookup and only
 * casts the root.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galteren.android.player.module.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * itemTextView and rootView refer to the same object, because bind passes the root for both
   * constructor arguments.
   */
  @NonNull
  public final AppCompatTextView itemTextView;

  private LanguageItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTextView) {
    this.rootView = rootView;
    this.itemTextView = itemTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the text view itself, which bind then casts. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is what rejects a null root, with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException here.
    AppCompatTextView itemTextView = (AppCompatTextView) rootView;

    return new LanguageItemBinding((AppCompatTextView) rootView, itemTextView);
  }
}
