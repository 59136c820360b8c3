/*
 * Binds the three views of a goal or option drawer row into TopicDrawerAdapter.GoalItemHolder with
 * ButterKnife, and releases them again. The constructor looks each view up by id in the row view
 * and stores it in the holder's fields. unbind clears those fields and works only once per
 * binding.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TopicDrawerAdapter$GoalItemHolder_ViewBinding implements Unbinder {
  private TopicDrawerAdapter.GoalItemHolder target;

  @UiThread
  public TopicDrawerAdapter$GoalItemHolder_ViewBinding(TopicDrawerAdapter.GoalItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // the row layout must hold all three ids.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDrawerAdapter.GoalItemHolder target = this.target;
    // A second unbind finds target already cleared and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivItemIcon = null;
    target.tvItemName = null;
  }
}
