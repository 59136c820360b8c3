/*
 * Wires a course result holder to the views of its row layout: the constructor finds each required
 * view by id and assigns it to the matching holder field, and unbind clears each of those fields.
 * The holder's constructor triggers this binding through ButterKnife.bind, so the fields are
 * filled before the adapter binds any data.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.presentation.widget.SearchMatchTextView;

public class CoursesSearchResultAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CoursesSearchResultAdapter.ItemHolder target;

  @UiThread
  public CoursesSearchResultAdapter$ItemHolder_ViewBinding(CoursesSearchResultAdapter.ItemHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in quotes, when the id is absent from the row or the
    // view has another type, so a layout mismatch shows up when the holder is created rather than
    // when data is bound.
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItemView'", RelativeLayout.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.ivAddCourse = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAddCourse'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", SearchMatchTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", SearchMatchTextView.class);
    target.tvUnitTitles = Utils.findRequiredViewAsType(source, R.id.tv_unit_titles, "field 'tvUnitTitles'", SearchMatchTextView.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelText = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelText'", TextView.class);
    target.tvCourseInfo = Utils.findRequiredViewAsType(source, R.id.ec_course_list_difficulty, "field 'tvCourseInfo'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesSearchResultAdapter.ItemHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail fast instead of nulling an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlItemView = null;
    target.ivThumb = null;
    target.ivAddCourse = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvUnitTitles = null;
    target.ivLevelIcon = null;
    target.tvLevelText = null;
    target.tvCourseInfo = null;
    target.tvProgress = null;
  }
}
