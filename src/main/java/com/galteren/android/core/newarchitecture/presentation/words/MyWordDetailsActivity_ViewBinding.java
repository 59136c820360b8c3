/*
 * Connects the activity's toolbar field to its view and clears it again on unbind. The
 * one-argument constructor searches the whole window decor view. findRequiredViewAsType throws if
 * the id is missing or the view is not a Toolbar.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class MyWordDetailsActivity_ViewBinding implements Unbinder {
  private MyWordDetailsActivity target;

  @UiThread
  public MyWordDetailsActivity_ViewBinding(MyWordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWordDetailsActivity_ViewBinding(MyWordDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.word_card_details_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailsActivity target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
