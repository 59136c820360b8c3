/*
 * Binds the eight view fields of a word row holder to views found by id under a source view, and
 * nulls them again on unbind. Every field is filled during construction, before the holder's own
 * constructor goes on to use them. unbind may run only once: it drops its reference to the holder
 * first, so a repeat call throws.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;

public class EndScreenAdapter$WordItemHolder_ViewBinding implements Unbinder {
  private EndScreenAdapter.WordItemHolder target;

  @UiThread
  public EndScreenAdapter$WordItemHolder_ViewBinding(EndScreenAdapter.WordItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong type, so
    // every id here must exist in the word row layout.
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tvWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvWord'", TextView.class);
    target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavorite'", ImageView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.progressDifficultyView = Utils.findRequiredViewAsType(source, R.id.progress_level_view, "field 'progressDifficultyView'", ProgressDifficultyView.class);
    target.ivStatusIcon = Utils.findRequiredViewAsType(source, R.id.iv_status_icon, "field 'ivStatusIcon'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EndScreenAdapter.WordItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields marks this binding as spent, even though
    // the holder itself stays alive.
    this.target = null;

    target.rlItem = null;
    target.checkBox = null;
    target.tvWord = null;
    target.ivFavorite = null;
    target.ivLock = null;
    target.progressDifficultyView = null;
    target.ivStatusIcon = null;
    target.frameLayout = null;
  }
}
