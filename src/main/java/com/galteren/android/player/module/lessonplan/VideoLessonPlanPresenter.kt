/*
 * Builds the final lesson plan URL for the view and decides which app links lead back to the
 * sentences screen. start calls the view's setup, which must call setCourseId before setUrl,
 * because setUrl reads the stored course id. setUrl adds partner query parameters when a partner
 * SDK key exists and the course id when it is non-zero, then calls loadWebView.
 * onAppRedirectionRequest parses a URL and calls redirectToSentences only when both required path
 * segments are present.
 */
package com.galteren.android.player.module.lessonplan

import android.net.Uri

import com.galteren.android.core.lib.session.access.AccessSession

import javax.inject.Inject

/**
 * Video lesson plan presenter [BasePresenter]
 *
 */
class VideoLessonPlanPresenter @Inject constructor(): VideoLessonPlanContract.ActionListener {

    companion object {
        private const val COURSE_ID_QUERY_PARAM = "courseId"
        private const val PATH_SPEAKING = "speaking"
        private const val PATH_WEAK_SENTENCES = "weak-sentences"
        private const val APP_INTENT_SCHEME = "galteren-mobile"
        private const val PARTNER_SDK_TOKEN_KEY = "partnerSdkToken"
        private const val PARTNER_KEY = "partnerKey"
        private const val DEEP_TWA_KEY = "isTwaEnabled"
    }

    /**
     * 0 means no course; setUrl then leaves out the courseId parameter.
     */
    private var courseId = 0L

    private lateinit var view: VideoLessonPlanContract.View

    //region - BasePresenter implementation

    override fun setView(view: VideoLessonPlanContract.View) {
        this.view = view
    }

    override fun start() {
        view.setup()
    }

    override fun resume() {
        //ignore
    }

    override fun pause() {
        //ignore
    }

    override fun destroy() {
        //ignore
    }

    //endregion


    //region - VideoLessonPlanActionListener implementation

    override fun setCourseId(courseId: Long) {
        this.courseId = courseId
    }

    override fun setUrl(url: String) {
        val uri = Uri.parse(url)
        val uriBuilder = uri.buildUpon()

        // For example, with partner key K and course 7, the URL gains isTwaEnabled=1,
        // partnerSdkToken=K and partnerKey set to the consumer key, then courseId=7.
        if(AccessSession.partnerSdkKey.isNotEmpty()) {
            uriBuilder.appendQueryParameter(DEEP_TWA_KEY, "1")
                .appendQueryParameter(PARTNER_SDK_TOKEN_KEY, AccessSession.partnerSdkKey)
                .appendQueryParameter(PARTNER_KEY,AccessSession.galteRenConfig?.consumerKey)
        }

        if (courseId != 0L) {
            uriBuilder.appendQueryParameter(COURSE_ID_QUERY_PARAM, courseId.toString())
        }

        view.loadWebView(uriBuilder.build().toString())
    }

    override fun onAppRedirectionRequest(url: String) {
        val uri = Uri.parse(url)
        // Both segments must appear, in any position and in any letter case; other app links are
        // held back by the WebView client and then ignored here.
        if (uri.isUriContainsPath(PATH_SPEAKING) && uri.isUriContainsPath(PATH_WEAK_SENTENCES)) {
            view.redirectToSentences()
        }
    }

    //endregion

    /**
     * Check whether there is a path segment in Uri.
     * @param path a path value.
     * @return true if path exist and not case-sensitive, false otherwise.
     */
    private fun Uri.isUriContainsPath(path: String) =
        pathSegments.map { it.lowercase() }.contains(path)
}
