/*
 * Binds the views in WordLineSelectionFragment's layout to its fields and wires the start button
 * to startClick. unbind reverses all of it. The constructor looks up each id under the given root
 * view. A required lookup fails if the id is missing or has the wrong type, so the layout must
 * contain all twelve bound views. unbind clears target first, sets every bound field to null and
 * detaches the click listener. A second unbind call throws.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class WordLineSelectionFragment_ViewBinding implements Unbinder {
  private WordLineSelectionFragment target;

  /**
   * The button view is kept so that unbind can remove its click listener.
   */
  private View btnStartView;

  @UiThread
  public WordLineSelectionFragment_ViewBinding(WordLineSelectionFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivModeIcon = Utils.findRequiredViewAsType(source, R.id.iv_mode_icon, "field 'ivModeIcon'", ImageView.class);
    target.tvModeLabel = Utils.findRequiredViewAsType(source, R.id.tv_mode_label, "field 'tvModeLabel'", TextView.class);
    View view;
    // The description string names the field and method in the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'startClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call startClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startClick();
      }
    });
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.rlWordListHeader = Utils.findRequiredViewAsType(source, R.id.rl_word_list_header, "field 'rlWordListHeader'", RelativeLayout.class);
    target.tvProgressLevelLabel = Utils.findRequiredViewAsType(source, R.id.tv_progress_level_label, "field 'tvProgressLevelLabel'", TextView.class);
    target.cbAllLines = Utils.findRequiredViewAsType(source, R.id.cb_all_lines, "field 'cbAllLines'", CheckBox.class);
    target.allLineDivider = Utils.findRequiredView(source, R.id.all_lines_divider, "field 'allLineDivider'");
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.view_pager_container, "field 'rlContent'", RelativeLayout.class);
    target.pbMain = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'pbMain'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordLineSelectionFragment target = this.target;
    // target is already null after the first unbind, so a repeated call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivModeIcon = null;
    target.tvModeLabel = null;
    target.btnStart = null;
    target.rlTopBar = null;
    target.rlWordListHeader = null;
    target.tvProgressLevelLabel = null;
    target.cbAllLines = null;
    target.allLineDivider = null;
    target.rlContent = null;
    target.pbMain = null;

    // Detaching the listener stops the button from holding a reference to this binding and,
    // through it, to the fragment.
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
