/*
 * Fills the message holder's view fields from the inflated item view and wires the message text to
 * onChatMessageClick. Required views throw if absent, and optional ones are left null when the
 * layout lacks them, which is why the holder null-checks them. unbind clears every field and
 * detaches the click listener, and a second call throws.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ChatMessageAdapterViewHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapterViewHolder target;

  private View messageView;

  @UiThread
  public ChatMessageAdapterViewHolder_ViewBinding(final ChatMessageAdapterViewHolder target,
      View source) {
    this.target = target;

    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item_container, "field 'rlItem'", RelativeLayout.class);
    View view;
    // One lookup serves both the message field and the click binding, so the same view is cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.chat_message, "field 'message' and method 'onChatMessageClick'");
    target.message = Utils.castView(view, R.id.chat_message, "field 'message'", TextView.class);
    messageView = view;
    // The click handler goes through ButterKnife's debouncing listener before calling
    // onChatMessageClick on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onChatMessageClick();
      }
    });
    target.tvTimestamp = Utils.findRequiredViewAsType(source, R.id.tv_timestamp, "field 'tvTimestamp'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // Optional lookups return null instead of throwing when the layout has no such view.
    target.chatErrorMessage = Utils.findOptionalViewAsType(source, R.id.chat_error_message, "field 'chatErrorMessage'", TextView.class);
    target.chatErrorImage = Utils.findOptionalViewAsType(source, R.id.chat_error_image, "field 'chatErrorImage'", ImageView.class);
    target.chatMessageCard = Utils.findOptionalViewAsType(source, R.id.chat_message_card, "field 'chatMessageCard'", CardView.class);
    target.ivChatImage = Utils.findOptionalViewAsType(source, R.id.chat_message_image, "field 'ivChatImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItem = null;
    target.message = null;
    target.tvTimestamp = null;
    target.vDivider = null;
    target.chatErrorMessage = null;
    target.chatErrorImage = null;
    target.chatMessageCard = null;
    target.ivChatImage = null;

    // messageView is kept separately so the listener can be detached after the target's fields
    // have been nulled.
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
