/*
 * Keeps the learn-mode state for a set of lines: each line's words, and a map from line position
 * to the user's inputs, one UserInputData per learn word matched by placement. onLearnLineInitial
 * must run first, because setUserInput, deleteLastLetter and submitInput index into lines and
 * throw when the line position is out of range. Each of those three changes the shared map in
 * place and then emits a LearnLineUpdates that carries the whole map, not just the changed line.
 * Tooltip and cursor configs are only passed through their subjects, and clear completes all four
 * streams.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LearnLineDataController @Inject constructor() : LearnLineDataControllerUseCase {

    private var lines: List<LineData> = emptyList()
    /**
     * Assigned the very map from LearnLinesInitial, not a copy, so edits made here are seen by
     * whoever holds that map and by every emitted LearnLineUpdates.
     */
    private var listOfUserInput: HashMap<Int, ArrayList<UserInputData>> = hashMapOf()
    /**
     * Only setUserInput reads this, to decide whether typing changes the submitted flag.
     */
    private var inputMode: LearnModeInputView.InputMode = LearnModeInputView.InputMode.KEYBOARD

    /**
     * A BehaviorSubject replays its latest item to each new subscriber, so late observers still
     * get the current lines, updates, tooltip and cursor.
     */
    private val learnLinesInitialSubject = BehaviorSubject.create<LearnLinesInitial>()
    private val learnLineUpdatesSubject = BehaviorSubject.create<LearnLineUpdates>()
    private val learnToolTipSubject = BehaviorSubject.create<LearnTooltipConfig>()
    private val cursorUpdateSubject = BehaviorSubject.create<CursorConfig>()

    override fun observeLearnInputUpdates(): Observable<LearnLineUpdates> {
        return learnLineUpdatesSubject
    }

    private fun onLearnLineUpdate(learnLinesUpdate: LearnLineUpdates) {
        learnLineUpdatesSubject.onNext(learnLinesUpdate)
    }

    override fun observeLearnLineInitial(): Observable<LearnLinesInitial> {
        return learnLinesInitialSubject
    }

    /**
     * Both fields are replaced before emitting, so observers that call back in during the emission
     * already see the new lines.
     */
    override fun onLearnLineInitial(learnLinesInitial: LearnLinesInitial) {
        lines = learnLinesInitial.learnLines
        listOfUserInput = learnLinesInitial.userInputDataList
        learnLinesInitialSubject.onNext(learnLinesInitial)
    }

    override fun observeToolTipUpdate(): Observable<LearnTooltipConfig> {
        return learnToolTipSubject
    }

    override fun onToolTipStateChange(learnTooltipConfig: LearnTooltipConfig) {
        learnToolTipSubject.onNext(learnTooltipConfig)
    }

    override fun observeCursorUpdate(): Observable<CursorConfig> {
        return cursorUpdateSubject
    }

    override fun onCursorChange(cursorConfig: CursorConfig) {
        cursorUpdateSubject.onNext(cursorConfig)
    }

    /**
     * Passes on a fixed config whose type is NONE.
     */
    override fun hideAllTooltips() {
        onToolTipStateChange(LearnTooltipConfig(true, false, 0, 0, LearnTooltipConfig.ToolTipType.NONE))
    }

    /**
     * Completed subjects ignore further onNext calls, so later updates reach no one, and nothing
     * here reopens them.
     */
    override fun clear() {
        learnLineUpdatesSubject.onComplete()
        learnLinesInitialSubject.onComplete()
        learnToolTipSubject.onComplete()
        cursorUpdateSubject.onComplete()
    }

    override fun inputMode(inputMode: LearnModeInputView.InputMode) {
        this.inputMode = inputMode
    }

    override fun getUserInput(linePosition: Int, position: Int): String {
        // Returns an empty string when the line has no entry or no input has that placement.
        return listOfUserInput[linePosition]?.find { position == it.placement }?.input ?: ""
    }

    override fun getAllUserInputForLine(linePosition: Int): List<UserInputData> {
        // The list is copied, so callers can't add or remove entries, but the UserInputData
        // objects are shared and can still be changed.
        val all = listOfUserInput[linePosition]?.toList() ?: emptyList()
        println("getAllUserInputForLine all: $all")
        return all
    }

    /**
     * Delete the last letter of the input at the word position, unless that word is already correct
     *
     * @param linePosition the position of the line
     * @param position the position of the word in the line
     *
     * */
    override fun deleteLastLetter(linePosition: Int, position: Int) {
        // Positions count learn words only; a line with three learn words passes this check for
        // positions up to 3.
        val lastWordPosition = (lines[linePosition].words.count { it.isLearnWord })
        if (position <= lastWordPosition && listOfUserInput.containsKey(linePosition)) {

            listOfUserInput[linePosition]?.let { currentListOfCurrentInput ->
                if (currentListOfCurrentInput.isEmpty()) {
                    return@let
                }

                // There is nothing to delete when this word has no input yet.
                if (currentListOfCurrentInput.none { position == it.placement }) {
                    return@let
                }

                val currentUserInput = currentListOfCurrentInput.first { position == it.placement }
                // A word already marked correct is left as it is.
                if (!currentUserInput.correct) {
                    val hasNoUserInput = currentListOfCurrentInput.isEmpty()

                    // dropLast on an empty string yields an empty string, so repeated deletes stop
                    // there; the object is edited in place, so the write-back below stores the
                    // same instance.
                    currentUserInput.input = currentUserInput.input.dropLast(1)
                    // return the current list
                    val newList = if (!hasNoUserInput) {
                        currentListOfCurrentInput.indexOfFirst { position == it.placement }
                            .takeIf { it != -1 }?.let {
                                currentListOfCurrentInput[it] = currentUserInput
                            }
                        currentListOfCurrentInput
                    } else {
                        arrayListOf(currentUserInput)
                    }
                    listOfUserInput[linePosition] = newList
                    onLearnLineUpdate(LearnLineUpdates(linePosition, listOfUserInput))
                }
            }
        }
    }

    /**
     * Words marked correct are never overwritten; a new entry takes its associated word from
     * getAssociateWord.
     */
    override fun setUserInput(linePosition: Int, position: Int, input: String) {
        val lastWordPosition = (lines[linePosition].words.count { it.isLearnWord })
        if (position > lastWordPosition) {
            return
        }

        // current input for the line exist
        var currentListOfCurrentInput = listOfUserInput[linePosition]
        // True both when the line has no entry and when its list is empty.
        val hasNoUserInput = currentListOfCurrentInput.isNullOrEmpty()

        if (listOfUserInput.containsKey(linePosition)) {

            // check if word position already exist
            val hasCurrentUserInput = currentListOfCurrentInput?.any { position == it.placement }
                    ?: false

            val associateWord = getAssociateWord(linePosition, position)
            // An input that didn't exist is created here already holding the new text, so the
            // update block below only touches existing inputs.
            val currentUserInput =
                currentListOfCurrentInput?.find { position == it.placement }
                    ?: UserInputData(
                        placement = position,
                        input = input,
                        assocWord = associateWord
                    )

            val isMultipleChoiceInputMode =
                inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE
            if (hasCurrentUserInput && !currentUserInput.correct) {
                val isUserInputEmpty = input.isEmpty()

                currentUserInput.input = input
                // Keyboard example: typing "ca" marks the word submitted and clearing it to ""
                // unmarks it; in multiple-choice mode the flag is left for submitInput to set.
                currentUserInput.submitted = if (isMultipleChoiceInputMode) {
                    // always pass current value instead
                    currentUserInput.submitted
                } else {
                    // IF user input is Empty, then it will be false (not submitted)
                    !isUserInputEmpty
                }
            }

            // if word position is already correct, no need to override it
            val isWordCorrect = currentUserInput.correct
            if (!isWordCorrect) {
                // return the current list
                if (!hasNoUserInput) {
                    if (hasCurrentUserInput) {
                        currentListOfCurrentInput?.indexOfFirst { position == it.placement }
                            .takeIf { it != -1 }?.let {
                                currentListOfCurrentInput?.set(it, currentUserInput)
                            }
                    } else {
                        currentListOfCurrentInput?.add(currentUserInput)
                    }
                } else {
                    // A line that is present but has an empty list gets a new one-element list.
                    currentListOfCurrentInput = arrayListOf(currentUserInput)
                }
            }
        } else {
            // this is the very first input for the line
            val associateWord = getAssociateWord(linePosition, position)
            // With no entry for the line the list is null here, so the else branch below builds a
            // new one-element list.
            val currentUserInput =
                (
                        UserInputData(
                            placement = position,
                            input = input,
                            assocWord = associateWord
                        )
                                )

            if (!hasNoUserInput) {
                currentListOfCurrentInput?.indexOfFirst { position == it.placement }
                    .takeIf { it != -1 }?.let {
                        currentListOfCurrentInput?.set(it, currentUserInput)
                    }
            } else {
                currentListOfCurrentInput = arrayListOf(currentUserInput)
            }
        }
        // Non-null here: the key branch read an existing entry or built a list, and the other
        // branch builds one.
        listOfUserInput[linePosition] = currentListOfCurrentInput!!
        onLearnLineUpdate(LearnLineUpdates(linePosition, listOfUserInput))
    }

    /**
     * Sets correct and submitted even on a word that is already correct, and returns silently when
     * the line or placement has no input. Once correct is true, setUserInput and deleteLastLetter
     * leave that word unchanged.
     */
    override fun submitInput(linePosition: Int, position: Int, correct: Boolean, submit: Boolean) {
        val lastWordPosition = (lines[linePosition].words.count { it.isLearnWord })
        if (position > lastWordPosition) {
            return
        }
        // current input for the line exist
        val currentListOfCurrentInput = listOfUserInput[linePosition] ?: return

        val hasNoUserInput = currentListOfCurrentInput.isNullOrEmpty()

        val currentUserInput =
            currentListOfCurrentInput.firstOrNull { position == it.placement } ?: return

        currentUserInput.correct = correct

        currentUserInput.submitted = submit

        // return the current list
        val newList = if (!hasNoUserInput) {
            currentListOfCurrentInput.indexOfFirst { position == it.placement }
                .takeIf { it != -1 }?.let {
                    currentListOfCurrentInput[it] = currentUserInput
                }
            currentListOfCurrentInput
        } else {
            arrayListOf(currentUserInput)
        }
        listOfUserInput[linePosition] = newList
        onLearnLineUpdate(LearnLineUpdates(linePosition, listOfUserInput))
    }

    /**
     * Walks the line's words counting only learn words and returns the one whose zero-based learn
     * index equals position; for words [a, B, C] where B and C are learn words, position 1 gives C
     * and position 2 gives null.
     */
    private fun getAssociateWord(linePosition: Int, position: Int): WordData? {
        lines[linePosition].let { lineData ->
            val lastIndex = lineData.words.lastIndex
            var learnPosition = 0
            for (i in 0..lastIndex) {
                lineData.words[i].let { wordData ->
                    if (wordData.isLearnWord) {
                        if (learnPosition == position) {
                            return wordData
                        }
                        learnPosition++
                    }
                }
            }
        }
        return null
    }
}
