/*
 * Looks up the four views of a word row by id, stores them in an ItemHolder's fields, and clears
 * them again on unbind. The constructor must run before the holder reads any of these fields.
 * unbind may run only once: a second call finds target null and throws.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;

public class WordsSearchResultAdapter$ItemHolder_ViewBinding implements Unbinder {
  private WordsSearchResultAdapter.ItemHolder target;

  @UiThread
  public WordsSearchResultAdapter$ItemHolder_ViewBinding(WordsSearchResultAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has another type, so a missing
    // view fails when the holder is created rather than when a row is bound.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.ivHeart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'ivHeart'", ImageView.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.progressDifficultyView = Utils.findRequiredViewAsType(source, R.id.progress_level_view, "field 'progressDifficultyView'", ProgressDifficultyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordsSearchResultAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.ivHeart = null;
    target.tvWord = null;
    target.progressDifficultyView = null;
  }
}
