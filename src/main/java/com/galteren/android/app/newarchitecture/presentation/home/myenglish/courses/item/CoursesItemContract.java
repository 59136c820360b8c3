/*
 * Declares the two roles for a paged course list. ActionListener is the presenter that loads,
 * refreshes, pages and reacts to scrolling, clicks and list details. View is the screen that
 * receives full or additional course lists, an empty state, its tab name and progress maps keyed
 * by Long ids.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

import java.util.List;
import java.util.Map;

public interface CoursesItemContract {
    interface View extends ListLoaderView {
        void displayList(List<CourseModel> list);

        void displayAdditionalCourseList(List<CourseModel> list);

        void courseEmpty();

        String getTabName();

        void updateProgress(Map<Long, CourseProgressModel> progressMap);
    }

    interface ActionListener extends Presenter<View> {
        void load();

        void refresh();

        void next();

        void onListScrolled(int lastVisibleItem, int totalItemCount);

        void courseClicked(long courseId);

        void setListDetails(String label, boolean isFreeCourse);
    }
}
