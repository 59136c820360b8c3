/*
 * Quiz version of the definition dialog. It reads a word id from its arguments, loads the QuizWord
 * from ReflectionDB and builds an AlertDialog whose title shows the word with a rating from its
 * state and a speaker button, and whose body shows part of speech and description. The word's
 * audio, if any, plays as soon as the dialog is built and again when the speaker is tapped. Touch
 * cannot cancel it; the back key dismisses it and reports cancelDialogClick to the inherited
 * listener.
 */
package com.galteren.android.core.quiz.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.video.fragments.DefinitionDialogFragment;

public class QuizDefinitionDialogFragment extends DefinitionDialogFragment {

    public static final String WORD_KEY = "wordKey";
    private ImageButton wordAudio;

    /**
     * The URL comes from the button tag set in setWordDetails.
     */
    private View.OnClickListener quizSpeakerListener = new View.OnClickListener() {

        public void onClick(View v) {
            SimpleMediaPlayer.play(getActivity(), v.getTag().toString());
        }
    };

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ReflectionDB db = ReflectionDB.getInstance(getActivity());
        inflater = getActivity().getLayoutInflater();
        View dialog = inflater.inflate(R.layout.ec_word_detail, null);
        TextView desc = (TextView) dialog.findViewById(R.id.word_desc);
        desc = initTextView(desc);
        // setWordDetails assigns titleView, so it must run before setCustomTitle below; if no word
        // is found titleView is not set here.
        setWordDetails(desc, db);

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setCustomTitle(titleView);

        builder.setView(dialog);

        setPositiveButton(builder, R.string.continue_button);

        // Because the dialog is not cancelable, back no longer closes it on its own, which is why
        // the key listener below dismisses it.
        setCancelable(false);

        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP handles each press once, though both down and up events
                // arrive; returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP
                ) {
                    dialog.dismiss();
                    mListener.cancelDialogClick(QuizDefinitionDialogFragment.this);
                }
                return false;
            }
        });

        return builder.create();
    }

    @Override
    public View getTitleView(InternalModels.BaseWord word) {
        View titleView = super.getTitleView(word);
        RatingBar wordRating;
        wordRating = (RatingBar) titleView.findViewById(R.id.word_rating);
        // wordAudio is kept for setWordDetails, which calls this method before using it.
        wordAudio = (ImageButton) titleView.findViewById(R.id.title_speaker);
        // The word must be a QuizWord or the cast throws. With no state the rating stays 0; a
        // bucket of 3 shows as 3.0.
        InternalModels.WordState state = ((InternalModels.QuizWord) word).getWordState();
        wordRating.setRating(0f);

        if (state != null) {
            float rating = state.getBucket();
            wordRating.setRating(rating);
        }

        return titleView;
    }

    @Override
    public void setWordDetails(TextView desc, ReflectionDB db) {
        // The id is the one put there by QuizChoicesFragment.showWordDetails.
        int wordId = getArguments().getInt(WORD_KEY);
        InternalModels.QuizWord word = (InternalModels.QuizWord) db.retrieveById(InternalModels.QuizWord.class, wordId);

        if (word != null) {
            titleView = getTitleView(word);
            // Example: part of speech "noun" and description "a cat" render as bold "noun: a cat",
            // with "noun: " also italic.
            desc.setText(Html.fromHtml(
                            "<b><i>"
                                    + word.getPartOfSpeech() + ": "
                                    + "</i>"
                                    + word.getDescription()
                                    + "</b>"
                    )
            );

            if (word.getAudioURL() != null) {
                String audioURL = word.getAudioURL();
                wordAudio.setTag(audioURL);
                wordAudio.setOnClickListener(quizSpeakerListener);

                if (getActivity() != null) {
                    SimpleMediaPlayer.play(getActivity(), audioURL);
                }
            }
        }
    }
}
