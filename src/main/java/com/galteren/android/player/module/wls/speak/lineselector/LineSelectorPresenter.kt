/*
 * Presenter for a screen where the user picks which dialog lines to speak. start loads the dialog
 * title and the speak lines off the IO scheduler. It keeps allLines, selectedLines and lockedLines
 * in step with the checkbox events. After every change it pushes the CTA state and the segment
 * counts to the view and to lineSelectorDataObservableUseCase. The start-speak action saves the
 * difference between the earlier and the current selection, then opens speak mode. setView and
 * setParam must run before start, because view and param are lateinit and are read there.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.DialogSpeakLineProviderUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorDataObservableUseCase
import com.galteren.android.player.module.domain.speak.dynamic.LineSelectorUseCase
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class LineSelectorPresenter @Inject constructor(
    private val dialogSpeakLineProvider: DialogSpeakLineProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val lineSelectorUseCase: LineSelectorUseCase,
    private val lineSelectorDataObservableUseCase: LineSelectorDataObservableUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : LineSelectorContract.ActionListener {

    private lateinit var view: LineSelectorContract.View
    /**
     * Holds the title, lines and save subscriptions, so destroy can drop all of them with one
     * clear.
     */
    private val disposables = CompositeDisposable()
    private lateinit var param: PlayerParam
    /**
     * Holds the same SpeakLineData objects that selectedLines and lockedLines refer to, so changes
     * made to isSelected here also show in those lists.
     */
    private var allLines: MutableList<SpeakLineData> = mutableListOf()
    private var selectedLines: MutableList<SpeakLineData> = mutableListOf()
    /**
     * Set only when lines load, and only from lines that are both selected and locked; unselecting
     * all lines falls back to this list.
     */
    private var lockedLines: List<SpeakLineData> = emptyList()
    private var initialSelectedLines: MutableList<SpeakLineData> = mutableListOf()


    companion object {
        private const val ID_ALL_LINES = 0
        private const val ID_SELECTED_LINES = 1
    }

    override fun setView(view: LineSelectorContract.View) {
        this.view = view
    }

    override fun setParam(param: PlayerParam) {
        this.param = param
        // The provider keeps these ids for getSpeakLines, so this must happen before start calls
        // loadLines.
        dialogSpeakLineProvider.setParameters(param.dialogId, param.unitId, param.courseId)

    }

    override fun start() {
        loadTitle()
        loadLines()
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
        // Clears the shared selection observable as well as this presenter's own subscriptions.
        lineSelectorDataObservableUseCase.clear()
        disposables.clear()
    }

    override fun onStartSpeakClick() {
        // Does nothing when no line is selected, which matches the NO_SELECTED CTA state.
        if (selectedLines.isEmpty()) {
            return
        }
        val dialogId = param.dialogId
        val unitId = param.unitId
        val courseId = param.courseId

        view.showLoading()

        disposables.add(
            lineSelectorUseCase.getPreviouslySelectedLines(dialogId, unitId, courseId)
                .flatMapCompletable { previousSelectedLineIds ->

                    val currentSelectedLineIds = allLines.filter { it.isSelected }
                        .map { avatarLine -> avatarLine.lineData.lineId }
                    // Example: the earlier selection [1, 2, 3] and current ids [2, 4] give
                    // deselect [1, 3], then select [2, 4].
                    val filteredSpeakLineIdsToBeDeselected =
                        previousSelectedLineIds.filter { it !in currentSelectedLineIds }

                    // andThen starts selectLines only after deselectLines completes. If either
                    // call fails, startSpeakMode is skipped, but doFinally still hides the loading
                    // view.
                    lineSelectorUseCase.deselectLines(
                        dialogId,
                        unitId,
                        courseId,
                        filteredSpeakLineIdsToBeDeselected
                    ).andThen(
                        lineSelectorUseCase.selectLines(
                            dialogId,
                            unitId,
                            courseId,
                            currentSelectedLineIds
                        )
                    )
                }
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .doFinally { view.hideLoading() }
                .subscribe(
                    { view.startSpeakMode() },
                    { error -> error.printStackTrace() }
                )
        )
    }

    override fun onSelectLine(
        variant: LineSelectorListContract.Variant,
        speakLine: SpeakLineData,
        isChecked: Boolean
    ) {
        // In the all-lines list, checking adds a line and unchecking removes it. In the selected
        // list, only unchecking has an effect, because those lines are already selected.
        if (variant == LineSelectorListContract.Variant.ALL_LINES) {
            if (isChecked) {
                // No duplicate check is done, so checking the same line twice adds it twice.
                addAsSelectedLine(speakLine)
            } else {
                removeAsSelectedLine(speakLine.lineData.lineId)
            }
        } else {
            if (!isChecked) {
                removeAsSelectedLine(speakLine.lineData.lineId)
            }
        }
        setCtaState()
        // Sends the total count and the selected count to the two segments.
        view.setSegmentValues(allLines.size, selectedLines.size)
        lineSelectorDataObservableUseCase.onLineSelectionDataChange(allLines, selectedLines)
    }

    override fun onAllLineSelected(isChecked: Boolean) {

        if (isChecked) {
            allLines.forEach { speakLine -> speakLine.isSelected = true }
            // Takes a copy, so later removals from selectedLines leave allLines unchanged.
            selectedLines = allLines.toMutableList()
        } else {
            // Locked lines keep isSelected true, so after unselecting all, only the locked lines
            // stay selected.
            allLines.filterNot { avatarDialogLine -> avatarDialogLine.isLocked }.forEach { speakLine -> speakLine.isSelected = false }
            selectedLines = lockedLines.toMutableList()
        }

        setCtaState()
        view.setSegmentValues(allLines.size, selectedLines.size)
        lineSelectorDataObservableUseCase.onLineSelectionDataChange(allLines, selectedLines)
    }


    private fun addAsSelectedLine(speakLine: SpeakLineData) {
        selectedLines.add(speakLine)
    }

    private fun removeAsSelectedLine(lineId: Long) {
        // Removes only the first entry with a matching lineId. An id that isn't in the list is
        // ignored.
        val index = selectedLines.indexOfFirst { it.lineData.lineId == lineId }
        if (index == -1) return
        selectedLines.removeAt(index)
    }

    private fun loadLines() {

        disposables.add(
            dialogSpeakLineProvider.getSpeakLines()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { speakLines ->
                        allLines = speakLines.toMutableList()
                        // The starting selection comes from the isSelected flags of the loaded
                        // data. Locked lines are looked for only among those selected lines.
                        selectedLines = allLines.filter { it.isSelected }.toMutableList()
                        lockedLines = selectedLines.filter { it.isLocked }

                        //keep the initial selected lines state
                        initialSelectedLines = selectedLines

                        setCtaState()
                        view.setSegmentValues(allLines.size, selectedLines.size)
                        lineSelectorDataObservableUseCase.onLineSelectionDataChange(
                            allLines,
                            selectedLines
                        )

                        // Opens the selected-lines tab when any line was already selected, and
                        // otherwise the all-lines tab.
                        val initialSelectedTabId = if (selectedLines.isNotEmpty()) {
                            ID_SELECTED_LINES
                        } else {
                            ID_ALL_LINES
                        }
                        view.setSelectedTab(initialSelectedTabId)

                    },
                    { error -> error.printStackTrace() }
                )
        )

    }

    private fun setCtaState() {
        val state = when {
            // The empty case must be checked first, because for an empty list the count 0 equals
            // the size 0 and would match ALL_SPOKEN.
            selectedLines.isEmpty() -> {
                LineSelectorContract.State.NO_SELECTED
            }
            // Example: with 3 selected lines, 3 that have progress gives ALL_SPOKEN, while 2 gives
            // WITH_SELECTED.
            selectedLines.count { speakLine -> speakLine.hasProgress } == selectedLines.size -> {
                LineSelectorContract.State.ALL_SPOKEN
            }
            else -> {
                LineSelectorContract.State.WITH_SELECTED
            }
        }
        view.setCtaState(state, selectedLines.size)
    }

    /**
     * Runs separately from loadLines, so the title and the lines may arrive in either order.
     */
    private fun loadTitle() {
        val dialogId = param.dialogId
        val unitId = param.unitId
        disposables.add(
            dialogDataProviderUseCase.getDialogData(
                dialogId,
                unitId,
                param.courseId
            )
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    { data ->
                        view.setTitle(data.title)
                    },
                    { error -> error.printStackTrace() }
                )
        )
    }

}
