/*
 * Loads a video's detail for a PlayerParam and drives the detail View. Callers must call setView
 * and setPlayerParam before start, since both fields are lateinit. Data work runs on io or
 * computation schedulers and results are delivered on the postExecutionThread scheduler. A local
 * isFavorite flag, seeded from the loaded detail, supports optimistic favorite toggling. destroy
 * clears tracked subscriptions and then flushes pending use-case events.
 */
package com.galteren.android.player.module.video.detail

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.utils.ExternalUrlUtil
import com.galteren.android.player.module.domain.video.VideoDetailUseCase
import com.galteren.android.player.module.video.PlayerParam
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class VideoDetailPresenter @Inject constructor(
    var videoDetailUseCase: VideoDetailUseCase,
    var threadExecutorProvider: ThreadExecutorProvider,
    var postExecutionThread: PostExecutionThread
) : VideoDetailContract.ActionListener {
    private val compositeDisposable = CompositeDisposable()

    private lateinit var playerParam: PlayerParam
    private lateinit var view: VideoDetailContract.View

    /**
     * Mirrors the favorite state shown on screen. It starts false until loadVideoDetail replaces
     * it with the server value.
     */
    private var isFavorite = false

    override fun setView(view: VideoDetailContract.View) {
        this.view = view
    }

    override fun start() {
        loadVideoDetail()
    }

    override fun resume() {

    }

    override fun pause() {

    }

    override fun destroy() {
        // The flush subscription is not added to compositeDisposable, so this clear cannot cancel
        // it.
        compositeDisposable.clear()
        flushEvents()
    }

    override fun setPlayerParam(playerParam: PlayerParam) {
        this.playerParam = playerParam
    }

    override fun onFavoriteClick() {
        // The icon is flipped before the request, so the UI responds at once.
        isFavorite = !isFavorite

        view.setFaveBackground(isFavorite)

        // Only a failure is observed; it restores the previous flag and icon on the main thread.
        val requested = isFavorite
        videoDetailUseCase.favoriteDialog(playerParam.dialogId, isFavorite)
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({}, { t: Throwable ->
                t.printStackTrace()
                // Rolls back only if no later click has changed the flag. Example: false to true
                // (request true), then a click to false before the failure arrives; since false
                // differs from true, the newer state is kept.
                if (isFavorite == requested) {
                    isFavorite = !requested
                    view.setFaveBackground(isFavorite)
                }
            })
    }

    override fun buildFacebookPostUrl(): String =
        ExternalUrlUtil.buildFacebookPostForVideo(playerParam.dialogId)

    override fun buildTwitterPostUrl(): String =
        ExternalUrlUtil.buildTwitterPostForVideo(playerParam.dialogId, playerParam.title)

    override fun getInstagramUrl(): String = ExternalUrlUtil.getInstagramUrl()

    override fun seenAccountRecentlyRestoredFromHoldDialog() {
        videoDetailUseCase.seenAccountRecentlyRestoredFromHoldDialog()
    }

    private fun loadVideoDetail() {
        compositeDisposable.add(videoDetailUseCase.getVideoDetail(
            playerParam.dialogId, playerParam.unitId, playerParam.courseId
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe(Consumer {
                // Seeds the flag so the first toggle starts from the loaded state.
                isFavorite = it.isFavorite
                view.setVideoDetail(it)

                // The restored-account check runs only after a successful detail load, so the
                // dialog never appears on an empty screen.
                showAccountRecentlyRestoredFromHold()
            }, Consumer { t: Throwable -> t.printStackTrace() }))
    }

    private fun showAccountRecentlyRestoredFromHold() {
        compositeDisposable.add(videoDetailUseCase.showAccountRecentlyRestoredFromHoldDialog()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe { show -> if (show) view.showAccountRecentlyRestoredDialog() }
        )
    }

    private fun flushEvents() {
        // Flush runs and is observed on the computation scheduler because no view update follows;
        // errors are only printed.
        videoDetailUseCase.flush()
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(threadExecutorProvider.computationScheduler())
            .subscribe({}, { t: Throwable -> t.printStackTrace() })
    }
}
