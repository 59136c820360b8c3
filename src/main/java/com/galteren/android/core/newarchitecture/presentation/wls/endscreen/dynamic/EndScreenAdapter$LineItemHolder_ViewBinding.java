/*
 * Binds a line row holder's three view fields to views found by id under a source view, and clears
 * them on unbind. The constructor fills the fields. unbind works only once: it nulls the stored
 * target, so a second call throws.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.DialogLineView;

public class EndScreenAdapter$LineItemHolder_ViewBinding implements Unbinder {
  private EndScreenAdapter.LineItemHolder target;

  @UiThread
  public EndScreenAdapter$LineItemHolder_ViewBinding(EndScreenAdapter.LineItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so the row layout must hold all three ids.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    target.dialogLineView = Utils.findRequiredViewAsType(source, R.id.dialog_line_view, "field 'dialogLineView'", DialogLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndScreenAdapter.LineItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.frameLayout = null;
    target.dialogLineView = null;
  }
}
