/*
 * Collects a star rating, a comment and, for a low rating, the selected reasons for one session,
 * then sends them. init reads the session id and an optional starting rating and keeps the reasons
 * panel and the submit button in step with the stars. Reasons load once, in the background, from
 * the cache or else the server, and become buttons stored in a list parallel to reasons. Submit
 * sends the rating on a background thread, finishing the activity on success and re-enabling the
 * button after a failure.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.RatingReasonButtonClickEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LessonReportCommentUseCase;
import com.galteren.android.app.widgets.RatingReasonButton;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcTutorRatingReason;
import com.galteren.android.core.util.UITools;

import dagger.android.support.AndroidSupportInjection;

import org.androidannotations.annotations.AfterTextChange;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Rating of a held lesson: stars, a comment and, for a low rating, the reasons to pick. Submit
 * sends it for the session; "rate later" leaves.
 */
@EFragment(R.layout.tutor_session_rating_fragment)
public class TutorSessionRatingFragment extends TutorSessionBaseFragment {

    /**
     * Argument keys written by newInstance and read back in init.
     */
    private static final String SESSION_ID = "tutorSessionSessionID";
    private static final String INITIAL_RATING = "tutorSessionRatingInitialRating";
    /** Ratings up to this many stars ask what went wrong. */
    private static final int LOW_RATING = 3;

    @Inject
    LessonReportCommentUseCase lessonReportCommentUseCase;

    @ViewById ImageView tutorProfile;
    @ViewById TextView tutorHowWasYourLesson;
    @ViewById RatingBar ratingBar;
    @ViewById EditText comments;
    @ViewById LinearLayout ratingReasonsContainer;
    @ViewById LinearLayout ratingReasonsButton;
    @ViewById LinearLayout mainContainer;
    @ViewById ProgressBar ratingReasonsProgressbar;
    @ViewById ScrollView scrollView;
    @ViewById Button submit;

    @ColorRes int white;
    @ColorRes int ec_yellow;

    private long sessionId;
    private final List<RatingReasonButton> reasonButtons = new ArrayList<>();
    private final List<EcTutorRatingReason> reasons = new ArrayList<>();

    /**
     * With a null initialRating the key is left out, and the bar keeps its layout value.
     */
    public static TutorSessionRatingFragment newInstance(long sessionId, Integer initialRating) {
        TutorSessionRatingFragment fragment = TutorSessionRatingFragment_.builder().build();
        Bundle arguments = new Bundle();
        arguments.putString("name", TutorSessionRatingFragment.class.getSimpleName());
        arguments.putLong(SESSION_ID, sessionId);
        if (initialRating != null) {
            arguments.putInt(INITIAL_RATING, initialRating);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so lessonReportCommentUseCase is set before init
        // and updateSubmit read it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @AfterViews
    protected void init() {
        removeTabs();
        Bundle arguments = getArguments();
        // A missing id becomes 0.
        sessionId = arguments == null ? 0L : arguments.getLong(SESSION_ID, 0L);
        if (arguments != null && arguments.containsKey(INITIAL_RATING)) {
            // The rating is set before the listener is attached, so updateReasons is called
            // explicitly below instead of through the listener.
            ratingBar.setRating(arguments.getInt(INITIAL_RATING));
        }
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> updateReasons(rating));
        UITools.hide(ratingReasonsContainer);
        UITools.hide(ratingReasonsProgressbar);
        updateReasons(ratingBar.getRating());
        updateSubmit();
    }

    private void updateReasons(float rating) {
        // For example, 2.5 is low, while 3.5 and 0 are not.
        boolean low = rating > 0 && rating <= LOW_RATING;
        if (!low) {
            UITools.hide(ratingReasonsContainer);
        } else if (reasons.isEmpty()) {
            UITools.show(ratingReasonsProgressbar);
            loadRatingReasons();
        } else {
            UITools.show(ratingReasonsContainer);
        }
        updateSubmit();
    }

    /**
     * The reasons a learner may give for a low rating, from the cache or else the server. The
     * subclass runs it off the main thread.
     */
    @Background
    protected void loadRatingReasons() {
        List<EcTutorRatingReason> loaded = null;
        try {
            // The server is asked only when the cache returns null or an empty list.
            loaded = EcTutorManager.getInstance().getRatingReasonsFromCache(getContext());
            if (loaded == null || loaded.isEmpty()) {
                loaded = EcTutorManager.getInstance().getRatingReasons(getContext());
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        // A failure becomes an empty list, so the progress bar stops and an empty panel is shown.
        final List<EcTutorRatingReason> result = loaded == null ? new ArrayList<>() : loaded;
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showRatingReasons(result));
        }
    }

    private void showRatingReasons(List<EcTutorRatingReason> loaded) {
        // The view may be destroyed by the time the load finishes.
        if (ratingReasonsButton == null) {
            return;
        }
        UITools.hide(ratingReasonsProgressbar);
        // Both lists are rebuilt together, so reasonButtons.get(i) always belongs to
        // reasons.get(i), which onClickSubmit relies on.
        reasons.clear();
        reasons.addAll(loaded);
        reasonButtons.clear();
        ratingReasonsButton.removeAllViews();
        for (EcTutorRatingReason reason : reasons) {
            // Each button is given the star rating as it stands when the reasons arrive, together
            // with the session type's machine name.
            RatingReasonButton button = new RatingReasonButton(getActivity(), ratingBar.getRating(),
                    sessionType.getMachineName());
            button.setText(reason.getRatingReasonText());
            reasonButtons.add(button);
            ratingReasonsButton.addView(button);
        }
        UITools.show(ratingReasonsContainer);
    }

    /**
     * Called by the event bus on the main thread when a reason button is clicked, so the submit
     * state is recomputed.
     */
    public void onEventMainThread(RatingReasonButtonClickEvent event) {
        updateSubmit();
    }

    /**
     * Submit needs stars, and a comment when the account requires one.
     */
    private void updateSubmit() {
        // Without the use case, a comment is never required.
        boolean commentMissing = lessonReportCommentUseCase != null
                && lessonReportCommentUseCase.isLessonReportCommentRequired()
                && comments.getText().toString().trim().isEmpty();
        boolean enabled = ratingBar.getRating() > 0 && !commentMissing;
        submit.setEnabled(enabled);
        // Yellow text when enabled and white when disabled.
        submit.setTextColor(enabled ? ec_yellow : white);
    }

    @Click(R.id.comments)
    protected void onClickComments() {
        // Posting the scroll defers it until pending layout has run, so the bottom of the comment
        // box is measured correctly.
        scrollView.post(() -> scrollView.smoothScrollTo(0, comments.getBottom()));
        updateSubmit();
    }

    @AfterTextChange(R.id.comments)
    protected void onCommentsChanged() {
        updateSubmit();
    }

    @Click(R.id.rate_later)
    protected void onClickRateLater() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Click(R.id.submit)
    protected void onClickSubmit() {
        // The enabled state is recomputed first, so a stale state cannot let a submission through.
        updateSubmit();
        if (!submit.isEnabled()) {
            return;
        }
        // Math.round rounds halves up, so 2.5 stars is sent as 3.
        final int rating = Math.round(ratingBar.getRating());
        final String comment = comments.getText().toString().trim();
        final List<Long> reasonIds = new ArrayList<>();
        for (int i = 0; i < reasonButtons.size(); i++) {
            // Reasons are sent only for a low rating, checked on the unrounded value: at 3.5 stars
            // no reasons go out, even if some are selected.
            if (ratingBar.getRating() <= LOW_RATING && reasonButtons.get(i).isSelected()) {
                reasonIds.add(reasons.get(i).getRatingReasonId());
            }
        }
        final Context context = getActivity().getApplicationContext();
        // Disabled while the request runs, so repeated taps cannot send the rating twice; only a
        // failure re-enables it.
        submit.setEnabled(false);
        BackgroundExecutor.execute(() -> {
            try {
                EcTutorManager.getInstance().rateSession(context, sessionId, rating, comment, reasonIds);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> getActivity().finish());
                }
            } catch (EcException e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        Toast.makeText(context, R.string.whoops_there_was_a_problem, Toast.LENGTH_SHORT).show();
                        submit.setEnabled(true);
                    });
                }
            }
        });
    }
}
