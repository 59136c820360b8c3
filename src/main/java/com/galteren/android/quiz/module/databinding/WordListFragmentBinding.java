/*
 * Binds the word list screen layout to its continue button and its EpoxyRecyclerView. inflate
 * creates the tree from the layout resource and returns bind's result. bind yields a holder only
 * when both children are found under the LinearLayout root, and throws otherwise.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galteren.android.quiz.module.R;

public final class WordListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueWordList;

  @NonNull
  public final EpoxyRecyclerView ervWordList;

  private WordListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinueWordList, @NonNull EpoxyRecyclerView ervWordList) {
    this.rootView = rootView;
    this.btnContinueWordList = btnContinueWordList;
    this.ervWordList = ervWordList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is built without parent layout parameters and is left detached.
   */
  @NonNull
  public static WordListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // If only the recycler view is missing, the first lookup succeeds, id becomes
    // R.id.erv_word_list, and the break leads to an error naming that id.
    missingId: {
      id = R.id.btn_continue_word_list;
      AppCompatButton btnContinueWordList = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWordList == null) {
        break missingId;
      }

      id = R.id.erv_word_list;
      EpoxyRecyclerView ervWordList = ViewBindings.findChildViewById(rootView, id);
      if (ervWordList == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the top-level view to be a LinearLayout.
      return new WordListFragmentBinding((LinearLayout) rootView, btnContinueWordList, ervWordList);
    }
    // getResourceName expands the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
