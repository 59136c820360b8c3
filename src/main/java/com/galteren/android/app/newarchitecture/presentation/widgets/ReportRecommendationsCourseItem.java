/*
 * Shows one recommended course as a card: it inflates its own layout into itself, binds the child
 * views with ButterKnife, and fills them from a TutorCourseRecommendationModel through update. The
 * course id that update keeps and the session type given through setSessionType are the two values
 * handed to OnRecommendationEventListener when the view-course button is pressed. Both update and
 * setSessionType must therefore run before a click carries meaningful data. show toggles only the
 * inner container, not this layout itself.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

public class ReportRecommendationsCourseItem extends RelativeLayout {

    /**
     * Passed unchanged to the listener on click; it stays null until setSessionType is called.
     */
    private String sessionType;
    /**
     * Set by update and read by courseButtonClicked; it is 0 before the first update.
     */
    private long courseId;

    @BindView(R.id.report_recommendations_course_item)
    LinearLayout courseItemMainContainer;

    @BindView(R.id.report_goal_message)
    TextView goalMessage;

    @BindView(R.id.report_course_thumbnail_container)
    RelativeLayout courseItemThumbnailContainer;

    @BindView(R.id.report_course_thumbnail)
    ImageView courseThumbnail;

    @BindView(R.id.report_goal_container)
    RelativeLayout goalContainer;

    @BindView(R.id.report_course_name)
    TextView courseName;

    @BindView(R.id.report_course_video_count)
    TextView courseVideoCount;

    @BindView(R.id.report_course_divider)
    TextView courseDivider;

    @BindView(R.id.report_course_unit_count)
    TextView courseUnitCount;

    @BindView(R.id.report_course_difficulty_container)
    LinearLayout courseDifficultyContainer;

    @BindView(R.id.report_course_difficulty_icon)
    ImageView courseDifficultyIcon;

    @BindView(R.id.report_course_difficulty)
    TextView courseDifficulty;

    @BindView(R.id.report_view_course_button)
    Button courseButton;

    private OnRecommendationEventListener onRecommendationEventListener;

    public ReportRecommendationsCourseItem(Context context) {
        super(context);
        init();
    }

    public ReportRecommendationsCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReportRecommendationsCourseItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnRecommendationEventListener(OnRecommendationEventListener onRecommendationEventListener) {
        this.onRecommendationEventListener = onRecommendationEventListener;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    /**
     * Shared by all three constructors. The layout must be inflated into this view before
     * ButterKnife.bind, because binding finds each annotated field by id among the children that
     * inflation has just added.
     */
    private void init() {
        inflate(getContext(), R.layout.report_recommendations_course_item, this);
        ButterKnife.bind(this);
    }

    /**
     * Stores the id before filling the views, so a later click reports the course being shown.
     * Each setter writes one view, and the banner step does nothing when the model has no banner
     * URL.
     */
    public void update(TutorCourseRecommendationModel courseRecommendationModel) {
        this.courseId = courseRecommendationModel.getCourseId();

        setName(courseRecommendationModel.getName());
        setDialogCount(courseRecommendationModel.getDialogCount());
        setUnitCount(courseRecommendationModel.getUnitCount());
        setBannerImage(courseRecommendationModel.getCourseId(), courseRecommendationModel.getBannerURL());
        setDifficulty(courseRecommendationModel.getDifficulty());
    }

    public void setName(String name) {
        courseName.setText(name);
    }

    /**
     * The count both picks the plural form and fills the format argument, so 1 and 5 can yield
     * different wordings from R.plurals.video_count.
     */
    public void setDialogCount(int dialogCount) {
        courseVideoCount.setText(getResources().getQuantityString(R.plurals.video_count, dialogCount, dialogCount));
    }

    public void setUnitCount(int unitCount) {
        courseUnitCount.setText(getResources().getQuantityString(R.plurals.unit_count, unitCount, unitCount));
    }

    /**
     * The same level number feeds both the label text and the icon lookup, which keeps the two in
     * step.
     */
    public void setDifficulty(int difficulty) {
        courseDifficulty.setText(getResources().getString(R.string.level, difficulty));
        courseDifficultyIcon.setImageResource(UITools.getDifficultyDrawableRes(getContext(), difficulty));
    }

    /**
     * A null uri leaves the thumbnail as it was. Otherwise the id plus a fixed suffix forms the
     * cache key, for example id 42 gives 42-banner, and the string AssetManager returns is what
     * gets loaded.
     */
    private void setBannerImage(long id, String uri) {
        if (uri != null)
            updateBanner(AssetManager.getInstance().getOrCreateCache(id + "-banner", uri));
    }

    private void updateBanner(String banner) {
        courseThumbnail.setVisibility(View.VISIBLE);
        ImageHelper.loadFromURI(getContext(), courseThumbnail, banner, false, null);
    }

    /**
     * Only the inner container switches between VISIBLE and GONE; the item view itself keeps the
     * visibility its parent gave it.
     */
    public void show(boolean visible) {
        if (visible) {
            courseItemMainContainer.setVisibility(View.VISIBLE);
        } else {
            courseItemMainContainer.setVisibility(GONE);
        }
    }

    @OnClick(R.id.report_view_course_button)
    public void courseButtonClicked() {
        // With no listener set, the click is ignored.
        if (onRecommendationEventListener != null) {
            onRecommendationEventListener.onCourseClick(courseId, sessionType);
        }
    }

    /**
     * Receives the course id from the last update and the current session type.
     */
    public interface OnRecommendationEventListener {
        void onCourseClick(long courseId, String sessionType);
    }
}
