/*
 * Binds the incorrect_word_tooltip layout, whose root is a LinearLayout holding a single circular
 * button. inflate builds the tree and passes its root to bind. bind finds the button by id, or
 * throws naming the missing id.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppCircularButton;
import com.galteren.android.player.module.R;

public final class IncorrectWordTooltipBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot returns it without a cast at the call site.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCircularButton ivIncorrectTooltipCta;

  private IncorrectWordTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCircularButton ivIncorrectTooltipCta) {
    this.rootView = rootView;
    this.ivIncorrectTooltipCta = ivIncorrectTooltipCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tooltip root receives no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, with attach false so the returned view is the
    // tooltip root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.incorrect_word_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncorrectWordTooltipBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // This is the only required child. If it is missing, the block is left and id still holds
      // iv_incorrect_tooltip_cta for the error message.
      id = R.id.iv_incorrect_tooltip_cta;
      AppCircularButton ivIncorrectTooltipCta = ViewBindings.findChildViewById(rootView, id);
      if (ivIncorrectTooltipCta == null) {
        break missingId;
      }

      // Casting the root happens after the lookup, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      return new IncorrectWordTooltipBinding((LinearLayout) rootView, ivIncorrectTooltipCta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
