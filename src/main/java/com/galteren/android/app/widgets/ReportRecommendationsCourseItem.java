/*
 * Shows one recommended course: a goal message, name, video and unit counts, banner image and
 * difficulty level, plus a button that opens the course. updateUi is the entry point: it stores
 * the session type and course, installs the button listener, then fills each view from the course.
 * A click posts a ShowCourseFromReportEvent with the stored course on the default EventBus and
 * sends an analytics event tagged with the session type. View fields are bound only by the
 * subclass with the trailing underscore, so updateUi must run after that subclass has inflated the
 * layout.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.events.ShowCourseFromReportEvent;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EViewGroup(R.layout.lt_report_recommendations_course_item)
public class ReportRecommendationsCourseItem extends RelativeLayout {
    @ViewById
    ViewGroup lt_report_recommendations_course_item;
    @ViewById
    TextView lt_report_goal_message;
    @ViewById
    TextView lt_report_course_name;
    @ViewById
    TextView lt_report_course_video_count;
    @ViewById
    TextView lt_report_course_unit_count;
    @ViewById
    TextView lt_report_course_difficulty;
    @ViewById
    ImageView lt_report_course_difficulty_icon;
    @ViewById
    ImageView lt_report_course_thumbnail;
    @ViewById
    Button lt_report_view_course_button;

    /**
     * Uses the default bus instance; clicks post their course event here for any subscriber that
     * opens the course.
     */
    private EventBus eventBus = EventBus.getDefault();
    private EcTutorCourseRecommendation ecTutorCourseRecommendation;
    private Preferences pref;
    /**
     * updateUi sets this and sendGaEvent reads it on click; a null value fails there.
     */
    private EcConstants.SessionType sessionType;

    public ReportRecommendationsCourseItem(Context context) {
        super(context);
    }

    public ReportRecommendationsCourseItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The click listener reads the course and session type only at click time, so it sees the
     * values from the latest call. Calling again rebinds the same listener and overwrites the
     * texts. The goal message and banner, though, keep the previous course's content when the new
     * course has no goal or no banner URL.
     */
    public void updateUi(Context context, EcConstants.SessionType sessionType, EcTutorCourseRecommendation course) {
        this.sessionType = sessionType;

        setEcCourse(course);

        initializeViewCourseListener();

        setGoalMessage(context, course.getGoalID());

        setName(course.getName());

        setDialogCount(context, course.getDialogCount());

        setUnitCount(context, course.getUnitCount());

        setBannerImage(context, course.getCourseId(), course.getBannerURL());

        setDifficultyIcon(context, course.getDifficulty());

        setDifficulty(context, course.getDifficulty());
    }

    /**
     * Returns early on a null id, leaving the message view at its current visibility. A goal that
     * is missing from the cache for the site language also leaves the view unchanged.
     */
    private void setGoalMessage(Context context, Integer goalId) {
        if (goalId == null) {
            return;
        }

        pref = new Preferences(context);

        EcGoal goal = EcContentManager.getInstance().getGoalFromCache(context, pref.getSiteLanguage(), goalId);
        if (goal != null) {
            final String message = context.getString(R.string.lt_report_recommendation_goal_message, goal.getTitle());
            setMessage(message);
        }
    }

    private void initializeViewCourseListener() {
        lt_report_view_course_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no course is set, a click does nothing, not even the analytics event.
                if (ecTutorCourseRecommendation != null) {
                    eventBus.post(new ShowCourseFromReportEvent(ecTutorCourseRecommendation));

                    // GA
                    sendGaEvent(ecTutorCourseRecommendation.getCourseId());
                }
            }
        });
    }

    private void sendGaEvent(long courseId) {
        EcGaManager.getInstance().sendGaEvent("TutorReport", "RecommendedCourse",
                EcGaEventsUtil.getLtReportCourseEvent(sessionType.getMachineName(), courseId), EcGaEventsUtil.getGaEventTimeStamp());
    }

    public void setMessage(String message) {
        UITools.show(lt_report_goal_message);
        lt_report_goal_message.setText(message);
    }

    public void setName(String name) {
        lt_report_course_name.setText(name);
    }

    /**
     * The count is passed twice: once to choose the plural form and once as the format argument
     * for the text.
     */
    public void setDialogCount(Context context, int dialogCount) {
        lt_report_course_video_count.setText(context.getResources().getQuantityString(R.plurals.video_count, dialogCount, dialogCount));
    }

    /**
     * Uses the same plural lookup as setDialogCount. unitCount is unboxed for the call, so a null
     * count throws NullPointerException.
     */
    private void setUnitCount(Context context, Integer unitCount) {
        lt_report_course_unit_count.setText(context.getResources().getQuantityString(R.plurals.unit_count, unitCount, unitCount));
    }

    public void setDifficulty(Context context, int difficulty) {
        lt_report_course_difficulty.setText(context.getResources().getString(R.string.level, difficulty));
    }

    public void setDifficultyIcon(Context context, int level) {
        final int drawable = UITools.getDifficultyDrawableRes(context, level);

        lt_report_course_difficulty_icon.setImageResource(drawable);
    }

    /**
     * Loads only when a URL is present. The cache key joins the course id and "-banner", so 42
     * gives "42-banner", and the returned local path is what gets displayed.
     */
    private void setBannerImage(Context context, Long courseId, String bannerURL) {
        if (bannerURL != null) {
            final String cachedPath = AssetManager.getInstance().getOrCreateCache(courseId + "-banner", bannerURL);

            updateBanner(context, cachedPath);
        }
    }

    /**
     * The thumbnail is made visible before the load starts. Both callbacks are empty, so a failed
     * load leaves it visible.
     */
    private void updateBanner(Context context, final String finalPath) {
        lt_report_course_thumbnail.setVisibility(View.VISIBLE);

        ImageHelper.loadFromURI(context, lt_report_course_thumbnail, finalPath, false, new Callback() {
            @Override
            public void onSuccess() {
                // nothing
            }

            @Override
            public void onError() {
                // nothing
            }
        });
    }

    public void setEcCourse(EcTutorCourseRecommendation ecTutorCourseRecommendation) {
        this.ecTutorCourseRecommendation = ecTutorCourseRecommendation;
    }

    /**
     * Toggles the inner root view from the layout, not this wrapper view itself.
     */
    public void show(boolean show) {
        if (show) {
            UITools.show(lt_report_recommendations_course_item);
        } else {
            UITools.hide(lt_report_recommendations_course_item);
        }
    }

    public void onEventMainThread(EcBaseEvent event) {}

}
