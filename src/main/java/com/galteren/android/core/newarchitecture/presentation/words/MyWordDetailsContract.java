/*
 * The presenter is given a word head id through setWordHeadId and loads the entries through
 * getMyWordDetails; the entries reach the view as MyWordDetailsPresenter.WordItem objects.
 * updateFavoriteStatus takes the new mark together with an id, and the view shows the mark through
 * updateFavoriteIcon.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import java.util.List;

/**
 * The details of one of the user's words: its entries, their superscripts and its favorite mark.
 */
public interface MyWordDetailsContract {

    interface ActionListener extends Presenter<View> {
        void getMyWordDetails();

        void setWordHeadId(long wordHeadId);

        /**
         * Takes the word head id as an argument of its own, separate from the one passed to
         * setWordHeadId.
         */
        void updateFavoriteStatus(boolean isFavorite, long wordHeadId);
    }

    interface View {
        void showProgress(boolean show);

        void setMyWordDetailsList(List<MyWordDetailsPresenter.WordItem> myWordDetails);

        void showWordDetailsCardLabel();

        void updateFavoriteIcon(boolean isFavorite);
    }

    /**
     * One entry of the word: the word and the superscript that tells it apart from the other
     * entries with the same spelling (0 for none).
     */
    interface WordItemContract {
        EcWord getEcWord();

        int getSuperScript();

        void setSuperScript(int superScript);
    }
}
