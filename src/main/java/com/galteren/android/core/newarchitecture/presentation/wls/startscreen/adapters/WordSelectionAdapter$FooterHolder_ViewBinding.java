/*
 * Connects a word-selection footer row's two view fields to the views with matching ids inside the
 * source view, and later sets them back to null. The constructor must run first; unbind works
 * once, and a second call throws because the first clears the stored target.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class WordSelectionAdapter$FooterHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private WordSelectionAdapter.FooterHolder target;

  @UiThread
  public WordSelectionAdapter$FooterHolder_ViewBinding(WordSelectionAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the source has no view
    // with this id or the view is not of the requested class.
    target.rlInstructionContainer = Utils.findRequiredViewAsType(source, R.id.rl_instruction_container, "field 'rlInstructionContainer'", RelativeLayout.class);
    target.tvSelectionInstruction = Utils.findRequiredViewAsType(source, R.id.tv_selection_instruction, "field 'tvSelectionInstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSelectionAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any repeat call to unbind reaches the
    // exception above.
    this.target = null;

    target.rlInstructionContainer = null;
    target.tvSelectionInstruction = null;
  }
}
