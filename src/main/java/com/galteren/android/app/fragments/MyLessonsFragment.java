/*
 * Shows the user's tutor lessons in a RecyclerView, switches to an error or empty-state panel when
 * the list adapter reports an error or no lessons, and opens scheduling or report screens when a
 * lesson is tapped. EventBus events are received only between onResume and onPause, and every
 * resume rebuilds the adapter. The fragment also acts as the eligibility provider that list items
 * query, caching GL values on resume and querying the others live. When lessons appear it may show
 * a one-time Zoom dialog, computed on worker threads and displayed on the main thread; all
 * background subscriptions share one CompositeDisposable that is cleared on destroy.
 */
package com.galteren.android.app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity;
import com.galteren.android.app.adapter.MyLessonsListAdapter;
import com.galteren.android.app.adapter.MyLessonsListItemViewHolder;
import com.galteren.android.app.fragments.events.BookLessonAgainEvent;
import com.galteren.android.app.fragments.events.BookTutorAgainEvent;
import com.galteren.android.app.fragments.events.MyLessonsLoadingError;
import com.galteren.android.app.fragments.events.ShowHasGlScheduledEvent;
import com.galteren.android.app.fragments.events.ShowNotEnoughXpDialog;
import com.galteren.android.app.fragments.events.ShowTutorScheduler;
import com.galteren.android.app.newarchitecture.presentation.classroom.dialog.zoom.ZoomLessonDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.progress.EcLessonEligibility;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.data.entity.AccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.util.ZoomUtil;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.newrelic.util.EcNewRelicManager.EcNewRelicAttribute;
import com.galteren.android.core.newrelic.util.EcNewRelicManager.EcNewRelicMetric;
import com.galteren.android.core.util.EcBadgeUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * Implements the adapter and Zoom dialog listener interfaces so that list and dialog callbacks
 * come back to this fragment.
 */
@EFragment(R.layout.my_lessons_fragment)
public class MyLessonsFragment extends BaseFragment implements MyLessonsListItemViewHolder.XpEligibilityProvider,
        MyLessonsListItemViewHolder.UserEligibilityProvider, MyLessonsListAdapter.EventListener,
        ZoomLessonDialogFragment.EventListener {

    private static final String TAG = "MyLessonsFragment";

    @ViewById
    protected Button retryBtn;

    @ViewById
    protected RelativeLayout errorContainer;

    @ViewById
    protected TextView errorMessage;

    @ViewById
    protected RecyclerView myLessonsList;

    /**
     * Replaced by resetList on every resume or retry; the old adapter is cancelled first so only
     * one adapter is active at a time.
     */
    protected MyLessonsListAdapter myLessonsListAdapter;
    protected LinearLayoutManagerIOOBWrapper myLessonsListLayoutManager;

    /**
     * Refreshed in onResume and returned by hasEnoughXpForGL; stays false until a resume happens
     * with an attached activity.
     */
    private boolean hasEnoughXp = false;

    private boolean isUserEligibleForGl = false;

    /**
     * Prevents a second Zoom dialog while one is open from this fragment instance; the dialog
     * callbacks reset it.
     */
    private boolean isShowingZoomPopup = false;

    private final EcTutorManager ecTutorManager = EcTutorManager.getInstance();

    private final EcAccountManager ecAccountManager = EcAccountManager.getInstance();

    /**
     * Cleared in onDestroy, which disposes every pending subscription but leaves the container
     * usable.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set in onPause so that the eligibility refresh runs only on resumes that follow a pause, not
     * on the first resume after creation.
     */
    boolean fromPause;

    public static MyLessonsFragment newInstance() {
        // Returns the annotated subclass, so view injection, the layout and the click binding are
        // applied.
        return new MyLessonsFragment_();
    }

    @AfterViews
    protected void init() {
    	// Runs after the annotated views are injected, so myLessonsList is non-null here; only the
    	// layout manager is set, and the adapter comes from resetList in onResume.
    	initLessonsList(getActivity());
    }

    @Override
	public void onResume() {
		super.onResume();
		// Registering here and unregistering in onPause means events posted while paused are not
		// delivered to this fragment.
		EventBus.getDefault().register(this);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A lessonXP feature value of 0 counts as having enough XP, even when the XP check
            // itself fails.
            hasEnoughXp = ecTutorManager.hasEnoughExperienceForGL(activity) || noXpRequired();
            isUserEligibleForGl = ecTutorManager.isUserCanScheduleGL(activity);
        }

        if (fromPause) {
            fromPause = false;
            // Refreshes eligibility on an IO thread without waiting; the list rebuilt just below
            // does not wait for it.
            getAccountLessonEligibility();
        }

		// A fresh adapter on each resume is how the list is reloaded after returning from a
		// scheduler or report screen.
		resetList();

        EcNewRelicManager.getInstance().setAttribute(getActivity(), EcNewRelicAttribute.LAST_SCREEN,
                "MyLessons screen");
	}

    private void getAccountLessonEligibility() {
        // The callable's return value is discarded by Completable; only completion or an error,
        // which is printed, matters.
        disposables.add(Completable.fromCallable(() -> {
            EcTutorManager.getInstance().getAccountLessonEligibility(getActivity());

            return Model.IRRELEVANT_VALUE;
        })
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    /* No op */
                }, Throwable::printStackTrace));
    }

    private boolean noXpRequired() {
        // Features that are missing read as 0, so XP is not required unless lessonXP is set to a
        // non-zero value.
        return ecAccountManager.getEcAccountFeatureValue(getContext(), "lessonXP", 0) == 0;
    }

    @Override
	public void onPause() {
		super.onPause();
        fromPause = true;
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
        if (myLessonsListAdapter != null) {
            // Cancels any loading the adapter still has in progress before the fragment is gone.
            myLessonsListAdapter.cancel();
        }
        disposables.clear();
	}

    private void initLessonsList(Context context) {
        myLessonsList.setHasFixedSize(true);
        // This wrapper around LinearLayoutManager is used in place of the plain one.
        myLessonsListLayoutManager = new LinearLayoutManagerIOOBWrapper(context);
        myLessonsList.setLayoutManager(myLessonsListLayoutManager);
    }

    private void showZoomLessonPopupIfApplicable() {
        EcAppPreferenceSource preferenceSource = new EcAppPreferenceSource(getContext());
        // Two guards apply: the in-memory flag blocks a duplicate while a dialog is open, and the
        // stored preference blocks showing it again once it has been marked as shown.
        if (!isShowingZoomPopup && !preferenceSource.hasShownZoomPopup()) {
            // Runs on a computation thread because the account lookup and the blockingFirst call
            // below must not block the main thread.
            disposables.add(getActiveAccount()
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                    .subscribe(account -> {

                        //get features
                        boolean isWebRtc = account.isWebRtcEnabled();
                        // A missing vendor feature defaults to an empty string, which never equals
                        // ZOOM, so such accounts get no dialog.
                        boolean hasRtcVendor =ecAccountManager.getEcAccountFeatureValue(getContext(), "mobileRtcVendor", "")
                                .equalsIgnoreCase(WebRTCFeature.RTCVendor.ZOOM.toString());
                        // Blocks this worker thread until the paying-user stream emits its first
                        // value.
                        boolean isPayingUser = account.isFeaturePayingUser().blockingFirst();

                        // All three conditions are required; for example, a paying WebRTC account
                        // whose vendor is not ZOOM gets no dialog.
                        final boolean showZoomPopup = isWebRtc && hasRtcVendor && isPayingUser;

                        final String TAG = ZoomLessonDialogFragment.TAG;

                        // Moves to the main thread because showing a dialog fragment must happen
                        // there.
                        disposables.add(Observable.just(showZoomPopup)
                                .subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(shouldShowPopup -> {
                                    if (shouldShowPopup) {
                                        ZoomLessonDialogFragment fragment = ZoomLessonDialogFragment.newInstance();
                                        fragment.setListener(this);
                                        FragmentManager fragmentManager = getFragmentManager();

                                        // When the fragment is detached there is no manager, so
                                        // nothing is shown, but the preference and flag below are
                                        // still set.
                                        if (fragmentManager != null) {
                                            fragment.show(fragmentManager, TAG);
                                        }

                                        // Persisting the flag stops later visits from showing the
                                        // dialog again.
                                        preferenceSource.setShownZoomPopup(true);
                                        isShowingZoomPopup = true;
                                    }
                                }, Throwable::printStackTrace));
                    }, Throwable::printStackTrace));
        }
    }

    // Checks the local cache for scheduled or rescheduled zoom lessons.
    private Observable<Boolean> hasZoomLessons() {
        // Emits one boolean that is true if any cached session is SCHEDULED or RESCHEDULED; an
        // empty cache gives false.
        return getZoomLessons()
                .flatMap(tutorSessions -> {
                    boolean hasZoomLessons = false;
                    for (TutorSession session : tutorSessions) {
                        EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(session.getStatus());

                        if (status == EcConstants.SessionStatus.SCHEDULED ||
                                status == EcConstants.SessionStatus.RESCHEDULED) {
                            hasZoomLessons = true;
                        }
                    }

                    return Observable.just(hasZoomLessons);
                });
    }

    private Observable<List<TutorSession>> getZoomLessons() {
        // Runs the cache read lazily on the subscriber's thread and wraps each EcTutorSession in a
        // TutorSessionEntity; a null or empty result becomes an empty list.
        return Observable.fromCallable(() -> {
            List<EcTutorSession> sessions = EcTutorManager.getInstance().getZoomLessonsFromCache(getContext());
            if (sessions != null && !sessions.isEmpty()) {
                List<TutorSession> models = new ArrayList<>();
                for (int i = 0; i < sessions.size(); i++) {
                    models.add(new TutorSessionEntity(sessions.get(i)));
                }
                return models;
            } else {
                return Collections.emptyList();
            }
        });
    }

    private Observable<Account> getActiveAccount() {
        // Reads the active account when subscribed, on whatever thread subscribeOn chose.
        return Observable.fromCallable(() -> {
            Context context = getContext();
            EcAccount account = ecAccountManager.getActiveAccount(context);

            if (account == null) {
                // Returns AccountEntity(0) instead of null, because an RxJava 2 fromCallable
                // cannot emit null.
                return new AccountEntity(0);
            } else {
                return new AccountEntity(context, account);
            }
        });
    }
    // ====================================
    // EVENTS
    // ===================================

    public void onEventMainThread(final ShowTutorScheduler event) {
    	// Picks the report, report-pending or scheduler screen from the cached state of the
    	// session.
    	final Intent launchNextIntent = createLaunchNextIntent(event.getSessionType(),
                event.getSessionId(), event.getTutorAccountId(), event.getGaContext());

    	final Activity activity = getActivity();

    	// The else branch runs only when no intent was built; it ends the REPORT record that would
    	// otherwise stay open.
    	if (launchNextIntent != null && activity != null) {
            if (event.getSessionId() != null) {
                // Marks the session as seen before leaving, so its badge is cleared.
                EcBadgeUtil.markSessionAsSeen(activity, event.getSessionId());
            }

    		// Uses request code 1, the same code as the book-again handlers below.
    		activity.startActivityForResult(launchNextIntent, 1);
    	} else if (activity != null) {
            EcNewRelicManager.getInstance().endRecord(activity, EcNewRelicManager.EcNewRelicMetric.REPORT);
        }
    }

    public void onEventMainThread(BookTutorAgainEvent event) {
        // Rebooking a tutor passes only the tutor account id; the dialog and session ids are null.
        startActivityForResult(LessonSchedulerActivity.createIntent(getActivity(),
                event.getSessionType(),
                false,
                null,
                null,
                event.getTutorAccountId(),
                "BOOK_TUTOR_AGAIN"),
                1);
    }

    public void onEventMainThread(BookLessonAgainEvent event) {
	    EcTutorSession tutorSession = event.getTutorSession();
        // Without a tutor session, the dialog, session and tutor ids all stay null and the
        // scheduler opens without them.
        Long dialog = null;
        Long sessionId = null;
        Long tutorAccountId = null;
	    if (tutorSession != null) {
            dialog = tutorSession.getDialogGoLive();
            sessionId = tutorSession.getSessionId();
            tutorAccountId = tutorSession.getTutorAccountId();
        }

        startActivityForResult(LessonSchedulerActivity
		                .createIntent(getActivity(), event.getSessionType(),
                        false, dialog, sessionId, tutorAccountId, "BOOK_LESSON_AGAIN")
            , 1);
    }

    public void onEventMainThread(final MyLessonsLoadingError event) {
        // Hides the list and shows the retry button with a message: an offline-specific text for
        // OFFLINE, a generic one for any other code.
        UITools.softHide(myLessonsList);
        UITools.show(retryBtn);
        UITools.show(errorContainer);
        if (event.getCode() == EcException.Code.OFFLINE) {
            errorMessage.setText(getString(R.string.no_connection_videos));
        } else {
            errorMessage.setText(getString(R.string.whoops_there_was_a_problem));
        }
    }

    public void onEventMainThread(ShowHasGlScheduledEvent event) {
        final Context context = getActivity();
        // The dialog needs an attached activity, but the metric below is recorded in either case,
        // even with a null context.
        if (context != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(context.getString(R.string.go_live_another_lesson));
            alertDialog.setMessage(context.getString(R.string.go_live_another_lesson_message));
            alertDialog.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        }
        EcNewRelicManager.getInstance().recordBookedPendingMetric(context, event.getSessionType(), false);
    }

    public void onEventMainThread(ShowNotEnoughXpDialog event) {
        final Context context = getActivity();
        if (context != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle(context.getString(R.string.not_enough_xp));

            // Joins the earned and needed XP lines with a blank line between them.
            String message = constructMessage(getString(R.string.xp_points_earned, event.getEarnedXp()),
                    getString(R.string.xp_points_needed, event.getNeededXp()));

            alertDialog.setMessage(message);
            alertDialog.setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss());
            alertDialog.show();
        }
        EcNewRelicManager.getInstance().recordNotEnoughXpMetric(context, event.getSessionType(), false);
    }

    private String constructMessage(String... messages) {
        // Appends two newlines after each part and trims the end, so ("A", "B") becomes
        // "A\n\nB\n\n" and then "A\n\nB".
        StringBuilder stringBuilder = new StringBuilder();
        for (String message:messages) {
            stringBuilder.append(message);
            stringBuilder.append("\n\n");
        }
        return stringBuilder.toString().trim();
    }

    // ====================================
    // BUTTON HANDLERS
    // ===================================

    @Click(R.id.retry_connect_btn)
    protected void onRetryClick() {
    	// Restores the list view, then rebuilds the adapter so loading starts again.
    	UITools.softHide(errorContainer);
    	UITools.show(myLessonsList);
    	resetList();
    }

    private void resetList() {
        // Does nothing while detached, since the adapter needs an activity.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            if (myLessonsListAdapter != null) {
                // The previous adapter is cancelled so that its callbacks stop affecting the views
                // after it is replaced.
                myLessonsListAdapter.cancel();
            }

            // The fragment is passed as both the XP and the user eligibility provider.
            myLessonsListAdapter = new MyLessonsListAdapter(activity, this, this);
            myLessonsListAdapter.setListener(this);
            myLessonsList.setAdapter(myLessonsListAdapter);
            myLessonsList.setVisibility(View.VISIBLE);
        }
    }

    private Intent createLaunchNextIntent(SessionType sessionType, Long sessionId,
                                          Long corporate_tutor_acct_id, String gaContext) {

    	// Cache lookup depends on type: LT takes the latest cached LT session, GL, LUT and OT look
    	// up by sessionId, and any other type leaves the session null.
    	FragmentActivity activity = getActivity();
		EcTutorManager ecTutorManager = EcTutorManager.getInstance();
		EcTutorSession tutorSession = null;
    	Intent launchIntent = null;

        try {

        	if (sessionType == SessionType.LT) {

        		tutorSession = ecTutorManager.getLatestLtSessionFromCache(activity);

        	} else if (sessionType == SessionType.GL) {

        		tutorSession = ecTutorManager.getSessionByIdFromCache(activity, sessionId);

        	} else if (sessionType == SessionType.LUT || sessionType == SessionType.OT) {

                tutorSession = ecTutorManager.getSessionByIdFromCache(activity, sessionId);

            }

        } catch (EcException exception) {
            // A cache failure is printed and handled as if no session were cached.
            exception.printStackTrace();
        }

        // Without a cached session the status stays UNSCHEDULED, which leads to the scheduler
        // branch.
        SessionStatus sessionStatus = SessionStatus.UNSCHEDULED;

        if (tutorSession != null) {
            sessionStatus = SessionStatus.fromInt(tutorSession.getStatus());
        }

        // COMPLETED opens the report and starts the REPORT record; REPORT_PENDING opens the
        // pending screen; every other status opens a scheduler.
        if (sessionStatus == SessionStatus.COMPLETED) {

        	EcNewRelicManager.getInstance().startRecord(activity, EcNewRelicMetric.REPORT, false);
            EcNewRelicManager.getInstance().recordCompletedReportMetric(activity, sessionType, true);

            launchIntent = ReportActivity.createLaunchIntent(
                    activity, sessionId, sessionType.toString());
        } else if (sessionStatus == SessionStatus.REPORT_PENDING) {
            EcNewRelicManager.getInstance().recordBookedPendingMetric(activity, sessionType, true);
            launchIntent = LevelTestReportPendingActivity_.createLaunchIntent(getActivity(), sessionType);
        } else {
            EcNewRelicManager.getInstance().startMyLessonRecord(activity);

            // The new scheduler flag chooses LessonSchedulerActivity; otherwise the time-slot
            // screen is used, which also receives gaContext.
            if (EcAccountManager.getInstance().isNewSchedulerEnabled(getActivity())) {

                Long dialogId = tutorSession != null ? tutorSession.getDialogGoLive() : null;

                if (sessionType != null && sessionType == SessionType.LT) {
                    // LT sessions never pass a dialog id to the new scheduler.
                    dialogId = null;
                }

                launchIntent = LessonSchedulerActivity.createIntent(
                        activity,
                        sessionType,
                        false,
                        dialogId,
                        tutorSession != null ? tutorSession.getSessionId() : null,
                        corporate_tutor_acct_id);
            } else {
                launchIntent = TutorSessionTimeSlotActivity.createLaunchIntent(
                        activity,
                        sessionType,
                        tutorSession != null ? tutorSession.getDialogGoLive() : null,
                        tutorSession != null ? tutorSession.getSessionId() : null
                        , gaContext
                );
            }

        }

    	return launchIntent;
    }

	@Override
	public boolean hasEnoughXpForGL() {
		// Returns the value cached in onResume, not a fresh lookup.
		return hasEnoughXp;
	}

	@Override
	public boolean isUserGlEligible() {
		return isUserEligibleForGl;
	}

	@Override
	public boolean isUserLTEligible() {
		// Unlike the GL values, LT, LUT and OT eligibility are queried again on every call.
		return ecTutorManager.isUserCanScheduleLT(getActivity());
	}

	@Override
	public boolean isUserLUTEligible() {
		return ecTutorManager.isUserCanScheduleLUT(getActivity());
	}

    @Override
    public boolean isUserOTLEligible() {
        return ecTutorManager.isUserCanScheduleOT(getContext());
    }

    @Override
	public EcLessonEligibility getLessonEligibility(final SessionType sessionType) {
		// Stays null for a type the switch does not handle, or when the lookup throws an
		// EcException, which is printed.
		EcLessonEligibility lessonEligibility = null;

		try {
			switch (sessionType) {
			case GL:
				lessonEligibility = ecTutorManager.getGlEligibility(getActivity());
				break;

			case LT:
				lessonEligibility = ecTutorManager.getLtEligibility(getActivity());
				break;

			case LUT:
				lessonEligibility = ecTutorManager.getLutEligibility(getActivity());
				break;

            case OT:
                lessonEligibility = ecTutorManager.getOTEligibility(getActivity());
                break;
			}
		} catch (EcException exception) {
			exception.printStackTrace();
		}

		return lessonEligibility;
	}

	// ===================================
    // MyLessonsListAdapter.EventListener
    // ===================================

	@Override
	public void onHasLessons() {
        Log.d(TAG, String.format("onHasLessons => isVisible: %s", isVisible()));

		// Views change only while the fragment is visible; the Zoom check is also made only then,
		// after lessons are shown.
		if (isVisible()) {
			UITools.softHide(errorContainer);
			UITools.show(myLessonsList);

            showZoomLessonPopupIfApplicable();
		}
	}

	@Override
	public void onNoLessons() {
        // With no lessons there is nothing to retry, so the retry button is hidden and the
        // no-scheduled-lessons message is shown.
        Log.d(TAG, String.format("onLessons => isVisible: %s", isVisible()));

		if (isVisible()) {
			UITools.softHide(myLessonsList);
	    	UITools.softHide(retryBtn);
	    	UITools.show(errorContainer);
	    	errorMessage.setText(getString(R.string.label_no_scheduled_lessons));
		}
	}

    // ===============================
    // ZoomLessonDialogFragment.EventListener
    // ================================

    @Override
    public void onZoomPressContinue() {
        // Clears the open-dialog flag before starting the Zoom download; the stored preference
        // still stops the dialog from being shown again.
        isShowingZoomPopup = false;
        ZoomUtil.downloadZoom(getActivity());
    }

    @Override
    public void onZoomClose() {
        // Closing only clears the open-dialog flag; the preference already marks the dialog as
        // shown.
        isShowingZoomPopup = false;
    }
}
