/*
 * Wires fifteen views from a dialog row layout into the matching holder fields and releases them
 * again. The constructor resolves each id against the row's root view, so every id must exist in
 * the inflated layout with the expected widget type. unbind clears its own target reference before
 * nulling the same fields, so a second call throws instead of clearing twice.
 */
package com.galteren.android.app.newarchitecture.presentation.browse.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class BrowseItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private BrowseItemAdapter.ItemHolder target;

  @UiThread
  public BrowseItemAdapter$ItemHolder_ViewBinding(BrowseItemAdapter.ItemHolder target, View source) {
    this.target = target;

    target.ivDialogThumb = Utils.findRequiredViewAsType(source, R.id.ec_dialog_thumbnail, "field 'ivDialogThumb'", ImageView.class);
    target.ivNewBanner = Utils.findRequiredViewAsType(source, R.id.ec_dialog_new_banner, "field 'ivNewBanner'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.ec_dialog_duration, "field 'tvDuration'", TextView.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.ec_dialog_progress_indicator, "field 'progressIndicator'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.ec_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.ec_dialog_difficulty, "field 'tvLevel'", TextView.class);
    target.tvLevelLabel = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_label, "field 'tvLevelLabel'", TextView.class);
    target.tvVideoDuration = Utils.findRequiredViewAsType(source, R.id.ec_video_duration, "field 'tvVideoDuration'", TextView.class);
    // The holder's own itemView field receives the metadata container, not the row root; the
    // adapter attaches its click listeners to this view.
    target.itemView = Utils.findRequiredViewAsType(source, R.id.dialog_list_item_meta_container, "field 'itemView'", LinearLayout.class);
    target.tvDividerOne = Utils.findRequiredViewAsType(source, R.id.ec_dialog_divider_1, "field 'tvDividerOne'", TextView.class);
    target.tvDividerTwo = Utils.findRequiredViewAsType(source, R.id.ec_dialog_divider_2, "field 'tvDividerTwo'", TextView.class);
    target.tvDialogTopics = Utils.findRequiredViewAsType(source, R.id.ec_dialog_topics, "field 'tvDialogTopics'", TextView.class);
    // This field and myWordsContainer belong to the word-quiz variant of the row, because one
    // layout serves both row kinds.
    target.myWordThumbTitle = Utils.findRequiredViewAsType(source, R.id.my_words_widget_text, "field 'myWordThumbTitle'", TextView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader_bg, "field 'llLoader'", LinearLayout.class);
    target.myWordsContainer = Utils.findRequiredViewAsType(source, R.id.my_words_widget_container, "field 'myWordsContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the nulling below still
    // reaches the holder.
    BrowseItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogThumb = null;
    target.ivNewBanner = null;
    target.tvDuration = null;
    target.progressIndicator = null;
    target.tvDialogTitle = null;
    target.tvLevel = null;
    target.tvLevelLabel = null;
    target.tvVideoDuration = null;
    target.itemView = null;
    target.tvDividerOne = null;
    target.tvDividerTwo = null;
    target.tvDialogTopics = null;
    target.myWordThumbTitle = null;
    target.llLoader = null;
    target.myWordsContainer = null;
  }
}
