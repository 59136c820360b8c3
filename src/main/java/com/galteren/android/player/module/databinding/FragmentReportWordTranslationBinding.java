/*
 * Binds the four views of the fragment_report_word_translation layout, whose root is a
 * ConstraintLayout: an AppFontButton, an editable text field, an image button and a text view.
 * Both inflate methods funnel into bind, which fetches each view by ID in field order and throws
 * if one is missing, so the private constructor only ever receives non-null references.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.player.module.R;

public final class FragmentReportWordTranslationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnReportWord;

  @NonNull
  public final AppCompatEditText etReportDetail;

  @NonNull
  public final AppCompatImageButton ibClose;

  @NonNull
  public final AppCompatTextView tvReportProblem;

  private FragmentReportWordTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnReportWord, @NonNull AppCompatEditText etReportDetail,
      @NonNull AppCompatImageButton ibClose, @NonNull AppCompatTextView tvReportProblem) {
    this.rootView = rootView;
    this.btnReportWord = btnReportWord;
    this.etReportDetail = etReportDetail;
    this.ibClose = ibClose;
    this.tvReportProblem = tvReportProblem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportWordTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportWordTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached by the inflater, so the returned view
    // is this layout's own root and bind can cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_report_word_translation, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportWordTranslationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID for the error message.
    int id;
    // If btn_report_word and et_report_detail are found but ib_close is not, id stays at
    // R.id.ib_close and the thrown message names it; tv_report_problem is then never looked up.
    missingId: {
      id = R.id.btn_report_word;
      AppFontButton btnReportWord = ViewBindings.findChildViewById(rootView, id);
      if (btnReportWord == null) {
        break missingId;
      }

      id = R.id.et_report_detail;
      AppCompatEditText etReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (etReportDetail == null) {
        break missingId;
      }

      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.tv_report_problem;
      AppCompatTextView tvReportProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvReportProblem == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and fails with ClassCastException for any
      // other root type.
      return new FragmentReportWordTranslationBinding((ConstraintLayout) rootView, btnReportWord,
          etReportDetail, ibClose, tvReportProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
