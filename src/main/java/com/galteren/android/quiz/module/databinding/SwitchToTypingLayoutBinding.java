/*
 * Binds the layout that shows the switch-to-typing instruction, with a LinearLayout root and a
 * single text view. Both inflate overloads end in bind, which looks up that text view by id and
 * throws a NullPointerException with its resource name if it is absent.
 */
package com.galteren.android.quiz.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.quiz.module.R;

public final class SwitchToTypingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppFontTextView tvSwitchInstruction;

  private SwitchToTypingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppFontTextView tvSwitchInstruction) {
    this.rootView = rootView;
    this.tvSwitchInstruction = tvSwitchInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchToTypingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchToTypingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.switch_to_typing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchToTypingLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain check replaces the labelled block used for several
    // lookups.
    int id = R.id.tv_switch_instruction;
    AppFontTextView tvSwitchInstruction = ViewBindings.findChildViewById(rootView, id);
    if (tvSwitchInstruction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new SwitchToTypingLayoutBinding((LinearLayout) rootView, tvSwitchInstruction);
  }
}
