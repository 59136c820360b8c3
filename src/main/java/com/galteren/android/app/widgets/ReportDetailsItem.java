/*
 * Shows one expandable report row: a title, a numeric score with a coloured bar whose width
 * follows that score, an HTML diagnosis, and a container for extra views. Callers set the score,
 * diagnosis and showDiagnosis flag, then call resizeProgress once the parent width is known. A tap
 * flips the collapsed flag through toggleContent, which calls collapseContent to hide or show the
 * diagnosis and extra content and swap the arrow icon, and then logs an analytics event. The view
 * and resource fields are filled in only by the subclass with the trailing underscore, so
 * instances should come from that subclass.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcImageGetter;
import com.galteren.android.core.util.UITools;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.DrawableRes;

@EViewGroup(R.layout.lt_report_details_item)
public class ReportDetailsItem extends RelativeLayout {
    @ViewById
    TextView lt_report_details_item_title;
    @ViewById
    ImageView lt_report_details_item_icon;
    @ViewById
    TextView lt_report_details_item_score;
    @ViewById
    TextView lt_report_details_item_diagnosis;
    @ViewById
    View lt_report_details_item_score_bar;
    @ViewById
    ViewGroup lt_report_details_item;
    @ViewById
    ViewGroup lt_report_details_item_extra_content;
    @ViewById
    TextView lt_report_details_item_focus_area;
    @DimensionPixelSizeRes
    int lt_report_item_score_width;
    @DimensionPixelSizeRes
    int lt_report_item_margin;
    /**
     * Holds the collapsed state that toggleContent reads. init sets it to true no matter what the
     * layout shows, and after that only collapseContent and setCollapsed change it.
     */
    private boolean collapsed;

    @DrawableRes
    Drawable ec_expand_more_icon;
    @DrawableRes
    Drawable ec_expand_less_icon;

    @ColorRes
    int ec_blue_100;
    @ColorRes
    int ec_blue_300;
    @ColorRes
    int ec_blue_600;

    /**
     * Holds the last value from setScore for resizeProgress. It stays 0 until setScore runs, and a
     * score of 0 gives a zero-width bar.
     */
    private int score;
    /**
     * When false, expanding leaves the diagnosis text hidden; collapsing hides it either way.
     */
    private boolean showDiagnosis;

    public ReportDetailsItem(Context context) {
        super(context);

        init();
    }

    public ReportDetailsItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Both constructors call this before any view or resource field is bound, so it only sets
     * state and the click listener, making the whole row the touch target.
     */
    private void init() {
        setCollapsed(true);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs before sendGaEvent, so the event reads the diagnosis visibility
                // after the change. The view's tag must be a String or null, because any other
                // type fails the cast.
                ReportDetailsItem.this.toggleContent();

                // GA
                sendGaEvent((String)v.getTag());
            }
        });
    }

    private void sendGaEvent(String pos) {
        final String status = lt_report_details_item_diagnosis.getVisibility() == View.VISIBLE ? "Collapse" : "Expand";

        EcGaManager.getInstance().sendGaEvent("TutorReport", status,
                EcGaEventsUtil.getLtReportTestDetailsEvent(EcConstants.SessionType.LT.name(), pos),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    /**
     * Hides or shows the diagnosis and the extra content together, swaps the arrow icon, then
     * records the new state. Expanding shows the diagnosis only if setShowDiagnosis(true) was
     * called first, so set that flag before expanding.
     */
    public void collapseContent(boolean collapse) {
        if (collapse) {
            UITools.hide(lt_report_details_item_diagnosis);
            UITools.hide(lt_report_details_item_extra_content);

            lt_report_details_item_icon.setImageDrawable(ec_expand_more_icon);
        } else {
            if (showDiagnosis) {
                UITools.show(lt_report_details_item_diagnosis);
            }

            UITools.show(lt_report_details_item_extra_content);

            lt_report_details_item_icon.setImageDrawable(ec_expand_less_icon);
        }

        collapsed = collapse;
    }

    /**
     * Chooses the direction from the stored flag, not from the views' visibility, so it relies on
     * collapsed matching what collapseContent last applied.
     */
    private void toggleContent() {
        if (!collapsed) {
            collapseContent(true);
        } else {
            collapseContent(false);
        }
    }

    public void setTitle(String title) {
        lt_report_details_item_title.setText(title);
    }

    /**
     * Stores the score for resizeProgress, prints it, colours the bar and makes the bar visible.
     * The bar width does not change here, so call resizeProgress afterwards.
     */
    public void setScore(int score) {
        this.score = score;

        lt_report_details_item_score.setText(Integer.toString(score));

        setScoreBarColor(this.score);

        showBar(true);
    }

    public void showBar(boolean show) {
        if (show) {
            UITools.show(lt_report_details_item_score_bar);
        } else {
            UITools.hide(lt_report_details_item_score_bar);
        }
    }

    public void showScore(boolean show) {
        if (show) {
            UITools.show(lt_report_details_item_score);
        } else {
            UITools.hide(lt_report_details_item_score);
        }
    }

    /**
     * Uses three bands: 25 and below (negatives included) gets ec_blue_100, 26 to 55 gets
     * ec_blue_300, and anything above 55 gets ec_blue_600. For example, 25 gives blue_100, 40
     * gives blue_300 and 56 gives blue_600.
     */
    private void setScoreBarColor(int score) {
        if (score <= 25) {
            lt_report_details_item_score_bar.setBackgroundColor(ec_blue_100);
        } else if ((score > 25) && (score <= 55)) {
            lt_report_details_item_score_bar.setBackgroundColor(ec_blue_300);
        } else {
            lt_report_details_item_score_bar.setBackgroundColor(ec_blue_600);
        }
    }

    /**
     * Renders the string as HTML. EcImageGetter receives the target TextView, Picasso and a fixed
     * pixel height for inline images, and no tag handler is passed.
     */
    public void setDiagnosis(String diagnosis) {
        final Resources resources = getContext().getResources();
        final Picasso picasso = Picasso.with(getContext());
        final int diagnosisImageHeight = resources.getDimensionPixelSize(R.dimen.lt_report_diagnosis_image_height);

        lt_report_details_item_diagnosis.setText(Html.fromHtml(diagnosis,
                new EcImageGetter(lt_report_details_item_diagnosis, resources, picasso, diagnosisImageHeight), null));
    }

    public void setShowDiagnosis(boolean showDiagnosis) {
        this.showDiagnosis = showDiagnosis;
    }

    public void showFocusArea(boolean show) {
        if (show) {
            UITools.show(lt_report_details_item_focus_area);
        } else {
            UITools.hide(lt_report_details_item_focus_area);
        }
    }

    /**
     * Scales the bar to score percent of the available width, multiplying before dividing so
     * integer truncation happens only once. Example with zero padding, score width 100 px, margin
     * 20 px and parentWidth 1000: the maximum is 1000 - (100 + 40) = 860, and score 50 gives 860 *
     * 50 / 100 = 430 px.
     */
    public void resizeProgress(int parentWidth) {
        final int paddings = getPaddingRight() + getPaddingLeft();
        final int margins = lt_report_item_margin * 2;
        final int progressMaxWidth = parentWidth + paddings - (lt_report_item_score_width + margins);
        final int newWidth = progressMaxWidth * score / 100;

        final ViewGroup.LayoutParams params = lt_report_details_item_score_bar.getLayoutParams();
        params.width = newWidth;

        lt_report_details_item_score_bar.setLayoutParams(params);
    }

    /**
     * Added children are hidden and shown along with the container whenever collapseContent runs.
     */
    public void addExtraContent(View extraContent) {
        lt_report_details_item_extra_content.addView(extraContent);
    }

    private void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
