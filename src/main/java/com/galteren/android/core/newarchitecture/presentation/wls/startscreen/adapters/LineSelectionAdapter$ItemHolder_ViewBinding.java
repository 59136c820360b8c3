/*
 * Connects an item holder to the views of its list row. The constructor finds four child views of
 * the given row by id and stores them in the holder, and unbind clears all four fields and drops
 * the target. Each binding is single use, so calling unbind again throws because the target is
 * already null.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.DialogLineView;

public class LineSelectionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private LineSelectionAdapter.ItemHolder target;

  @UiThread
  public LineSelectionAdapter$ItemHolder_ViewBinding(LineSelectionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.dialogLineView = Utils.findRequiredViewAsType(source, R.id.dialog_line_view, "field 'dialogLineView'", DialogLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineSelectionAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran for this binding, so the second call is rejected
    // instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.checkBox = null;
    target.ivLock = null;
    target.dialogLineView = null;
  }
}
