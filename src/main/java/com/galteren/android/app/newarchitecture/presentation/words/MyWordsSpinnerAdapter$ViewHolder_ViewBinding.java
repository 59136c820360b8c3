/*
 * Binds and releases the three views of a spinner row holder: the constructor looks up each view
 * by id in the row and stores it on the holder, and unbind clears them again.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class MyWordsSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWordsSpinnerAdapter.ViewHolder target;

  @UiThread
  public MyWordsSpinnerAdapter$ViewHolder_ViewBinding(MyWordsSpinnerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails when the id is missing or the view is of another type; the quoted field name goes into
    // that failure message.
    target.selected = Utils.findRequiredViewAsType(source, R.id.selected, "field 'selected'", ImageView.class);
    target.filterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'filterName'", TextView.class);
    target.wordCount = Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'wordCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordsSpinnerAdapter.ViewHolder target = this.target;
    // unbind works once per binding: clearing target first makes a second call throw here instead
    // of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selected = null;
    target.filterName = null;
    target.wordCount = null;
  }
}
