/*
 * Connects CourseListWidget's bound fields to the views found under a source view, and later
 * clears them. The constructor looks up each id with findRequiredViewAsType, which fails with a
 * message naming the field if the view is absent or of another type. unbind sets every bound field
 * back to null and can succeed only once.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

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

public class CourseListWidget_ViewBinding implements Unbinder {
  private CourseListWidget target;

  /**
   * Uses the widget as its own lookup root, which matches init inflating the layout into the
   * widget itself.
   */
  @UiThread
  public CourseListWidget_ViewBinding(CourseListWidget target) {
    this(target, target);
  }

  @UiThread
  public CourseListWidget_ViewBinding(CourseListWidget target, View source) {
    this.target = target;

    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItemView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ec_course_list_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.ec_course_list_difficulty, "field 'tvInfo'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.ec_course_progress, "field 'tvProgress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ec_course_thumbnail, "field 'ivThumb'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ec_course_thumbnail_spinner, "field 'progressBar'", ProgressBar.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListWidget target = this.target;
    // Clearing target before nulling the fields is what makes a second unbind throw this exception
    // instead of silently repeating. Subclasses that override unbind must call this version, as
    // @CallSuper marks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemView = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvProgress = null;
    target.ivThumb = null;
    target.progressBar = null;
    target.ivLevelIcon = null;
    target.tvLevelNum = null;
  }
}
