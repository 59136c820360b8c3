/*
 * Renders one expandable report row. The row holds a title, a numeric score and a bar whose color
 * and width follow the score, plus an optional focus-area label, an HTML diagnosis and any extra
 * views callers add. The collapsed flag records the state, and toggleContent flips it through
 * collapseContent, which hides or shows the diagnosis and extra content and swaps the expand icon.
 * The diagnosis appears on expand only if setShowDiagnosis(true) came first. resizeProgress reads
 * the stored score, so setScore should be called before it.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.util.EcImageGetter;
import com.squareup.picasso.Picasso;

public class ReportDetailsItem extends RelativeLayout {

  @BindView(R.id.report_details_item_icon) ImageView itemIcon;
  @BindView(R.id.report_details_item_title) TextView itemTitle;
  @BindView(R.id.report_details_item_score) TextView itemScore;
  @BindView(R.id.report_details_item_diagnosis) TextView itemDiagnosis;
  @BindView(R.id.report_details_item_focus_area) TextView itemFocusArea;
  @BindView(R.id.report_details_item_score_bar) View itemScoreBar;
  @BindView(R.id.report_details_item) ViewGroup detailsItem;
  @BindView(R.id.report_details_item_extra_content) ViewGroup detailsItemExtraContent;
  @BindColor(R.color.ec_blue_100) int blue_100;
  @BindColor(R.color.ec_blue_300) int blue_300;
  @BindColor(R.color.ec_blue_600) int blue_600;
  @BindColor(R.color.ec_blue_500) int blue_500;
  @BindDimen(R.dimen.lt_report_item_score_width) int itemScoreWidth;
  @BindDimen(R.dimen.lt_report_item_margin) int itemMargin;
  @BindDimen(R.dimen.lt_report_diagnosis_image_height) int diagnosisHeight;
  @BindDrawable(R.drawable.ec_expand_more_icon) Drawable expandMoreIcon;
  @BindDrawable(R.drawable.ec_expand_less_icon) Drawable expandLessIcon;

  /**
   * Read by toggleContent to choose the direction; setCollapsed changes only this flag and leaves
   * the views as they are.
   */
  private boolean collapsed;
  private int score;
  private String sectionName;
  private String sessionType;
  private boolean showDiagnosis;

  public ReportDetailsItem(Context context) {
    super(context);
    init();
  }

  public ReportDetailsItem(
      Context context,
      AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ReportDetailsItem(
      Context context,
      AttributeSet attrs,
      int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.report_details_item, this);
    ButterKnife.bind(this);
    initializeUi();
  }

  /**
   * Only the flag is set here, so the child views keep their layout visibility until
   * collapseContent runs.
   */
  private void initializeUi() {
    setCollapsed(true);
    setClickable(true);
  }

  public void setSectionName(String sectionName) {
    this.sectionName = sectionName;
  }

  public String getSectionName() {
    return sectionName;
  }

  public void setSessionType(String sessionType) {
    this.sessionType = sessionType;
  }

  public String getSessionType() {
    return sessionType;
  }

  public void toggleContent() {
    if (!collapsed) {
      collapseContent(true); //slide up
    } else {
      collapseContent(false); //slide down
    }
  }

  /**
   * The icon tint is applied on every call; collapsing hides both parts, and expanding shows the
   * extra content, plus the diagnosis only when showDiagnosis is set.
   */
  public void collapseContent(boolean collapse) {
    itemIcon.setColorFilter(blue_500, PorterDuff.Mode.MULTIPLY);

    if (collapse) {
      itemDiagnosis.setVisibility(GONE);
      detailsItemExtraContent.setVisibility(GONE);
      itemIcon.setImageDrawable(expandMoreIcon);
    } else {
      if(showDiagnosis) itemDiagnosis.setVisibility(VISIBLE);
      detailsItemExtraContent.setVisibility(VISIBLE);
      itemIcon.setImageDrawable(expandLessIcon);
    }

    collapsed = collapse;
  }

  /**
   * Also picks the bar color and makes the bar visible; the bar keeps its width until
   * resizeProgress is called.
   */
  public void setScore(int score) {
    this.score = score;
    itemScore.setText(Integer.toString(score));
    setScoreBarColor(score);
    showScoreBar(true);
  }

  public void setTitle(String itemName) {
    itemTitle.setText(itemName);
  }

  public void showFocusArea(boolean showFoucusArea) {
    if (showFoucusArea) {
      itemFocusArea.setVisibility(VISIBLE);
    } else {
      itemFocusArea.setVisibility(GONE);
    }
  }

  public void showScoreBar(boolean showScore) {
    if (showScore) {
      itemScoreBar.setVisibility(VISIBLE);
    } else {
      itemScoreBar.setVisibility(GONE);
    }
  }

  public void showScore(boolean showScore) {
    if (showScore) {
      itemScore.setVisibility(VISIBLE);
    } else {
      itemScore.setVisibility(GONE);
    }
  }

  /**
   * Bands: up to 25 uses blue_100, 26 to 55 uses blue_300, and above 55 uses blue_600, so 25, 26
   * and 56 fall in the three bands in turn; negative scores fall in the first band.
   */
  private void setScoreBarColor(int score) {
    if (score <= 25) {
      itemScoreBar.setBackgroundColor(blue_100);
    } else if (score > 25 && score <= 55) {
      itemScoreBar.setBackgroundColor(blue_300);
    } else { //score > 55
      itemScoreBar.setBackgroundColor(blue_600);
    }
  }

  /**
   * The bar's width is the score's share of the space left after the score label and two margins.
   * With parentWidth 300 and padding 20 the width becomes 320, and subtracting 40 + 2 * 10 = 60
   * leaves 260. A score of 50 then gives 130 px, with integer division truncating.
   */
  public void resizeProgress(int parentWidth) {
    int ps = getPaddingRight() + getPaddingLeft();
    parentWidth += ps;

    int diagnosisWidth = itemScoreWidth + (itemMargin * 2);
    int availableWidth = parentWidth - diagnosisWidth;
    int width = (score * availableWidth) / 100;

    ViewGroup.LayoutParams params = itemScoreBar.getLayoutParams();
    params.width = width;
    itemScoreBar.setLayoutParams(params);
  }

  /**
   * Parses the diagnosis as HTML, passing any img tags to an EcImageGetter built from this
   * TextView, the resources, a Picasso instance and diagnosisHeight.
   */
  public void setDiagnosis(String diagnosis) {
    itemDiagnosis.setText(Html.fromHtml(
        diagnosis,
        new EcImageGetter(itemDiagnosis, getResources(), Picasso.with(getContext()), diagnosisHeight),
        null
    ));
  }

  /**
   * Views accumulate, since nothing here removes earlier ones, and they are visible only while the
   * container is shown.
   */
  public void addExtraContent(View pluggableView) {
    detailsItemExtraContent.addView(pluggableView);
  }

  public void setCollapsed(boolean collapsed) {
    this.collapsed = collapsed;
  }

  public boolean isCollapsed() {
    return collapsed;
  }

  public void setShowDiagnosis(boolean showDiagnosis) {
    this.showDiagnosis = showDiagnosis;
  }
}
