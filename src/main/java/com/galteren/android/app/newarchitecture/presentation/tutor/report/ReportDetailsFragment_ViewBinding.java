/*
 * Binds the fragment's view, colour and string fields from a root view, and later clears the view
 * fields. The constructor looks up each view id under source, requiring it to exist with the
 * expected type. It then reads two colours through ContextCompat and ten strings from the source
 * view's resources. unbind nulls only the fourteen view fields, leaving colours and strings in
 * place. It works once, because it drops its target reference.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.ReportDetailsItem;

public class ReportDetailsFragment_ViewBinding implements Unbinder {
  private ReportDetailsFragment target;

  @UiThread
  public ReportDetailsFragment_ViewBinding(ReportDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field given in the description string.
    target.ltItemOverallComment = Utils.findRequiredViewAsType(source, R.id.lt_report_details_overall_comment, "field 'ltItemOverallComment'", ReportDetailsItem.class);
    target.ltItemComprehension = Utils.findRequiredViewAsType(source, R.id.lt_report_details_comprehension, "field 'ltItemComprehension'", ReportDetailsItem.class);
    target.ltItemGrammar = Utils.findRequiredViewAsType(source, R.id.lt_report_details_grammar, "field 'ltItemGrammar'", ReportDetailsItem.class);
    target.ltItemCommunication = Utils.findRequiredViewAsType(source, R.id.lt_report_details_communication, "field 'ltItemCommunication'", ReportDetailsItem.class);
    target.ltItemPronunciation = Utils.findRequiredViewAsType(source, R.id.lt_report_details_pronunciation, "field 'ltItemPronunciation'", ReportDetailsItem.class);
    target.ltItemFluency = Utils.findRequiredViewAsType(source, R.id.lt_report_details_fluency, "field 'ltItemFluency'", ReportDetailsItem.class);
    target.glItemPronunciation = Utils.findRequiredViewAsType(source, R.id.gl_report_details_pronunciation, "field 'glItemPronunciation'", ReportDetailsItem.class);
    target.glItemGrammar = Utils.findRequiredViewAsType(source, R.id.gl_report_details_grammar, "field 'glItemGrammar'", ReportDetailsItem.class);
    target.glItemComprehension = Utils.findRequiredViewAsType(source, R.id.gl_report_details_comprehension, "field 'glItemComprehension'", ReportDetailsItem.class);
    target.reportDetailsFragment = Utils.findRequiredViewAsType(source, R.id.report_details_fragment, "field 'reportDetailsFragment'", ViewGroup.class);
    target.ltReportDetailsItemContainer = Utils.findRequiredViewAsType(source, R.id.lt_report_details_items_container, "field 'ltReportDetailsItemContainer'", ViewGroup.class);
    target.glReportDetailsItemContainer = Utils.findRequiredViewAsType(source, R.id.gl_report_details_items_container, "field 'glReportDetailsItemContainer'", ViewGroup.class);
    // The width holder is a plain View field, so it is looked up without a type check.
    target.reportDetailsWidthHolder = Utils.findRequiredView(source, R.id.report_detail_width_holder, "field 'reportDetailsWidthHolder'");
    target.reportDetailsTitle = Utils.findRequiredViewAsType(source, R.id.report_details_title, "field 'reportDetailsTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves the colour for the running API level. The strings below come
    // from the same context's Resources.
    target.red_500 = ContextCompat.getColor(context, R.color.ec_red_500);
    target.blue_500 = ContextCompat.getColor(context, R.color.ec_blue_500);
    target.overallComment = res.getString(R.string.lt_report_overall_comment);
    target.comprehension = res.getString(R.string.lt_report_comprehension);
    target.grammarVocabulary = res.getString(R.string.lt_report_grammar_vocabulary);
    target.communication = res.getString(R.string.lt_report_communication);
    target.pronunciation = res.getString(R.string.lt_report_pronunciation);
    target.fluency = res.getString(R.string.lt_report_fluency);
    target.incorrect = res.getString(R.string.lt_report_incorrect);
    target.correct = res.getString(R.string.lt_report_correct);
    target.ltTestDetails = res.getString(R.string.lt_report_breakdown);
    target.glDetailedFeedback = res.getString(R.string.report_detailed_feedback);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailsFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing an unknown
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the destroyed view hierarchy be collected while the
    // fragment object lives on.
    target.ltItemOverallComment = null;
    target.ltItemComprehension = null;
    target.ltItemGrammar = null;
    target.ltItemCommunication = null;
    target.ltItemPronunciation = null;
    target.ltItemFluency = null;
    target.glItemPronunciation = null;
    target.glItemGrammar = null;
    target.glItemComprehension = null;
    target.reportDetailsFragment = null;
    target.ltReportDetailsItemContainer = null;
    target.glReportDetailsItemContainer = null;
    target.reportDetailsWidthHolder = null;
    target.reportDetailsTitle = null;
  }
}
