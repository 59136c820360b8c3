/*
 * Shows a star rating widget for a lesson report and opens the full rating screen when the user
 * picks stars. Once the views are bound, the label and bar are hidden and the stars are tinted.
 * They stay hidden until an UpdateLtReportUiEvent arrives on the main thread while the fragment is
 * resumed. That event sets sessionId and sessionType and looks the session up in the cache. If the
 * session is found, the bar is shown either read-only with the saved rating or editable at zero. A
 * non-zero rating chosen by the user then starts TutorSessionRatingActivity with the session and
 * the star count.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.graphics.drawable.DrawableWrapper;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity;
import com.galteren.android.app.fragments.BaseFragment;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.tutor_session_report_rating_fragment)
public class TutorSessionReportRatingFragment extends BaseFragment {

    @ViewById
    TextView report_rating_label;
    @StringRes
    String report_rated_label;
    @StringRes
    String report_unrated_label;
    @ViewById
    RatingBar report_rating_bar;
    @ColorRes
    int white;
    @ColorRes
    int ec_yellow;
    @ColorRes
    int ec_gray_500;

    /**
     * Set only by onEventMainThread; showRatingScreen reads both when it launches the rating
     * screen.
     */
    private long sessionId;
    private EcConstants.SessionType sessionType;

    @AfterViews
    protected void updateUi() {
        updateRatingUi();
    }

    private void updateRatingUi() {
        UITools.softHide(report_rating_label);
        UITools.softHide(report_rating_bar);
        setupRatingBar();
    }

    private void setupRatingBar() {
        LayerDrawable stars = null;
        // The progress drawable may be a LayerDrawable itself or one wrapped inside a
        // DrawableWrapper. Any other drawable is left untinted.
        if(report_rating_bar.getProgressDrawable() instanceof LayerDrawable) {
            stars = (LayerDrawable) report_rating_bar.getProgressDrawable();
        } else if(report_rating_bar.getProgressDrawable() instanceof DrawableWrapper) {
            DrawableWrapper auxDrawable = (DrawableWrapper) report_rating_bar.getProgressDrawable();
            if(auxDrawable.getWrappedDrawable() instanceof LayerDrawable) {
                stars = (LayerDrawable) auxDrawable.getWrappedDrawable();
            }
        }
        if(stars != null) {
            // Layers 0, 1 and 2 are the background, secondary progress and progress. Empty stars
            // are tinted white, and partial and filled stars yellow.
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(0)), white);
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(1)), ec_yellow);
            DrawableCompat.setTint(DrawableCompat.wrap(stars.getDrawable(2)), ec_yellow);
        }

        report_rating_bar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // setRating calls from updateRating pass fromUser as false, so they never open the
                // screen, and a zero set by the user is ignored too. A rating of 3.5 opens the
                // screen with 3, because the cast truncates.
                if (rating != 0 && fromUser) {
                    showRatingScreen((int) rating);
                }
            }
        });
    }

    private void showRatingScreen(Integer rating) {
        Activity activity = getActivity();
        // Does nothing while the fragment is detached. Otherwise it records the metric and then
        // starts the activity.
        if (activity != null) {
            EcNewRelicManager.getInstance().recordLessonRatingScreenMetric(activity, sessionType, true);
            // The activity starts this screen, so the result for this request code reaches the
            // activity's onActivityResult, not this fragment's.
            Intent intent = TutorSessionRatingActivity.createLaunchIntent(activity, sessionId, sessionType.toString(), rating);
            activity.startActivityForResult(intent, EcConstants.REPORT_RATING_REQUEST_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means events are delivered only
        // while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(UpdateLtReportUiEvent updateLtReportUiEvent) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            EcTutorReport tutorReport = updateLtReportUiEvent.getEcTutorReport();
            // The ids are stored before the cache lookup. A later rating therefore uses this
            // report's session even when the lookup finds nothing and the bar is left as it was.
            sessionId = tutorReport.getSessionId();
            sessionType = EcConstants.SessionType.parseSessionType(tutorReport.getSessionType());
            EcTutorSession tutorSession = getTutorSessionFromCache(activity, sessionId);
            if (tutorSession != null) {
                updateRating(tutorSession);
            }
        }
    }

    private void updateRating(EcTutorSession tutorSession) {
        EcTutorSessionRating rating = tutorSession.getEcTutorSessionRating();
        UITools.show(report_rating_label);
        UITools.show(report_rating_bar);

        if (rating != null) {
            // A rated session becomes a read-only indicator showing the stored rating's intValue,
            // so any fraction is dropped.
            report_rating_bar.setIsIndicator(true);
            report_rating_label.setTextColor(ec_gray_500);
            report_rating_label.setText(report_rated_label);
            report_rating_bar.setRating((float) rating.getRating().intValue());
        } else {
            // An unrated session starts editable at zero, so the user's first tap fires the
            // listener with fromUser true.
            report_rating_bar.setIsIndicator(false);
            report_rating_label.setText(report_unrated_label);
            report_rating_bar.setRating(0);
        }
    }

    private EcTutorSession getTutorSessionFromCache(Context context, long sessionId) {
        EcTutorSession tutorSession = null;
        try {
            tutorSession = EcTutorManager.getInstance().getSessionByIdFromCache(context, sessionId);
        } catch (EcException e) {
            e.printStackTrace();
        }
        return tutorSession;
    }
}
