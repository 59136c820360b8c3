/*
 * Finds the footer holder's progress bar by R.id.progressBar2 and clears it on unbind.
 * findRequiredViewAsType fails if the row has no such view. unbind works only once, because target
 * is null after the first call, so a second call throws IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class MessageAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private MessageAdapter.FooterItemHolder target;

  @UiThread
  public MessageAdapter$FooterItemHolder_ViewBinding(MessageAdapter.FooterItemHolder target,
      View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAdapter.FooterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
