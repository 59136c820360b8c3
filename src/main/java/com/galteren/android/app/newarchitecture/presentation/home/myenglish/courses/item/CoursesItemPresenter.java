/*
 * Loads a tab's courses in pages of 25, hands each page to the view, then requests progress for
 * the courses in that page. load picks search parameters from englishFilter and isClassCourse and
 * subscribes a MyCoursesObservableSubscriber. The page, stop and onProgress fields are shared
 * between load, the scroll check and the subscriber callbacks. setView and setListDetails must be
 * called before start, since start touches the view and load reads the filter. pause cancels work
 * through clear and remembers whether a load was in flight, so resume can repeat it.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CoursesItemPresenter implements CoursesItemContract.ActionListener {
    /**
     * Set by setView; every view call in this class assumes it has been set.
     */
    CoursesItemContract.View view;
    /**
     * Page size passed with every search request.
     */
    private final int LIMIT = 25;
    private String englishFilter;
    /**
     * Accumulates every page received; cleared when page 0 arrives.
     */
    private List<CourseModel> courses = new ArrayList<>();
    private SearchMyEnglishCoursesUseCase searchMyEnglishCourses;
    private CourseProgressRetrieverUseCase courseProgressRetriever;
    private ClassVisitNotifierUseCase classVisitNotifier;
    private AnalyticsEventSender eventSender;
    private boolean isClassCourse;
    /**
     * Zero-based page index: next increments it and refresh resets it to 0.
     */
    private int page;
    /**
     * True after an empty page or any error, which blocks scroll paging until refresh.
     */
    private boolean stop;
    /**
     * True from load until onComplete, onError or pause.
     */
    private boolean onProgress;
    /**
     * Set by pause when a load was in flight, and consumed by resume.
     */
    private boolean interruptedLoad;
    private Tracking tracking;

    HomeContract.View homeView;

    @Inject
    public CoursesItemPresenter(SearchMyEnglishCoursesUseCase searchMyEnglishCourses,
                                CourseProgressRetrieverUseCase courseProgressRetriever,
                                ClassVisitNotifierUseCase classVisitNotifier, AnalyticsEventSender eventSender,
                                Tracking tracking, HomeContract.View homeView) {
        this.searchMyEnglishCourses = searchMyEnglishCourses;
        this.courseProgressRetriever = courseProgressRetriever;
        this.eventSender = eventSender;
        this.tracking = tracking;
        this.classVisitNotifier = classVisitNotifier;
        this.homeView = homeView;
    }

    @Override
    public void setView(CoursesItemContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        view.showStartUpLoader();
        view.hideRetryBtn();
        load();
    }

    @Override
    public void resume() {
        // The same page is requested again, because pause does not change page.
        if (interruptedLoad) {
            interruptedLoad = false;
            load();
        }
    }

    @Override
    public void destroy() {
        searchMyEnglishCourses.clear();
        courseProgressRetriever.clear();
    }

    @Override
    public void pause() {
        searchMyEnglishCourses.clear();
        courseProgressRetriever.clear();
        // onProgress is captured before it is reset, so a load cut short by pause is remembered.
        interruptedLoad = onProgress;
        onProgress = false;
    }

    @Override
    public void setListDetails(String englishFilter, boolean isClassCourse) {
        this.englishFilter = englishFilter;
        this.isClassCourse = isClassCourse;
    }

    @Override
    public void load() {
        onProgress = true;
        // True only for "InProgress" or "Completed", ignoring case. For class courses, "Completed"
        // sends a null level group plus the filter. Any other filter sends parseLevelGroup's
        // result plus the filter. For other courses, "Completed" sends LevelGroup.ALL plus the
        // filter, and any other filter sends parseLevelGroup's result with a null second value.
        boolean englishFilterData = englishFilter.equalsIgnoreCase("InProgress") ? true : englishFilter.equalsIgnoreCase("Completed") ? true : false;
        if (isClassCourse) {
            if (englishFilterData) {
                searchMyEnglishCourses.setParam(null, englishFilter, page, LIMIT);
            } else {
                searchMyEnglishCourses.setParam(LevelGroup.parseLevelGroup(englishFilter), englishFilter, page, LIMIT);
            }
            searchMyEnglishCourses.searchClassCourses(new MyCoursesObservableSubscriber());
        } else {
            if (englishFilterData) {
                searchMyEnglishCourses.setParam(LevelGroup.ALL, englishFilter, page, LIMIT);
            } else {
                searchMyEnglishCourses.setParam(LevelGroup.parseLevelGroup(englishFilter), null, page, LIMIT);
            }
            searchMyEnglishCourses.search(new MyCoursesObservableSubscriber());
        }
    }

    @Override
    public void next() {
        // page is incremented before load, so load requests the new page.
        page++;
        load();
    }

    @Override
    public void refresh() {
        // Clearing stop re-enables scroll paging after an error or an empty page.
        stop = false;
        page = 0;
        load();
        view.showStartUpLoader();
        view.hideRetryBtn();
    }

    @Override
    public void courseClicked(long courseId) {
        if (isClassCourse) {
            // The analytics category and the first argument of showCourseDetailScreen depend on
            // the mode: false for class courses, true otherwise. The visit is reported in both
            // modes.
            eventSender.sendEvent("ClassCourses", "Thumbnail", EcGaEventsUtil.gaThumbnailClickEvent("CourseID", courseId), EcGaEventsUtil.getGaEventTimeStamp());
            homeView.showCourseDetailScreen(false, courseId);
        } else {
            eventSender.sendEvent("MyCourses", "Thumbnail", EcGaEventsUtil.gaThumbnailClickEvent("CourseID", courseId), EcGaEventsUtil.getGaEventTimeStamp());
            homeView.showCourseDetailScreen(true, courseId);
        }
        classVisitNotifier.notifyCourseClassVisit(courseId);
    }

    @Override
    public void onListScrolled(int itemCount, int lastItemCount) {
        // Skips when paging has stopped, a load is running, or more than four items lie past the
        // last visible one. For example, itemCount 30 with last visible 26 passes, since 30 > 30
        // is false.
        if (stop || onProgress || itemCount > lastItemCount + 4) {
            return;
        }
        view.showListLoader();
        next();
    }

    private class MyCoursesObservableSubscriber extends DefaultObservableSubscriber<List<CourseModel>> {
        @Override
        public void onNext(List<CourseModel> modelList) {
            // A first page replaces whatever was accumulated before.
            if (page == 0) {
                courses.clear();
            }
            // An empty first page shows the empty state, and the empty list still goes to
            // displayList below.
            if (page == 0 && modelList.size() == 0) {
                view.courseEmpty();
            }

            courses.addAll(modelList);
            // Any empty page ends scroll paging.
            stop = (modelList.size() == 0);
            if (page > 0) {
                view.displayAdditionalCourseList(modelList);
            } else {
                view.displayList(modelList);
            }
            // Progress is requested only for the courses in this page.
            retrieveCourseProgress(modelList);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            // Every error stops scroll paging, and only refresh clears stop again.
            // Connection-failed and offline codes show the retry button, a 404 on the first page
            // shows the empty state, and other errors only hide the loaders.
            onProgress = false;
            stop = true;
            view.hideStartUpsLoader();
            view.hideListLoader();
            if (e instanceof EcException) {
                EcException exception = (EcException) e;
                if (exception.getCode() == EcException.Code.CONNECTION_FAILED
                        || exception.getCode() == EcException.Code.OFFLINE) {
                    view.displayRetryBtn();
                } else if (exception.getCode() == EcException.Code.HTTP_404_NOT_FOUND) {
                    // Check if load call is from next or refresh
                    if (page == 0) {
                        view.courseEmpty();
                    }
                }
            }
        }

        @Override
        public void onComplete() {
            // The tracking metric ended depends on the mode. onProgress is then cleared so
            // scrolling can trigger the next page.
            if (isClassCourse) {
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYCLASS_COURSES);
            } else {
                tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.MYCOURSES);
            }
            onProgress = false;
            view.hideStartUpsLoader();
            view.hideListLoader();
            view.hideRetryBtn();
        }
    }

    private void retrieveCourseProgress(List<CourseModel> courses) {
        // The progress map goes to the view as it arrives, separately from the course list.
        courseProgressRetriever.getCourseProgress(courses, new DefaultObservableSubscriber<Map<Long, CourseProgressModel>>() {
            @Override
            public void onNext(Map<Long, CourseProgressModel> mapCourseProgress) {
                view.updateProgress(mapCourseProgress);
            }

            @Override
            public void onError(Throwable e) {
                // The list stays on screen without progress when this fails.
                e.printStackTrace();
                // Progress retrieval failures are ignored
            }
        });
    }

}
