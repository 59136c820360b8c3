/*
 * Provides typed fields for the watch_incomplete_fragment layout: a ConstraintLayout root with a
 * continue button, a result LinearLayout and two AppFontTextViews. inflate builds the view
 * hierarchy and calls bind. bind checks the four ids in order and either returns a binding with
 * all fields non-null or throws for the first id it cannot resolve.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class WatchIncompleteFragmentBinding implements ViewBinding {
  /**
   * Private because getRoot already returns it, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnWinContinue;

  @NonNull
  public final LinearLayout llWinResult;

  @NonNull
  public final AppFontTextView tvWinResult;

  @NonNull
  public final AppFontTextView tvWinSkip;

  private WatchIncompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnWinContinue, @NonNull LinearLayout llWinResult,
      @NonNull AppFontTextView tvWinResult, @NonNull AppFontTextView tvWinSkip) {
    this.rootView = rootView;
    this.btnWinContinue = btnWinContinue;
    this.llWinResult = llWinResult;
    this.tvWinResult = tvWinResult;
    this.tvWinSkip = tvWinSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchIncompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, lets the caller choose
    // attachment while still getting layout parameters from the parent. Requesting attachment with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.watch_incomplete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchIncompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups share one exit. Each assigns id first, so a break carries the failing id out of
    // the block. For example, if tv_win_result is absent, tv_win_skip is never searched and the
    // error names tv_win_result.
    missingId: {
      id = R.id.btn_win_continue;
      AppFontButton btnWinContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWinContinue == null) {
        break missingId;
      }

      id = R.id.ll_win_result;
      LinearLayout llWinResult = ViewBindings.findChildViewById(rootView, id);
      if (llWinResult == null) {
        break missingId;
      }

      id = R.id.tv_win_result;
      AppFontTextView tvWinResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWinResult == null) {
        break missingId;
      }

      id = R.id.tv_win_skip;
      AppFontTextView tvWinSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvWinSkip == null) {
        break missingId;
      }

      // Constructor arguments follow the field order. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new WatchIncompleteFragmentBinding((ConstraintLayout) rootView, btnWinContinue,
          llWinResult, tvWinResult, tvWinSkip);
    }
    // The id is resolved to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
