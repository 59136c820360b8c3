/*
 * Declares course search. setParam takes a level group, a query, an offset and a limit. The search
 * overloads and getCourse report to a DefaultObservableSubscriber, while getCourseFromNetwork
 * returns a Single of CourseModel instead.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;

import io.reactivex.Single;

import java.util.List;

public interface SearchMyEnglishCoursesUseCase extends UseCase {

    /**
     * The search overload that takes only a subscriber has no query or paging arguments of its
     * own, and setParam is the only method in this interface that supplies them.
     */
    void setParam(LevelGroup levelGroup, String query, int offset, int limit);

    void search(DefaultObservableSubscriber<List<CourseModel>> subscriber);

    void search(long courseId, boolean isClassCourse, DefaultObservableSubscriber<CourseModel> subscriber);

    void searchClassCourses(DefaultObservableSubscriber<List<CourseModel>> subscriber);

    void getCourse(long courseId, DefaultObservableSubscriber<CourseModel> subscriber);

    Single<CourseModel> getCourseFromNetwork(long courseId, boolean fetchEnrollments);

    /**
     * Adds a firstLoad flag to the two-argument overload.
     */
    Single<CourseModel> getCourseFromNetwork(long courseId, boolean fetchEnrollments, boolean firstLoad);
}
