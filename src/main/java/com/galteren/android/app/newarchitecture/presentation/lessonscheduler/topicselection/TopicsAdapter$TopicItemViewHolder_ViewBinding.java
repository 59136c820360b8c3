/*
 * Fills each view field of a topic row holder by resource id from the inflated row, and releases
 * them all on unbind. Utils.findRequiredViewAsType fails with the quoted field name when a view is
 * missing or has another type. Some ids do not match their field names; for example,
 * fl_thumbnail_container is stored as rlThumbnailContainer. unbind may run once: it clears the
 * holder reference first and then nulls the nine view fields.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class TopicsAdapter$TopicItemViewHolder_ViewBinding implements Unbinder {
  private TopicsAdapter.TopicItemViewHolder target;

  @UiThread
  public TopicsAdapter$TopicItemViewHolder_ViewBinding(TopicsAdapter.TopicItemViewHolder target,
      View source) {
    this.target = target;

    // The view with id fl_thumbnail_container is read as a RelativeLayout, so the layout must
    // declare a view of that type under this id.
    target.rlThumbnailContainer = Utils.findRequiredViewAsType(source, R.id.fl_thumbnail_container, "field 'rlThumbnailContainer'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_image, "field 'ivThumb'", ImageView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelText = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelText'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_topics, "field 'tvLabel'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_topic_item, "field 'flItem'", FrameLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.flLevelHolder = Utils.findRequiredViewAsType(source, R.id.fl_difficulty_holder, "field 'flLevelHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsAdapter.TopicItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the holder reference is nulled before the fields, any later unbind throws instead of
    // clearing the fields a second time.
    this.target = null;

    target.rlThumbnailContainer = null;
    target.ivThumb = null;
    target.ivLevelIcon = null;
    target.tvLevelText = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.flItem = null;
    target.rlItem = null;
    target.flLevelHolder = null;
  }
}
