/*
 * Binds the container and title views of a drawer section label into
 * TopicDrawerAdapter.LabelItemHolder with ButterKnife, and clears them on unbind, which throws if
 * called a second time.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TopicDrawerAdapter$LabelItemHolder_ViewBinding implements Unbinder {
  private TopicDrawerAdapter.LabelItemHolder target;

  @UiThread
  public TopicDrawerAdapter$LabelItemHolder_ViewBinding(TopicDrawerAdapter.LabelItemHolder target,
      View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has another class.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    // The title comes from tv_label_name, not tv_item_name as in the goal row, so the label layout
    // must carry that id.
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicDrawerAdapter.LabelItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvItemName = null;
  }
}
