/*
 * Connects a ReportRecommendationsDialogItem to the children of its inflated layout. The
 * constructor finds each bound view by id under the source view, assigns it to the item's
 * package-visible fields, and routes taps on the thumbnail to dialogThumbnailClicked. unbind
 * clears those fields and the thumbnail's listener, and it may run only once. UI-thread
 * annotations mark both steps as view work.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportRecommendationsDialogItem_ViewBinding implements Unbinder {
  /**
   * Holds the item until unbind; a null value here is how unbind detects a repeat call.
   */
  private ReportRecommendationsDialogItem target;

  /**
   * The thumbnail view, kept apart from the item's field so that unbind can still remove its click
   * listener.
   */
  private View dialogThumbnailView;

  @UiThread
  public ReportRecommendationsDialogItem_ViewBinding(ReportRecommendationsDialogItem target) {
    // Uses the item as its own search root, matching items that inflate their layout into
    // themselves.
    this(target, target);
  }

  @UiThread
  public ReportRecommendationsDialogItem_ViewBinding(final ReportRecommendationsDialogItem target,
      View source) {
    this.target = target;

    View view;
    // dialogDivider is typed as View, so this lookup only requires the view to exist, not to be of
    // a particular class.
    target.dialogDivider = Utils.findRequiredView(source, R.id.report_recommendation_dialog_divider, "field 'dialogDivider'");
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_message, "field 'dialogMessage'", TextView.class);
    // The thumbnail is looked up once and cast for the field. The same instance receives the click
    // listener, so the image itself is the tap target.
    view = Utils.findRequiredView(source, R.id.report_recommendation_dialog_thumbnail, "field 'dialogThumbnail' and method 'dialogThumbnailClicked'");
    target.dialogThumbnail = Utils.castView(view, R.id.report_recommendation_dialog_thumbnail, "field 'dialogThumbnail'", ImageView.class);
    dialogThumbnailView = view;
    // Repeated taps in quick succession are filtered out before dialogThumbnailClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dialogThumbnailClicked();
      }
    });
    // Any id missing from source, or a view of the wrong class, stops binding with an exception
    // naming the field.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_title, "field 'dialogTitle'", TextView.class);
    target.dialogDifficultyIcon = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_difficulty_icon, "field 'dialogDifficultyIcon'", ImageView.class);
    target.dialogDifficulty = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_difficulty, "field 'dialogDifficulty'", TextView.class);
    target.dialogDifficultyDivider = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_difficulty_divider, "field 'dialogDifficultyDivider'", TextView.class);
    target.dialogDurationIcon = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_duration_icon, "field 'dialogDurationIcon'", ImageView.class);
    target.dialogDuration = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_duration, "field 'dialogDuration'", TextView.class);
    target.dialogDurationDivider = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_duration_divider, "field 'dialogDurationDivider'", TextView.class);
    target.dialogViewsIcon = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_views_icon, "field 'dialogViewsIcon'", ImageView.class);
    target.dialogViews = Utils.findRequiredViewAsType(source, R.id.report_recommendation_dialog_views, "field 'dialogViews'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportRecommendationsDialogItem target = this.target;
    // target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDivider = null;
    target.dialogMessage = null;
    target.dialogThumbnail = null;
    target.dialogTitle = null;
    target.dialogDifficultyIcon = null;
    target.dialogDifficulty = null;
    target.dialogDifficultyDivider = null;
    target.dialogDurationIcon = null;
    target.dialogDuration = null;
    target.dialogDurationDivider = null;
    target.dialogViewsIcon = null;
    target.dialogViews = null;

    // Detaching the listener drops the reference to the item that the thumbnail held through the
    // anonymous class.
    dialogThumbnailView.setOnClickListener(null);
    dialogThumbnailView = null;
  }
}
