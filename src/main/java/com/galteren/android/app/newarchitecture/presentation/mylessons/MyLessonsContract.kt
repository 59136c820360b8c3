/*
 * Declares the My Lessons presenter contract: an empty view marker and a flag for showing
 * available lessons.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons

import com.galteren.android.core.newarchitecture.presentation.base.Presenter

interface MyLessonsContract {
    interface View

    interface ActionListener : Presenter<MyLessonsContract.View> {
        val isToShowAvailableLessons: Boolean
    }
}
