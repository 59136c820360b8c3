/*
 * Binds one line_selector_item row: a check box, a CircularGradeView, a lock image, an inner
 * RelativeLayout container and a SpokenLineTextView, all under a RelativeLayout root. inflate
 * builds the row and passes it to bind. bind looks up the five IDs in a fixed order and returns a
 * binding holding all of them, or throws naming the first missing one. Fields are final and set
 * only by the private constructor.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.common.player.text.SpokenLineTextView;
import com.galteren.android.player.module.wls.speak.grade.CircularGradeView;

public final class LineSelectorItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbLsSelected;

  @NonNull
  public final CircularGradeView cgvScore;

  @NonNull
  public final AppCompatImageView ibLock;

  @NonNull
  public final RelativeLayout rlItemContainer;

  @NonNull
  public final SpokenLineTextView sltvTranscript;

  /**
   * Reached only from bind after all five views were found, so no field can be null.
   */
  private LineSelectorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbLsSelected, @NonNull CircularGradeView cgvScore,
      @NonNull AppCompatImageView ibLock, @NonNull RelativeLayout rlItemContainer,
      @NonNull SpokenLineTextView sltvTranscript) {
    this.rootView = rootView;
    this.cbLsSelected = cbLsSelected;
    this.cgvScore = cgvScore;
    this.ibLock = ibLock;
    this.rlItemContainer = rlItemContainer;
    this.sltvTranscript = sltvTranscript;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row, with no parent to resolve its layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is always false. Attaching
    // is done by addView when attachToParent is true, and a true value with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.line_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb_ls_selected, cgv_score, ib_lock, rl_item_container,
    // sltv_transcript. The first miss ends the search with id set to that ID.
    missingId: {
      id = R.id.cb_ls_selected;
      AppCompatCheckBox cbLsSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbLsSelected == null) {
        break missingId;
      }

      id = R.id.cgv_score;
      CircularGradeView cgvScore = ViewBindings.findChildViewById(rootView, id);
      if (cgvScore == null) {
        break missingId;
      }

      id = R.id.ib_lock;
      AppCompatImageView ibLock = ViewBindings.findChildViewById(rootView, id);
      if (ibLock == null) {
        break missingId;
      }

      id = R.id.rl_item_container;
      RelativeLayout rlItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlItemContainer == null) {
        break missingId;
      }

      id = R.id.sltv_transcript;
      SpokenLineTextView sltvTranscript = ViewBindings.findChildViewById(rootView, id);
      if (sltvTranscript == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, and a root of any other type throws ClassCastException
      // here.
      return new LineSelectorItemBinding((RelativeLayout) rootView, cbLsSelected, cgvScore, ibLock,
          rlItemContainer, sltvTranscript);
    }
    // Example: if ib_lock is missing, the check box and grade view are found, the third lookup
    // breaks, and the exception reports ib_lock by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
