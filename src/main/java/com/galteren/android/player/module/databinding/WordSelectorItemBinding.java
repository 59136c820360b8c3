/*
 * Binds the word_selector_item layout to typed fields: a ConstraintLayout root with a check box, a
 * CapsuleTextView, an image button, a LinearLayout, a LevelView and two text views. The item can
 * be inflated, into a parent or not, or bound to an existing root. Both paths end in bind, which
 * checks the seven ids in a fixed order. It either returns a complete binding or throws naming the
 * first id not found.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.level.LevelView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.core.lib.presentation.view.text.CapsuleTextView;
import com.galteren.android.player.module.R;

/**
 * The binding only holds references; its fields are final and set only by the private constructor
 * that bind calls.
 */
public final class WordSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbWsSelected;

  @NonNull
  public final CapsuleTextView ctvCorrectMark;

  @NonNull
  public final AppCompatImageButton ibKey;

  @NonNull
  public final LinearLayout llLwTextContainer;

  @NonNull
  public final LevelView lvLwLevel;

  @NonNull
  public final AppFontTextView tvLwDescription;

  @NonNull
  public final AppFontTextView tvLwName;

  private WordSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbWsSelected, @NonNull CapsuleTextView ctvCorrectMark,
      @NonNull AppCompatImageButton ibKey, @NonNull LinearLayout llLwTextContainer,
      @NonNull LevelView lvLwLevel, @NonNull AppFontTextView tvLwDescription,
      @NonNull AppFontTextView tvLwName) {
    this.rootView = rootView;
    this.cbWsSelected = cbWsSelected;
    this.ctvCorrectMark = ctvCorrectMark;
    this.ibKey = ibKey;
    this.llLwTextContainer = llLwTextContainer;
    this.lvLwLevel = lvLwLevel;
    this.tvLwDescription = tvLwDescription;
    this.tvLwName = tvLwName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent false the caller must attach the
    // root itself, and with true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.word_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordSelectorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cb_ws_selected;
      AppCompatCheckBox cbWsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbWsSelected == null) {
        break missingId;
      }

      id = R.id.ctv_correct_mark;
      CapsuleTextView ctvCorrectMark = ViewBindings.findChildViewById(rootView, id);
      if (ctvCorrectMark == null) {
        break missingId;
      }

      // Each lookup's result is cast to its declared class, so a view of another type under ib_key
      // throws ClassCastException instead of taking the break.
      id = R.id.ib_key;
      AppCompatImageButton ibKey = ViewBindings.findChildViewById(rootView, id);
      if (ibKey == null) {
        break missingId;
      }

      id = R.id.ll_lw_text_container;
      LinearLayout llLwTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLwTextContainer == null) {
        break missingId;
      }

      id = R.id.lv_lw_level;
      LevelView lvLwLevel = ViewBindings.findChildViewById(rootView, id);
      if (lvLwLevel == null) {
        break missingId;
      }

      id = R.id.tv_lw_description;
      AppFontTextView tvLwDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLwDescription == null) {
        break missingId;
      }

      id = R.id.tv_lw_name;
      AppFontTextView tvLwName = ViewBindings.findChildViewById(rootView, id);
      if (tvLwName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; getRoot later returns this
      // same reference.
      return new WordSelectorItemBinding((ConstraintLayout) rootView, cbWsSelected, ctvCorrectMark,
          ibKey, llLwTextContainer, lvLwLevel, tvLwDescription, tvLwName);
    }
    // For example, if cb_ws_selected and ctv_correct_mark resolve but ib_key does not, id equals
    // R.id.ib_key here. Its resource name then appears in the message, and the last four ids are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
