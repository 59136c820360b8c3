/*
 * Builds one page of a class's courses for an account as presentation items, ordered by the
 * account's course access ids. Both data paths first resolve the class group id, falling back to 0
 * when there is none. Page 0 fetches the access ids and caches them in sortedClassIds; later pages
 * reuse that cache, so they are only ordered once page 0 has loaded. The ids and courses are
 * zipped, the courses reordered, and each is wrapped as a CourseVM.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Course
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem
import com.galteren.android.core.newarchitecture.presentation.model.CourseVM
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import rx.exceptions.Exceptions
import javax.inject.Inject

class ClassCoursesProvider @Inject
constructor() : BaseUseCase(), ClassCoursesProviderUseCase {

    companion object {
        const val ACCESSED_CONTENT_PAGE_SIZE = 9999
    }

    @Inject
    lateinit var classRepository: ClassRepository
    @Inject
    lateinit var contentRepository: ContentRepository
    @Inject
    lateinit var progressRepository: ProgressRepository

    // State shared across calls on this instance. It is written only when page 0's access request
    // succeeds and stays empty until then.
    private var sortedClassIds: List<Long> = mutableListOf()

    // Page 0 requests and caches the id order, and every other page reads the cached ids, so both
    // zip inputs always emit.
    override fun getClassCourses(accountId: Long, classId: Long, page: Int): Observable<List<ClassCourseItem>> {
        val courseIdsObservable =
            when (page) {
                0 -> retrieveSortedClassCourseIds(accountId, classId)
                else -> Observable.just(sortedClassIds)
            }

        return Observables.zip(
            courseIdsObservable,
            retrieveClassCourses(accountId, classId, page)
        ) { classIds, classCourses ->
            if (classIds.isEmpty()) return@zip classCourses
            // Courses follow the order of the accessed ids; courses without an id position go last.
            val indexById = classIds.mapIndexed { index, id -> id to index }.toMap()
            // Example: ids [7,3] give indexById {7:0, 3:1}; courses [3,5,7] split into ordered
            // [3,7] and unsorted [5], are sorted by index to [7,3], and then 5 is appended, giving
            // [7,3,5].
            val sortedCourses = classCourses
                .partition { indexById.containsKey(it.courseId) }
                .let { (ordered, unsorted) ->
                    ordered
                        .map { indexById.getValue(it.courseId) to it }
                        .toMap().toSortedMap()
                        .values
                        .toMutableList()
                        .apply { addAll(unsorted) }
                }
            sortedCourses
        }
            .flatMap { Observable.fromIterable(it) }
            .map { c -> CourseVM(c) as ClassCourseItem }
            .toList()
            .toObservable()
    }

    private fun retrieveSortedClassCourseIds(accountId: Long, classId: Long): Observable<List<Long>> {
        return getClassGroupId(accountId, classId)
            .flatMap {
                progressRepository.getClassCourseAccess(
                    classId,
                    it,
                    0,
                    ACCESSED_CONTENT_PAGE_SIZE,
                    10
                )
            }
            .map { sortedClassIds = it;sortedClassIds }
            .onErrorReturn { it.printStackTrace();mutableListOf() }
    }

    private fun retrieveClassCourses(accountId: Long, classId: Long, page: Int): Observable<List<Course>> =
        getClassGroupId(accountId, classId)
            .flatMap {
                // A group id of 0 stands for "no group" and is passed on as null.
                classRepository.getCourses(classId, if (it == 0L) null else it, page)
            }
            .toList()
            .toObservable()

    // A missing group (EcNoDataException) maps to 0 so both callers keep going; every other error
    // is rethrown and fails the stream.
    private fun getClassGroupId(accountId: Long, classId: Long): Observable<Long> =
        classRepository.getClassGroupId(classId, accountId).onErrorReturn { throwable ->
            when (throwable) {
                is EcNoDataException -> 0L
                else -> throw Exceptions.propagate(throwable)
            }
        }
}
