/*
 * Connects a footer holder to the views of its row. The constructor looks up two child views of
 * the given row by id and stores them in the holder's fields, and unbind sets those fields back to
 * null. unbind may run only once per binding, and a second call throws.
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

public class LineSelectionAdapter$FooterHolder_ViewBinding implements Unbinder {
  private LineSelectionAdapter.FooterHolder target;

  @UiThread
  public LineSelectionAdapter$FooterHolder_ViewBinding(LineSelectionAdapter.FooterHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // mismatch with the layout fails here.
    target.rlInstructionContainer = Utils.findRequiredViewAsType(source, R.id.rl_instruction_container, "field 'rlInstructionContainer'", RelativeLayout.class);
    target.tvSelectionInstruction = Utils.findRequiredViewAsType(source, R.id.tv_selection_instruction, "field 'tvSelectionInstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineSelectionAdapter.FooterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlInstructionContainer = null;
    target.tvSelectionInstruction = null;
  }
}
