/*
 * Binds the transcript_word_selector_layout layout, rooted in a FrameLayout, to five children: a
 * CardView, a second FrameLayout, a LottieAnimationView, a RecyclerView and a text view. inflate
 * builds the tree and passes it to bind. bind looks up the five ids in turn and only then casts
 * the root and calls the private constructor. A missing child stops bind with a
 * NullPointerException carrying the id's resource name.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class TranscriptWordSelectorLayoutBinding implements ViewBinding {
  /**
   * The root and flWordDetailFragmentContainer are both FrameLayouts. The root is reached only
   * through getRoot, while the inner one is found by its id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvWordHolder;

  @NonNull
  public final FrameLayout flWordDetailFragmentContainer;

  @NonNull
  public final LottieAnimationView lavWsLoading;

  @NonNull
  public final RecyclerView rvTranscripts;

  @NonNull
  public final AppFontTextView tvNoSelectedWordsCta;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private TranscriptWordSelectorLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvWordHolder, @NonNull FrameLayout flWordDetailFragmentContainer,
      @NonNull LottieAnimationView lavWsLoading, @NonNull RecyclerView rvTranscripts,
      @NonNull AppFontTextView tvNoSelectedWordsCta) {
    this.rootView = rootView;
    this.cvWordHolder = cvWordHolder;
    this.flWordDetailFragmentContainer = flWordDetailFragmentContainer;
    this.lavWsLoading = lavWsLoading;
    this.rvTranscripts = rvTranscripts;
    this.tvNoSelectedWordsCta = tvNoSelectedWordsCta;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranscriptWordSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranscriptWordSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. The addView below attaches when
    // asked and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.transcript_word_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranscriptWordSelectorLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks to the throw after this block, while success returns from within it.
    missingId: {
      id = R.id.cv_word_holder;
      CardView cvWordHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvWordHolder == null) {
        break missingId;
      }

      id = R.id.fl_word_detail_fragment_container;
      FrameLayout flWordDetailFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flWordDetailFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lav_ws_loading;
      LottieAnimationView lavWsLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavWsLoading == null) {
        break missingId;
      }

      id = R.id.rv_transcripts;
      RecyclerView rvTranscripts = ViewBindings.findChildViewById(rootView, id);
      if (rvTranscripts == null) {
        break missingId;
      }

      id = R.id.tv_no_selected_words_cta;
      AppFontTextView tvNoSelectedWordsCta = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSelectedWordsCta == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a FrameLayout.
      return new TranscriptWordSelectorLayoutBinding((FrameLayout) rootView, cvWordHolder,
          flWordDetailFragmentContainer, lavWsLoading, rvTranscripts, tvNoSelectedWordsCta);
    }
    // getResourceName yields a name ending in id/rv_transcripts, for example, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
