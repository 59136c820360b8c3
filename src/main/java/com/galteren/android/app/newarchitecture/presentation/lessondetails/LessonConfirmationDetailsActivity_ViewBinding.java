/*
 * Connects the activity's header text view and root layout to views in the layout through
 * ButterKnife, and releases them on unbind. The one-argument constructor uses the window's decor
 * view as the place to look for views. The parent binding runs first, and it is released last,
 * after this class has cleared its own fields.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseSettingsActivity_ViewBinding;

public class LessonConfirmationDetailsActivity_ViewBinding extends BaseSettingsActivity_ViewBinding {
  private LessonConfirmationDetailsActivity target;

  @UiThread
  public LessonConfirmationDetailsActivity_ViewBinding(LessonConfirmationDetailsActivity target) {
    // Looks up views under the whole window's decor view, so any view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonConfirmationDetailsActivity_ViewBinding(LessonConfirmationDetailsActivity target, View source) {
    // The parent class binds its own views before this class binds the two activity-specific
    // fields.
    super(target, source);

    this.target = target;

    // Throws if a view is missing or has the wrong type, and the field description is used in the
    // error message.
    target.tvLessonDetailHeader = Utils.findRequiredViewAsType(source, R.id.lesson_details_header_text, "field 'tvLessonDetailHeader'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LessonConfirmationDetailsActivity target = this.target;
    // A second call to unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonDetailHeader = null;
    target.parentLayout = null;

    // The parent bindings are released only after this class's own fields have been nulled.
    super.unbind();
  }
}
