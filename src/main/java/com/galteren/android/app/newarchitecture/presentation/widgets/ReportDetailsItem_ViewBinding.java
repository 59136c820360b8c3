/*
 * Fills ReportDetailsItem's annotated fields with eight views found by id under the source view.
 * It also resolves four colors and two drawables through ContextCompat and reads three dimensions
 * as pixel sizes. unbind releases the target and nulls only the view fields, so the colors,
 * dimensions and drawables stay on the object.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportDetailsItem_ViewBinding implements Unbinder {
  private ReportDetailsItem target;

  @UiThread
  public ReportDetailsItem_ViewBinding(ReportDetailsItem target) {
    // Uses the item as both target and search root, matching ButterKnife.bind(this) in the item's
    // init after it inflates its layout.
    this(target, target);
  }

  @UiThread
  public ReportDetailsItem_ViewBinding(ReportDetailsItem target, View source) {
    this.target = target;

    target.itemIcon = Utils.findRequiredViewAsType(source, R.id.report_details_item_icon, "field 'itemIcon'", ImageView.class);
    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.report_details_item_title, "field 'itemTitle'", TextView.class);
    target.itemScore = Utils.findRequiredViewAsType(source, R.id.report_details_item_score, "field 'itemScore'", TextView.class);
    target.itemDiagnosis = Utils.findRequiredViewAsType(source, R.id.report_details_item_diagnosis, "field 'itemDiagnosis'", TextView.class);
    target.itemFocusArea = Utils.findRequiredViewAsType(source, R.id.report_details_item_focus_area, "field 'itemFocusArea'", TextView.class);
    // Looked up without a cast, since this field is declared as a plain View.
    target.itemScoreBar = Utils.findRequiredView(source, R.id.report_details_item_score_bar, "field 'itemScoreBar'");
    target.detailsItem = Utils.findRequiredViewAsType(source, R.id.report_details_item, "field 'detailsItem'", ViewGroup.class);
    target.detailsItemExtraContent = Utils.findRequiredViewAsType(source, R.id.report_details_item_extra_content, "field 'detailsItemExtraContent'", ViewGroup.class);
    // Colors, drawables and dimensions are all resolved from the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.blue_100 = ContextCompat.getColor(context, R.color.ec_blue_100);
    target.blue_300 = ContextCompat.getColor(context, R.color.ec_blue_300);
    target.blue_600 = ContextCompat.getColor(context, R.color.ec_blue_600);
    target.blue_500 = ContextCompat.getColor(context, R.color.ec_blue_500);
    // getDimensionPixelSize rounds to whole pixels, so these ints can be used directly as widths
    // and margins in resizeProgress and as the diagnosis image height.
    target.itemScoreWidth = res.getDimensionPixelSize(R.dimen.lt_report_item_score_width);
    target.itemMargin = res.getDimensionPixelSize(R.dimen.lt_report_item_margin);
    target.diagnosisHeight = res.getDimensionPixelSize(R.dimen.lt_report_diagnosis_image_height);
    target.expandMoreIcon = ContextCompat.getDrawable(context, R.drawable.ec_expand_more_icon);
    target.expandLessIcon = ContextCompat.getDrawable(context, R.drawable.ec_expand_less_icon);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailsItem target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIcon = null;
    target.itemTitle = null;
    target.itemScore = null;
    target.itemDiagnosis = null;
    target.itemFocusArea = null;
    target.itemScoreBar = null;
    target.detailsItem = null;
    target.detailsItemExtraContent = null;
  }
}
