/*
 * Wires the accept and reject image views of the incoming-call screen to its onViewClicked handler
 * through debouncing click listeners, and removes that wiring once in unbind.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class IncomingCallActivity_ViewBinding implements Unbinder {
  private IncomingCallActivity target;

  private View view7f090381;

  private View view7f0903af;

  @UiThread
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target) {
    // Without an explicit root, views are found from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingCallActivity_ViewBinding(final IncomingCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the handler when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_accept, "method 'onViewClicked'");
    view7f090381 = view;
    // The debouncing listener drops a click that follows right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'onViewClicked'");
    view7f0903af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops their references back to the activity.
    view7f090381.setOnClickListener(null);
    view7f090381 = null;
    view7f0903af.setOnClickListener(null);
    view7f0903af = null;
  }
}
