/*
 * Finds the fragment's views by id in a given root, assigns them to its fields, and routes send
 * button clicks to onChatSendClick through a debouncing listener. unbind clears all of it. A
 * required lookup throws if the id is missing or has another type, and its message names the
 * quoted field.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;

    /**
     * Keeps the send button so unbind can detach its click listener after the fields have been
     * cleared.
     */
    private View view7f0900f5;

    @UiThread
    public ChatFragment_ViewBinding(final ChatFragment target, View source) {
        this.target = target;

        View view;
        target.chatMessageList = Utils.findRequiredViewAsType(source, R.id.chat_message_list, "field 'chatMessageList'", RecyclerView.class);
        target.etChatMessage = Utils.findRequiredViewAsType(source, R.id.chat_message, "field 'etChatMessage'", EditText.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The button is looked up once as a plain View, so the same object can take both the typed
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.chat_send, "field 'btChatSend' and method 'onChatSendClick'");
        target.btChatSend = Utils.castView(view, R.id.chat_send, "field 'btChatSend'", ImageButton.class);
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onChatSendClick();
            }
        });
        target.llCsChatNotificationHolder = Utils.findRequiredViewAsType(source, R.id.ll_cs_notification_msg_holder, "field 'llCsChatNotificationHolder'", LinearLayout.class);
        target.tvCSNotificationMsg = Utils.findRequiredViewAsType(source, R.id.tv_cs_notification_msg, "field 'tvCSNotificationMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        // unbind works only once. A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chatMessageList = null;
        target.etChatMessage = null;
        target.progressBar = null;
        target.btChatSend = null;
        target.llCsChatNotificationHolder = null;
        target.tvCSNotificationMsg = null;

        // Removing the listener stops later clicks from reaching a fragment whose views were
        // released.
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
