/*
 * Declares the two sides of the class progress screen and the shape of one report's figures. The
 * presenter side (ActionListener) takes a class model, refresh and leaderboard requests, date
 * picks, retry counts and announcement clicks. It drives the View side, which has setters for each
 * progress wheel, goal, date, announcement and leaderboard, and one method for each error state.
 * The presenter is bound to its view through Presenter<View>.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import java.util.Date;
import java.util.List;

public interface ClassHomeContract {

    /**
     * Read-only figures for one report: an achieved value, a goal, a total and a progress ratio
     * returned as a double.
     */
    interface ReportData {

        int getTotal();

        int value();

        int goal();

        double getProgress();
    }

    /**
     * ClassHomeFragment attaches itself with setView before it calls start.
     */
    interface ActionListener extends Presenter<View> {

        void setClassModel(ClassModel classModel);

        void refresh();

        void loadLearnLeaderBoard();

        void loadSpeakLeaderBoard();

        void loadWatchLeaderBoard();

        /**
         * Both retry buttons in ClassHomeFragment call this just before refresh.
         */
        void incrementRetryCount();

        /**
         * Receives the Date built from the end-date picker, which keeps the time of day of the
         * previous end date.
         */
        void onEndDateSelected(Date date);

        void onStartDateSelected(Date date);

        void onClickAnnouncementSeeMore();
    }

    /**
     * Each progress setter takes a fraction next to the raw count. ClassHomeFragment truncates the
     * fraction to a whole percent for the arc and shows the count as the numerator.
     */
    interface View {

        void showOverallProgress(boolean visibility);

        void setOverallProgressValue(int value);

        void showWatchGoal(boolean visibility);

        void setWatchProgressValue(int value, double progress);

        void setWatchGoalValue(int value);

        void showLearnGoal(boolean visibility);

        void setLearnProgressValue(int value, double progress, int total);

        void setLearnGoalValue(int value);

        void showSpeakGoal(boolean visibility);

        void setSpeakProgressValue(int value, double progress, int total);

        void setSpeakGoalValue(int value);

        void showGoLiveProgress(boolean visibility);

        void setGoLiveProgressValue(int value, double progress);

        void showGoLiveGoal(boolean visibility);

        void setGoLiveGoalValue(int value);

        void exitClass();

        void showGenericErrorMessage();

        void showOfflineErrorMessage();

        void showBlackListedErrorMessage();

        void showReportNotReadyErrorMessage();

        void showGeneralErrorMessage();

        void showMaxRetryErrorMessage();

        void setIsRefreshing(boolean isRefreshing);

        void setStartDate(String startDate, Date startDateOfMonth);

        void setEndDate(String endDate, Date endDateOfMonth);

        void setAnnouncement(String announcement);

        void announcementSeeMoreVisibility(boolean visibility);

        void setAnnouncementDate(String formattedDate);

        void showAnnouncement(boolean visibility);

        void resetLeaderBoards();

        void setVideoWatcherRankings(List<LeaderBoardView.RankLine> videoWatcherRankings);

        void setVocabLearnerRankings(List<LeaderBoardView.RankLine> vocabLearnerRankings);

        void setVideoSpeakerRankings(List<LeaderBoardView.RankLine> videoSpeakerRankings);

        void showClassAnnouncements(long classId);

        /**
         * isStartDate chooses which date picker ClassHomeFragment reopens when the user confirms.
         */
        void showTooLongDateRangeDialog(boolean isStartDate);

        void leaderBoardsDefaultState();

        void displayLeaderBoards(boolean b);
    }
}
