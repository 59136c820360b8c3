/*
 * Binds the loading row's progress bar from a row view into a FooterItemHolder, and releases it
 * again later. The constructor does the lookup once. unbind drops both the holder reference and
 * the bound field, and it may be called only once.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WordsSearchResultAdapter$FooterItemHolder_ViewBinding implements Unbinder {
  private WordsSearchResultAdapter.FooterItemHolder target;

  @UiThread
  public WordsSearchResultAdapter$FooterItemHolder_ViewBinding(
      WordsSearchResultAdapter.FooterItemHolder target, View source) {
    this.target = target;

    // Throws if the view has no child with this id, or if that child is not a ProgressBar, so the
    // loader layout must contain it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsSearchResultAdapter.FooterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
  }
}
