/*
 * Connects SchedulerChatMessageAdapterViewHolder's fields to the views of an item layout and sends
 * the schedule button's clicks to onScheduleClick; unbind undoes both. Each lookup throws an
 * exception that names the field if the view is missing or has the wrong type.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class SchedulerChatMessageAdapterViewHolder_ViewBinding implements Unbinder {
  private SchedulerChatMessageAdapterViewHolder target;

  private View chatScheduleButtonView;

  @UiThread
  public SchedulerChatMessageAdapterViewHolder_ViewBinding(
      final SchedulerChatMessageAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'rlItem'", RelativeLayout.class);
    // The button is looked up once and used for both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.chat_schedule_button, "field 'chatScheduleBt' and method 'onScheduleClick'");
    target.chatScheduleBt = Utils.castView(view, R.id.chat_schedule_button, "field 'chatScheduleBt'", Button.class);
    // Kept so that unbind can remove the listener later.
    chatScheduleButtonView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap does not
    // call onScheduleClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleClick();
      }
    });
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.ivChatImage = Utils.findRequiredViewAsType(source, R.id.chat_message_image, "field 'ivChatImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulerChatMessageAdapterViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to its views.
    target.rlItem = null;
    target.chatScheduleBt = null;
    target.tvTimestamp = null;
    target.vDivider = null;
    target.ivChatImage = null;

    // Removing the listener drops the button's reference to the holder through the click callback.
    chatScheduleButtonView.setOnClickListener(null);
    chatScheduleButtonView = null;
  }
}
