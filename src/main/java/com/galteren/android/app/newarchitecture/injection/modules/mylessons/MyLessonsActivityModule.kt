/*
 * Binds the my-lessons screen's activity-level interfaces to concrete types, each cached once per
 * PerActivity component.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mylessons

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsContract
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsPresenter
import com.galteren.android.root.injection.dagger.scopes.PerActivity

import dagger.Binds
import dagger.Module

@Module
interface MyLessonsActivityModule {

    @Binds
    @PerActivity
    fun bindMyLessonPresenter(presenter: MyLessonsPresenter): MyLessonsContract.ActionListener

    /**
     * The activity itself serves as the LessonSchedulerContract.View. This resolves only if the
     * graph can supply the MyLessonsActivity instance.
     */
    @Binds
    @PerActivity
    fun bindOptionalLessonSchedulerView(view: MyLessonsActivity): LessonSchedulerContract.View
}
