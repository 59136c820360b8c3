/*
 * Supplies one LearnModeLineFragment page per line to a view pager and stores the user's answers,
 * keyed by line position and then by placement among that line's learn words. Settings setters and
 * the input edits change state here, then call notifyDataSetChanged, which makes the pager call
 * getItemPosition for each live fragment. That method pushes the current state into the existing
 * fragment. Word clicks from every page's word adapter come back through this class to the
 * listener.
 */
package com.galteren.android.player.module.wls.learn.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserInputData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.wls.learn.LearnModeLineFragment
import com.galteren.android.player.module.wls.learn.LearnModeLineInitialData
import com.galteren.android.player.module.wls.learn.input.LearnModeInputView

class LearnModeLinePagerAdapter(
    fm: FragmentManager,
    private val lines: List<LineData>,
    private var listOfUserInput: HashMap<Int, ArrayList<UserInputData>>,
    private var inputMode: LearnModeInputView.InputMode = LearnModeInputView.InputMode.KEYBOARD,
    private var listener: LearnModeWordAdapter.EventListener,
    private var linePageListener: LearnModeLineFragment.EventListener,
) : FragmentStatePagerAdapter(fm), LearnModeWordAdapter.EventListener {
    /**
     * Transcript height per line position; it is filled only in getItemPosition.
     */
    private var transcriptHeights = hashMapOf<Int, Int>()

    var showSubtitle: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var showNativeSubtitle: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Refreshes pages only when the value actually changes, unlike the other display setters.
     */
    var showCursor = false
    set(value) {
        val oldValue = field
        field = value
        if (oldValue != value) {
            notifyDataSetChanged()
        }
    }

    /**
     * Does not refresh: a new cursor position reaches live pages only at the next
     * notifyDataSetChanged, such as from changing showCursor or any input edit.
     */
    var cursorPos = 0
    set(value) {
        field = value
    }

    /**
     * Line position whose page may show a tooltip, only while it also equals viewPagerCurrentItem.
     */
    var tooltipPos = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    var wordPos = 0
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    /**
     * Does not refresh; getItemPosition compares it with tooltipPos, so it must be set before the
     * refresh that should show a tooltip.
     */
    var viewPagerCurrentItem: Int = 0
    set(value) {
        field = value
    }

    /**
     * Only showResultTooltip, hideResultTooltip and showSelectCorrectDefinitionTooltip change
     * these flags, and each of them refreshes the pages.
     */
    private var showCorrectWordTooltip: Boolean = false
    private var showIncorrectWordTooltip: Boolean = false
    private var showTryAgainCta: Boolean = false
    private var showSkipCta: Boolean = false
    private var showSelectCorrectDefinitionTooltip: Boolean = false

    /**
     * Builds a page from a new word adapter wired back to this class, the line's stored input
     * (empty if none yet) and the current settings. fragmentId keeps the line position for
     * getItemPosition.
     */
    override fun getItem(position: Int): Fragment {
        val line = lines[position]

        val translation = line.translation
        val wordAdapter = LearnModeWordAdapter(line.transcript, line.words)
        wordAdapter.setListener(this)
        val userInput = listOfUserInput.get(position) ?: arrayListOf()
        val data = LearnModeLineInitialData(wordAdapter, showSubtitle, showNativeSubtitle, userInput, translation)
        return LearnModeLineFragment.newInstance(data).apply {
            fragmentId = position
            listener = linePageListener
            showCursor = this@LearnModeLinePagerAdapter.showCursor
            cursorPos = this@LearnModeLinePagerAdapter.cursorPos
            inputMode = this@LearnModeLinePagerAdapter.inputMode
        }
    }

    /**
     * Rather than rebuilding pages, copies every current setting and the line's input into the
     * live fragment and returns the default result, so the pager keeps the fragment where it is.
     */
    override fun getItemPosition(obj: Any): Int {
        val fragment = (obj as LearnModeLineFragment)
        val position = fragment.fragmentId

        val userInput = listOfUserInput.get(position) ?: arrayListOf()

        val tooltipPos = this.tooltipPos
        val isMultipleChoice = inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE
        val isCurrentTooltipItem = tooltipPos == position && viewPagerCurrentItem == position

        transcriptHeights[position] = fragment.getTranscriptHeight()
        fragment.showCursor = showCursor
        fragment.cursorPos = cursorPos
        fragment.inputMode = inputMode
        fragment.showSubtitle(showSubtitle)
        fragment.showNativeSubtitle(showNativeSubtitle)
        fragment.userInput = userInput
        fragment.submitInput(userInput)

        // Hides the tooltip on every page where no tooltip flag for the current mode is set,
        // clearing one left from an earlier state.
        if (isMultipleChoice) {
            if (!showSelectCorrectDefinitionTooltip) {
                fragment.hideTooltip()
            }
        } else {
            if (!showCorrectWordTooltip && !showIncorrectWordTooltip) {
                fragment.hideTooltip()
            }
        }

        // Example: tooltipPos 2 with viewPagerCurrentItem 2 shows the tooltip on page 2; with
        // viewPagerCurrentItem 3 no page shows it.
        if (isCurrentTooltipItem) {
            println("showSelectCorrectDefinitionTooltip viewPagerCurrentItem: $viewPagerCurrentItem, tooltipPos: ${this.tooltipPos}, position: $position, showSelectCorrectDefinitionTooltip: $showSelectCorrectDefinitionTooltip, wordPos: $wordPos")
            if (isMultipleChoice) {
                if (showSelectCorrectDefinitionTooltip) {
                    fragment.showSelectCorrectDefinitionTooltip(wordPos)
                }
            } else {
                if (showCorrectWordTooltip) {
                    fragment.showCorrectWordTooltip(wordPos)
                }
                if (showIncorrectWordTooltip) {
                    fragment.showIncorrectWordTooltip(wordPos)
                }
            }
        }

        fragment.showTryAgainCta(showTryAgainCta)
        fragment.showSkipCta(showSkipCta)

        return super.getItemPosition(obj)
    }

    override fun getCount(): Int {
        return lines.size
    }

    override fun onWordClick(word: String, wordDetails: WordData) {
        listener.onWordClick(word, wordDetails)
    }

    override fun onMissingLetterClick(wordPosition: Int, letter: String, wordDetails: WordData) {
        listener.onMissingLetterClick(wordPosition, letter, wordDetails)
    }

    /**
     * Returns 0 for a line whose page has not yet gone through a refresh.
     */
    fun getTranscriptHeight(position: Int): Int {
        return transcriptHeights[position] ?: 0
    }

    /**
     * A correct answer shows only the correct tooltip; a wrong one shows the incorrect tooltip
     * plus the try-again and skip buttons.
     */
    fun showResultTooltip(correct: Boolean) {
        if (correct) {
            showCorrectWordTooltip = true
            showIncorrectWordTooltip = false
            showTryAgainCta = false
            showSkipCta = false
        } else {
            showCorrectWordTooltip = false
            showIncorrectWordTooltip = true
            showTryAgainCta = true
            showSkipCta = true
        }
        notifyDataSetChanged()
    }

    fun showSelectCorrectDefinitionTooltip(show: Boolean) {
        showSelectCorrectDefinitionTooltip = show
        notifyDataSetChanged()
    }

    fun hideResultTooltip() {
        showCorrectWordTooltip = false
        showIncorrectWordTooltip = false
        showTryAgainCta = false
        showSkipCta = false
        notifyDataSetChanged()
    }

    /**
     * Returns an empty string when the line or the placement has no stored entry.
     */
    fun getUserInput(linePosition: Int, position: Int): String {
        var userInput: String? = null
        listOfUserInput.get(linePosition)?.firstOrNull { position == it.placement }?.let { it ->
            userInput = it.input
        }

        return userInput ?: ""
    }

    /**
     * The list is a new copy, but its UserInputData items are the stored objects.
     */
    fun getAllUserInputForLine(linePosition: Int): List<UserInputData> {
        val all = listOfUserInput[linePosition]?.toList() ?: listOf()
        println("getAllUserInputForLine all: $all")
        return all
    }

    /**
     * Does nothing if the line has no entry, the placement has no item, or the item is already
     * correct. On an empty input dropLast leaves it empty.
     */
    fun deleteLastLetter(linePosition: Int, position: Int) {
        val words = lines[linePosition].words
        val wordCount = (words.filter { word -> word.isLearnWord }).count()

        // Ignore positions beyond the number of learn words in the line
        if (position > wordCount) {
            return
        }

        if (!listOfUserInput.containsKey(linePosition)) {
            return
        }

        var list = listOfUserInput.get(linePosition)
        if (list == null || !list.any { word -> position == word.placement }) {
            return
        }

        val item = list.first { position == it.placement }
        if (item.correct) {
            return
        }

        val isListHasItem = list.isNotEmpty()
        item.input = item.input.dropLast(1)

        if (isListHasItem) {
            val idx = list.indexOfFirst { position == it.placement }
            if (idx != -1) {
                list.set(idx, item)
            }
        } else {
            list = arrayListOf(item)
        }
        listOfUserInput.put(linePosition, list)

        notifyDataSetChanged()
    }

    fun setUserInput(linePosition: Int, position: Int, input: String) {
        val words = lines[linePosition].words
        val learnCount = (words.filter { word -> word.isLearnWord }).count()
        // Ignore positions beyond the number of learn words in the line
        if (position > learnCount) {
            return
        }

        var isListHasItem: Boolean
        var list = listOfUserInput.get(linePosition)

        isListHasItem = list?.isNotEmpty() ?: false

        var item: UserInputData?
        if (listOfUserInput.containsKey(linePosition)) {
            val isExistedPosition = list?.any { position == it.placement } ?: false
            // Used only for a new placement; an existing item at the placement replaces it on the
            // next line.
            val wordData = getAssociateWord(linePosition, position)
            item = UserInputData(position, input, false, false, wordData)
            item = list?.firstOrNull { position == it.placement } ?: item

            val isMultipleChoice = inputMode == LearnModeInputView.InputMode.MULTIPLE_CHOICE

            // Multiple-choice mode leaves submitted alone; otherwise it follows whether the input
            // is non-empty, so clearing a typed answer unsubmits it.
            if (isExistedPosition && item!!.correct == false) {
                val hasInput = input.isNotEmpty()
                item!!.input = input
                item.submitted = if (isMultipleChoice) item.submitted else hasInput
            }

            // Correct items are never changed or re-added.
            if (item!!.correct == false) {
                if (isListHasItem) {
                    if (isExistedPosition) {
                        val idx = list?.indexOfFirst { position == it.placement }
                        if (idx != null && idx != -1 && item != null) {
                            list?.set(idx, item)
                        }
                    } else {
                        list?.add(item)
                    }
                } else {
                    list = arrayListOf(item)
                }
            }
        } else {
            val wordData = getAssociateWord(linePosition, position)
            item = UserInputData(position, input, false, false, wordData)
            if (isListHasItem) {
                val idx = list?.indexOfFirst { position == it.placement }
                if (idx != null && idx != -1 && item != null) {
                    list?.set(idx, item)
                }
            } else {
                list = arrayListOf(item)
            }
        }

        listOfUserInput[linePosition] = list!!

        notifyDataSetChanged()
    }

    /**
     * Returns without change or refresh when the placement has no stored item, so setUserInput has
     * to run first.
     */
    fun submitInput(
        linePosition: Int,
        position: Int,
        correct: Boolean,
        submit: Boolean
    ) {
        val words = lines[linePosition].words
        val learnCount = (words.filter { word -> word.isLearnWord }).count()
        if (position > learnCount) {
            return
        }

        var list = listOfUserInput[linePosition]
        val isListHasItem = list?.isNotEmpty() ?: false

        val item = list?.firstOrNull { position == it.placement } ?: return
        item.correct = correct
        item.submitted = submit

        if (isListHasItem) {
            val idx = list?.indexOfFirst { position == it.placement }
            if (idx != null && idx != -1) {
                list?.set(idx, item)
            }
        } else {
            list = arrayListOf(item)
        }
        listOfUserInput[linePosition] = list!!

        notifyDataSetChanged()
    }

    /**
     * Maps a placement, counted from 0 among learn words only, to its word. Example: with words
     * [A, B, C, D] where only B and D are learn words, placement 1 gives D and placement 2 gives
     * null.
     */
    private fun getAssociateWord(linePosition: Int, position: Int): WordData? {
        val words = lines[linePosition].words
        var idx = 0
        words.forEachIndexed { _, word ->
            if (word.isLearnWord) {
                if (idx == position) {
                    return word
                }
                idx += 1
            }
        }
        return null
    }
}
