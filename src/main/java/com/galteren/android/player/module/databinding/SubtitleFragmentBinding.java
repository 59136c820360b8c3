/*
 * Binds the subtitle_fragment layout, rooted in a ConstraintLayout, to seven child views: one
 * button, two SwitchCompat controls, three text views and a plain View. inflate creates the tree
 * and always routes it through bind. bind finds each child by id in a fixed order and builds the
 * binding only if all seven are present. A missing id ends in a NullPointerException that carries
 * the id's resource name, and a root of another type ends in a ClassCastException. The fields are
 * final and public, so callers read the views directly and cannot swap them.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class SubtitleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppFontButton btnSubtitleContinue;

  @NonNull
  public final SwitchCompat swNativeLangSubtitleOnOff;

  @NonNull
  public final SwitchCompat swSubtitleOnOff;

  @NonNull
  public final AppFontTextView tvEnglishSub;

  @NonNull
  public final AppFontTextView tvNativeLangSub;

  @NonNull
  public final AppFontTextView tvSub;

  /**
   * Typed as a plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View vWatchModeDivider;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private SubtitleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppFontButton btnSubtitleContinue,
      @NonNull SwitchCompat swNativeLangSubtitleOnOff, @NonNull SwitchCompat swSubtitleOnOff,
      @NonNull AppFontTextView tvEnglishSub, @NonNull AppFontTextView tvNativeLangSub,
      @NonNull AppFontTextView tvSub, @NonNull View vWatchModeDivider) {
    this.rootView = rootView;
    this.btnSubtitleContinue = btnSubtitleContinue;
    this.swNativeLangSubtitleOnOff = swNativeLangSubtitleOnOff;
    this.swSubtitleOnOff = swSubtitleOnOff;
    this.tvEnglishSub = tvEnglishSub;
    this.tvNativeLangSub = tvNativeLangSub;
    this.tvSub = tvSub;
    this.vWatchModeDivider = vWatchModeDivider;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object inflate produced.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching is left to
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subtitle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Every failed lookup jumps past the return at the end of this block, so the code after it
    // runs only on failure.
    missingId: {
      id = R.id.btn_subtitle_continue;
      AppFontButton btnSubtitleContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtitleContinue == null) {
        break missingId;
      }

      id = R.id.sw_native_lang_subtitle_on_off;
      SwitchCompat swNativeLangSubtitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swNativeLangSubtitleOnOff == null) {
        break missingId;
      }

      id = R.id.sw_subtitle_on_off;
      SwitchCompat swSubtitleOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swSubtitleOnOff == null) {
        break missingId;
      }

      id = R.id.tv_english_sub;
      AppFontTextView tvEnglishSub = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishSub == null) {
        break missingId;
      }

      id = R.id.tv_native_lang_sub;
      AppFontTextView tvNativeLangSub = ViewBindings.findChildViewById(rootView, id);
      if (tvNativeLangSub == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      AppFontTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.v_watch_mode_divider;
      View vWatchModeDivider = ViewBindings.findChildViewById(rootView, id);
      if (vWatchModeDivider == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a wrong root type is reported as a ClassCastException
      // rather than as a missing view.
      return new SubtitleFragmentBinding((ConstraintLayout) rootView, btnSubtitleContinue,
          swNativeLangSubtitleOnOff, swSubtitleOnOff, tvEnglishSub, tvNativeLangSub, tvSub,
          vWatchModeDivider);
    }
    // getResourceName gives the full resource name, so a missing v_watch_mode_divider reads as a
    // name ending in id/v_watch_mode_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
