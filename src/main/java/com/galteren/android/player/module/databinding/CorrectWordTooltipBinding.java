/*
 * Binds the correct_word_tooltip layout: a LinearLayout root holding a FrameLayout and an
 * AppFontTextView. inflate builds the tree and hands its root to bind, which looks up both ids and
 * throws naming the first one missing. No text, click handling or positioning is applied here; the
 * fields only expose the views.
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

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class CorrectWordTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * flContinueContainer and tvCorrectTooltipContinue are separate views with their own ids. This
   * class does not assume that one contains the other.
   */
  @NonNull
  public final FrameLayout flContinueContainer;

  @NonNull
  public final AppFontTextView tvCorrectTooltipContinue;

  private CorrectWordTooltipBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContinueContainer,
      @NonNull AppFontTextView tvCorrectTooltipContinue) {
    this.rootView = rootView;
    this.flContinueContainer = flContinueContainer;
    this.tvCorrectTooltipContinue = tvCorrectTooltipContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CorrectWordTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned value is the root even when attaching, because the inflater is told not to
    // attach and so hands back the inflated view rather than parent.
    View root = inflater.inflate(R.layout.correct_word_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CorrectWordTooltipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.fl_continue_container;
      FrameLayout flContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContinueContainer == null) {
        break missingId;
      }

      // This lookup runs only after fl_continue_container is found. If this view is missing, the
      // exception names tv_correct_tooltip_continue.
      id = R.id.tv_correct_tooltip_continue;
      AppFontTextView tvCorrectTooltipContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectTooltipContinue == null) {
        break missingId;
      }

      return new CorrectWordTooltipBinding((LinearLayout) rootView, flContinueContainer,
          tvCorrectTooltipContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
