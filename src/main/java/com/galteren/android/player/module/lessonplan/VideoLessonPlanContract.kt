/*
 * Defines the view and presenter roles of the lesson plan screen: loading the page, passing on app
 * links, and returning to sentences.
 */
package com.galteren.android.player.module.lessonplan

import com.galteren.android.core.lib.presentation.BasePresenter

interface VideoLessonPlanContract {

    interface View {

        fun setup()

        fun loadWebView(url: String)

        fun redirectToSentences()

    }

    interface ActionListener : BasePresenter<View> {

        fun setCourseId(courseId: Long)

        fun setUrl(url: String)

        fun onAppRedirectionRequest(url: String)

    }

}
