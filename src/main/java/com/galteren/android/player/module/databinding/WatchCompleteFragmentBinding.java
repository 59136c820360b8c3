/*
 * Binds the watch_complete_fragment layout, a ConstraintLayout root holding a continue button, a
 * result LinearLayout and a BigExperiencePointsView, to final fields. inflate creates the views
 * and forwards the root to bind. bind resolves the three children in a fixed order and stops at
 * the first one that is absent.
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
import com.galteren.android.core.lib.presentation.view.xp.BigExperiencePointsView;
import com.galteren.android.player.module.R;

public final class WatchCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnWeContinue;

  @NonNull
  public final LinearLayout llWmResult;

  @NonNull
  public final BigExperiencePointsView xpvWmExperience;

  private WatchCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnWeContinue, @NonNull LinearLayout llWmResult,
      @NonNull BigExperiencePointsView xpvWmExperience) {
    this.rootView = rootView;
    this.btnWeContinue = btnWeContinue;
    this.llWmResult = llWmResult;
    this.xpvWmExperience = xpvWmExperience;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent to build layout parameters. The
    // optional addView then attaches the root, which throws if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.watch_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchCompleteFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id pointing at the view that
    // was not found. Later lookups are skipped once one fails.
    missingId: {
      id = R.id.btn_we_continue;
      AppFontButton btnWeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnWeContinue == null) {
        break missingId;
      }

      id = R.id.ll_wm_result;
      LinearLayout llWmResult = ViewBindings.findChildViewById(rootView, id);
      if (llWmResult == null) {
        break missingId;
      }

      id = R.id.xpv_wm_experience;
      BigExperiencePointsView xpvWmExperience = ViewBindings.findChildViewById(rootView, id);
      if (xpvWmExperience == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new WatchCompleteFragmentBinding((ConstraintLayout) rootView, btnWeContinue,
          llWmResult, xpvWmExperience);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
