/*
 * Groups the interfaces of the course search screen: a presenter-side action listener to search,
 * page on scroll, open and add courses; the view that receives result lists, totals, empty state,
 * add results and progress updates; and a callback for adding a course by id.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;

import java.util.List;
import java.util.Map;

public interface CoursesSearchResultContract {
    interface ActionListener extends Presenter<View> {
        void search(String query);

        void onListScrolled(int itemCount, int lastVisibleItem);

        void onCourseClick(SearchResult<CourseModel> item);

        void addCourse(long courseId);
    }

    interface View extends ListLoaderView {
        void setSearchResults(List<SearchResult<CourseModel>> list);

        void addSearchResults(List<SearchResult<CourseModel>> list);

        void setResultTotal(int resultTotal);

        void noResultVisibility(boolean show);

        /**
         * The adapter calls this after notifying its item click listener when a course row is
         * tapped.
         */
        void onCourseClick(SearchResult<CourseModel> item);

        void onCourseAdditionResult(boolean isCourseAdded);

        void updateProgress(Map<Long, CourseProgressModel> progressUpdateItem);

    }

    interface OnAddCourseListener {
        void onAddCourse(long courseId);
    }
}
