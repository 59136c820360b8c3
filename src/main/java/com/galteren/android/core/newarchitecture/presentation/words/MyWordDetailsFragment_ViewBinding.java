/*
 * Connects a MyWordDetailsFragment to its inflated layout. The constructor looks up four views by
 * id, stores them in the fragment's fields and routes clicks on the favourite icon to
 * updateFavoriteStatus; unbind undoes all of it. Each lookup is a required one, so a layout
 * lacking any of the ids fails at binding time with the quoted field description in the message.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class MyWordDetailsFragment_ViewBinding implements Unbinder {
  private MyWordDetailsFragment target;

  /**
   * Keeps the favourite icon view so unbind can remove the click listener it was given.
   */
  private View view7f0b013a;

  @UiThread
  public MyWordDetailsFragment_ViewBinding(final MyWordDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.favorite_icon, "field 'favoriteIcon' and method 'updateFavoriteStatus'");
    target.favoriteIcon = Utils.castView(view, R.id.favorite_icon, "field 'favoriteIcon'", ImageView.class);
    view7f0b013a = view;
    // The debouncing listener drops clicks that come in quick succession after one it has
    // accepted, so a fast double tap reaches updateFavoriteStatus once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateFavoriteStatus();
      }
    });
    target.wordOrthography = Utils.findRequiredViewAsType(source, R.id.word_orthography, "field 'wordOrthography'", TextView.class);
    target.progressbarContainer = Utils.findRequiredViewAsType(source, R.id.progressbar_container, "field 'progressbarContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailsFragment target = this.target;
    // Because the first unbind nulled target, a second unbind throws here rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.favoriteIcon = null;
    target.wordOrthography = null;
    target.progressbarContainer = null;

    view7f0b013a.setOnClickListener(null);
    view7f0b013a = null;
  }
}
