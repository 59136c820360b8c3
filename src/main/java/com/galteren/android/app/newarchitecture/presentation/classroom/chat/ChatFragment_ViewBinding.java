/*
 * Connects ChatFragment's fields to the views in its layout. The constructor looks up each view by
 * id, throwing if one is missing or has the wrong type, and routes send button clicks to
 * sendOnClick. unbind clears the same fields and the click listener.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View btnSendView;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and it is kept in btnSendView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'sendOnClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    btnSendView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not send the
    // same text twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendOnClick();
      }
    });
    target.pbChatLoader = Utils.findRequiredViewAsType(source, R.id.pb_chat_loader, "field 'pbChatLoader'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvChat = null;
    target.etMessage = null;
    target.btnSend = null;
    target.pbChatLoader = null;

    // Detaching the listener stops a later click from calling sendOnClick on a fragment whose
    // views are now null.
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
