/*
 * Shows a class's progress screen: five progress wheels, a latest announcement, three expandable
 * leaderboards, a start and end date range, and four full-screen error panels. The fragment is a
 * passive view. It forwards swipe-refresh, date picks, leaderboard taps and retry clicks to an
 * injected presenter, which calls back through the ClassHomeContract.View setters. The presenter
 * is attached and started in onCreateView. The chosen dates pass between the presenter and the
 * date pickers through the tags of the two date buttons.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.widgets.GoalProgressWheel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.util.EmailUtils;
import com.galteren.android.core.util.UITools;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements OnRefreshListener itself, so setupSwipeRefresh can register this fragment as the
 * pull-to-refresh handler.
 */
public class ClassHomeFragment extends BaseFragment implements ClassHomeContract.View, SwipeRefreshLayout.OnRefreshListener {

    public static ClassHomeFragment newInstance() {
        return new ClassHomeFragment();
    }

    @BindView(R.id.class_progress_scrollview)
    NestedScrollView classProgressScrollview;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.watch_progress)
    GoalProgressWheel watchProgressWheel;
    @BindView(R.id.learn_progress)
    GoalProgressWheel learnProgressWheel;
    @BindView(R.id.speak_progress)
    GoalProgressWheel speakProgressWheel;
    @BindView(R.id.golive_progress)
    GoalProgressWheel goliveProgressWheel;
    @BindView(R.id.overall_progress)
    GoalProgressWheel overallProgressWheel;
    @BindView(R.id.class_progress_class_home_container)
    RelativeLayout classProgressContainer;
    @BindView(R.id.class_progress_class_home_blacklisted_error)
    LinearLayout blackListedErrorContainer;
    @BindView(R.id.class_progress_class_home_general_error)
    LinearLayout generalErrorContainer;
    @BindView(R.id.class_progress_class_home_max_retry_error)
    LinearLayout maxRetryErrorContainer;
    @BindView(R.id.class_progress_class_home_incomplete_error)
    LinearLayout incompleteReportErrorContainer;
    @BindView(R.id.class_progress_fragment_start_date_button)
    Button startDateBtn;
    @BindView(R.id.class_progress_fragment_end_date_button)
    Button endDateBtn;
    @BindView(R.id.latest_announcement_container)
    LinearLayout latestAnnouncementContainer;
    @BindView(R.id.class_announcement_date)
    TextView announcementDate;
    @BindView(R.id.class_announcement_container)
    LinearLayout announcementContainer;
    @BindView(R.id.empty_class_announcement)
    TextView emptyAnnouncementText;
    @BindView(R.id.class_announcement_text)
    TextView announcementText;
    @BindView(R.id.class_announcement_see_more)
    TextView tvClassAnnouncementSeeMore;
    @BindView(R.id.leader_board_top_video_watchers)
    LeaderBoardView topVideoWatcherLeaderBoard;
    @BindView(R.id.leader_board_top_vocab_learners)
    LeaderBoardView topVocabLearnerLeaderBoard;
    @BindView(R.id.leader_board_top_video_speaks)
    LeaderBoardView topVideoSpeakLeaderBoard;
    /**
     * Hidden together with rlLeaderBoardContainer when displayLeaderBoards is called with false.
     */
    @BindView(R.id.rl_leaderboard_toggle)
    RelativeLayout getRlLeaderBoardToggle;
    @BindView(R.id.rl_leaderboard_container)
    RelativeLayout rlLeaderBoardContainer;

    /**
     * Filled by ClassHomeFragment_MembersInjector and null until then, which is why setClassModel
     * checks it.
     */
    @Inject
    ClassHomeContract.ActionListener presenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.class_progress_class_home_fragment;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // Listeners and wheels are set up before setView and start, so any callback the presenter
        // makes on start reaches views that are already configured. setView comes before start so
        // the presenter has a view to call.
        setupSwipeRefresh();
        setupScrollViewListener();
        setupProgressWheels();
        presenter.setView(this);
        presenter.start();
    }

    private void setupScrollViewListener() {
        // Any scroll closes the info popups of the speak and learn wheels, the two wheels that get
        // showInfoIcon.
        classProgressScrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                speakProgressWheel.hidePopupWindow();
                learnProgressWheel.hidePopupWindow();
            }
        });
    }

    /**
     * Gives each leaderboard an HTML title. The image getter ignores the tag's source, so every
     * image in the three titles renders as the same star drawable.
     */
    private void setupLeaderBoards() {
        final Context context = this.getContext();
        final Resources resources = getResources();
        final Html.ImageGetter imgGetter = source -> {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_star_rate_white_18dp);
            // A drawable with empty bounds draws nothing inside the spanned text, so the bounds
            // are set to its intrinsic size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;
        };
        topVideoWatcherLeaderBoard.setTitle(Html.fromHtml(resources.getString(R.string.leader_board_video_watchers_title),
                imgGetter, null));
        topVocabLearnerLeaderBoard.setTitle(Html.fromHtml(resources.getString(R.string.leader_board_vocab_learners_title),
                imgGetter, null));
        topVideoSpeakLeaderBoard.setTitle(Html.fromHtml(resources.getString(R.string.leader_board_video_speakers_title),
                imgGetter, null));
    }

    @Override
    public void displayLeaderBoards(boolean display) {
        // Passing true only sets the titles and leaves visibility as laid out. Passing false
        // removes both the toggle row and the board container from the layout.
        if (display) {
            setupLeaderBoards();
        } else {
            getRlLeaderBoardToggle.setVisibility(View.GONE);
            rlLeaderBoardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void leaderBoardsDefaultState() {
        topVideoWatcherLeaderBoard.collapse();
        topVocabLearnerLeaderBoard.collapse();
        topVideoSpeakLeaderBoard.collapse();
    }

    @OnClick({R.id.leader_board_top_video_speaks, R.id.leader_board_top_video_watchers, R.id.leader_board_top_vocab_learners})
    public void onLeaderBoardClick(View view) {
        // Rankings are requested only when toggle() returns true. A false return changes the board
        // locally and makes no presenter call.
        switch (view.getId()) {
            case R.id.leader_board_top_video_speaks:
                if (topVideoSpeakLeaderBoard.toggle()) {
                    presenter.loadSpeakLeaderBoard();
                }
                break;
            case R.id.leader_board_top_video_watchers:
                if (topVideoWatcherLeaderBoard.toggle()) {
                    presenter.loadWatchLeaderBoard();
                }
                break;
            case R.id.leader_board_top_vocab_learners:
                if (topVocabLearnerLeaderBoard.toggle()) {
                    presenter.loadLearnLeaderBoard();
                }
                break;
        }
    }

    public void setClassModel(ClassModel classModel) {
        // If injection has not yet filled presenter, the model is dropped, not queued.
        if (presenter != null) {
            presenter.setClassModel(classModel);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released whenever the fragment is destroyed, and onResume forwards each
        // return to the foreground.
        presenter.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void showOverallProgress(boolean visibility) {
        if (visibility) {
            UITools.show(overallProgressWheel);
        } else {
            UITools.hide(overallProgressWheel);
        }
    }

    @Override
    public void setOverallProgressValue(int value) {
        // The overall value drives both the arc and the number unchanged, so it must already be a
        // percent. The other wheels compute their arc from progress times 100.
        overallProgressWheel.setProgressValueAnimate(value);
        overallProgressWheel.setProgressValueNumeratorAnimate(value);
    }

    @Override
    public void setWatchProgressValue(int value, double progress) {
        // The fraction is truncated to a whole percent: progress 0.756 gives (int) 75.6 = 75 for
        // the arc, while value stays the raw count shown as the numerator.
        watchProgressWheel.setProgressValueAnimate((int) (progress * 100));
        watchProgressWheel.setProgressValueNumeratorAnimate(value);

        // A count of zero uses the plain singular string. Any other count picks the plural form
        // that matches it, so 1 and 5 may get different words.
        if (value == 0) {
            watchProgressWheel.setValueLabel(getResources().getString(R.string.video));
        } else {
            watchProgressWheel.setValueLabel(getResources().getQuantityString(R.plurals.videos, value));
        }
    }

    @Override
    public void setWatchGoalValue(int value) {
        watchProgressWheel.setProgressValueDenominator(value);
    }

    @Override
    public void showWatchGoal(boolean visibility) {
        watchProgressWheel.showProgressValueDenominator(visibility);
    }

    @Override
    public void setLearnProgressValue(int value, double progress, int total) {
        int percent = (int) (progress * 100);
        learnProgressWheel.setProgressValueAnimate(percent);
        learnProgressWheel.setProgressValueNumeratorAnimate(value);
        // Any open popup is hidden before the info icon is refreshed with the new value and total.
        learnProgressWheel.hidePopupWindow();
        learnProgressWheel.showInfoIcon(1, value, total);
        Log.i("ClassHomePresenter", "setLearnProgressValue " + percent + " -> " + progress);
        if (value == 0) {
            learnProgressWheel.setValueLabel(getResources().getString(R.string.word));
        } else {
            learnProgressWheel.setValueLabel(getResources().getQuantityString(R.plurals.words, value));
        }
    }

    @Override
    public void setLearnGoalValue(int value) {
        learnProgressWheel.setProgressValueDenominator(value);
    }

    @Override
    public void showLearnGoal(boolean visibility) {
        learnProgressWheel.showProgressValueDenominator(visibility);
    }

    @Override
    public void setSpeakProgressValue(int value, double progress, int total) {
        speakProgressWheel.setProgressValueAnimate((int) (progress * 100));
        speakProgressWheel.setProgressValueNumeratorAnimate(value);
        speakProgressWheel.hidePopupWindow();
        // Same sequence as the learn wheel, but the first showInfoIcon argument is 2 instead of 1.
        speakProgressWheel.showInfoIcon(2, value, total);

        if (value == 0) {
            speakProgressWheel.setValueLabel(getResources().getString(R.string.line));
        } else {
            speakProgressWheel.setValueLabel(getResources().getQuantityString(R.plurals.lines, value));
        }
    }

    @Override
    public void setSpeakGoalValue(int value) {
        speakProgressWheel.setProgressValueDenominator(value);
    }

    @Override
    public void showSpeakGoal(boolean visibility) {
        speakProgressWheel.showProgressValueDenominator(visibility);
    }

    @Override
    public void setGoLiveProgressValue(int value, double progress) {
        goliveProgressWheel.setProgressValueAnimate((int) (progress * 100));
        goliveProgressWheel.setProgressValueNumeratorAnimate(value);
        if (value == 0) {
            goliveProgressWheel.setValueLabel(getResources().getString(R.string.lesson_caption));
        } else {
            goliveProgressWheel.setValueLabel(getResources().getQuantityString(R.plurals.lessons, value));
        }
    }

    @Override
    public void setGoLiveGoalValue(int value) {
        goliveProgressWheel.setProgressValueDenominator(value);
    }

    @Override
    public void showGoLiveGoal(boolean visibility) {
        goliveProgressWheel.showProgressValueDenominator(visibility);
    }

    @Override
    public void showGoLiveProgress(boolean visibility) {
        if (visibility) {
            UITools.show(goliveProgressWheel);
        } else {
            UITools.hide(goliveProgressWheel);
        }
    }

    @Override
    public void setIsRefreshing(boolean isRefreshing) {
        // Date buttons are disabled while a refresh runs, so a new range cannot be picked during a
        // load. Starting a refresh also restores the progress container and hides all four error
        // panels. Ending one changes no visibility and leaves the panels to whichever error method
        // runs next.
        startDateBtn.setEnabled(!isRefreshing);
        endDateBtn.setEnabled(!isRefreshing);
        swipeRefreshLayout.setRefreshing(isRefreshing);
        if (isRefreshing) {
            UITools.show(classProgressContainer);
            UITools.hide(blackListedErrorContainer);
            UITools.hide(generalErrorContainer);
            UITools.hide(maxRetryErrorContainer);
            UITools.hide(incompleteReportErrorContainer);
        }
    }

    @Override
    public void setStartDate(String displayedDate, Date date) {
        // The Date is kept in the button tag. onClickStartDate and onClickEndDate read both tags
        // back as the picker's seed and limits, so both dates must be set before either button is
        // tapped.
        startDateBtn.setText(displayedDate);
        startDateBtn.setTag(date);
    }

    @Override
    public void setEndDate(String displayedDate, Date date) {
        endDateBtn.setText(displayedDate);
        endDateBtn.setTag(date);
    }

    @Override
    public void setAnnouncement(String announcement) {
        // Newlines become <br /> because fromHtml otherwise folds plain line breaks into spaces.
        announcementText.setText(Html.fromHtml(announcement.replace("\n", "<br />")));
    }

    @Override
    public void announcementSeeMoreVisibility(boolean visibility) {
        // GONE rather than INVISIBLE, so the hidden link takes no space in the layout.
        tvClassAnnouncementSeeMore.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAnnouncementDate(String formattedDate) {
        announcementDate.setText(formattedDate);
    }

    @Override
    public void showAnnouncement(boolean visibility) {
        // After each call exactly one of two things is visible: the announcement block or the
        // empty-state text.
        if (visibility) {
            UITools.show(latestAnnouncementContainer);
            UITools.hide(emptyAnnouncementText);
        } else {
            UITools.show(emptyAnnouncementText);
            UITools.hide(latestAnnouncementContainer);
        }
    }

    @Override
    public void resetLeaderBoards() {
        topVideoWatcherLeaderBoard.reset();
        topVocabLearnerLeaderBoard.reset();
        topVideoSpeakLeaderBoard.reset();
    }

    @Override
    public void setVideoWatcherRankings(List<LeaderBoardView.RankLine> videoWatcherRankings) {
        topVideoWatcherLeaderBoard.setRankingList(videoWatcherRankings);
    }

    @Override
    public void setVocabLearnerRankings(List<LeaderBoardView.RankLine> vocabLearnerRankings) {
        topVocabLearnerLeaderBoard.setRankingList(vocabLearnerRankings);
    }

    @Override
    public void setVideoSpeakerRankings(List<LeaderBoardView.RankLine> videoSpeakerRankings) {
        topVideoSpeakLeaderBoard.setRankingList(videoSpeakerRankings);
    }

    @Override
    public void showClassAnnouncements(long classId) {
        // Opens a separate announcements screen for the given class id, using
        // ClassAnnouncementActivity's intent factory.
        startActivity(ClassAnnouncementActivity.createIntent(getContext(), classId));
    }

    @Override
    public void showGenericErrorMessage() {
        // Toast-only errors leave the progress content and error panels as they are, unlike the
        // four panel methods below.
        showToast(getString(R.string.whoops_there_was_a_problem));
    }

    @Override
    public void showOfflineErrorMessage() {
        showToast(getString(R.string.no_connection_videos));
    }

    @Override
    public void showBlackListedErrorMessage() {
        // setIsRefreshing(false) runs first to stop the spinner and re-enable the date buttons.
        // Then the progress container is hidden and this method's own error panel is shown.
        setIsRefreshing(false);
        UITools.hide(classProgressContainer);
        UITools.hide(generalErrorContainer);
        UITools.hide(maxRetryErrorContainer);
        UITools.show(blackListedErrorContainer);
    }

    @Override
    public void showReportNotReadyErrorMessage() {
        // Same order as the blacklisted case, ending with the incomplete-report panel shown.
        setIsRefreshing(false);
        UITools.hide(classProgressContainer);
        UITools.hide(generalErrorContainer);
        UITools.hide(maxRetryErrorContainer);
        UITools.show(incompleteReportErrorContainer);
    }

    @Override
    public void showGeneralErrorMessage() {
        setIsRefreshing(false);
        UITools.hide(classProgressContainer);
        UITools.hide(incompleteReportErrorContainer);
        UITools.hide(maxRetryErrorContainer);
        UITools.show(generalErrorContainer);
    }

    @Override
    public void showMaxRetryErrorMessage() {
        setIsRefreshing(false);
        UITools.hide(classProgressContainer);
        UITools.hide(incompleteReportErrorContainer);
        UITools.hide(generalErrorContainer);
        UITools.show(maxRetryErrorContainer);
    }

    @Override
    public void onRefresh() {
        // The spinner is not stopped here. It stops only when setIsRefreshing(false) or one of the
        // error panel methods runs.
        presenter.refresh();
    }

    @OnClick(R.id.class_announcement_see_more)
    public void onClickAnnouncementSeeMore() {
        presenter.onClickAnnouncementSeeMore();
    }

    @OnClick(R.id.class_progress_fragment_start_date_button)
    public void onClickStartDate() {
        Date startDate = (Date) startDateBtn.getTag();
        // getInstance keeps the current time of day, so the minimum date built from the fixed
        // year, month and day below carries the current clock time.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2016);
        calendar.set(Calendar.MONTH, Calendar.SEPTEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date classBeginDate = calendar.getTime();
        // The same calendar is reseeded with the current start date. The picker then opens there,
        // and the listener's year, month and day writes keep startDate's time of day in the Date
        // they pass on.
        calendar.setTime(startDate);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                presenter.onStartDateSelected(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // Days before classBeginDate are disabled. No maximum is set on this picker, so the length
        // of the range is not limited here.
        dialog.getDatePicker().setMinDate(classBeginDate.getTime());
        Date endDate = (Date) endDateBtn.getTag();
        dialog.show();
    }

    @OnClick(R.id.class_progress_fragment_end_date_button)
    public void onClickEndDate() {
        Date endDate = (Date) endDateBtn.getTag();

        // the latest selectable day is 8 months after the current end date
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(endDate);
        calendar.add(Calendar.MONTH, 8);
        Date maxDate = calendar.getTime();
        // The calendar is reset to endDate after maxDate is read, so the picker opens on the
        // current end date, not eight months later. For example, an end date in March gives a
        // maximum in November of the same year.
        calendar.setTime(endDate);
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                presenter.onEndDateSelected(calendar.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        Date startDate = (Date) startDateBtn.getTag();
        // The current start date is the lower bound, so an end date before the start cannot be
        // picked.
        dialog.getDatePicker().setMinDate(startDate.getTime());
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    @OnClick(R.id.class_progress_contact_support_btn)
    public void onClickContactSupport() {
        // Passes the blacklisted-contact subject and an empty string as the third argument.
        EmailUtils.getInstance().sendCustomerSupport(getContext(), getString(R.string.class_progress_blacklisted_contact_support_subject), "");
    }

    @OnClick(R.id.class_progress_class_home_max_retry_error_retry_btn)
    public void onClickRetry() {
        // The count is raised before refresh so the refresh sees this attempt. Both retry buttons
        // do the same two steps in the same order.
        presenter.incrementRetryCount();
        presenter.refresh();
    }

    @OnClick(R.id.class_progress_class_home_general_error_retry_btn)
    public void onClickRetryLoading() {
        presenter.incrementRetryCount();
        presenter.refresh();
    }

    @Override
    public void exitClass() {
        // Finishes the hosting activity, closing the whole screen, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void showTooLongDateRangeDialog(boolean isStartDate) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Confirming reopens the picker named by isStartDate so the user can choose
                    // again. Cancel only dismisses the dialog.
                    if (isStartDate) {
                        onClickStartDate();
                    } else {
                        onClickEndDate();
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .setMessage(R.string.too_long_class_date_range)
                .create()
                .show();
    }

    private void setupProgressWheels() {
        // Only the overall wheel gets custom stroke and numerator colours. Every wheel gets a
        // starting label, a title and an arc of 0.
        overallProgressWheel.setUnfinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.overall_progress_wheel_unfinished));
        overallProgressWheel.setFinishedStrokeColor(ContextCompat.getColor(getContext(), R.color.overall_progress_wheel_finished));
        overallProgressWheel.setProgressValueNumeratorColor(ContextCompat.getColor(getContext(), R.color.overall_progress_wheel_finished));
        Resources resources = getResources();
        watchProgressWheel.setValueLabel(resources.getString(R.string.video));
        learnProgressWheel.setValueLabel(resources.getString(R.string.word));
        speakProgressWheel.setValueLabel(resources.getString(R.string.line));
        goliveProgressWheel.setValueLabel(resources.getString(R.string.lesson));
        overallProgressWheel.setValueLabel(resources.getString(R.string.achieved));


        watchProgressWheel.setTitle(resources.getString(R.string.watch));
        learnProgressWheel.setTitle(resources.getString(R.string.learn_or_quiz));
        speakProgressWheel.setTitle(resources.getString(R.string.speak));
        goliveProgressWheel.setTitle(resources.getString(R.string.go_live));
        overallProgressWheel.setTitle(resources.getString(R.string.overall));


        watchProgressWheel.setProgressValueAnimate(0);
        learnProgressWheel.setProgressValueAnimate(0);
        speakProgressWheel.setProgressValueAnimate(0);
        goliveProgressWheel.setProgressValueAnimate(0);
        overallProgressWheel.setProgressValueAnimate(0);
    }

    private void setupSwipeRefresh() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected String getScreenName() {
        return "MyClasses screen";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the views are bound, so the wheels may still be null. When the
        // fragment stops being visible, the open popups of the two info-icon wheels are closed.
        if (!isVisibleToUser) {
            if (speakProgressWheel != null) {
                speakProgressWheel.hidePopupWindow();
            }
            if (learnProgressWheel != null) {
                learnProgressWheel.hidePopupWindow();
            }
        }
    }
}
