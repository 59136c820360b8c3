/*
 * Binds and releases the views of one option row by id. The constructor looks up each of the five
 * views in the row and writes it into the holder's fields. Utils.findRequiredViewAsType throws if
 * an id is missing or the view has the wrong type, so the row layout must contain all five. unbind
 * clears those fields and drops the target, so a second call throws IllegalStateException.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class MyEnglishInitialOptionsRecyclerViewHolder_ViewBinding implements Unbinder {
  private MyEnglishInitialOptionsRecyclerViewHolder target;

  @UiThread
  public MyEnglishInitialOptionsRecyclerViewHolder_ViewBinding(
      MyEnglishInitialOptionsRecyclerViewHolder target, View source) {
    this.target = target;

    target.iconImg = Utils.findRequiredViewAsType(source, R.id.home_myenglish_initial_option_item_icon, "field 'iconImg'", ImageView.class);
    target.labelTv = Utils.findRequiredViewAsType(source, R.id.home_myenglish_initial_option_item_label, "field 'labelTv'", TextView.class);
    target.subLabelTv = Utils.findRequiredViewAsType(source, R.id.home_myenglish_initial_option_item_sublabel, "field 'subLabelTv'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.home_myenglish_initial_option_container, "field 'container'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEnglishInitialOptionsRecyclerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind fails at the check above.
    this.target = null;

    target.iconImg = null;
    target.labelTv = null;
    target.subLabelTv = null;
    target.container = null;
    target.progressBar = null;
  }
}
