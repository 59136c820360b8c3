/*
 * Connects each view field of a VideoViewHolder to a view looked up by id under a source view, and
 * later releases those fields. The constructor resolves every id through the ButterKnife Utils
 * lookups. These lookups throw if a view is missing or has the wrong class, and the quoted field
 * description in each call names the field in that error. unbind first detaches the target, then
 * nulls each field. Each instance binds exactly once and can be unbound exactly once.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class HomeInitialTopicTeaserListRecyclerViewHolder$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; null means unbind has already run, which is what the guard in
   * unbind checks.
   */
  private HomeInitialTopicTeaserListRecyclerViewHolder.VideoViewHolder target;

  /**
   * Every lookup here is required, so the tile layout passed as source must contain all of these
   * ids, even those for widget states the tile is not currently showing.
   */
  @UiThread
  public HomeInitialTopicTeaserListRecyclerViewHolder$VideoViewHolder_ViewBinding(
      HomeInitialTopicTeaserListRecyclerViewHolder.VideoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the given class, so a layout that reuses
    // an id for a different widget type fails here rather than later.
    target.item = Utils.findRequiredViewAsType(source, R.id.fl_item_view, "field 'item'", FrameLayout.class);
    target.rlVideoContainer = Utils.findRequiredViewAsType(source, R.id.rl_video_container, "field 'rlVideoContainer'", RelativeLayout.class);
    // The vocab builder and vocab progress test roots are held as plain View, so the untyped
    // lookup is enough for them.
    target.viewVocabBuilder = Utils.findRequiredView(source, R.id.vocab_builder, "field 'viewVocabBuilder'");
    target.tvVbTitle = Utils.findRequiredViewAsType(source, R.id.tv_vb_title, "field 'tvVbTitle'", TextView.class);
    target.viewVocabProgressTest = Utils.findRequiredView(source, R.id.vocab_progress_test, "field 'viewVocabProgressTest'");
    target.tvVptClassName = Utils.findRequiredViewAsType(source, R.id.tv_vpt_class_name, "field 'tvVptClassName'", TextView.class);
    target.tvVptTestName = Utils.findRequiredViewAsType(source, R.id.tv_vpt_test_name, "field 'tvVptTestName'", TextView.class);
    target.tvVPTTitle = Utils.findRequiredViewAsType(source, R.id.tv_vpt_title, "field 'tvVPTTitle'", TextView.class);
    target.tvVPTDate = Utils.findRequiredViewAsType(source, R.id.tv_vpt_date, "field 'tvVPTDate'", TextView.class);
    target.ivVPTIcon = Utils.findRequiredViewAsType(source, R.id.iv_vpt_icon, "field 'ivVPTIcon'", ImageView.class);
    target.llVPTLoader = Utils.findRequiredViewAsType(source, R.id.ll_vpt_loader, "field 'llVPTLoader'", LinearLayout.class);
    target.thumbnailImg = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_image, "field 'thumbnailImg'", ImageView.class);
    target.progressIconImg = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_progress_icon, "field 'progressIconImg'", ImageView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_duration, "field 'durationTv'", TextView.class);
    target.difficultyIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'difficultyIcon'", ImageView.class);
    target.difficultyText = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'difficultyText'", TextView.class);
    target.tvVideoTopics = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_topics, "field 'tvVideoTopics'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_title, "field 'titleTv'", TextView.class);
    target.tvDifficultyLabel = Utils.findRequiredViewAsType(source, R.id.video_difficulty_label, "field 'tvDifficultyLabel'", TextView.class);
    target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader_bg, "field 'llLoader'", LinearLayout.class);
    target.myWordsWidgetContainer = Utils.findRequiredViewAsType(source, R.id.my_words_widget_container, "field 'myWordsWidgetContainer'", RelativeLayout.class);
    target.searchWidgetContainer = Utils.findRequiredViewAsType(source, R.id.additional_thumb_container, "field 'searchWidgetContainer'", RelativeLayout.class);
    target.wordThumbnailTitle = Utils.findRequiredViewAsType(source, R.id.my_words_thumbnail_title, "field 'wordThumbnailTitle'", TextView.class);
    target.tvUpdatingLabel = Utils.findRequiredViewAsType(source, R.id.updating_label, "field 'tvUpdatingLabel'", TextView.class);
    target.ivNewVideoBanner = Utils.findRequiredViewAsType(source, R.id.iv_new_banner, "field 'ivNewVideoBanner'", ImageView.class);
    target.ivAdditionalThumb = Utils.findRequiredViewAsType(source, R.id.iv_additional_thumb, "field 'ivAdditionalThumb'", ImageView.class);
    target.ivUpdatingLabel = Utils.findRequiredViewAsType(source, R.id.avt_updating_label, "field 'ivUpdatingLabel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local before clearing the field lets the method null the holder's
    // fields after this binding has already forgotten it.
    HomeInitialTopicTeaserListRecyclerViewHolder.VideoViewHolder target = this.target;
    // A second unbind call fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the view tree, so the views can be
    // released while the holder object lives on.
    target.item = null;
    target.rlVideoContainer = null;
    target.viewVocabBuilder = null;
    target.tvVbTitle = null;
    target.viewVocabProgressTest = null;
    target.tvVptClassName = null;
    target.tvVptTestName = null;
    target.tvVPTTitle = null;
    target.tvVPTDate = null;
    target.ivVPTIcon = null;
    target.llVPTLoader = null;
    target.thumbnailImg = null;
    target.progressIconImg = null;
    target.durationTv = null;
    target.difficultyIcon = null;
    target.difficultyText = null;
    target.tvVideoTopics = null;
    target.titleTv = null;
    target.tvDifficultyLabel = null;
    target.llLoader = null;
    target.myWordsWidgetContainer = null;
    target.searchWidgetContainer = null;
    target.wordThumbnailTitle = null;
    target.tvUpdatingLabel = null;
    target.ivNewVideoBanner = null;
    target.ivAdditionalThumb = null;
    target.ivUpdatingLabel = null;
  }
}
