/*
 * Declares how to load a class's course setting items: given a ClassModel, it returns an RxJava
 * Observable that emits lists of VBClassCourseSettingModel.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel

import io.reactivex.Observable

interface VBClassCourseSettingUseCase {
  fun getVBClassCourseItems(cm: ClassModel): Observable<List<VBClassCourseSettingModel>>
}
