/*
 * Looks up the activity's eight views by id, assigns them to its @BindView fields, and clears them
 * again in unbind. The one-argument constructor searches the window's decor view, so the layout
 * must already be set. A view that is missing, or of another type, makes findRequiredViewAsType
 * throw, with the quoted field name in the message.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class FixedItemEndScreenActivity_ViewBinding implements Unbinder {
  private FixedItemEndScreenActivity target;

  @UiThread
  public FixedItemEndScreenActivity_ViewBinding(FixedItemEndScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FixedItemEndScreenActivity_ViewBinding(FixedItemEndScreenActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnCTA = Utils.findRequiredViewAsType(source, R.id.btn_cta, "field 'btnCTA'", Button.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tvPoints'", TextView.class);
    target.tvEncouragements = Utils.findRequiredViewAsType(source, R.id.tv_encouragement, "field 'tvEncouragements'", TextView.class);
    target.tvCorrectItemCount = Utils.findRequiredViewAsType(source, R.id.tv_correct_items, "field 'tvCorrectItemCount'", TextView.class);
    target.llRecommendedVideos = Utils.findRequiredViewAsType(source, R.id.ll_recommended_videos, "field 'llRecommendedVideos'", LinearLayout.class);
    target.ivCoin = Utils.findRequiredViewAsType(source, R.id.iv_coin_bg, "field 'ivCoin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixedItemEndScreenActivity target = this.target;
    // Unbind may run only once; the second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are, so the binding no longer holds the activity.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.btnCTA = null;
    target.tvPoints = null;
    target.tvEncouragements = null;
    target.tvCorrectItemCount = null;
    target.llRecommendedVideos = null;
    target.ivCoin = null;
  }
}
