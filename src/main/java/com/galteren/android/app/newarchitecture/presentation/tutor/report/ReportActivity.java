/*
 * Shows the lesson report for one tutor session and routes presenter callbacks and button taps.
 * The presenter is attached in onCreate and follows the lifecycle callbacks. onStart reads the
 * session id and type from the intent, asks the presenter for the report, and closes the screen if
 * no id was passed. The rating screen is opened for a result, and the rating it returns goes to
 * ReportRatingUpdateUseCase. Some child results make this activity finish with the same result
 * code. Performance metrics are started on thumbnail taps and the rating screen, and ended when
 * the spinner hides.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReportRatingUpdateUseCase;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class ReportActivity extends BaseActivity implements ReportContract.View {

    private static final String DIALOG_ID = "dialogId";

    @BindView(R.id.report_study_plan_download_container)
    RelativeLayout studyPlanDownloadContainer;

    @BindView(R.id.report_see_more_container)
    RelativeLayout seeMoreContainer;

    @BindView(R.id.report_spinner)
    ProgressBar spinner;

    @Inject
    ReportContract.UserActionListener presenter;

    @Inject ReportRatingUpdateUseCase reportRatingUpdateUseCase;

    @Inject Tracking tracking;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Set by parseFromIntent and 0 until onStart first runs. The navigation methods use it to look
     * up the cached session.
     */
    private long sessionId;

    /**
     * Null when the intent has no type and the session is missing from the cache. It is passed
     * unchanged to the tracking calls.
     */
    private EcConstants.SessionType sessionType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateTitle();
        // The view is set before start so the presenter can call back into this activity as soon
        // as it starts.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, not just the first one, so returning to this screen asks the
        // presenter for the report again.
        parseFromIntent();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.report_activity;
    }

    @Override
    protected String getScreenName() {
        return "Lesson report screen";
    }

    /**
     * Holds the same string value as CourseDetailActivity.COURSE_ID_KEY, but navigateToCourse uses
     * that constant instead.
     */
    public static final String COURSE_ID = "courseId";

    /**
     * Passing the type as a string lets parseFromIntent skip the cache lookup. With the overload
     * below, the type is read from the cached session.
     */
    public static Intent createLaunchIntent(Context context, long sessionId, String sessionType) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("tutorSessionSessionID", sessionId);
        intent.putExtra("tutorSessionSessionType", sessionType);
        return intent;
    }

    public static Intent createLaunchIntent(Context context, long sessionId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("tutorSessionSessionID", sessionId);
        return intent;
    }

    @Override
    public void navigateToRatingScreen(int initialRating) {
        // When the session is not in the cache, the rating screen receives a null session type.
        EcTutorSession session = getTutorSessionFromCache(sessionId);
        tracking.recordLessonRatingScreenMetric(sessionType, true);
        // This request code is matched in onActivityResult to read back the new rating.
        startActivityForResult(
                TutorSessionRatingActivity.createLaunchIntent(this,
                        sessionId, session == null ? null : session.getSessionType(), initialRating),
                EcConstants.REPORT_RATING_REQUEST_CODE);
    }

    @Override
    public void navigateToVideo(long videoId) {
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
        startPlayerFromSelection(videoId, -1L, null, null);
    }

    @Override
    public void navigateToCourse(long courseId) {
        // Builds the intent directly rather than through CourseDetailActivity.createIntent. No
        // analytics params are sent, so that screen's getThumbnailParams returns null.
        Intent i = new Intent(this, CourseDetailActivity.class);
        i.putExtra(CourseDetailActivity.COURSE_ID_KEY, courseId);
        startActivity(i);
    }

    @Override
    public void navigateToOfferScreen() {
        // Request code 1009 is the value onActivityResult checks to recognise a result from the
        // upgrade screen.
        startActivityForResult(new Intent(this, UpgradeActivity.class),
                1009);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1058 from any child, or 1011 coming back for request 1009, is passed on as
        // this activity's own result before it finishes. For example, upgrade returns 1011 for
        // request 1009, so setResult(1011) runs and then finish. Any other pair falls through to
        // the rating check.
        if (resultCode == 1058 || (
                requestCode == 1009
                        && resultCode == 1011)) {
            setResult(resultCode);
            finish();
        } else if (requestCode == EcConstants.REPORT_RATING_REQUEST_CODE
                && resultCode == EcConstants.UPDATE_REPORT_RESULT_CODE) {
            // the rating screen returns the new rating as the result data
            String newRating = data.getData().toString();
            // Integer.valueOf parses the URI's text, so the rating screen must send the rating as
            // a plain decimal number, such as "4".
            reportRatingUpdateUseCase.updateReportRating(Integer.valueOf(newRating));
        }
    }

    @Override
    public void navigateToPdfReader(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // NO_HISTORY keeps the PDF viewer out of the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The BROWSABLE category limits the match to activities that accept links opened from a
        // browser.
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        startActivity(intent);
    }

    @Override
    public void showDownloadStudyPlan() {
        UITools.show(studyPlanDownloadContainer);
    }

    @Override
    public void hideDownloadStudyPlan() {
        UITools.hide(studyPlanDownloadContainer);
    }

    @Override
    public void showSeeMore() {
        UITools.show(seeMoreContainer);
    }

    @Override
    public void hideSeeMore() {
        UITools.hide(seeMoreContainer);
    }

    @Override
    public void showSpinner() {
        UITools.show(spinner);
    }

    @Override
    public void hideSpinner() {
        // Hiding the spinner marks the report as shown. Every load metric that could have led here
        // is ended, whichever one was actually started.
        UITools.hide(spinner);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LT_COMPLETED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_OT_COMPLETED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_LUT_COMPLETED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYLESSONS_GL_COMPLETED);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.REPORT);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.VD_GL_COMPLETED);
        // These session-type metrics get false. navigateToRatingScreen passes true to the rating
        // metric when it opens that screen.
        tracking.recordLessonRatingScreenMetric(sessionType, false);
        tracking.recordCompletedReportMetric(sessionType, false);
        tracking.recordShowReportMetric(sessionType, false);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @OnClick(R.id.see_more_button)
    public void seeMoreButtonClicked() {
        presenter.onSeeMoreButtonClicked();
    }

    @OnClick(R.id.download_pdf_button)
    public void downloadPdfClicked() {
        presenter.onDownloadPdfButtonClicked();
    }

    private void parseFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Without a session id there is nothing to show, so the screen closes. A null intent
            // leaves the screen open with no report requested.
            if (intent.hasExtra("tutorSessionSessionID")) {
                this.sessionId = intent.getLongExtra("tutorSessionSessionID", 0L);
                presenter.showReport(sessionId);
                if (intent.hasExtra("tutorSessionSessionType")) {
                    this.sessionType = EcConstants.SessionType.parseSessionType(
                            intent.getStringExtra("tutorSessionSessionType"));
                } else {
                    // No type extra means the type comes from the cached session. It stays null if
                    // that session is absent.
                    EcTutorSession session = getTutorSessionFromCache(sessionId);
                    this.sessionType = session == null ? null : EcConstants.SessionType.parseSessionType(
                            session.getSessionType());
                }
            } else {
                closeScreen();
            }
        }
    }

    private void updateTitle() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.report_screen_title));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Items other than home go to the superclass, whereas CourseDetailActivity consumes every
        // item.
        return super.onOptionsItemSelected(item);
    }

    private EcTutorSession getTutorSessionFromCache(long sessionId) {
        // Cache errors are printed and turned into null, so callers treat a failed lookup the same
        // as a missing session.
        try {
            return EcTutorManager.getInstance().getSessionByIdFromCache(this, sessionId);
        } catch (EcException e) {
            e.printStackTrace();
            return null;
        }
    }
}
