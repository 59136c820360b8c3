/*
 * Binds the comprehension quiz result layout: a ConstraintLayout root with a header row, a summary
 * text, an answered-count text, an experience points view, an Epoxy recycler list and two buttons.
 * inflate creates the tree from the result layout and hands it to bind. bind looks up all seven
 * children by ID in a fixed order and either returns a binding with all of them set or throws
 * naming the first one it could not find.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.xp.ExperiencePointsView;
import com.galteren.android.quiz.module.R;

public final class ComprehensionQuizResultFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnCqeCta;

  @NonNull
  public final AppFontButton btnCqeWatchAgain;

  @NonNull
  public final ExperiencePointsView epvCqePoints;

  /**
   * EpoxyRecyclerView is a RecyclerView from the Epoxy library, so its rows come from Epoxy models
   * set on it, not from this binding.
   */
  @NonNull
  public final EpoxyRecyclerView ervCqe;

  @NonNull
  public final LinearLayout llCqeHeader;

  @NonNull
  public final AppFontTextView tvCqeNoOfAnswered;

  @NonNull
  public final AppFontTextView tvCqeSummary;

  private ComprehensionQuizResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnCqeCta, @NonNull AppFontButton btnCqeWatchAgain,
      @NonNull ExperiencePointsView epvCqePoints, @NonNull EpoxyRecyclerView ervCqe,
      @NonNull LinearLayout llCqeHeader, @NonNull AppFontTextView tvCqeNoOfAnswered,
      @NonNull AppFontTextView tvCqeSummary) {
    this.rootView = rootView;
    this.btnCqeCta = btnCqeCta;
    this.btnCqeWatchAgain = btnCqeWatchAgain;
    this.epvCqePoints = epvCqePoints;
    this.ervCqe = ervCqe;
    this.llCqeHeader = llCqeHeader;
    this.tvCqeNoOfAnswered = tvCqeNoOfAnswered;
    this.tvCqeSummary = tvCqeSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns this layout's root; bind must receive that
    // root, not the parent, for its child lookups and cast to work.
    View root = inflater.inflate(R.layout.comprehension_quiz_result_fragment, parent, false);
    // Attaching needs a non-null parent; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComprehensionQuizResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be reported.
    int id;
    // Each check breaks out on null with id left at the missing view's ID. For example, if erv_cqe
    // is absent, the three views checked before it were found and the last three are never looked
    // up.
    missingId: {
      id = R.id.btn_cqe_cta;
      AppFontButton btnCqeCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCqeCta == null) {
        break missingId;
      }

      id = R.id.btn_cqe_watch_again;
      AppFontButton btnCqeWatchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnCqeWatchAgain == null) {
        break missingId;
      }

      id = R.id.epv_cqe_points;
      ExperiencePointsView epvCqePoints = ViewBindings.findChildViewById(rootView, id);
      if (epvCqePoints == null) {
        break missingId;
      }

      id = R.id.erv_cqe;
      EpoxyRecyclerView ervCqe = ViewBindings.findChildViewById(rootView, id);
      if (ervCqe == null) {
        break missingId;
      }

      id = R.id.ll_cqe_header;
      LinearLayout llCqeHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCqeHeader == null) {
        break missingId;
      }

      id = R.id.tv_cqe_no_of_answered;
      AppFontTextView tvCqeNoOfAnswered = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeNoOfAnswered == null) {
        break missingId;
      }

      id = R.id.tv_cqe_summary;
      AppFontTextView tvCqeSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCqeSummary == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown.
      return new ComprehensionQuizResultFragmentBinding((ConstraintLayout) rootView, btnCqeCta,
          btnCqeWatchAgain, epvCqePoints, ervCqe, llCqeHeader, tvCqeNoOfAnswered, tvCqeSummary);
    }
    // Only reached through a break; the resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
