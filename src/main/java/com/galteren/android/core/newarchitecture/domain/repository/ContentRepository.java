package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WordSearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Most reads come as a network form plus a FromCache form. Paged calls take currentPage before
 * itemsPerPage, except the two dialog searches, where itemsPerPage comes second and currentPage
 * comes fifth. Because these are all int parameters, swapping them still compiles.
 * getDialogRecommendation takes dialogId before classId, which is the reverse of its doc tags, and
 * its classId is a boxed Long. getDialogIdByActivityIdFromCache is the only synchronous member and
 * returns a plain long; the rest return Observable, Single or Completable. Language parameters are
 * plain Strings, named either siteLanguage, siteLanguageId, language or locale.
 */
public interface ContentRepository extends Repository {

    /**
     * Fetches the list of Goals for the current logged in account
     *
     * @param siteLanguage logged in user preferred language
     * @return list of goals
     */
    Observable<List<Goal>> loadGoalsById(List<Long> ids, String siteLanguage, boolean forceRefresh);

    /**
     * Loads dialogs of the day for the currently logged in account.
     * <p/>
     * The response is discarded.
     */
    Completable loadDialogsOfTheDay();

    /**
     * Fetches the list of dialog recommendations.
     *
     * @param classId Id of the class for which dialog recommendation is requested.
     * @param dialogId dialogId associated with class id.
     *
     * @return list of dialog recommendations.
     */
    Observable<List<Dialog>> getDialogRecommendation(long dialogId, Long classId);

    /**
     * Fetches the list of Dialogs that match with the dialogIds.
     *
     * @param dialogIds List of dialog IDs.
     * @return Observable of Dialog list.
     */
    Observable<List<Dialog>> getDialogsByIds(List<Long> dialogIds, String siteLanguage);

    /**
     * Fetches the list of dialogs (as Observable) that match with dialogIds from cache.
     *
     * @param dialogIds     Dialog ids to look for.
     * @param siteLanguageId    Site language to look for.
     * @return List of dialogs
     */
    Observable<List<Dialog>> getDialogsByIdsFromCache(List<Long> dialogIds, String siteLanguageId);

    /**
     * Fetches the CourseMetadata
     *
     * @param coursesList    List of course ids.
     * @param siteLanguage siteLanguage
     * @return List of CourseMetadata.
     */
    Observable<List<Course>> getCoursesMetadata(List<Long> coursesList, String siteLanguage);

    /**
     * Fetches the list of courses that match with the courseIds from cache
     *
     * @return List of courses that match with the courseIds
     */
    Observable<List<Course>> getCoursesMetadataFromCache(List<Long> courseIds,
                                                               String siteLanguageId);
    /**
     * Gets list of {@link Course} dialogs from the cache by level group and matched by siteLanguage.
     *
     * @param levelGroup     current filtered {@link LevelGroup}.
     * @param siteLanguageId site language.
     * @param currentPage    current page for paging through the result set.
     * @param itemsPerPage   max number of items per page.
     *
     * @return a List of {@link Course}
     */
    Observable<List<Course>> getCoursesDialogsByLevelFromCache(LevelGroup levelGroup, String siteLanguageId,
                                                        int currentPage, int itemsPerPage);

    /**
     * Gets list of dialogs from the cache by level group and matched by siteLanguage.
     *
     * @param levelGroup     current filtered {@link LevelGroup}.
     * @param siteLanguageId site language.
     * @param currentPage    current page for paging through the result set.
     * @param itemsPerPage   max number of items per page.
     * @return a List of {@link Dialog}
     */
    Observable<List<Dialog>> getClassDialogsByLevelFromCache(LevelGroup levelGroup,
                                                            String siteLanguageId,
                                                            int currentPage, int itemsPerPage);

    /**
     * Searches the dialogs in the cache for the specified level group, matched by language.
     *
     * @param levelGroup   The current filtered {@link LevelGroup}.
     * @param language     The language.
     * @param currentPage  The current page for paging through the result set.
     * @param itemsPerPage The max number of items per page.
     * @return a {@link DialogSearch}
     */
    Observable<DialogSearch> searchDialogFromCache(Long classId, int itemsPerPage, LevelGroup levelGroup, String language,
                                                   int currentPage, int maxLength, boolean minWordCountMatch);

    /**
     * Fetches a Course byId and a specific siteLanguage.
     *
     * @param courseId       courseId of the {@link Course} to fetch.
     * @param siteLanguageId siteLanguage of the {@link Course} to fetch.
     * @return Course
     */
    Observable<Course> getCourseById(long courseId, String siteLanguageId);

    /**
     * Fetches a Course byId and a specific siteLanguage from cache.
     *
     * @param courseId       courseId of the {@link Course} to fetch.
     * @param siteLanguageId siteLanguage of the {@link Course} to fetch.
     * @return Course
     */
    Observable<Course> getCourseByIdFromCache(long courseId, String siteLanguageId);

    /**
     * Fetches the course with the given id.
     *
     * @return CourseModel
     */
    Single<CourseModel> getCourse(long courseId, boolean includeUnits, boolean includeProgress);

    /**
     * Fetches the list of WordPhrases that match with the search term
     *
     * @param searchTerm     search term
     * @param currentPage    current page for paging through the result set from the server.
     * @param itemsPerPage   max number of items per page.
     * @return list of words and phrases
     */
    Observable<WordSearchResult> searchWordsByTerm(String searchTerm, int currentPage, int itemsPerPage);

    /**
     * Fetches the list of Dialogs that match with the search term
     *
     * @param searchTerm     search term
     * @param currentPage    current page for paging through the result set from the server.
     * @param itemsPerPage   max number of items per page.
     * @return List of dialogs
     */
    Observable<DialogSearchResult> searchDialogsByTerm(String searchTerm, int currentPage, int itemsPerPage);

    /**
     * Fetches the list of Course* that match with the search terms
     *
     * @param searchTerm     search term
     * @param currentPage    current page for paging through the result set from the server.
     * @param itemsPerPage   max number of items per page.
     * @return Observable of CourseSearchResult
     */
    Observable<CourseSearchResult> searchCoursesByTerm(String searchTerm, int currentPage, int itemsPerPage);

    /**
     * Gets the goal ids of the logged-in user from the cache.
     *
     * @return list of goal ids
     */
    Observable<List<GoalId>> getGoalIdsFromCache();

    /**
     * Gets list of goal ids of the logged-in user from the network.
     *
     * @param isOptIn is opted in or not
     * @param siteLanguage language of the goal ex:en
     *
     * @return list of goal ids
     */
    Observable<List<GoalId>> getGoalIdsFromNetwork(boolean isOptIn, String siteLanguage);

    /**
     * Gets goals of the logged-in user from the cache.
     *
     * @param goalIds the goal ids
     * @param locale  contains the iso3Language format
     * @return a observable of Goals
     */
    Observable<List<Goal>> getGoalsByIdFromCache(List<Long> goalIds, String locale);

    /**
     * Get list of recommended {@link Dialog} for the account.
     *
     * @param currentPage  current page for paging through the result set from the server
     * @param itemsPerPage max number of items per page.
     * @return observable of list of recommended dialogs
     */
    Observable<List<Dialog>> getAccountRecommendedDialog(int currentPage, int itemsPerPage);


    /**
     * Gets list of recommended {@link Dialog} from the cache.
     *
     * @param currentPage  current page for paging through the result set.
     * @param itemsPerPage max number of items per page.
     * @return a List of {@link Dialog}
     */
    Observable<List<Dialog>> getAccountRecommendedDialogFromCache(int currentPage,
                                                                  int itemsPerPage);

    /**
     * Fetches the Dialog that matches with the dialogId from the cache.
     *
     * @param dialogId Dialog id used to identify the record in the db. The word dialog is used for
     *                 semantic reasons.
     * @return Observable of Dialog.
     */
    Observable<Dialog> getDialogByIdFromCache(long dialogId);

    /**
     * Fetchs dialog progress by dialog id.
     *
     * @param dialogId the dialog id
     * @return the dialog progress
     */
    Observable<DialogProgress> dialogProgressById(long dialogId);

    /**
     * Fetches DialogProgress by dialogId from cache.
     *
     * @return DialogProgress
     */
    Observable<DialogProgress> dialogProgressByIdFromCache(long dialogId);

    /**
     * Get current course access by account.
     *
     * @param courseId Id of the course.
     * @return CourseAccess
     */
    Observable<CourseAccess> getCourseAccessFromCache(long courseId);

    /**
     * @param courseId Id of the course.
     * @return Observable containing CourseUnit
     * @see #getCourseAccessFromCache(long) to retrieve course features and access information
     */
    Observable<CourseUnit> getCourseUnitFromCache(long courseId);

    /**
     * Network form of searchDialogFromCache with the same parameter order: classId, itemsPerPage,
     * levelGroup, language, currentPage, maxLength, minWordCountMatch. Three of these are ints, so
     * a swap between them still compiles.
     */
    Observable<DialogSearch> searchDialog(Long classId, int itemsPerPage, LevelGroup levelGroup,
                                          String language, int currentPage, int maxLength, boolean minWordCountMatch);

    /**
     * Adds the current course.
     *
     * @param courseId the course id.
     */
    Completable addCourse(long courseId);

    /**
     * Gets dialog id from an activityId
     *
     * @param activityId given activity ID
     * @return the dialog id
     */
    long getDialogIdByActivityIdFromCache(long activityId);
}
