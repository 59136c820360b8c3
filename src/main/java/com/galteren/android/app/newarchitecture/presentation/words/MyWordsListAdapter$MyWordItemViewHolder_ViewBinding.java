/*
 * Connects a MyWordItemViewHolder to the views of its item layout and detaches them again. The
 * constructor looks up nine views by resource id under the given source view and stores each in
 * the matching holder field. unbind drops the stored target and nulls those same nine fields. A
 * binding can be unbound only once: a second call finds no target and throws.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;

public class MyWordsListAdapter$MyWordItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; null once unbind has run, which marks the binding as
   * cleared.
   */
  private MyWordsListAdapter.MyWordItemViewHolder target;

  @UiThread
  public MyWordsListAdapter$MyWordItemViewHolder_ViewBinding(MyWordsListAdapter.MyWordItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // so the layout must contain all nine ids. The quoted field name is only used in that error
    // message.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeLayout'", SwipeRevealLayout.class);
    target.myWordItemContainer = Utils.findRequiredViewAsType(source, R.id.my_word_item_container, "field 'myWordItemContainer'", RelativeLayout.class);
    target.cbMyWord = Utils.findRequiredViewAsType(source, R.id.cb_mywords_item, "field 'cbMyWord'", CheckBox.class);
    target.tvMyWord = Utils.findRequiredViewAsType(source, R.id.tv_word, "field 'tvMyWord'", TextView.class);
    target.progressDifficultyView = Utils.findRequiredViewAsType(source, R.id.progress_difficulty_view, "field 'progressDifficultyView'", ProgressDifficultyView.class);
    target.ivFavoriteAction = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'ivFavoriteAction'", ImageView.class);
    target.favoriteContainer = Utils.findRequiredViewAsType(source, R.id.favoriteContainer, "field 'favoriteContainer'", LinearLayout.class);
    target.removeContainer = Utils.findRequiredViewAsType(source, R.id.removeContainer, "field 'removeContainer'", LinearLayout.class);
    target.tvAddBackSwipe = Utils.findRequiredViewAsType(source, R.id.tv_swipe_add_back, "field 'tvAddBackSwipe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordsListAdapter.MyWordItemViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently null an already-cleared
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even if a later step fails.
    this.target = null;

    target.swipeLayout = null;
    target.myWordItemContainer = null;
    target.cbMyWord = null;
    target.tvMyWord = null;
    target.progressDifficultyView = null;
    target.ivFavoriteAction = null;
    target.favoriteContainer = null;
    target.removeContainer = null;
    target.tvAddBackSwipe = null;
  }
}
