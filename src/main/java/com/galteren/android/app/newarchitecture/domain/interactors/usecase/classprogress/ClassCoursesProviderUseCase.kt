/*
 * Contract for loading one page of an account's class courses as a single list of presentation
 * items.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress

import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem
import io.reactivex.Observable

interface ClassCoursesProviderUseCase {
    fun getClassCourses(accountId: Long, classId: Long, page: Int): Observable<List<ClassCourseItem>>
}
