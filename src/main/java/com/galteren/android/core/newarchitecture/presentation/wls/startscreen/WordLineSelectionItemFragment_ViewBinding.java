/*
 * Looks up the fragment's three views by id in the given root view and stores them in its
 * @BindView fields; unbind nulls them again. findRequiredViewAsType fails when an id is missing
 * from the layout or names a view of another type, and the quoted field names are used in that
 * failure message.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class WordLineSelectionItemFragment_ViewBinding implements Unbinder {
  private WordLineSelectionItemFragment target;

  @UiThread
  public WordLineSelectionItemFragment_ViewBinding(WordLineSelectionItemFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlInstructionContainer = Utils.findRequiredViewAsType(source, R.id.rl_instruction_container, "field 'rlInstructionContainer'", RelativeLayout.class);
    target.tvSelectionInstruction = Utils.findRequiredViewAsType(source, R.id.tv_selection_instruction, "field 'tvSelectionInstruction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordLineSelectionItemFragment target = this.target;
    // A second unbind throws because target was cleared on the first call, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rlInstructionContainer = null;
    target.tvSelectionInstruction = null;
  }
}
