/*
 * Connects the eight view fields of a word row holder to views looked up by id in the row's source
 * view, and later sets every one of them back to null. The constructor fills all fields at once
 * and fails on the first missing or mistyped view, so a layout must contain every id listed here.
 * unbind may run only once; the target reference is cleared first, so a second call throws instead
 * of touching the holder again.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;

public class WordSelectionAdapter$ItemHolder_ViewBinding implements Unbinder {
  private WordSelectionAdapter.ItemHolder target;

  @UiThread
  public WordSelectionAdapter$ItemHolder_ViewBinding(WordSelectionAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not the named class, throws with
    // the field name in the message, and the fields before it stay assigned.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    // The progress widget is looked up by the progress_level_view id even though the field is
    // named for both progress and difficulty.
    target.progressDifficultyView = Utils.findRequiredViewAsType(source, R.id.progress_level_view, "field 'progressDifficultyView'", ProgressDifficultyView.class);
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    target.tvWordDefinition = Utils.findRequiredViewAsType(source, R.id.tv_word_definition, "field 'tvWordDefinition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSelectionAdapter.ItemHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views; reading any of them
    // afterwards gives null.
    target.rlItem = null;
    target.checkBox = null;
    target.tvWord = null;
    target.ivFavorite = null;
    target.ivLock = null;
    target.progressDifficultyView = null;
    target.ivStatusIcon = null;
    target.tvWordDefinition = null;
  }
}
