/*
 * Exposes the subscription_bullets_item layout: a ConstraintLayout root with an image view and two
 * AppFontTextView fields for a caption and a description, all required. Both inflate methods
 * inflate the layout and call bind. bind searches for appCompatImageView, tv_caption and
 * tv_description in that order below the root. Only when all three are found is the binding built.
 * Otherwise the first missing id's resource name goes into a NullPointerException.
 */
package com.galteren.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.app.R;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;

public final class SubscriptionBulletsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppFontTextView tvCaption;

  @NonNull
  public final AppFontTextView tvDescription;

  /**
   * Private, and reached only from bind after every argument has been checked for null.
   */
  private SubscriptionBulletsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppFontTextView tvCaption,
      @NonNull AppFontTextView tvDescription) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.tvCaption = tvCaption;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBulletsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBulletsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the ConstraintLayout root rather than parent. With attachToParent true the
    // root is added by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.subscription_bullets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBulletsItemBinding bind(@NonNull View rootView) {
    int id;
    // Example: with the image view and caption present but tv_description missing, id ends as
    // R.id.tv_description and that name is reported.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      AppFontTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppFontTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new SubscriptionBulletsItemBinding((ConstraintLayout) rootView, appCompatImageView,
          tvCaption, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
