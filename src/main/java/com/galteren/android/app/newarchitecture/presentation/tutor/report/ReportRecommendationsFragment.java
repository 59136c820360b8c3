/*
 * Renders the recommendations section of a lesson report and forwards user taps. The fragment
 * registers itself with the injected presenter once its activity exists, and mirrors its own
 * lifecycle into the presenter's start, resume, pause and destroy. The presenter then calls the
 * view methods here to toggle regions and to rebuild the course and dialog rows. Each row reports
 * a tap back to this fragment, which asks the presenter to navigate and sends an analytics event.
 * The injected report view carries out the navigation itself.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.widgets.ReportRecommendationsCourseItem;
import com.galteren.android.app.newarchitecture.presentation.widgets.ReportRecommendationsDialogItem;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorCourseRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorDialogRecommendationModel;
import com.galteren.android.core.newarchitecture.presentation.contract.TutorReportModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.UITools;

import java.util.List;

import javax.inject.Inject;

public class ReportRecommendationsFragment
        extends BaseFragment
        implements ReportRecommendationsContract.View,
        ReportRecommendationsDialogItem.OnRecommendationEventListener,
        ReportRecommendationsCourseItem.OnRecommendationEventListener {

    /**
     * Holds one row per course recommendation. It is emptied and refilled on every course update.
     */
    @BindView(R.id.report_tutor_course_recommendations_container)
    LinearLayout courseRecommendationsContainer;

    @BindView(R.id.report_recommendations_title)
    TextView recommendationsTitle;

    @BindView(R.id.report_recommendations_greeting)
    TextView recommendationsGreeting;

    @BindView(R.id.report_recommendations_compliment)
    TextView recommendationsCompliment;

    @BindView(R.id.report_recommendations_comments)
    TextView recommendationsComments;

    @BindView(R.id.report_recommendations_course_message)
    TextView recommendationsCourseMessage;

    @BindView(R.id.report_recommendations_video_message)
    TextView recommendationsVideoMessage;

    /**
     * Shows the tutor line, built from the tutor's display name.
     */
    @BindView(R.id.report_tutor)
    TextView reportTutor;

    /**
     * Holds one row per dialog recommendation. Like the course container, it is emptied and
     * refilled on every update.
     */
    @BindView(R.id.report_tutor_video_recommendations_container)
    LinearLayout videoRecommendationsContainer;

    @BindView(R.id.report_recommendations_main_container)
    LinearLayout recommendationsMainContainer;

    /**
     * One divider serves the course message, the video message and the video section toggles, so
     * whichever of those calls runs last decides whether it is visible.
     */
    @BindView(R.id.report_recommendations_video_divider)
    View recommendationsVideoDivider;

    @BindView(R.id.report_recommendations_tutor_divider)
    View recommendationsTutorDivider;

    /**
     * Gets this fragment as its view in onActivityCreated, so it must be injected before then.
     */
    @Inject
    ReportRecommendationsContract.UserActionListener presenter;

    /**
     * The parent report screen; navigation to a course or a video is handed to it.
     */
    @Inject
    ReportContract.View reportView;

    @Inject
    protected AnalyticsEventSender analyticsEventSender;

    @Override
    protected int getLayoutResource() {
        return R.layout.report_recommendations_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view has to be set before start, because start subscribes to the report stream and
        // the presenter's handlers call the view directly.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the presenter's subscriptions here keeps later report emissions from calling
        // into this view once its layout is torn down.
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

    }

    @Override
    protected String getScreenName() {
        return "Lesson report screen";
    }

    @Override
    public void hideRecommendations() {
        // The presenter uses this for legacy reports, where the whole section is hidden.
        UITools.hide(recommendationsMainContainer);
    }

    @Override
    public void showRecommendations() {
        UITools.show(recommendationsMainContainer);
    }

    @Override
    public void hideCourseRecommendations() {
        UITools.hide(courseRecommendationsContainer);
    }

    @Override
    public void showCourseRecommendations() {
        UITools.show(courseRecommendationsContainer);
    }

    @Override
    public void showGreeting() {
        UITools.show(recommendationsGreeting);
    }

    @Override
    public void showCompliment() {
        UITools.show(recommendationsCompliment);
    }

    @Override
    public void showCourseRecommendationMessage() {
        // Showing either message also reveals the shared divider, and hiding either one hides it.
        // The divider therefore follows the most recent message toggle.
        UITools.show(recommendationsCourseMessage);
        showRecommendationDivider();
    }

    @Override
    public void hideCourseRecommendationMessage() {
        UITools.hide(recommendationsCourseMessage);
        hideRecommendationDivider();
    }

    @Override
    public void showVideoRecommendationMessage() {
        UITools.show(recommendationsVideoMessage);
        showRecommendationDivider();
    }

    @Override
    public void hideVideoRecommendationMessage() {
        UITools.hide(recommendationsVideoMessage);
        hideRecommendationDivider();
    }

    @Override
    public void updateRecommendationMessage(TutorReportModel report, AccountModel account) {
        // Only fills texts: the greeting with the account name, the title and the video message.
        // Whether the greeting is visible is left to showGreeting. The account must not be null,
        // since its name is read directly.
        recommendationsGreeting.setText(getString(R.string.report_recommendation_hi,account.getName()));

        recommendationsTitle.setText(getString(R.string.lt_report_overall_comment));

        recommendationsVideoMessage.setText(getString(R.string.report_recommendation_video_message));

    }

    @Override
    public void setTutorComment(String tutorComment) {
        // Each call makes the comment view visible, and nothing in this class hides it again.
        recommendationsComments.setVisibility(View.VISIBLE);
        recommendationsComments.setText(tutorComment);
    }

    @Override
    public void updateTutorText(String tutorName) {
        reportTutor.setText(getString(R.string.lt_report_your_tutor, tutorName));
    }

    @Override
    public void updateCourseRecommendations(List<TutorCourseRecommendationModel> courseRecommendations, String sessionType) {
        // Rebuilds the course rows from scratch. The container is cleared first. Then each model
        // gets a new row created on the activity; the row is bound, tagged with the session type
        // and given this fragment as its tap listener. For example, three models give exactly
        // three rows, whatever was there before, and an empty list leaves the container empty.
        int recSize = courseRecommendations.size();
        FragmentActivity context = getActivity();

        courseRecommendationsContainer.removeAllViews();
        for (int i = 0; i < recSize; i++) {
            ReportRecommendationsCourseItem courseRecommendationView = getCourseRecommendationView(courseRecommendations.get(i), new ReportRecommendationsCourseItem(context));
            if (courseRecommendationView != null) {
                courseRecommendationView.setSessionType(sessionType);
                courseRecommendationView.setOnRecommendationEventListener(this);
                courseRecommendationsContainer.addView(courseRecommendationView);
            }

        }
    }

    @Override
    public void showDialogScreen(long dialogId) {
        // Navigation is handed to the parent report view.
        reportView.navigateToVideo(dialogId);
    }

    @Override
    public void showCourseScreen(long courseId) {
        reportView.navigateToCourse(courseId);
    }

    private void showRecommendationDivider() {
        // Used by both message toggles, so the two message types share a single divider state.
        UITools.show(recommendationsVideoDivider);
    }

    private void hideRecommendationDivider() {
        UITools.hide(recommendationsVideoDivider);
    }

    @Override
    public void updateVideoRecommendations(List<TutorDialogRecommendationModel> dialogRecommendations, String sessionType) {
        int recSize = dialogRecommendations.size();
        FragmentActivity context = getActivity();

        videoRecommendationsContainer.removeAllViews();
        for (int i = 0; i < recSize; i++) {
            ReportRecommendationsDialogItem dialogRecommendationView = getDialogRecommendationView(dialogRecommendations.get(i), new ReportRecommendationsDialogItem(context));
            if (dialogRecommendationView != null) {
                dialogRecommendationView.showDivider(false);
                dialogRecommendationView.setSessionType(sessionType);
                dialogRecommendationView.setonRecommendationEventListener(this);
                videoRecommendationsContainer.addView(dialogRecommendationView);
            }

        }
    }

    private void setRecommendationMessage(TutorDialogRecommendationModel recommendation, ReportRecommendationsDialogItem dialogRecommendationView) {
        // The empty string marks "no type matched". For example, type 1 selects the pet string
        // with the demographic value inserted. A type of 2 matches no case, so the template stays
        // empty and the row's message line is hidden.
        String messageTemplate = "";
        // 0: hobbies, 1: pets
        switch (recommendation.getType()) {
            case 0:
                messageTemplate = getString(R.string.lt_report_recommendation_hobbies_message, recommendation.getDemographicValue());
                break;
            case 1:
                messageTemplate = getString(R.string.lt_report_recommendation_pet_message, recommendation.getDemographicValue());
                break;
        }
        // Visibility depends only on whether a case matched and produced text. It does not depend
        // on the demographic value itself.
        boolean show = !messageTemplate.isEmpty();

        if (!show) {
            dialogRecommendationView.showMessage(false);
        } else {
            dialogRecommendationView.showMessage(true);
            dialogRecommendationView.setMessage(messageTemplate);
        }

    }

    /**
     * Sets the message first and then binds the model. It returns the same row it was given.
     */
    private ReportRecommendationsDialogItem getDialogRecommendationView(TutorDialogRecommendationModel dialogRecommendation,
                                                                        ReportRecommendationsDialogItem dialogRecommendationView) {

        setRecommendationMessage(dialogRecommendation, dialogRecommendationView);
        updateDialogRecommendationUi(dialogRecommendationView, dialogRecommendation);
        return dialogRecommendationView;
    }

    /**
     * Binds the model and returns the same row it was given, so the caller can add it directly.
     */
    private ReportRecommendationsCourseItem getCourseRecommendationView(TutorCourseRecommendationModel courseRecommendation, ReportRecommendationsCourseItem courseRecommendationView) {
        updateCourseRecommendationUi(courseRecommendationView, courseRecommendation);
        return courseRecommendationView;
    }

    private void updateDialogRecommendationUi(ReportRecommendationsDialogItem dialogRecommendationView, TutorDialogRecommendationModel recommendationItem) {
        // A null model leaves the row as it was constructed, with only the message state set.
        if (recommendationItem != null) {
            dialogRecommendationView.update(recommendationItem);
        }
    }

    private void updateCourseRecommendationUi(ReportRecommendationsCourseItem courseRecommendationView, TutorCourseRecommendationModel recommendationItem) {
        if (recommendationItem != null) {
            courseRecommendationView.update(recommendationItem);
            // Unlike dialog rows, course rows are also made visible explicitly after binding.
            courseRecommendationView.show(true);
        }
    }

    @Override
    public void hideVideoRecommendations() {
        // Hides the dialog container, its message and the shared divider together.
        // showVideoRecommendations shows all three again.
        UITools.hide(videoRecommendationsContainer);
        UITools.hide(recommendationsVideoMessage);
        UITools.hide(recommendationsVideoDivider);
    }

    @Override
    public void showVideoRecommendations() {
        UITools.show(videoRecommendationsContainer);
        UITools.show(recommendationsVideoMessage);
        UITools.show(recommendationsVideoDivider);

    }

    @Override
    public void onDialogClick(long id, String dialogTitle) {
        // The navigation request goes through the presenter first. Then an event is sent under the
        // "TutorReport" category, carrying the dialog title, its id and a timestamp.
        presenter.onDialogRecommendationClicked(id);
        analyticsEventSender.sendEvent("TutorReport",
                "RecommendedDialog",
                EcGaEventsUtil.getLtReportDialogEvent(dialogTitle, id),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void onCourseClick(long id, String courseName) {
        // Same order as for dialogs: navigate through the presenter, then log the course name and
        // id with a timestamp.
        presenter.onCourseRecommendationClicked(id);
        analyticsEventSender.sendEvent("TutorReport",
                "RecommendedCourse",
                EcGaEventsUtil.getLtReportCourseEvent(courseName, id),
                EcGaEventsUtil.getGaEventTimeStamp());
    }
}
