/*
 * Shows one recommended dialog as a row: it inflates its layout into itself, binds the children
 * with ButterKnife, and fills title, difficulty, duration, view count and thumbnail from a
 * TutorDialogRecommendationModel in update. The dialog id kept by update and the separately set
 * session type are what the listener receives when the thumbnail, not a button, is tapped. The
 * optional message and the divider keep the visibility the layout gives them until showMessage and
 * showDivider switch them, independently of update.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

public class ReportRecommendationsDialogItem extends RelativeLayout {

    /**
     * Set by update and sent on a thumbnail click; it is 0 until the first update.
     */
    private long dialogId;
    /**
     * Stays null until setSessionType runs, and is passed to the listener as it is.
     */
    private String sessionType;

    @BindView(R.id.report_recommendation_dialog_divider)
    View dialogDivider;

    @BindView(R.id.report_recommendation_dialog_message)
    TextView dialogMessage;

    @BindView(R.id.report_recommendation_dialog_thumbnail)
    ImageView dialogThumbnail;

    @BindView(R.id.report_recommendation_dialog_title)
    TextView dialogTitle;

    @BindView(R.id.report_recommendation_dialog_difficulty_icon)
    ImageView dialogDifficultyIcon;

    @BindView(R.id.report_recommendation_dialog_difficulty)
    TextView dialogDifficulty;

    @BindView(R.id.report_recommendation_dialog_difficulty_divider)
    TextView dialogDifficultyDivider;

    @BindView(R.id.report_recommendation_dialog_duration_icon)
    ImageView dialogDurationIcon;

    @BindView(R.id.report_recommendation_dialog_duration)
    TextView dialogDuration;

    @BindView(R.id.report_recommendation_dialog_duration_divider)
    TextView dialogDurationDivider;

    @BindView(R.id.report_recommendation_dialog_views_icon)
    ImageView dialogViewsIcon;

    @BindView(R.id.report_recommendation_dialog_views)
    TextView dialogViews;

    private OnRecommendationEventListener onRecommendationEventListener;

    public ReportRecommendationsDialogItem(Context context) {
        super(context);
        init();
    }

    public ReportRecommendationsDialogItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportRecommendationsDialogItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registers the single listener. A later call replaces it, and null turns off click reporting.
     */
    public void setonRecommendationEventListener(OnRecommendationEventListener onRecommendationEventListener) {
        this.onRecommendationEventListener = onRecommendationEventListener;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * The layout must be inflated into this view before ButterKnife.bind, since the bound fields
     * are found among the children that inflation adds.
     */
    public void init() {
        inflate(getContext(), R.layout.report_recommendations_dialog_item, this);
        ButterKnife.bind(this);
    }

    /**
     * The id is stored first so that a click reflects the dialog being shown. update leaves the
     * message text and its visibility untouched; setMessage and showMessage handle those.
     */
    public void update(TutorDialogRecommendationModel dialogRecommendationModel) {
        this.dialogId = dialogRecommendationModel.getDialogId();

        setDifficulty(dialogRecommendationModel.getDifficulty());
        setDialogViews(dialogRecommendationModel.getViewCountsTotal());
        setDialogDuration(dialogRecommendationModel.getDuration());
        setDialogTitle(dialogRecommendationModel.getTitle());
        setThumbnail(dialogRecommendationModel.getDialogId(), dialogRecommendationModel.getDemoPictureUrl());
    }

    public void setDialogTitle(String name) {
        dialogTitle.setText(name);
    }

    /**
     * The duration arrives as a string, is parsed into a number by ECStringUtils, and is then
     * formatted back for display. The shown text therefore follows formatTime, not the model's own
     * wording.
     */
    public void setDialogDuration(String duration) {
        long longDuration = ECStringUtils.parseStringTimeToLong(duration);
        dialogDuration.setText(ECStringUtils.formatTime(longDuration));
    }

    /**
     * count picks the plural form of R.plurals.dialog_views and is also the value formatted into
     * it.
     */
    public void setDialogViews(int count) {
        dialogViews.setText(getResources().getQuantityString(R.plurals.dialog_views, count, count));
    }

    public void setDifficulty(int difficulty) {
        dialogDifficulty.setText(getResources().getString(R.string.level, difficulty));
        dialogDifficultyIcon.setImageResource(UITools.getDifficultyDrawableRes(getContext(), difficulty));
    }

    /**
     * Sets the text only; showMessage controls whether it is visible.
     */
    public void setMessage(String message) {
        dialogMessage.setText(message);
    }

    public void showMessage(boolean shouldBeDisplayed) {
        if (shouldBeDisplayed) {
            dialogMessage.setVisibility(VISIBLE);
        } else {
            dialogMessage.setVisibility(GONE);
        }
    }

    /**
     * The cache key is the id plus a fixed suffix, for example id 7 gives 7-demo_picture, and the
     * string AssetManager returns for it is loaded into the thumbnail.
     */
    public void setThumbnail(long id, String uri) {
        updateThumbnail(AssetManager.getInstance().getOrCreateCache(
                id + "-demo_picture", uri
        ));
    }

    /**
     * Visibility is forced to VISIBLE on each load, whatever state the view was in before.
     */
    private void updateThumbnail(String thumbnail) {
        dialogThumbnail.setVisibility(View.VISIBLE);
        ImageHelper.loadFromURI(getContext(), dialogThumbnail, thumbnail, false, null);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
     */
    public void showDivider(boolean shouldBeDisplayed) {
        if (shouldBeDisplayed) {
            dialogDivider.setVisibility(VISIBLE);
        } else {
            dialogDivider.setVisibility(GONE);
        }
    }

    @OnClick(R.id.report_recommendation_dialog_thumbnail)
    public void dialogThumbnailClicked() {
        // With no listener set, the tap is ignored.
        if (onRecommendationEventListener != null) {
            onRecommendationEventListener.onDialogClick(dialogId, sessionType);
        }
    }

    public interface OnRecommendationEventListener {
        void onDialogClick(long dialogId, String sessionType);
    }
}
