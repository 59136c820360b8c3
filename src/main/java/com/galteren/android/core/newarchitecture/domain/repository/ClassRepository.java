package com.galteren.android.core.newarchitecture.domain.repository;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountClassGroup;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassGoal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassLeaderBoard;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassReport;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

/**
 * Unlike the other repositories here, this one does not extend Repository. Class is fully
 * qualified throughout because importing it would shadow java.lang.Class in this file. groupId and
 * courseId are boxed Long and marked Nullable, while classId and accountId are primitive long.
 * getLastAccessedClass and setLastAccessedClass are synchronous; every other method returns an
 * Observable.
 */
public interface ClassRepository {

    /**
     * Gets class
     *
     * @param classId the class id
     */
    Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClasses(long classId);

    /**
     * Gets a groups from the network.
     *
     * @param groupId the clas group id
     * @return a observable of AccountClassGroup
     */
    Observable<AccountClassGroup> getClassGroup(long groupId);

    /**
     * Get group from cache By class id and group id.
     *
     * @param classId class id
     * @param groupId group Id
     * @return Observable of AccountClassGroup
     */
    Observable<AccountClassGroup> getGroupFromCache(long classId, long groupId);

    /**
     * Gets the account enrolled classes
     *
     * @return a observable of Class
     */
    Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClassesFromCache(long accountId);

    /**
     * Gets account classes
     *
     * @return a observable of Class list
     */
    Observable<List<com.galteren.android.core.newarchitecture.data.entity.contracts.Class>> getAccountEnrolledClasses();

    /**
     * Gets the coaching report for the current account/student for current classId
     *
     * @param classId    id of the selected class
     * @param studentId  id of the student
     * @param groupId    {@link AccountClassGroup} id
     * @param rangeStart Start date
     * @param rangeEnd   End date
     */
    Observable<ClassReport> getReport(long classId, long studentId, @Nullable Long groupId,
                                      Date rangeStart, Date rangeEnd);

    /**
     * Gets Class goal
     *
     * @return observable class goal
     */
    Observable<ClassGoal> getGoal(long classId, @Nullable Long groupId, Date rangeStart,
                                  Date rangeEnd);

    /**
     * Gets the leaderboard for the currentyl selected class.
     *
     * @param classId    ID of the currently selected class.
     * @param groupId    chosen class's groupId
     * @param rangeStart the start date for leaderboard entries
     * @param rangeEnd   the end date for leaderboard entries
     * @param type       leaderboard type
     * @param page       current page for paging through the result set from the server
     * @param pageSize   number of leaderboard entries per page
     * @return class leaderboard
     */
    Observable<ClassLeaderBoard> getLeaderBoard(long classId, @Nullable Long groupId, int type, Date rangeStart,
                                                Date rangeEnd, int page, int pageSize);

    /**
     * Gets the leaderboard for the currently selected class.
     *
     * @param classId    ID of the currently selected class.
     * @param groupId    chosen class's groupId
     * @param rangeStart the start date for leaderboard entries
     * @param rangeEnd   the end date for leaderboard entries
     * @param page       current page for paging through the result set from the server
     * @param pageSize   number of leaderboard entries per page
     * @return class leaderboard for learn mode
     */
    Observable<ClassLeaderBoard> getLearnLeaderBoard(long classId, @Nullable Long groupId, Date rangeStart,
                                                     Date rangeEnd, int page, int pageSize);

    /**
     * Gets the leaderboard for the currently selected class.
     *
     * @param classId    ID of the currently selected class.
     * @param groupId    chosen class's groupId
     * @param rangeStart the start date for leaderboard entries
     * @param rangeEnd   the end date for leaderboard entries
     * @param page       current page for paging through the result set from the server
     * @param pageSize   number of leaderboard entries per page
     *
     * @return class leaderboard
     */
    Observable<ClassLeaderBoard> getWatchLeaderBoard(long classId, @Nullable Long groupId,
                                                     Date rangeStart, Date rangeEnd, int page, int pageSize);

    /**
     * Gets the leaderboard for the currently selected class.
     *
     * @param classId    ID of the currently selected class.
     * @param groupId    chosen class's groupId
     * @param rangeStart the start date for leaderboard entries
     * @param rangeEnd   the end date for leaderboard entries
     * @param page       current page for paging through the result set from the server
     * @param pageSize   number of leaderboard entries per page
     *
     * @return class leaderboard
     */
    Observable<ClassLeaderBoard> getSpeakLineLeaderBoard(long classId, @Nullable Long groupId, Date rangeStart,
                                                     Date rangeEnd, int page, int pageSize);

    /**
     * Gets the latest class announcement
     *
     * @param classId Id of the class to load the announcement for.
     * @param groupId Id of the group to load the announcement for.
     * @return the announcement for the class.
     */
    Observable<ClassAnnouncement> getAnnouncement(long classId, @Nullable Long groupId);

    /**
     * Gets the courses with access for the class and target courseIds
     *
     * @param classId  class id
     * @param courseId the target course ids
     */
    Observable<Course> getCourses(long classId, @Nullable Long courseId, int page);

    /**
     * @param classId  class id
     * @param courseId the target course id
     */
    Observable<Dialog> getDialogs(long classId, @Nullable Long courseId, int page);

    /**
     * Sets the class id that was most recently accessed to switch the current class id.
     *
     * @param classId id of the last currently selected class.
     */
    void setLastAccessedClass(long classId);

    /**
     * The id of the last class the user was enrolled in.
     *
     * @return the id of the last class.
     */
    long getLastAccessedClass();

    /**
     * Gets the class group id of the account class
     *
     * @param classId   the class id
     * @param accountId the account id
    */
    Observable<Long> getClassGroupId(long classId, long accountId);
}
