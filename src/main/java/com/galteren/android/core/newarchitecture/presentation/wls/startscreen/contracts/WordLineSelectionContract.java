/*
 * The presenter is given the total item count and the selection details. It then drives the view:
 * the progress bar and label, moves between tabs, the counters of selectable and selected items,
 * whether the start button is enabled, and finally a learn or speak start with the session's
 * items.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

import java.util.List;

/**
 * The word and line selection: its tabs, counters and start button.
 */
public interface WordLineSelectionContract {

    interface ActionListener extends Presenter<View> {
        void setTotalItemCount(int count);

        /**
         * courseId is boxed, unlike dialogId, so it may be null.
         */
        void setSelectionDetails(int selectionMode, long dialogId, Long courseId);
    }

    interface View {
        void setTitle(String title);

        void moveToTab(int pos);

        void hideProgressBar();

        void showProgressBar();

        void updateSelectableItemCount(int selectableItemCount);

        void updateSelectedItemCount(int selectedItemCount);

        void displayWordSelectionUI();

        void displayLineSelectionUI();

        void showProgressLabel();

        void changedStartBtnState(boolean enabled);

        void onStartLearnMode(List<WordModel> allSessionWords);

        void onStartSpeakMode(List<LineModel> lineModels, List<WordModel> allSessionWords);
    }
}
