/*
 * Builds a transcript picker dialog with an English checkbox and a local-language checkbox,
 * loading their checked states from Preferences and writing them back when OK is pressed. The
 * arguments bundle supplies two translation flags and an activity type. That type picks which
 * preference pair is used: DIALOG_LEARN and DIALOG_SPEAK each have their own pair, and every other
 * type uses the watch pair. The site language decides whether the local-language row and its
 * message are shown and which localized strings fill them. OK also posts
 * EcVideoStatusHideCloseCaptionEvent on the default EventBus, while Cancel and the back key close
 * the dialog without saving.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.newdesign.events.EcVideoStatusHideCloseCaptionEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import java.util.LinkedList;

import org.androidannotations.annotations.EFragment;

@EFragment
public class EcCloseCaptionDialogFragment extends EcBaseDialogFragment {
    /**
     * Argument key for the flag that no line has a local translation; it is read with getBoolean,
     * so a missing key counts as false.
     */
    public static String IS_NO_TRANSLATION_AVAILABLE = "isTranslationAvailable";
    /**
     * Argument key for the flag that every line has a local translation; when it is true, no
     * availability message is set.
     */
    public static String IS_ALL_LINES_TRANSLATION_AVAILABLE = "isAllLinesTranslationAvailable";
    /**
     * Argument key for an int handed to EcConstants.ActivityType.fromInt; a missing key reads as
     * 0.
     */
    public static final String ACTIVITY_TYPE = "activityType";
    private CheckBox localTranscriptCheckbox;
    private CheckBox englishTranscriptCheckbox;
    private RelativeLayout localTranscriptContainer;
    private RelativeLayout englishTranscriptContainer;
    /**
     * Set in onCreateDialog and read again by the OK listener, so loading and saving switch on the
     * same value.
     */
    private EcConstants.ActivityType activityType;
    private boolean isAllLinesTranslationAvailable;
    private boolean isNoTranslationAvailable;
    private TextView availableTranscriptMessage;
    private TextView localTranscriptText;

    /**
     * Site-language codes compared against Preferences.getSiteLanguage(), mostly
     * case-insensitively.
     */
    private static final String REST_OF_THE_WORLD = "row";
    private static final String TURKISH_LANGUAGE = "tr";
    private static final String SPANISH_LANGUAGE = "es";
    private static final String PORTUGUESE_LANGUAGE = "pt";
    private static final String JAPANESE_LANGUAGE = "ja";
    private static final String ARABIAN_LANGUAGE = "ar";
    private static final String CHINESE_LANGUAGE = "zh";
    private static final String KOREAN_LANGUAGE = "ko";
    private static final String VIETNAMESE_LANGUAGE = "vi";
    private static final String ENGLISH_LANGUAGE = "en";

    LinkedList<Integer> selectedItems = new LinkedList<Integer>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Preferences preferences = new Preferences(getActivity());

        // Expects the caller to have set an arguments bundle with the three keys above before the
        // dialog is created.
        Bundle args = getArguments();
        isNoTranslationAvailable = args.getBoolean(IS_NO_TRANSLATION_AVAILABLE);
        isAllLinesTranslationAvailable = args.getBoolean(IS_ALL_LINES_TRANSLATION_AVAILABLE);
        activityType = EcConstants.ActivityType.fromInt(args.getInt(ACTIVITY_TYPE));

        // Inflated with a null parent because AlertDialog.Builder.setView attaches the view
        // itself.
        View dialogContent = getActivity().getLayoutInflater().inflate(R.layout.ec_close_caption_fragment, null);

        englishTranscriptContainer = (RelativeLayout) dialogContent.findViewById(R.id.english_transcript_container);
        englishTranscriptCheckbox = (CheckBox) dialogContent.findViewById(R.id.english_transcript_checkbox);
        localTranscriptCheckbox = (CheckBox) dialogContent.findViewById(R.id.local_transcript_checkbox);
        availableTranscriptMessage = (TextView) dialogContent.findViewById(R.id.available_transcript_message);
        localTranscriptText = (TextView) dialogContent.findViewById(R.id.local_transcript_text);
        localTranscriptContainer = (RelativeLayout) dialogContent.findViewById(R.id.local_transcript_container);

        // For "en", "en-us", "row", "tr" or "ar" the local row and its message are hidden, so only
        // the English row remains, and none at all in DIALOG_LEARN, which hides that row too.
        String lang = preferences.getSiteLanguage();
        if (hasAvailableTranslation(lang)) {
            UITools.hide(localTranscriptContainer);
            UITools.hide(availableTranscriptMessage);
        } else {
            // Other languages take their label and messages from the helpers below; a code none of
            // them knows, such as "fr", gets empty strings.
            localTranscriptText.setText(getLocalTranscriptText(lang));

            switch (activityType) {
            case DIALOG_LEARN:
                localTranscriptCheckbox.setChecked(preferences.isLearnLocalTranscriptEnabled());
                break;
            case DIALOG_SPEAK:
                localTranscriptCheckbox.setChecked(preferences.isSpeakLocalTranscriptEnabled());

                break;
            default:
                localTranscriptCheckbox.setChecked(preferences.isWatchLocalTranscriptEnabled());
                break;
            }

            // Worked cases: if the all-lines flag is true, no message is set and the layout's own
            // text stays. If it is false, a false no-translation flag gives the
            // partial-translation message and a true one gives the no-translation message.
            if (!isAllLinesTranslationAvailable) {
                if (!isNoTranslationAvailable) {
                    availableTranscriptMessage.setText(getNotAllLinesTranslatedMessage(lang));
                } else {
                    availableTranscriptMessage.setText(getNoTranslationMessage(lang));
                }
            }
        }

        // Runs for every language, unlike the local block above.
        switch (activityType) {
        case DIALOG_LEARN:
            englishTranscriptCheckbox.setChecked(preferences.isLearnEnglishTranscriptEnabled());
            // The English row is hidden in DIALOG_LEARN, but its checkbox is still loaded from the
            // Learn preference, so OK writes that stored value back unchanged.
            englishTranscriptContainer.setVisibility(View.GONE);
            break;
        case DIALOG_SPEAK:
            englishTranscriptCheckbox.setChecked(preferences.isSpeakEnglishTranscriptEnabled());
            break;
        default:
            englishTranscriptCheckbox.setChecked(preferences.isWatchEnglishTranscriptEnabled());
            break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.transcript_picker_title);
        builder.setView(dialogContent);
        setNegativeButton(builder, R.string.cancel);
        setPositiveButton(builder, R.string.ok, preferences);
        // Makes the dialog cancelable and installs the back-key listener from setCancelable.
        setCancelable(builder, true);
        return builder.create();
    }

    /**
     * Sets the alert dialog positive button with click listener
     * 
     * @param builder
     *            AlertDialog builder
     * @param stringResource
     *            button text string resource
     */
    protected void setPositiveButton(AlertDialog.Builder builder, final int stringResource, final Preferences prefs) {
        builder.setPositiveButton(stringResource, new DialogInterface.OnClickListener() {
            /** Click listener for OK button */
            public void onClick(DialogInterface dialog, int id) {
                // Same three-way split as onCreateDialog: each branch stores both checkboxes into
                // the preference pair they were loaded from.
                switch (activityType) {
                case DIALOG_LEARN:
                    prefs.setLearnEnglishTranscript(englishTranscriptCheckbox.isChecked());
                    prefs.setLearnLocalTranscript(localTranscriptCheckbox.isChecked());
                    break;
                case DIALOG_SPEAK:
                    prefs.setSpeakEnglishTranscript(englishTranscriptCheckbox.isChecked());
                    prefs.setSpeakLocalTranscript(localTranscriptCheckbox.isChecked());
                    break;
                default:
                    prefs.setWatchEnglishTranscript(englishTranscriptCheckbox.isChecked());
                    prefs.setWatchLocalTranscript(localTranscriptCheckbox.isChecked());
                    break;
                }
                // Posted after the preferences are written, so a subscriber reading them sees the
                // new values.
                EventBus.getDefault().post(new EcVideoStatusHideCloseCaptionEvent());
            }

        });
    }

    /**
     * Sets the alert dialog negative button with click listener
     * 
     * @param builder
     *            AlertDialog builder
     * @param stringResource
     *            button text string resource
     */
    protected void setNegativeButton(AlertDialog.Builder builder, int stringResource) {
        builder.setNegativeButton(stringResource, new DialogInterface.OnClickListener() {
            /** Click listener for Cancel button */
            public void onClick(DialogInterface dialog, int id) {
                // Closes without touching Preferences, so checkbox changes are dropped.
                dialog.dismiss();
            }
        });
    }

    /**
     * Iterate cancelable option of dialog. Allows the user to select if the dialog is cancelable or not.
     * 
     * @param iscancelable
     *            whether to make the dialog cancelable or not
     * @return AlertDialog builder
     */
    protected AlertDialog.Builder setCancelable(AlertDialog.Builder builder, boolean iscancelable) {
        // Sets both the builder flag and the DialogFragment's own flag so the two agree.
        builder.setCancelable(iscancelable);
        setCancelable(iscancelable);

        if (iscancelable) {
            final DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
                /** Listener to cancel the dialog if back button is pressed */
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Acting only on ACTION_UP of an uncanceled press closes the dialog once per
                    // back press. Returning true consumes the key, and false leaves every other
                    // key to default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                }
            };

            builder.setOnKeyListener(keyListener);
        }

        return builder;
    }

    /**
     * Checks if the requested language is enabled on UI
     * 
     * @param lang
     *            Language to check
     * @return true if language is enabled, otherwise false
     */
    private boolean hasAvailableTranslation(String lang) {
        // Matches "en", "row", "tr" and "ar" exactly and ignoring case, plus a case-sensitive
        // substring test for "en", so "en-us" also passes.
        return lang.equalsIgnoreCase(ENGLISH_LANGUAGE) || lang.contains(ENGLISH_LANGUAGE) || lang.equalsIgnoreCase(REST_OF_THE_WORLD)
                || lang.equalsIgnoreCase(TURKISH_LANGUAGE) || lang.equalsIgnoreCase(ARABIAN_LANGUAGE);
    }

    /**
     * Returns the local transcript text for the supplied language
     * 
     * @param lang
     *            Language
     * @return text
     */
    private String getLocalTranscriptText(String lang) {
        // Maps seven language codes to their local transcript label; any other code returns an
        // empty string.
        return lang.equalsIgnoreCase(SPANISH_LANGUAGE) ? getString(R.string.es_local_transcript_text)
                : lang.equalsIgnoreCase(JAPANESE_LANGUAGE) ? getString(R.string.ja_local_transcript_text)
                        : lang.equalsIgnoreCase(KOREAN_LANGUAGE) ? getString(R.string.ko_local_transcript_text)
                                : lang.equalsIgnoreCase(PORTUGUESE_LANGUAGE) ? getString(R.string.pt_local_transcript_text)
                                        : lang.equalsIgnoreCase(TURKISH_LANGUAGE) ? getString(R.string.tr_local_transcript_text)
                                                : lang.equalsIgnoreCase(VIETNAMESE_LANGUAGE) ? getString(R.string.vi_local_transcript_text)
                                                        : lang.equalsIgnoreCase(CHINESE_LANGUAGE) ? getString(R.string.zh_local_transcript_text) : "";
    }

    /**
     * Returns the local translation is not available or some lines are not translated for the supplied language
     * 
     * @param lang
     *            Language
     * @return text
     */
    private String getNotAllLinesTranslatedMessage(String lang) {
        // Same seven-code mapping for the message shown when only some lines are translated; other
        // codes give an empty string.
        return lang.equalsIgnoreCase(SPANISH_LANGUAGE) ? getString(R.string.es_not_all_lines_translation_message)
                : lang.equalsIgnoreCase(JAPANESE_LANGUAGE) ? getString(R.string.ja_not_all_lines_translation_message)
                        : lang.equalsIgnoreCase(KOREAN_LANGUAGE) ? getString(R.string.ko_not_all_lines_translation_message)
                                : lang.equalsIgnoreCase(PORTUGUESE_LANGUAGE) ? getString(R.string.pt_not_all_lines_translation_message)
                                        : lang.equalsIgnoreCase(TURKISH_LANGUAGE) ? getString(R.string.tr_not_all_lines_translation_message)
                                                : lang.equalsIgnoreCase(VIETNAMESE_LANGUAGE) ? getString(R.string.vi_not_all_lines_translation_message)
                                                        : lang.equalsIgnoreCase(CHINESE_LANGUAGE) ? getString(R.string.zh_not_all_lines_translation_message) : "";
    }

    /**
     * Returns the local translation is not available for the supplied language
     * 
     * @param lang
     *            Language
     * @return text
     */
    private String getNoTranslationMessage(String lang) {
        // Same mapping for the message shown when no line is translated; other codes give an empty
        // string.
        return lang.equalsIgnoreCase(SPANISH_LANGUAGE) ? getString(R.string.es_no_translation_message)
                : lang.equalsIgnoreCase(JAPANESE_LANGUAGE) ? getString(R.string.ja_no_translation_message)
                        : lang.equalsIgnoreCase(KOREAN_LANGUAGE) ? getString(R.string.ko_no_translation_message)
                                : lang.equalsIgnoreCase(PORTUGUESE_LANGUAGE) ? getString(R.string.pt_no_translation_message)
                                        : lang.equalsIgnoreCase(TURKISH_LANGUAGE) ? getString(R.string.tr_no_translation_message)
                                                : lang.equalsIgnoreCase(VIETNAMESE_LANGUAGE) ? getString(R.string.vi_no_translation_message)
                                                        : lang.equalsIgnoreCase(CHINESE_LANGUAGE) ? getString(R.string.zh_no_translation_message) : "";
    }
}
