/*
 * Fills the eleven view fields of a search result row holder from the inflated row layout, and
 * clears them again on unbind. ButterKnife.bind(this, v) in ItemHolder finds this class by
 * appending "_ViewBinding" to the holder's binary name, VideosSearchResultAdapter$ItemHolder. The
 * field names and types here must therefore stay in step with ItemHolder's @BindView fields.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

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
import com.galteren.android.core.newarchitecture.presentation.widget.SearchMatchTextView;

public class VideosSearchResultAdapter$ItemHolder_ViewBinding implements Unbinder {
  private VideosSearchResultAdapter.ItemHolder target;

  @UiThread
  public VideosSearchResultAdapter$ItemHolder_ViewBinding(VideosSearchResultAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in dialog_search_result_item with a matching type.
    // A missing or mismatched view throws, and the quoted field name appears in the message.
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItemView'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_duration, "field 'tvDuration'", TextView.class);
    // These four text fields are SearchMatchTextView, which populateItem needs for setHighlight
    // and disableStartEllipsis.
    target.tvTopics = Utils.findRequiredViewAsType(source, R.id.tv_topics, "field 'tvTopics'", SearchMatchTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SearchMatchTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", SearchMatchTextView.class);
    target.tvTranscript = Utils.findRequiredViewAsType(source, R.id.tv_transcript, "field 'tvTranscript'", SearchMatchTextView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelText = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelText'", TextView.class);
    target.flLevelContainer = Utils.findRequiredViewAsType(source, R.id.fl_difficulty_holder, "field 'flLevelContainer'", FrameLayout.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.video_thumbnail_progress_icon, "field 'progressIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosSearchResultAdapter.ItemHolder target = this.target;
    // Guards against a second unbind. The target is cleared before the fields, so any later call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.rlItemView = null;
    target.ivThumb = null;
    target.tvDuration = null;
    target.tvTopics = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvTranscript = null;
    target.ivLevelIcon = null;
    target.tvLevelText = null;
    target.flLevelContainer = null;
    target.progressIndicator = null;
  }
}
