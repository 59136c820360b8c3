/*
 * Fills the tutor-recommendation section of a level-test report when an UpdateLtReportUiEvent
 * arrives; the fragment listens on the event bus only between onResume and onPause. For non-legacy
 * reports with a session type, GL sessions show a greeting with the active account's name and a
 * video message in place of course recommendations, while other session types rebuild the course
 * list. Both paths then rebuild the dialog recommendation list, set the tutor's name and show any
 * tutor comments. Each list item is filled from a cached recommendation looked up by report id,
 * not from the event's object. Legacy reports, a missing session type or a detached fragment hide
 * the whole section.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ReportRecommendationsCourseItem;
import com.galteren.android.app.widgets.ReportRecommendationsCourseItem_;
import com.galteren.android.app.widgets.ReportRecommendationsDialogItem;
import com.galteren.android.app.widgets.ReportRecommendationsDialogItem_;
import com.galteren.android.app.widgets.events.UpdateLtReportUiEvent;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorCourseRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

@EFragment(R.layout.lt_report_recommendations_fragment)
public class LevelTestReportRecommendationsFragment extends BaseFragment {

    @ViewById
    TextView lt_report_tutor;

    @ViewById
    ViewGroup report_tutor_video_recommendations_container;

    @ViewById
    ViewGroup report_tutor_course_recommendations_container;

    @ViewById
    ViewGroup lt_report_details_fragment;

    @ViewById
    TextView lt_report_recommendations_title;

    @StringRes
    String lt_report_overall_comment;

    @ViewById
    TextView lt_report_recommendations_comments;

    @ViewById
    TextView lt_report_recommendations_greeting;

    @ViewById
    TextView lt_report_recommendations_compliment;

    @ViewById
    View lt_report_recommendations_tutor_divider;

    @ViewById
    View lt_report_recommendations_video_divider;

    @ViewById
    TextView lt_report_recommendations_video_message;

    @StringRes
    String report_recommendation_video_message;

    @ViewById
    TextView lt_report_recommendations_course_message;

    /**
     * Set from each event and read by the item updaters, so it is assigned before either list is
     * rebuilt.
     */
    EcConstants.SessionType sessionType;

    EventBus eventBus;

    public LevelTestReportRecommendationsFragment() {
        // The shared default bus is taken once here; registration itself happens in onResume.
        this.eventBus = EventBus.getDefault();
    }

    /**
     * The EventBus naming convention delivers this handler on the main thread, so views can be
     * touched directly.
     */
    public void onEventMainThread(UpdateLtReportUiEvent updateReportUiEvent) {
        Context context = getActivity();
        // A null activity means the fragment is detached; the section is hidden and nothing else
        // is touched.
        if (context != null) {
            UITools.show(lt_report_details_fragment);
            EcTutorReport ecTutorReport = updateReportUiEvent.getEcTutorReport();
            sessionType = updateReportUiEvent.getSessionType();
            if (!ecTutorReport.getLegacy() && sessionType != null) {
                if (sessionType.equals(EcConstants.SessionType.GL)) {
                    String userName = EcAccountManager.getInstance().getActiveAccount(getActivity()).getName();
                    UITools.show(lt_report_recommendations_greeting);
                    UITools.show(lt_report_recommendations_compliment);
                    lt_report_recommendations_greeting.setText(getString(R.string.report_recommendation_hi, userName));
                    lt_report_recommendations_title.setText(lt_report_overall_comment);
                    // GL sessions hide the course container without clearing it, so items left
                    // from an earlier event stay there, just invisible.
                    UITools.hide(report_tutor_course_recommendations_container);
                    lt_report_recommendations_video_message.setText(report_recommendation_video_message);
                    UITools.show(lt_report_recommendations_video_divider);
                    UITools.show(lt_report_recommendations_video_message);
                } else {
                    List<EcTutorCourseRecommendation> courseRecommendations = ecTutorReport.getCourseRecommendations();
                    updateCourseRecommendation(context, courseRecommendations, ecTutorReport.getReportId());
                }

                // Runs for GL and non-GL sessions alike, after the session-specific part.
                List<EcTutorDialogRecommendation> videoRecommendations = ecTutorReport.getVideoRecommendation();
                updateTutorRecommendation(context, videoRecommendations, ecTutorReport.getReportId());
                // getTutorName returns "" when no name is known, so the string is still formatted.
                lt_report_tutor.setText(getString(R.string.lt_report_your_tutor, getTutorName(ecTutorReport)));
                String tutorComments = ecTutorReport.getTutorComments();
                updateTutorComments(tutorComments);
            } else {
                UITools.hide(lt_report_details_fragment);
            }
        } else {
            UITools.hide(lt_report_details_fragment);
        }
    }

    /**
     * Returns "" when the session has no tutor account or the account has no display name; the
     * session itself is dereferenced unchecked.
     */
    private String getTutorName(EcTutorReport ecTutorReport) {
        String displayName = "";
        EcTutorAccount ecTutorAccount = ecTutorReport.getEcTutorSession().getEcTutorAccount();
        if (ecTutorAccount != null) {
            displayName = ecTutorAccount.getDisplayName();
            if (displayName == null) {
                displayName = "";
            }
        }
        return displayName;
    }

    private void updateDialogRecommendationUi(Context context,
                                              ReportRecommendationsDialogItem item, EcTutorDialogRecommendation ecTutorDialogRecommendation) {
        // A null cached entry leaves the item in its default state; unlike course items, dialog
        // items are not explicitly shown here.
        if (ecTutorDialogRecommendation != null) {
            item.updateUi(context, sessionType, ecTutorDialogRecommendation);
        }
    }

    private void updateCourseRecommendationUi(Context context,
                                              ReportRecommendationsCourseItem item, EcTutorCourseRecommendation ecTutorCourseRecommendation) {
        // Only a cached entry both fills and shows the item, so an item with no cache hit stays in
        // its default visibility.
        if (ecTutorCourseRecommendation != null) {
            item.updateUi(context, sessionType, ecTutorCourseRecommendation);
            item.show(true);
        }
    }

    private void updateTutorComments(String tutorComments) {
        if (tutorComments != null) {
            UITools.show(lt_report_recommendations_comments);
            lt_report_recommendations_comments.setText(tutorComments);
        }
    }

    private void setRecommendationMessage(EcTutorDialogRecommendation ecTutorDialogRecommendation,
                                          ReportRecommendationsDialogItem item) {
        // Stays empty for types other than HOBBY and PET, which hides the item's message row; e.g.
        // a PET-type entry with demographic value "cat" formats the pet message with "cat" and
        // shows it.
        String message = "";
        int demographicType = ecTutorDialogRecommendation.getType();
        if (demographicType == EcConstants.RecommendationType.HOBBY.getValue()) {
            message = getString(R.string.lt_report_recommendation_hobbies_message, ecTutorDialogRecommendation
                    .getDemographicValue());
        } else if (demographicType == EcConstants.RecommendationType.PET.getValue()) {
            message = getString(R.string.lt_report_recommendation_pet_message, ecTutorDialogRecommendation
                    .getDemographicValue());
        }

        if (message.isEmpty()) {
            item.showMessage(false);
        } else {
            item.showMessage(true);
            item.setMessage(message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits event delivery to the period when
        // the fragment is resumed and its views exist.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    private void updateCourseRecommendation(Context context,
                                            List<EcTutorCourseRecommendation> courseRecommendations, long reportId) {
        // Zero entries hide the course message and video divider but the container is still
        // cleared; e.g. three entries show both and add three freshly built items.
        int courseRecommendationsSize = courseRecommendations.size();

        if (courseRecommendationsSize > 0) {
            UITools.show(lt_report_recommendations_course_message);
            UITools.show(lt_report_recommendations_video_divider);
        } else {
            UITools.hide(lt_report_recommendations_course_message);
            UITools.hide(lt_report_recommendations_video_divider);
        }
        // Clearing before adding keeps items from a previous event from accumulating.
        report_tutor_course_recommendations_container.removeAllViews();
        for (int i = 0; i < courseRecommendationsSize; i++) {
            // A new item view is built for every entry and filled from the cache.
            ReportRecommendationsCourseItem view = getCourseRecommendationView(context, courseRecommendations.get(i),
                    ReportRecommendationsCourseItem_.build(context), reportId);
            if (view != null) {
                report_tutor_course_recommendations_container.addView(view);
            }
        }
    }

    private void updateTutorRecommendation(Context context,
                                           List<EcTutorDialogRecommendation> dialogRecommendations, long reportId) {
        // Zero entries hide the video message and tutor divider; note the GL branch showed the
        // video message just before, so an empty list hides it again.
        int dialogRecommendationsSize = dialogRecommendations.size();

        if (dialogRecommendationsSize > 0) {
            UITools.show(lt_report_recommendations_video_message);
            UITools.show(lt_report_recommendations_tutor_divider);
        } else {
            UITools.hide(lt_report_recommendations_video_message);
            UITools.hide(lt_report_recommendations_tutor_divider);
        }

        // Cleared first for the same reason as the course container.
        report_tutor_video_recommendations_container.removeAllViews();
        for (int i = 0; i < dialogRecommendationsSize; i++) {
            ReportRecommendationsDialogItem view = getDialogRecommendationView(context, dialogRecommendations.get(i),
                    ReportRecommendationsDialogItem_.build(context), reportId);
            if (view != null) {
                // Per-item dividers are switched off for this list.
                view.showDivider(false);
                report_tutor_video_recommendations_container.addView(view);
            }
        }
    }

    private ReportRecommendationsDialogItem getDialogRecommendationView(Context context,
                                                                        EcTutorDialogRecommendation ecTutorDialogRecommendation, ReportRecommendationsDialogItem dialogItem, long reportId) {
        // The message comes from the event's recommendation, before the cache lookup; the rest of
        // the item comes from the cached copy keyed by report id, type and dialog id.
        setRecommendationMessage(ecTutorDialogRecommendation, dialogItem);
        int demographicType = ecTutorDialogRecommendation.getType();
        EcTutorDialogRecommendation ecTutorDialogRecommendationFromDB = EcProgressManager.getInstance()
                .loadTutorDialogRecommendationFromCache(context, reportId, demographicType,
                        ecTutorDialogRecommendation.getDialogId());
        updateDialogRecommendationUi(context, dialogItem, ecTutorDialogRecommendationFromDB);
        return dialogItem;
    }

    private ReportRecommendationsCourseItem getCourseRecommendationView(Context context,
                                                                        EcTutorCourseRecommendation ecTutorCourseRecommendation, ReportRecommendationsCourseItem dialogItem,
                                                                        long reportId) {
        // Course cache key is report id, course id and type, in that argument order, which differs
        // from the dialog lookup.
        EcTutorCourseRecommendation ecTutorCourseRecommendationFromDB = EcProgressManager.getInstance()
                .loadTutorCourseRecommendationFromCache(context, reportId, ecTutorCourseRecommendation.getCourseId(),
                        ecTutorCourseRecommendation.getType());

        updateCourseRecommendationUi(context, dialogItem, ecTutorCourseRecommendationFromDB);
        return dialogItem;
    }
}
