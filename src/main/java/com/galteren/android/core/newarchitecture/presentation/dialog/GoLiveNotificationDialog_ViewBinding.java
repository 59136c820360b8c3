/*
 * Looks up the close button, browse button and header text in the go-live layout and stores them
 * on a GoLiveNotificationDialog; unbind nulls those fields. Each lookup throws if its id is
 * missing or the view has the wrong type. No click listeners are attached here.
 */
package com.galteren.android.core.newarchitecture.presentation.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class GoLiveNotificationDialog_ViewBinding implements Unbinder {
  private GoLiveNotificationDialog target;

  @UiThread
  public GoLiveNotificationDialog_ViewBinding(GoLiveNotificationDialog target, View source) {
    this.target = target;

    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeButton'", ImageView.class);
    target.browseButton = Utils.findRequiredViewAsType(source, R.id.browse_button, "field 'browseButton'", Button.class);
    target.goLiveHeader = Utils.findRequiredViewAsType(source, R.id.go_live_header_text, "field 'goLiveHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoLiveNotificationDialog target = this.target;
    // A second unbind finds target already null and throws, since this check runs before target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeButton = null;
    target.browseButton = null;
    target.goLiveHeader = null;
  }
}
