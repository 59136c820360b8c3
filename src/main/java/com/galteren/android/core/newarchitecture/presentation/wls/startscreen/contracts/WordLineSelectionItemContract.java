/*
 * Each tab's presenter is set up with the selection mode, whether its tab is the selected one, and
 * the dialog and course. It then fills its view with words, the user's own words or lines. The
 * presenter starts a session through onStartLearn or onStartSpeak with the chosen items, and
 * clicks on rows reach the host through OnItemViewClickListener.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.util.List;

/**
 * One tab of the word and line selection: the selectable words or lines.
 */
public interface WordLineSelectionItemContract {

    interface ActionListener extends Presenter<View> {
        void setSelectionDetails(int selectionMode, boolean isSelectedTab, long dialogId, Long courseId);

        void onStartLearn(List<WordModel> selectedWords);

        void onStartSpeak(List<LineModel> selectedLines);
    }

    interface View {
        void showSelectionInstruction();

        void scrollToPosition(int firstPositionOfUnselectedItems);

        void showProgressExplanation();

        void setSelectableWords(List<WordModel> wordModels);

        void showMyWords(List<MyWord> myWords);

        void setSelectableLines(List<LineModel> lineModels);

        void onStartClick();

        /**
         * Lets the presenter ask the view whether the selection is complete.
         */
        boolean isSelectedItemsCompleted();

        void setItemCount(int itemCount);

        void onSelectAllLinesClick(boolean selectAll);
    }

    /**
     * Told about clicks on the items of the selection lists.
     */
    interface OnItemViewClickListener {
        /**
         * The word click carries isCourseWord together with myWordId and the row position, so one
         * callback serves both kinds of word.
         */
        void onWordClick(boolean isCourseWord, long myWordId, String word, int position);

        void onLockedWordClick();

        void onLockedLineClick();

        void onProgressClick();
    }
}
