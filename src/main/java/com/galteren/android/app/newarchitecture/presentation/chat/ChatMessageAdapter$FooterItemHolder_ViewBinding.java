/*
 * Binds the footer holder's progressBar field to the progressBar2 view under the given root,
 * failing at once if that view is missing, and nulls the field again on unbind; unbind works once,
 * because a second call finds the target already cleared and throws.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ChatMessageAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.FooterItemHolder target;

  @UiThread
  public ChatMessageAdapter$FooterItemHolder_ViewBinding(ChatMessageAdapter.FooterItemHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.FooterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
