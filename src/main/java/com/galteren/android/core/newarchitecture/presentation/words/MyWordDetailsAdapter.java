/*
 * Shows a list of word cards in a RecyclerView, one card per WordItem handed over by the
 * presenter. The list starts empty, and setMyWordDetails replaces it wholesale and redraws every
 * row. Each card's ViewHolder fills its text, phoneme tiles, superscript and difficulty badge from
 * the item's EcWord. It also wires the title and speaker taps to the shared
 * WordCardDetailsPlayerUseCase, which the constructor gives the adapter's context.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import java.util.Collections;
import java.util.List;

public class MyWordDetailsAdapter extends RecyclerView.Adapter {

    private final Context context;
    private WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase;
    /**
     * Starts as an empty list, so getItemCount returns 0 before any data arrives instead of
     * failing on null.
     */
    private List<MyWordDetailsPresenter.WordItem> myWordDetails = Collections.emptyList();

    public MyWordDetailsAdapter(Context context, WordCardDetailsPlayerUseCase wordCardDetailsPlayerUseCase) {
        this.context = context;
        this.wordCardDetailsPlayerUseCase = wordCardDetailsPlayerUseCase;
        this.wordCardDetailsPlayerUseCase.setContext(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the card's layout params are built for it.
        return new ViewHolder(layoutInflater.inflate(R.layout.my_word_details_card, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(myWordDetails.get(position));
    }

    @Override
    public int getItemCount() {
        return myWordDetails.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Keeps the caller's list by reference, so changes the caller makes later appear only after
     * another notify. notifyDataSetChanged rebinds all rows. Passing null makes getItemCount
     * throw.
     */
    public void setMyWordDetails(List<MyWordDetailsPresenter.WordItem> myWordDetails) {
        this.myWordDetails = myWordDetails;
        notifyDataSetChanged();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ecStudyCardContainer) RelativeLayout ecStudyCardContainer;
        @BindView(R.id.ecPhonemes) EcWordPhonemeTileContainer ecPhonemes;
        @BindView(R.id.ecWordTitle) TextView ecWordTitle;
        @BindView(R.id.ecWordPartOfSpeech) TextView ecWordPartOfSpeech;
        @BindView(R.id.ecWordDefinition) TextView ecWordDefinition;
        @BindView(R.id.ecWordExample) TextView ecWordExample;
        @BindView(R.id.ecWordSpeaker) ImageView ecWordSpeaker;
        @BindView(R.id.ecDifficultyIcon) TextView difficultyLevelIcon;
        @BindView(R.id.ecSuperScript) TextView ecSuperScript;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(MyWordDetailsPresenter.WordItem wordItem) {
            final EcWord ecWord = wordItem.getEcWord();
            // Visibility is set again on every bind because holders are recycled between rows.
            ecStudyCardContainer.setVisibility(View.VISIBLE);
            difficultyLevelIcon.setVisibility(View.VISIBLE);
            // Only a positive superscript is shown. For example, 2 shows "2", while 0 or a
            // negative value soft-hides the view.
            if (wordItem.getSuperScript() > 0) {
                ecSuperScript.setText(String.valueOf(wordItem.getSuperScript()));
                UITools.show(ecSuperScript);
            } else {
                UITools.softHide(ecSuperScript);
            }
            if (null != ecPhonemes) {
                // Old tiles are cleared first because a recycled holder still carries the previous
                // word's tiles. A word with no pronunciation then shows an empty container.
                ecPhonemes.clearContainer();
            }
            if (null != ecWord.getPronunciation()) {
                ecPhonemes.addPhonemes(context, EcConstants.ActivityType.TEST, ecWord, null);
            }
            ecWordDefinition.setText(ecWord.getDefinition());
            ecWordTitle.setText(ecWord.getOrthography().toLowerCase());
            ecWordExample.setText(ecWord.getExample());
            setupLevelIcon(ecWord.getDifficultyLevel());
            String value = ECStringUtils.getPartsOfSpeech(context, ecWord.getPartOfSpeech());
            ecWordPartOfSpeech.setText(value + " ");
            // Listeners are replaced on each bind and capture this row's ecWord, so a tap plays
            // the word on screen, not one from an earlier binding.
            ecWordTitle.setOnClickListener(view -> wordCardDetailsPlayerUseCase.playWordAudio(ecWord.getAudioUrl()));
            ecWordSpeaker.setOnClickListener(view -> {
                wordCardDetailsPlayerUseCase.playWordAndPhonemes(ecWord, ecWordTitle, ecPhonemes, ecWordSpeaker);
            });
        }

        /**
         * Maps the level to a badge background: 0–2 beginner, 3–4 intermediate, 5–7 advanced;
         * level 4, for example, gets the intermediate selector. Any other value, such as 8 or -1,
         * is only logged. The number is still shown, but the background stays as the recycled view
         * left it.
         */
        private void setupLevelIcon(int level) {
            difficultyLevelIcon.setText(String.valueOf(level));
            switch (level) {
                case 0:
                case 1:
                case 2:
                    difficultyLevelIcon.setBackgroundResource(R.drawable.level_selector_beginner);
                    break;
                case 3:
                case 4:
                    difficultyLevelIcon.setBackgroundResource(R.drawable.level_selector_intermediate);
                    break;
                case 5:
                case 6:
                case 7:
                    difficultyLevelIcon.setBackgroundResource(R.drawable.level_selector_advanced);
                    break;
                default:
                    CrashlyticsReporter.log("Difficulty not supported.");
                    break;
            }
        }
    }
}
