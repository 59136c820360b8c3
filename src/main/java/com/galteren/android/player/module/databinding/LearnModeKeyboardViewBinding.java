/*
 * Binds the learn_mode_keyboard_view layout, a LinearLayout root with an image view, a header
 * layout, a TypingKeyboardView and a text view. bind looks up four children by id and throws on
 * the first absent one. The fifth field, lmKvContainer, needs no lookup because it is the root
 * itself. inflate always inflates the layout detached and then defers to bind.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.keyboard.TypingKeyboardView;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class LearnModeKeyboardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLmKvSlowSpeak;

  /**
   * This is the same object as rootView and getRoot, so changes made through one are seen through
   * the others.
   */
  @NonNull
  public final LinearLayout lmKvContainer;

  @NonNull
  public final LinearLayout lmKvHeader;

  @NonNull
  public final TypingKeyboardView lmTkKeyboard;

  @NonNull
  public final AppFontTextView tvLmKvTypeMissingWord;

  private LearnModeKeyboardViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivLmKvSlowSpeak, @NonNull LinearLayout lmKvContainer,
      @NonNull LinearLayout lmKvHeader, @NonNull TypingKeyboardView lmTkKeyboard,
      @NonNull AppFontTextView tvLmKvTypeMissingWord) {
    this.rootView = rootView;
    this.ivLmKvSlowSpeak = ivLmKvSlowSpeak;
    this.lmKvContainer = lmKvContainer;
    this.lmKvHeader = lmKvHeader;
    this.lmTkKeyboard = lmTkKeyboard;
    this.tvLmKvTypeMissingWord = tvLmKvTypeMissingWord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnModeKeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnModeKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind relies on for both
    // the root field and lmKvContainer.
    View root = inflater.inflate(R.layout.learn_mode_keyboard_view, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnModeKeyboardViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_lm_kv_slow_speak;
      AppCompatImageView ivLmKvSlowSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivLmKvSlowSpeak == null) {
        break missingId;
      }

      // The container is the root view itself.
      LinearLayout lmKvContainer = (LinearLayout) rootView;

      // Because the container has no lookup, id keeps R.id.iv_lm_kv_slow_speak until this
      // assignment, but nothing reads it in between.
      id = R.id.lm_kv_header;
      LinearLayout lmKvHeader = ViewBindings.findChildViewById(rootView, id);
      if (lmKvHeader == null) {
        break missingId;
      }

      id = R.id.lm_tk_keyboard;
      TypingKeyboardView lmTkKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (lmTkKeyboard == null) {
        break missingId;
      }

      id = R.id.tv_lm_kv_type_missing_word;
      AppFontTextView tvLmKvTypeMissingWord = ViewBindings.findChildViewById(rootView, id);
      if (tvLmKvTypeMissingWord == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lmKvContainer; a root that is not a
      // LinearLayout would already have failed the cast above.
      return new LearnModeKeyboardViewBinding((LinearLayout) rootView, ivLmKvSlowSpeak,
          lmKvContainer, lmKvHeader, lmTkKeyboard, tvLmKvTypeMissingWord);
    }
    // The container never appears in this message, since it cannot be missing; only the four
    // looked-up ids can.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
