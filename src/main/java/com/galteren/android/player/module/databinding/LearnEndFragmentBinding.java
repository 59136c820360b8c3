/*
 * Wraps the learn_end_fragment layout, a LinearLayout root with two AppFontButtons, an
 * EpoxyRecyclerView, a nested LinearLayout, an AppFontTextView and an ExperiencePointsView, in an
 * object that exposes each as a typed final field. inflate always inflates the layout detached and
 * then defers to bind. bind checks the six children in a fixed order and throws on the first one
 * missing, so any binding that exists has every field set.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.player.module.R;

public final class LearnEndFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontButton btnLeNext;

  @NonNull
  public final AppFontButton btnLeSchedule;

  @NonNull
  public final EpoxyRecyclerView ervLesList;

  @NonNull
  public final LinearLayout llLeResult;

  @NonNull
  public final AppFontTextView tvLeSummary;

  @NonNull
  public final ExperiencePointsView xpvLeExperiencePoints;

  /**
   * Private and called only from bind, after every argument has passed its null check.
   */
  private LearnEndFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppFontButton btnLeNext,
      @NonNull AppFontButton btnLeSchedule, @NonNull EpoxyRecyclerView ervLesList,
      @NonNull LinearLayout llLeResult, @NonNull AppFontTextView tvLeSummary,
      @NonNull ExperiencePointsView xpvLeExperiencePoints) {
    this.rootView = rootView;
    this.btnLeNext = btnLeNext;
    this.btnLeSchedule = btnLeSchedule;
    this.ervLesList = ervLesList;
    this.llLeResult = llLeResult;
    this.tvLeSummary = tvLeSummary;
    this.xpvLeExperiencePoints = xpvLeExperiencePoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnEndFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets it produce layout params for the root
    // without adding it; addView below does the adding when asked.
    View root = inflater.inflate(R.layout.learn_end_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnEndFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.btn_le_next;
      // findChildViewById searches below rootView, so a view with this id may sit at any depth,
      // not only as a direct child.
      AppFontButton btnLeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnLeNext == null) {
        break missingId;
      }

      id = R.id.btn_le_schedule;
      AppFontButton btnLeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnLeSchedule == null) {
        break missingId;
      }

      id = R.id.erv_les_list;
      EpoxyRecyclerView ervLesList = ViewBindings.findChildViewById(rootView, id);
      if (ervLesList == null) {
        break missingId;
      }

      id = R.id.ll_le_result;
      LinearLayout llLeResult = ViewBindings.findChildViewById(rootView, id);
      if (llLeResult == null) {
        break missingId;
      }

      id = R.id.tv_le_summary;
      AppFontTextView tvLeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeSummary == null) {
        break missingId;
      }

      id = R.id.xpv_le_experience_points;
      ExperiencePointsView xpvLeExperiencePoints = ViewBindings.findChildViewById(rootView, id);
      if (xpvLeExperiencePoints == null) {
        break missingId;
      }

      // The order of the checks above sets which id is named when several are missing: with both
      // buttons absent, the message names btn_le_next.
      return new LearnEndFragmentBinding((LinearLayout) rootView, btnLeNext, btnLeSchedule,
          ervLesList, llLeResult, tvLeSummary, xpvLeExperiencePoints);
    }
    // getResourceName turns the int id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
