/*
 * Binds the four views of an end-screen list row into the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id in the row, failing if one is absent or of
 * another type. unbind nulls the same fields and may run only once.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class CQEndScreenAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CQEndScreenAdapter.ItemHolder target;

  @UiThread
  public CQEndScreenAdapter$ItemHolder_ViewBinding(CQEndScreenAdapter.ItemHolder target,
                                                   View source) {
    // Keeps the holder so unbind can reach it later; setting it to null afterwards marks the
    // binding as cleared.
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivStateIcon = Utils.findRequiredViewAsType(source, R.id.iv_state_icon, "field 'ivStateIcon'", ImageView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CQEndScreenAdapter.ItemHolder target = this.target;
    // A second unbind throws instead of passing silently, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivStateIcon = null;
    target.tvQuestion = null;
    target.tvAnswer = null;
  }
}
