/*
 * Declares how a class's VPT course items are produced as an RxJava Observable, and how an
 * existing item list is passed through a cache-progress step that yields a new Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel

import io.reactivex.Observable

interface VPTClassCourseListProviderUseCase {

    fun getVPTClassCourseItems(cm: ClassModel): Observable<List<VPTClassCourseModel>>

    fun applyProgressFromCache(models:List<VPTClassCourseModel>): Observable<List<VPTClassCourseModel>>
}
