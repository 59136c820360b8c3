/*
 * Defines the contract between the topic-selection section of the lesson scheduler and its
 * presenter. The presenter drives the view through View to show the topic list, paging loader,
 * selected topic, completion state and tooltip. The view calls back through UserActionListener
 * with scroll positions and the initial section data. The tooltip choice travels as a plain int
 * taken from the ToolTipGuide constants.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.util.EcConstants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface TopicSectionContract {

    /**
     * SOURCE retention keeps this annotation out of the class files, so at runtime setToolTipText
     * just receives a plain int; the constants run from 0 to 5.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ToolTipGuide {
        int LT_FREE_GUIDE = 0, LT_PAYING_GUIDE = 1, VL_FREE_GUIDE = 2, VL_PAYING_GUIDE = 3, OT_GUIDE = 4, LUT_GUIDE = 5;
    }

    interface View {
        void setTopicsVisibility(boolean isExpanded);

        void showTopicList(List<SchedulerTopicItem> data);

        void addTopicToList(List<SchedulerTopicItem> data);

        void showListLoader();

        void removeListLoader();

        void setSupportedTopics(List<EcConstants.SessionType> types);

        void resetSelectedTopicView();

        void removeLoaders();

        void setToolTipText(@ToolTipGuide int tooltipGuide);

        void displaySelectedTopic(String dialogTitle, String imageUrl);

        void displaySelectedTopic(EcConstants.SessionType sessionType);

        void displaySectionLoading();
    }

    interface UserActionListener extends Presenter<View> {
        /**
         * Called on every scroll event with the list's total item count and the last visible
         * adapter position, so the presenter can decide when to load more.
         */
        void onListScrolled(int itemCount, int lastVisiblePosition);

        void setTopicSectionData(Long dialogId, EcConstants.SessionType sessionType,
                        boolean isDialogReScheduled, String schedulerCta);

    }
}
