/*
 * Binds every @BindView field of LessonConfirmationDetailsFragment to the views found under a
 * given root, wires the two @OnClick handlers, and undoes all of it in unbind. The constructor
 * looks up each id and throws when a required view is missing or has the wrong class. The two
 * clickable containers are kept in their own fields so unbind can remove their listeners. unbind
 * works only once: it clears target first, throws IllegalStateException on any later call, nulls
 * every view field and detaches both listeners.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ColorFilteredImageView;

public class LessonConfirmationDetailsFragment_ViewBinding implements Unbinder {
  private LessonConfirmationDetailsFragment target;

  /**
   * Kept only so unbind can clear the click listener set on this view.
   */
  private View dialogDetailView;

  private View lessonDateTimeContainerView;

  @UiThread
  public LessonConfirmationDetailsFragment_ViewBinding(
      final LessonConfirmationDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvLessonDetailHeader = Utils.findRequiredViewAsType(source, R.id.lesson_details_header_text, "field 'tvLessonDetailHeader'", TextView.class);
    target.tvLessonTimezone = Utils.findRequiredViewAsType(source, R.id.lesson_timezone, "field 'tvLessonTimezone'", TextView.class);
    target.tvLessonDate = Utils.findRequiredViewAsType(source, R.id.lesson_date, "field 'tvLessonDate'", TextView.class);
    target.tvTutorName = Utils.findRequiredViewAsType(source, R.id.tutor_name, "field 'tvTutorName'", TextView.class);
    target.tutorProfileSpinner = Utils.findRequiredViewAsType(source, R.id.tutor_profile_spinner, "field 'tutorProfileSpinner'", ProgressBar.class);
    target.tutorProfile = Utils.findRequiredViewAsType(source, R.id.tutor_profile, "field 'tutorProfile'", ImageView.class);
    // Looked up as a plain View first, so the same instance can be cast into the field, stored for
    // unbind and given a click listener.
    view = Utils.findRequiredView(source, R.id.rl_dialog_detail_container, "field 'rlDialogDetailContainer' and method 'onDialogDetailClick'");
    target.rlDialogDetailContainer = Utils.castView(view, R.id.rl_dialog_detail_container, "field 'rlDialogDetailContainer'", RelativeLayout.class);
    dialogDetailView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not run onDialogDetailClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialogDetailClick();
      }
    });
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivDialogThumb = Utils.findRequiredViewAsType(source, R.id.iv_dialog_thumb, "field 'ivDialogThumb'", ImageView.class);
    // The field is a plain View, so no type check is needed for it.
    target.dialogDetailDivider = Utils.findRequiredView(source, R.id.dialog_detail_divider, "field 'dialogDetailDivider'");
    target.tutorSkypeIcon = Utils.findRequiredViewAsType(source, R.id.tutor_skype_icon, "field 'tutorSkypeIcon'", ImageView.class);
    target.tutorSkypeLabel = Utils.findRequiredViewAsType(source, R.id.tutor_skype_label, "field 'tutorSkypeLabel'", TextView.class);
    target.contactDetailsMessage = Utils.findRequiredViewAsType(source, R.id.contact_details_message, "field 'contactDetailsMessage'", TextView.class);
    target.contactInformationCardView = Utils.findRequiredViewAsType(source, R.id.contact_information_view, "field 'contactInformationCardView'", CardView.class);
    target.notSupportedCardView = Utils.findRequiredViewAsType(source, R.id.not_supported_message, "field 'notSupportedCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.lesson_date_time_container, "field 'lessonDateTimeContainer' and method 'onRescheduleClicked'");
    target.lessonDateTimeContainer = Utils.castView(view, R.id.lesson_date_time_container, "field 'lessonDateTimeContainer'", RelativeLayout.class);
    lessonDateTimeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRescheduleClicked();
      }
    });
    target.lessonDetailsRightArrow = Utils.findRequiredViewAsType(source, R.id.lesson_time_details_right_arrow, "field 'lessonDetailsRightArrow'", ColorFilteredImageView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonConfirmationDetailsFragment target = this.target;
    // target is cleared before the fields are nulled, so a second unbind fails with this exception
    // instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLessonDetailHeader = null;
    target.tvLessonTimezone = null;
    target.tvLessonDate = null;
    target.tvTutorName = null;
    target.tutorProfileSpinner = null;
    target.tutorProfile = null;
    target.rlDialogDetailContainer = null;
    target.tvDialogTitle = null;
    target.ivDialogThumb = null;
    target.dialogDetailDivider = null;
    target.tutorSkypeIcon = null;
    target.tutorSkypeLabel = null;
    target.contactDetailsMessage = null;
    target.contactInformationCardView = null;
    target.notSupportedCardView = null;
    target.lessonDateTimeContainer = null;
    target.lessonDetailsRightArrow = null;
    target.loadingContainer = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the fragment reachable.
    dialogDetailView.setOnClickListener(null);
    dialogDetailView = null;
    lessonDateTimeContainerView.setOnClickListener(null);
    lessonDateTimeContainerView = null;
  }
}
