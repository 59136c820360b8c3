/*
 * Binds R.layout.dq_selection_item_layout, a ConstraintLayout holding a button, a CardView and a
 * text view. inflate creates the tree and passes its root to bind, which looks up the three
 * children in order and throws a NullPointerException naming the first one absent; the holder is
 * built only when all three exist.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppMaterialButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class DqSelectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppMaterialButton btnStart;

  @NonNull
  public final CardView cvQuestion;

  @NonNull
  public final AppFontTextView tvQuestion;

  private DqSelectionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppMaterialButton btnStart, @NonNull CardView cvQuestion,
      @NonNull AppFontTextView tvQuestion) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.cvQuestion = cvQuestion;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DqSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DqSelectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the item's top view for bind's cast; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.dq_selection_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DqSelectionItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set in `id`.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppMaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cv_question;
      // Looked up by id under the root like the others, so tv_question may sit inside this card or
      // anywhere else below rootView; bind does not check nesting.
      CardView cvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppFontTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new DqSelectionItemLayoutBinding((ConstraintLayout) rootView, btnStart, cvQuestion,
          tvQuestion);
    }
    // If btn_start exists but cv_question and tv_question do not, the message names cv_question,
    // the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
