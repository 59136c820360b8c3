/*
 * Fills the nine view fields of a course row holder from the inflated row layout and clears them
 * again on unbind. The constructor runs from ButterKnife.bind inside the ItemHolder constructor.
 * So every field is set before that constructor hides the thumbnail spinner, and before the
 * adapter's bind step reads any of them.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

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

public class CoursesItemAdapter$ItemHolder_ViewBinding implements Unbinder {
  private CoursesItemAdapter.ItemHolder target;

  @UiThread
  public CoursesItemAdapter$ItemHolder_ViewBinding(CoursesItemAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name goes into the error raised when the view is absent, so a row layout lacking any
    // of these ids fails while the holder is being created.
    target.rlItemView = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItemView'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.ec_course_list_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.ec_course_list_difficulty, "field 'tvInfo'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.ec_course_progress, "field 'tvProgress'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ec_course_thumbnail, "field 'ivThumb'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ec_course_thumbnail_spinner, "field 'progressBar'", ProgressBar.class);
    target.ivLevelIcon = Utils.findRequiredViewAsType(source, R.id.video_difficulty_icon, "field 'ivLevelIcon'", ImageView.class);
    target.tvLevelNum = Utils.findRequiredViewAsType(source, R.id.video_difficulty_text, "field 'tvLevelNum'", TextView.class);
    target.tvPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.course_item_purchased_label, "field 'tvPurchaseLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursesItemAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind hits the check above.
    this.target = null;

    target.rlItemView = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvProgress = null;
    target.ivThumb = null;
    target.progressBar = null;
    target.ivLevelIcon = null;
    target.tvLevelNum = null;
    target.tvPurchaseLabel = null;
  }
}
