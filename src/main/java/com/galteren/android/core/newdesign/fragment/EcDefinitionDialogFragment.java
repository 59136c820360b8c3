/*
 * Shows a word's definition in an AlertDialog filled from Bundle arguments: headword,
 * pronunciation, part of speech, definition, example, audio URL and ids used for analytics.
 * onCreateDialog inflates a title and a detail layout and fills them through initializeTitle and
 * initializeDescription. initializeTitle also stores the ids in fields that sendGaEvent reads
 * later. The word's audio plays when the dialog is first built and again, with an analytics event,
 * on each tap of the speaker icon. The Continue button and cancelling both post an
 * EcWordDetailHideEvent with the line index and keyboard flag.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.WordDetailAudioPlayer;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.events.EcWordDetailHideEvent;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;

import de.greenrobot.event.EventBus;

public class EcDefinitionDialogFragment extends EcBaseDialogFragment {
    /**
     * Argument keys callers must use; absent numeric or boolean values read as 0 or false, absent
     * strings as null.
     */
    public static final String ORTHOGRAPHY = "orthography";
    public static final String PRONUNCIATION = "pronunciation";
    public static final String PART_OF_SPEECH = "partOfSpeech";
    public static final String DEFINITION = "definition";
    public static final String EXAMPLE = "example";
    public static final String AUDIO_URL = "audioUrl";
    public static final String DIALOG_LINE_ID = "dialogLineId";
    public static final String WORD_HEAD_ID = "wordHeadId";
    public static final String DIALOG_ID = "dialogId";
    public static final String ACTIVITY_TYPE = "activityType";
    public static final String LINE_INDEX = "lineIndex";
    public static final String SHOW_KEYBOARD = "showKeyboard";
    /**
     * Appended to the part-of-speech label, so a label of "Noun" is shown as "Noun:".
     */
    private static final String SEPARATOR = ":";
    private ImageView wordAudio;
    /**
     * Reused for each text view in turn; after building it holds only the last one set.
     */
    private TextView textHolder;
    private long dialogId;
    private long lineId;
    private long wordHeadId;
    private EcConstants.ActivityType activityType;
    /**
     * Read by initializeTitle, so it has to be set before the builder calls in onCreateDialog run.
     */
    private boolean fromCreate;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A restored dialog is dismissed and must not replay the word audio
        if (savedInstanceState != null) {
            fromCreate = true;
            // The dialog is still fully built and returned after this call.
            dismiss();
        }

        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with a null root; the dialog supplies the parent when the title is attached.
        final View titleView = inflater.inflate(R.layout.ec_definition_dialog_title, null);

        View detailView = inflater.inflate(R.layout.ec_definition_dialog_detail, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // initializeTitle is where dialogId, lineId, wordHeadId and activityType are read, and
        // sendGaEvent on a speaker tap depends on them.
        builder.setCustomTitle(initializeTitle(titleView));
        builder.setView(initializeDescription(detailView));
        // Cancelable, so a back press goes through onCancel and posts the same hide event as
        // Continue.
        builder.setCancelable(true);
        setPositiveButton(builder, R.string.continue_button);
        return builder.create();
    }

    private void setPositiveButton(AlertDialog.Builder builder, int resource) {
        builder.setPositiveButton(resource, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                hideDialog();
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        hideDialog();
    }

    private void hideDialog() {
        // A missing LINE_INDEX posts 0 and a missing SHOW_KEYBOARD posts false; the event goes to
        // the default EventBus.
        EventBus.getDefault().post(new EcWordDetailHideEvent(getArguments().getInt(LINE_INDEX), getArguments().getBoolean(SHOW_KEYBOARD)));
    }

    /**
     * Receives the inflated title layout, whatever the parameter is called.
     */
    private View initializeTitle(View detailView) {
        final String word = getArguments().getString(ORTHOGRAPHY);
        final String phoneme = getArguments().getString(PRONUNCIATION);
        final String audioUrl = getArguments().getString(AUDIO_URL);
        lineId = getArguments().getLong(DIALOG_LINE_ID);
        wordHeadId = getArguments().getLong(WORD_HEAD_ID);
        dialogId = getArguments().getLong(DIALOG_ID);
        // Null when no activity type was passed.
        activityType = (EcConstants.ActivityType) getArguments().getSerializable(ACTIVITY_TYPE);


        textHolder = (TextView) detailView.findViewById(R.id.ecWordTitle);
        textHolder.setText(word);

        textHolder = (TextView) detailView.findViewById(R.id.ecWordPhoneme);
        textHolder.setText(ECStringUtils.getPronuncation(getActivity(), phoneme));
        // The pronunciation text is drawn in the custom font from ECStringUtils.
        textHolder.setTypeface(ECStringUtils.getCustomFont(getActivity()));

        wordAudio = (ImageView) detailView.findViewById(R.id.ecWordSpeaker);
        wordAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // audioUrl is captured when the dialog is built; each tap replays it and logs one
                // analytics event.
                playWordAudio(audioUrl);
                sendGaEvent();
            }
        });

        // Only a fresh dialog plays the word on its own; restored instances wait for a tap.
        if (!fromCreate) {
            playWordAudio(audioUrl);
        }
        return detailView;
    }

    private View initializeDescription(View detailView) {
        final String partOfSpeech = getArguments().getString(PART_OF_SPEECH);
        final String definition = getArguments().getString(DEFINITION);
        final String example = getArguments().getString(EXAMPLE);

        textHolder = (TextView) detailView.findViewById(R.id.ecWordPartOfSpeech);
        textHolder.setText(ECStringUtils.getPartsOfSpeech(getActivity(), partOfSpeech) + SEPARATOR);

        textHolder = (TextView) detailView.findViewById(R.id.ecWordDefinition);
        textHolder.setText(definition);

        textHolder = (TextView) detailView.findViewById(R.id.ecWordExample);
        textHolder.setText(example);
        return detailView;
    }

    private void playWordAudio(String audioUrl) {
        WordDetailAudioPlayer.play(getActivity(), audioUrl);
    }

    private void sendGaEvent() {
        // The event payload is built from the ids stored by initializeTitle plus the player
        // version, activity type and connectivity type, with a timestamp.
        EcGaManager.getInstance().sendGaEvent("VideoPlayer Screen",
                "Player",
                "Select",
                EcGaEventsUtil.getGaShowWordDetailEvent(dialogId, lineId, wordHeadId,
                        EcGaEventsUtil.getPlayerVersion(getActivity()), activityType,
                        NetworkHelper.getConnectivityType(getActivity())), EcGaEventsUtil.getGaEventTimeStamp());
    }

}
