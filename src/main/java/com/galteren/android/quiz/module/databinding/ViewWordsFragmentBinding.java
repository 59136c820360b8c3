/*
 * Binds the view-words screen layout, which has a ConstraintLayout root. It finds two start
 * buttons, an endless list, an option card, a filter button, a container and a loading bar by id.
 * Both inflate overloads end in bind, and bind can also be called on a view inflated elsewhere.
 * The lookups run in a fixed order, and the first missing view stops the binding with a
 * NullPointerException that carries its resource name. Callers then reach the views through the
 * public final fields, which never change after construction.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.recyclerview.EndlessRecyclerView;
import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.FullOptionCardItem;

public final class ViewWordsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartNewQuiz;

  @NonNull
  public final AppCompatButton btnStartQuiz;

  @NonNull
  public final EndlessRecyclerView ervViewWordsList;

  @NonNull
  public final FullOptionCardItem focViewWordsList;

  @NonNull
  public final AppCompatImageButton ibViewWordsFilterOptions;

  @NonNull
  public final LinearLayout llViewWordsContainer;

  @NonNull
  public final ProgressBar pbViewWordsLoading;

  private ViewWordsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartNewQuiz, @NonNull AppCompatButton btnStartQuiz,
      @NonNull EndlessRecyclerView ervViewWordsList, @NonNull FullOptionCardItem focViewWordsList,
      @NonNull AppCompatImageButton ibViewWordsFilterOptions,
      @NonNull LinearLayout llViewWordsContainer, @NonNull ProgressBar pbViewWordsLoading) {
    this.rootView = rootView;
    this.btnStartNewQuiz = btnStartNewQuiz;
    this.btnStartQuiz = btnStartQuiz;
    this.ervViewWordsList = ervViewWordsList;
    this.focViewWordsList = focViewWordsList;
    this.ibViewWordsFilterOptions = ibViewWordsFilterOptions;
    this.llViewWordsContainer = llViewWordsContainer;
    this.pbViewWordsLoading = pbViewWordsLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWordsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflation never attaches. The attach step below is separate and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_words_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWordsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is btn_start_new_quiz, btn_start_quiz, erv_view_words_list, foc_view_words_list,
    // ib_view_words_filter_options, ll_view_words_container, pb_view_words_loading. If both the
    // list and the loading bar are missing, the message names erv_view_words_list.
    missingId: {
      id = R.id.btn_start_new_quiz;
      AppCompatButton btnStartNewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewQuiz == null) {
        break missingId;
      }

      id = R.id.btn_start_quiz;
      AppCompatButton btnStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnStartQuiz == null) {
        break missingId;
      }

      id = R.id.erv_view_words_list;
      // The result takes the type of the variable, so a view with this id but of another class
      // throws ClassCastException rather than returning null.
      EndlessRecyclerView ervViewWordsList = ViewBindings.findChildViewById(rootView, id);
      if (ervViewWordsList == null) {
        break missingId;
      }

      id = R.id.foc_view_words_list;
      FullOptionCardItem focViewWordsList = ViewBindings.findChildViewById(rootView, id);
      if (focViewWordsList == null) {
        break missingId;
      }

      id = R.id.ib_view_words_filter_options;
      AppCompatImageButton ibViewWordsFilterOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibViewWordsFilterOptions == null) {
        break missingId;
      }

      id = R.id.ll_view_words_container;
      LinearLayout llViewWordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llViewWordsContainer == null) {
        break missingId;
      }

      id = R.id.pb_view_words_loading;
      ProgressBar pbViewWordsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbViewWordsLoading == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, and it throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new ViewWordsFragmentBinding((ConstraintLayout) rootView, btnStartNewQuiz, btnStartQuiz,
          ervViewWordsList, focViewWordsList, ibViewWordsFilterOptions, llViewWordsContainer,
          pbViewWordsLoading);
    }
    // The id left over from the failed lookup is turned into its package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
