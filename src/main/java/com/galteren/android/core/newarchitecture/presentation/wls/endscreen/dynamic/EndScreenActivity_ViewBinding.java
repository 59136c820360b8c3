/*
 * Binds the view fields of EndScreenActivity by looking up each id inside a root view, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * The two-argument constructor does all the lookups. unbind nulls the same eleven fields and can
 * run only once.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class EndScreenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, where it becomes null to mark the bindings as cleared.
   */
  private EndScreenActivity target;

  @UiThread
  public EndScreenActivity_ViewBinding(EndScreenActivity target) {
    // The decor view is the window's top view, so any id inside the activity's content is found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EndScreenActivity_ViewBinding(EndScreenActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type. A layout mismatch therefore shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivModeIcon = Utils.findRequiredViewAsType(source, R.id.iv_mode_icon, "field 'ivModeIcon'", ImageView.class);
    target.tvModeLabel = Utils.findRequiredViewAsType(source, R.id.tv_mode_label, "field 'tvModeLabel'", TextView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvPointsEarned = Utils.findRequiredViewAsType(source, R.id.tv_points_earned, "field 'tvPointsEarned'", TextView.class);
    target.rlWordListHeader = Utils.findRequiredViewAsType(source, R.id.rl_word_list_header, "field 'rlWordListHeader'", RelativeLayout.class);
    target.ivPoints = Utils.findRequiredViewAsType(source, R.id.iv_points, "field 'ivPoints'", ImageView.class);
    target.tvTap = Utils.findRequiredViewAsType(source, R.id.tv_tap, "field 'tvTap'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_progress_level_label, "field 'tvLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndScreenActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be collected even while the activity object is still
    // alive.
    target.toolbar = null;
    target.ivModeIcon = null;
    target.tvModeLabel = null;
    target.rlTopBar = null;
    target.tvPoints = null;
    target.recyclerView = null;
    target.tvPointsEarned = null;
    target.rlWordListHeader = null;
    target.ivPoints = null;
    target.tvTap = null;
    target.tvLevel = null;
  }
}
