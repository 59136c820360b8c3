/*
 * Binds each view field of a ClassCourseListAdapter.VocabLevelTestWidgetViewHolder to its child
 * view in the row layout by resource id, and clears those fields again on unbind. The constructor
 * looks up every view with findRequiredViewAsType, which throws if an id is absent or the view has
 * another type. unbind works at most once per binding, because it nulls target and a second call
 * then throws.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassCourseListAdapter$VocabLevelTestWidgetViewHolder_ViewBinding implements Unbinder {

  /**
   * Holder whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ClassCourseListAdapter.VocabLevelTestWidgetViewHolder target;

  @UiThread
  public ClassCourseListAdapter$VocabLevelTestWidgetViewHolder_ViewBinding(
      ClassCourseListAdapter.VocabLevelTestWidgetViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the error thrown when the view is missing or of the
    // wrong class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ec_vpt_spinner,
        "field 'progressBar'", ProgressBar.class);
    target.vptTitle = Utils.findRequiredViewAsType(source, R.id.ec_vpt_title,
        "field 'vptTitle'", TextView.class);
    target.vptSubTitle = Utils.findRequiredViewAsType(source, R.id.ec_vpt_subtitle,
        "field 'vptSubTitle'", TextView.class);
    target.vptWordCount = Utils.findRequiredViewAsType(source, R.id.ec_vpt_num_words,
        "field 'vptWordCount'", TextView.class);
    target.vptProgress = Utils.findRequiredViewAsType(source, R.id.ec_vpt_progress,
        "field 'vptProgress'", TextView.class);
    target.tvDivider = Utils.findRequiredViewAsType(source, R.id.divider,
        "field 'tvDivider'", TextView.class);
    target.vptThumbnail = Utils.findRequiredViewAsType(source, R.id.ec_vpt_thumbnail,
        "field 'vptThumbnail'", ImageView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.rl_item,
        "field 'item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassCourseListAdapter.VocabLevelTestWidgetViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above instead of
    // touching the holder again.
    this.target = null;

    target.progressBar = null;
    target.vptTitle = null;
    target.vptSubTitle = null;
    target.vptWordCount = null;
    target.vptProgress = null;
    target.tvDivider = null;
    target.vptThumbnail = null;
    target.item = null;
  }
}
