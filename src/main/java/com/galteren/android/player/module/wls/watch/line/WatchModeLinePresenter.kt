/*
 * Loads one line for its view and relays player toggles to it. start fetches the line by the
 * stored id and follows the subtitle toggles, while resume and pause manage a tooltip subscription
 * in its own composite so pausing leaves the rest running. Work runs on the io scheduler and
 * results arrive on the post-execution scheduler; errors are only printed.
 */
package com.galteren.android.player.module.wls.watch.line

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.player.module.domain.watch.WatchModeUseCase
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class WatchModeLinePresenter @Inject constructor(
	private val watchModeUseCase: WatchModeUseCase,
	private val watchPlayerControlUseCase: WatchPlayerControlUseCase,
	private val threadExecutorProvider: ThreadExecutorProvider,
	private val postExecutionThread: PostExecutionThread
) : WatchModeLineContract.ActionListener {
	private lateinit var view: WatchModeLineContract.View
	private val disposables = CompositeDisposable()
	private val toolTipDisposable = CompositeDisposable()
	/**
	 * Stays 0 until setLineId; loadLine reads it when start runs, so the id must be set first.
	 */
	private var lineId: Long = 0

	override fun setView(view: WatchModeLineContract.View) {
		this.view = view
	}

	override fun setLineId(lineId: Long) {
		this.lineId = lineId
	}

	override fun start() {
		loadLine()
		disposables.add(
			watchPlayerControlUseCase.observeSubtitleToggle()
			.subscribeOn(threadExecutorProvider.ioScheduler())
			.observeOn(postExecutionThread.getScheduler())
			.subscribe({
				   view.showSubtitle(it)
			   }, Throwable::printStackTrace)
		)
		disposables.add(
			watchPlayerControlUseCase.observeNativeSubtitleToggle()
			.subscribeOn(threadExecutorProvider.ioScheduler())
			.observeOn(postExecutionThread.getScheduler())
			.subscribe({
				   view.showNativeSubtitle(it)
			   }, Throwable::printStackTrace)
		)
	}

	override fun destroy() {
		// clear, unlike dispose, leaves both composites usable, so a later start or resume can
		// subscribe again.
		toolTipDisposable.clear()
		disposables.clear()
	}

	override fun resume() {
		toolTipDisposable.add(
			watchPlayerControlUseCase.observeTooltipToggle()
			.subscribeOn(threadExecutorProvider.ioScheduler())
			.observeOn(postExecutionThread.getScheduler())
			.subscribe({
				   view.setShowToolTip(it)
			   }, Throwable::printStackTrace)
		)
	}

	override fun pause() {
		toolTipDisposable.clear()
		// Clearing only stops updates, so the tooltip is hidden explicitly.
		view.setShowToolTip(false)
	}

	//region Private Methods
	private fun loadLine() {
		disposables.add(
			watchModeUseCase.getLine(lineId)
			.subscribeOn(threadExecutorProvider.ioScheduler())
			.observeOn(postExecutionThread.getScheduler())
			.subscribe({ line ->
				view.setup(line)
			}, Throwable::printStackTrace)
		)
	}
	//endregion
}
