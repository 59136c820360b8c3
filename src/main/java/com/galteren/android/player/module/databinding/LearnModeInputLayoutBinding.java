/*
 * Binds the learn_mode_input_layout layout, a FrameLayout root holding a LearnModeKeyboardView and
 * a LearnModeMultipleChoiceView, so callers reach both through fields. bind finds the two children
 * in order and throws an exception naming the first one absent; inflate always inflates detached,
 * attaches on request and then binds.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.player.module.R;
import com.galteren.android.player.module.wls.learn.input.keyboard.LearnModeKeyboardView;
import com.galteren.android.player.module.wls.learn.input.multiplechoice.LearnModeMultipleChoiceView;

public final class LearnModeInputLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LearnModeKeyboardView lmkKeyboard;

  @NonNull
  public final LearnModeMultipleChoiceView mcLearnMode;

  private LearnModeInputLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LearnModeKeyboardView lmkKeyboard,
      @NonNull LearnModeMultipleChoiceView mcLearnMode) {
    this.rootView = rootView;
    this.lmkKeyboard = lmkKeyboard;
    this.mcLearnMode = mcLearnMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root, which
    // bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.learn_mode_input_layout, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeInputLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.lmk_keyboard;
      LearnModeKeyboardView lmkKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lmkKeyboard == null) {
        break missingId;
      }

      id = R.id.mc_learn_mode;
      LearnModeMultipleChoiceView mcLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (mcLearnMode == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so both fields are non-null; a root that is not a
      // FrameLayout fails the cast.
      return new LearnModeInputLayoutBinding((FrameLayout) rootView, lmkKeyboard, mcLearnMode);
    }
    // id still holds whichever of the two lookups failed, and the keyboard view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
