/*
 * Binds the end-screen fragment's views. The constructor looks up seven views in the inflated
 * layout and stores them in the fragment's fields, and unbind clears them again. The two calls
 * must come in that order, and unbind may run only once.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class ComprehensionQuestionEndScreenFragment_ViewBinding implements Unbinder {
  private ComprehensionQuestionEndScreenFragment target;

  /**
   * Each lookup fails at once if the id is absent or the view has another type; the quoted text
   * names the field in that error.
   */
  @UiThread
  public ComprehensionQuestionEndScreenFragment_ViewBinding(
      ComprehensionQuestionEndScreenFragment target, View source) {
    this.target = target;

    target.tvModeLabel = Utils.findRequiredViewAsType(source, R.id.tv_mode_label, "field 'tvModeLabel'", TextView.class);
    target.tvAnswered = Utils.findRequiredViewAsType(source, R.id.tv_answered, "field 'tvAnswered'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnGreen = Utils.findRequiredViewAsType(source, R.id.btn_green, "field 'btnGreen'", Button.class);
    target.btnBlue = Utils.findRequiredViewAsType(source, R.id.btn_blue, "field 'btnBlue'", Button.class);
    target.llCtaHolder = Utils.findRequiredViewAsType(source, R.id.ll_cta_holder, "field 'llCtaHolder'", LinearLayout.class);
    target.btnBorderless = Utils.findRequiredViewAsType(source, R.id.btn_borderless, "field 'btnBorderless'", Button.class);
  }

  /**
   * The target is cleared before the fields, so a second unbind throws instead of silently
   * passing, and the fragment keeps no views once they are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComprehensionQuestionEndScreenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModeLabel = null;
    target.tvAnswered = null;
    target.recyclerView = null;
    target.btnGreen = null;
    target.btnBlue = null;
    target.llCtaHolder = null;
    target.btnBorderless = null;
  }
}
