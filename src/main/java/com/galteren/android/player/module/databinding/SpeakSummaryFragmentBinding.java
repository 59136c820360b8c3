/*
 * Binds the speak_summary_fragment layout to typed references. inflate builds the view tree and
 * passes it to bind. bind looks up nine child views by id and hands them, with the root cast to
 * LinearLayoutCompat, to the private constructor. Callers reach the tree through getRoot and the
 * public final fields, which are set once and never change. A layout that lacks any of the ids
 * makes bind throw rather than return a partly filled binding, so none of the fields is ever null
 * after construction.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.player.module.R;

public final class SpeakSummaryFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts it, so a
   * layout whose top element is not a LinearLayoutCompat fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppFontButton btnCta;

  @NonNull
  public final AppFontButton btnSchedule;

  @NonNull
  public final EpoxyRecyclerView ervSummaryList;

  @NonNull
  public final LinearLayout llPointsSummary;

  @NonNull
  public final AppFontTextView tvFeedback;

  @NonNull
  public final AppFontTextView tvInstruction;

  @NonNull
  public final AppFontTextView tvOverallGrade;

  @NonNull
  public final AppFontTextView tvSummary;

  @NonNull
  public final ExperiencePointsView xpvSpeak;

  /**
   * Private so that bind is the only way to create an instance. It stores each reference as given
   * and does no checks of its own, relying on bind having rejected nulls.
   */
  private SpeakSummaryFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppFontButton btnCta, @NonNull AppFontButton btnSchedule,
      @NonNull EpoxyRecyclerView ervSummaryList, @NonNull LinearLayout llPointsSummary,
      @NonNull AppFontTextView tvFeedback, @NonNull AppFontTextView tvInstruction,
      @NonNull AppFontTextView tvOverallGrade, @NonNull AppFontTextView tvSummary,
      @NonNull ExperiencePointsView xpvSpeak) {
    this.rootView = rootView;
    this.btnCta = btnCta;
    this.btnSchedule = btnSchedule;
    this.ervSummaryList = ervSummaryList;
    this.llPointsSummary = llPointsSummary;
    this.tvFeedback = tvFeedback;
    this.tvInstruction = tvInstruction;
    this.tvOverallGrade = tvOverallGrade;
    this.tvSummary = tvSummary;
    this.xpvSpeak = xpvSpeak;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SpeakSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeakSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so inflation can build layout params for it, but never lets the inflater
    // attach; the root is added by hand only when asked. Passing attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.speak_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeakSummaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // The labeled block acts as a single exit: any failed lookup breaks out to the error path
    // below, while success returns from inside, so the code after the block runs only when a view
    // is missing.
    missingId: {
      // The order of these lookups decides which id is named when several are absent. Reordering
      // them changes the error message but not the result.
      id = R.id.btn_cta;
      AppFontButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppFontButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.erv_summary_list;
      EpoxyRecyclerView ervSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (ervSummaryList == null) {
        break missingId;
      }

      id = R.id.ll_points_summary;
      LinearLayout llPointsSummary = ViewBindings.findChildViewById(rootView, id);
      if (llPointsSummary == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppFontTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      AppFontTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_overall_grade;
      AppFontTextView tvOverallGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallGrade == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppFontTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.xpv_speak;
      ExperiencePointsView xpvSpeak = ViewBindings.findChildViewById(rootView, id);
      if (xpvSpeak == null) {
        break missingId;
      }

      // The cast happens only after all nine children are found, so a wrong root type surfaces as
      // a ClassCastException, not as a missing-view error.
      return new SpeakSummaryFragmentBinding((LinearLayoutCompat) rootView, btnCta, btnSchedule,
          ervSummaryList, llPointsSummary, tvFeedback, tvInstruction, tvOverallGrade, tvSummary,
          xpvSpeak);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_summary shows up as a name ending in id/tv_summary and the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
