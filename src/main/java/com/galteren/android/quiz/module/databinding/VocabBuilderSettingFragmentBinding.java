/*
 * Binds the vocabulary settings screen layout to its continue and close buttons, the study mode
 * RecyclerView, the starting word selector and its header text. inflate creates the view tree from
 * the layout resource and always finishes in bind. bind resolves the five required views in a
 * fixed order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;
import com.galteren.android.quiz.module.common.SimpleNumberSelectorItem;

public final class VocabBuilderSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnVocabSettingsContinue;

  @NonNull
  public final AppCompatImageButton ibVocabSettingsClose;

  @NonNull
  public final RecyclerView rvStudyMode;

  @NonNull
  public final SimpleNumberSelectorItem snsStartingWord;

  @NonNull
  public final AppFontTextView txtNumberSelectorHeader;

  /**
   * Reached only from bind, after all five lookups succeeded, so no field is ever null.
   */
  private VocabBuilderSettingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnVocabSettingsContinue,
      @NonNull AppCompatImageButton ibVocabSettingsClose, @NonNull RecyclerView rvStudyMode,
      @NonNull SimpleNumberSelectorItem snsStartingWord,
      @NonNull AppFontTextView txtNumberSelectorHeader) {
    this.rootView = rootView;
    this.btnVocabSettingsContinue = btnVocabSettingsContinue;
    this.ibVocabSettingsClose = ibVocabSettingsClose;
    this.rvStudyMode = rvStudyMode;
    this.snsStartingWord = snsStartingWord;
    this.txtNumberSelectorHeader = txtNumberSelectorHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without parent layout parameters and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static VocabBuilderSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches, which keeps the returned view the inflated root rather than
   * the parent. With attachToParent true, addView is called on parent, so parent must then be
   * non-null.
   */
  @NonNull
  public static VocabBuilderSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vocab_builder_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabBuilderSettingFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below can name the missing view.
    int id;
    // For example, if the close button and the RecyclerView are both missing, the second lookup
    // breaks first and id still holds R.id.ib_vocab_settings_close, so only that name appears in
    // the error.
    missingId: {
      id = R.id.btn_vocab_settings_continue;
      AppCompatButton btnVocabSettingsContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnVocabSettingsContinue == null) {
        break missingId;
      }

      id = R.id.ib_vocab_settings_close;
      AppCompatImageButton ibVocabSettingsClose = ViewBindings.findChildViewById(rootView, id);
      if (ibVocabSettingsClose == null) {
        break missingId;
      }

      id = R.id.rv_study_mode;
      RecyclerView rvStudyMode = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyMode == null) {
        break missingId;
      }

      id = R.id.sns_starting_word;
      SimpleNumberSelectorItem snsStartingWord = ViewBindings.findChildViewById(rootView, id);
      if (snsStartingWord == null) {
        break missingId;
      }

      id = R.id.txt_number_selector_header;
      AppFontTextView txtNumberSelectorHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberSelectorHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new VocabBuilderSettingFragmentBinding((LinearLayout) rootView,
          btnVocabSettingsContinue, ibVocabSettingsClose, rvStudyMode, snsStartingWord,
          txtNumberSelectorHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
