/*
 * Shows a word study card with the word's definition, phoneme tiles, difficulty badge and
 * favourite toggle, all driven by event-bus events. A show event records the word and context,
 * reveals the card with a loading overlay, and then fills it in one of two ways. If the word-head
 * id is positive, it first fetches the favourite status from the network; otherwise it fills the
 * card at once. setStudyCardDetails fills the texts and tiles and rebuilds phonemeSoundIds from
 * the tiles. A speaker click plays either the single phoneme sound or the whole word. Each
 * received phonemes event then plays and highlights the next entry of phonemeSoundIds, using
 * phonemeSoundIdsIndex as the cursor; after the last entry it replays the word and re-enables the
 * speaker. Favourite toggles update the icon immediately and send the change in the background,
 * and analytics events are sent for three of the activity types.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.WordDetailAudioPlayer;
import com.galteren.android.core.audio.player.WordStudyCardAudioPlayer;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.events.EcShowWordStudyCardEvent;
import com.galteren.android.core.newdesign.events.EcWordDetailHideEvent;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlayPhonemesEvent;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlayRecorderWordEvent;
import com.galteren.android.core.newdesign.events.EcWordStudyCardPlaySingleWordRecordEvent;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.StringRes;

@EFragment(resName = "ec_word_study_card_fragment")
public class EcWordStudyCardFragment extends EcBaseFragment
        implements EcWordPhonemeTileContainer.OnWordPhonemeClick {

    private static final String TAG = EcWordStudyCardFragment.class.getSimpleName();
    /**
     * URL of the whole-word audio, taken from the shown word. The title click, the multi-phoneme
     * speaker branch and the end of the phoneme chain all play it.
     */
    private String audioUrl;
    private long ecWordHeadId;
    private long ecDialogId;
    private long ecLineId;
    private EcConstants.ActivityType activityType;
    private boolean showKeyBoardAfter;
    /**
     * Sound ids of the phoneme tiles, in tile order. It is cleared and refilled for each card, and
     * refilled from the tiles if it is empty when the speaker is clicked.
     */
    private List<Integer> phonemeSoundIds = new ArrayList<>();
    /**
     * Index of the next phoneme to play in the phoneme chain. Re-enabling the speaker resets it to
     * 0.
     */
    private int phonemeSoundIdsIndex = 0;
    /**
     * Created anew for each show event on the main thread. It delays restoring the speaker image
     * after a recording plays.
     */
    private Handler handler;
    private EventBus eventBus = EventBus.getDefault();
    private EcContentManager ecContentManager = EcContentManager.getInstance();
    private EcSpokenWord ecSpokenWord;

    @ViewById
    RelativeLayout loading_container;
    @ViewById
    protected ScrollView ecDenifitionDialogDetailContainer;
    @ViewById
    protected TextView ecWordTitle;
    @ViewById
    protected TextView ecWordPartOfSpeech;
    @ViewById
    protected ImageView ecWordSpeaker;
    @ViewById
    protected TextView ecWordDefinition;
    @ViewById
    protected TextView ecWordLocalizedDefinition;
    @ViewById
    protected TextView ecWordExample;
    @ViewById
    protected EcWordPhonemeTileContainer ecPhonemes;
    @ViewById
    protected Button ecDismissStudyCard;
    @ViewById
    protected ViewGroup ecStudyCardContainer;
    @ViewById
    TextView ecDifficultyIcon;
    @ViewById
    ImageView favoriteIcon;
    @StringRes
    String ok;
    @StringRes
    String quiz_continue;
    @ColorRes
    int transcript_color_highlight;


    private boolean isFavorite;

    /**
     * Registers this fragment for phoneme tile taps once views are bound; the tile container may
     * be absent from the layout.
     */
    @AfterViews
    protected void setup() {
        if (ecPhonemes != null)
            ecPhonemes.setOnWordPhoneClick(this);
    }

    @Click(resName = "ecWordTitle")
    protected void ecWordTitleClicked() {
        // Plays the whole word and flashes the title in the highlight colour.
        WordStudyCardAudioPlayer.play(getActivity(), audioUrl, false);
        animateHighlightedText(ecWordTitle);
    }


    @Click(resName = "ecWordSpeaker")
    protected void wordAudioClicked() {

        // Disables the speaker while audio plays. The end of the phoneme chain, or the single-word
        // event handler, re-enables it and resets the phoneme cursor.
        setAudioButtonClickable(false);

        // Refills the list only if it is empty, so a card already filled by setStudyCardDetails is
        // not duplicated.
        if (ecPhonemes != null && ecPhonemes.getPhonemeSoundIds() != null) {
            if (phonemeSoundIds.size() == 0) {
                addAllPhonemeSoundsIdsToList();
            }
        }

        //There should only be 1 PhonemeSound if there's no separation of syllables in the word.
        //If there's only 1 syllable, the audio of the whole word is played
        //If there's more than 1 syllable, we split and play the phonemes instead.
        if (phonemeSoundIds.size() == 1) {
            playWordAudio(phonemeSoundIds.get(0));
            ecPhonemes.highLightCurrentPhonemeTile(0);
        } else {
            // Also taken when the list is empty, for example when there is no tile container, so
            // the whole word still plays.
            WordStudyCardAudioPlayer.play(getActivity(), audioUrl, true);
            animateHighlightedText(ecWordTitle);
        }

        sendGaEventWordAudio(activityType);
    }

    @Click(resName = "favoriteIcon")
    protected void favoriteIconClicked() {
        // Blocks repeated taps until updateFavoriteIcon re-enables the icon. Here that happens
        // straight away, before the network request finishes.
        favoriteIcon.setClickable(false);
        boolean favorite = !isFavorite;
        updateFavoriteIcon(favorite);
        sendFavoritedEvent(favorite);
    }

    protected void setAudioButtonClickable(boolean status) {
        // Re-enabling the speaker also resets the phoneme cursor, so the next click starts from
        // the first phoneme.
        if (status == true) {
            phonemeSoundIdsIndex = 0;
        }
        ecWordSpeaker.setClickable(status);
    }

    @Click(resName = "ecDismissStudyCard")
    protected void dismissStudyCard() {
        // In DIALOG_LEARN the keyboard flag is always true; in other modes it passes on the value
        // from the show event.
        eventBus.post(new EcWordDetailHideEvent(lineIndex, activityType == EcConstants.ActivityType.DIALOG_LEARN ? true : showKeyBoardAfter));
        stopWordAudio();
    }

    private int lineIndex;

    /**
     * Runs on the main thread and needs the fragment's view to exist, because getView() is used
     * directly.
     */
    public void onEventMainThread(EcShowWordStudyCardEvent event) {
        UITools.show(ecStudyCardContainer);
        UITools.show(loading_container);
        getView().setClickable(true);
        // Enables the speaker and resets the phoneme cursor, discarding any chain left over from
        // the previous card.
        setAudioButtonClickable(true);

        EcWord ecWord = event.getEcWord();
        activityType = event.getActivityType();
        ecDialogId = event.getEcDialogId();
        ecLineId = event.getEcLineId();
        ecWordHeadId = ecWord.getWordHeadId();
        lineIndex = event.getEcLineIndex();
        showKeyBoardAfter = event.getShowKeyBoardAfter();
        ecSpokenWord = event.getEcSpokenWord();

        handler = new Handler();


        /********
         * We set the image based on whether we are in review mode and there is a user speech compare image.*
         ********/
        if (ecSpokenWord != null) {
            ecWordSpeaker.setImageResource(R.drawable.compare);
        } else {
            ecWordSpeaker.setImageResource(R.drawable.hearword_normal);
        }

        audioUrl = ecWord.getAudioUrl();

        ecDismissStudyCard.setText(getStudyCardDismissButtonText(event.getActivityType()));

        showFavoriteIcon(ecWord);

        // Non-positive word-head ids skip the favourite lookup and fill the card straight away.
        // Positive ids keep the loading overlay until the network call ends.
        if (ecWord.getWordHeadId() > 0) {
            getFavoritedStatus(ecWord, event.getEcSpokenWord());
        } else {
            UITools.hide(loading_container);
            setStudyCardDetails(ecWord, event.getEcSpokenWord());
        }

        sendGaEventDictionary(activityType);
    }

    private void showFavoriteIcon(EcWord ecWord) {
        // Excluded, non-studiable or non-positive-id words lose both the favourite icon and the
        // definition container.
        if (ecWord.getExcluded() || !ecWord.getIsStudiable() || ecWord.getWordHeadId() <= 0) {
            UITools.hide(favoriteIcon);
            UITools.hide(ecDenifitionDialogDetailContainer);
        } else {
            UITools.show(favoriteIcon);
            UITools.show(ecDenifitionDialogDetailContainer);
        }
    }

    /**
     * Makes the fragment's root view non-clickable again, stops playback and hides the card.
     */
    public void onEventMainThread(EcWordDetailHideEvent event) {
        getView().setClickable(false);
        stopWordAudio();
        UITools.hide(ecStudyCardContainer);
    }

    /**
     * EventBus runs onEvent methods on the posting thread, unlike the onEventMainThread handlers.
     * For example, with three sound ids the calls play ids 0, 1 and 2 and highlight tiles 0 to 2.
     * The fourth call finds the index equal to the size, replays the whole word and re-enables the
     * speaker.
     */
    public void onEvent(EcWordStudyCardPlayPhonemesEvent event) {
        // With a single sound id there is no chain. The speaker is re-enabled and a single-word
        // event is posted instead.
        if (phonemeSoundIds.size() == 1) {
            setAudioButtonClickable(true);
            eventBus.post(new EcWordStudyCardPlaySingleWordRecordEvent());

        } else {
            if (phonemeSoundIds.size() != phonemeSoundIdsIndex) {
                playWordAudio(phonemeSoundIds.get(phonemeSoundIdsIndex));
                ecPhonemes.highLightCurrentPhonemeTile(phonemeSoundIdsIndex);
                phonemeSoundIdsIndex += 1;
            } else {
                WordStudyCardAudioPlayer.play(getActivity(), audioUrl, false);
                setAudioButtonClickable(true);
                animateHighlightedText(ecWordTitle);
            }
        }
    }

    public void onEvent(final EcWordStudyCardPlaySingleWordRecordEvent event) {
        // Only in DIALOG_SPEAK, and only when there is a spoken word recording.
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK && ecSpokenWord != null) {
            eventBus.post(new EcWordStudyCardPlayRecorderWordEvent(ecSpokenWord.getStartTime(),
                    ecSpokenWord.getEndTime()));
            ecWordSpeaker.setImageResource(R.drawable.compare_user_speech);

            //set the compare image back to the regular compare image when the word record has finished playing
            long timeout = ecSpokenWord.getEndTime() - ecSpokenWord.getStartTime();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ecWordSpeaker.setImageResource(R.drawable.compare);
                }
            }, timeout);
        }
    }

    @UiThread
    protected void animateHighlightedText(final TextView text) {
        // The full ColorStateList is kept because setTextColor(int) replaces the per-state
        // colours; they are restored when the animation ends.
        final ColorStateList colorStateListHolder = text.getTextColors();
        int from = transcript_color_highlight;
        int to = colorStateListHolder.getDefaultColor();
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                text.setTextColor((int) animation.getAnimatedValue());
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                text.setTextColor(colorStateListHolder);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        valueAnimator.setDuration(1500);
        valueAnimator.start();
    }

    private void setStudyCardDetails(EcWord ecWord, EcSpokenWord ecSpokenWord) {
        // Starts the word through WordDetailAudioPlayer. The later stopWordAudio call only
        // addresses WordStudyCardAudioPlayer.
        if (audioUrl != null) {
            playWordAudio(audioUrl);
        }

        // Cleared before the tiles are rebuilt, so ids from the previous word are not mixed in.
        phonemeSoundIds.clear();

        if (ecPhonemes != null) {
            ecPhonemes.clearContainer();
            // Drops callbacks on the current handler, such as a pending speaker-image reset.
            handler.removeCallbacksAndMessages(null);
        }

        // Tiles and sound ids are built only when the word has a pronunciation; otherwise the list
        // stays empty.
        if (ecWord.getPronunciation() != null && ecPhonemes != null) {
            ecPhonemes.addPhonemes(getActivity(), activityType, ecWord, ecSpokenWord);
            addAllPhonemeSoundsIdsToList();
        }

        Log.d("favorite", "isFavorite_::" + isFavorite);

        ecWordExample.setVisibility(View.VISIBLE);
        ecDismissStudyCard.setVisibility(View.VISIBLE);

        //We set the padding in the example text view to be equal to the width of the part of speech text view
        //so that the definition is lined up with the example
        ecWordExample.setPadding(ecWordPartOfSpeech.getWidth(), 0, 0, 0);

        ecWordDefinition.setText(ecWord.getDefinition());
        ecWordTitle.setText(ecWord.getOrthography().toLowerCase());
        ecWordExample.setText(ecWord.getExample());

        String partOfSpeech = ECStringUtils.getPartsOfSpeech(getActivity(), ecWord.getPartOfSpeech());

        ecWordPartOfSpeech.setText(partOfSpeech + " ");

        // Both account feature flags default to true when absent. A null difficulty level is shown
        // as 0.
        if (EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isWordDifficultyVisible", true)) {
            setupLevelIcon(ecWord.getDifficultyLevel() != null ? ecWord.getDifficultyLevel() : 0);
        } else {
            ecDifficultyIcon.setVisibility(View.GONE);
        }

        // Stops any study-card player audio left over from the previous card.
        stopWordAudio();

        if (!EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(), "isWordFavoritingEnabled", true))
            favoriteIcon.setVisibility(View.GONE);
    }

    /**
     * Levels 0 to 2 get the beginner background, 3 and 4 intermediate, and 5 to 7 advanced. Any
     * other level, such as 8, still shows its number as text but keeps whatever background was set
     * before, and a log entry is recorded.
     */
    private void setupLevelIcon(int level) {
        ecDifficultyIcon.setText(String.valueOf(level));
        switch (level) {
            case 0:
            case 1:
            case 2:
                ecDifficultyIcon.setBackgroundResource(R.drawable.level_selector_beginner);
                break;
            case 3:
            case 4:
                ecDifficultyIcon.setBackgroundResource(R.drawable.level_selector_intermediate);
                break;
            case 5:
            case 6:
            case 7:
                ecDifficultyIcon.setBackgroundResource(R.drawable.level_selector_advanced);
                break;
            default:
                CrashlyticsReporter.log("Difficulty not supported.");
        }
    }

    /**
     * Also reached from the network lookup, so it re-enables the icon after both a tap and a
     * status fetch.
     */
    public void updateFavoriteIcon(boolean isFavorite) {
        favoriteIcon.setClickable(true);
        this.isFavorite = isFavorite;
        if (isFavorite) {
            this.isFavorite = true;
            favoriteIcon.setImageResource(R.drawable.favorite_vector);
        } else {
            this.isFavorite = false;
            favoriteIcon.setImageResource(R.drawable.unfavorite_vector);
        }
    }

    @Override
    public void onWordPhonemeClick(int index) {
        Log.d(TAG, "onWordPhonemeClick: " + index);
        playWordAudioWithoutListener(phonemeSoundIds.get(index));
        ecPhonemes.highLightCurrentPhonemeTile(index);
    }

    private void sendFavoritedEvent(boolean isFavorite) {
        Log.d("favorite", "send favorite::" + isFavorite + " wordHeadId::" + ecWordHeadId);
        // The request runs on the IO scheduler and the result is observed on the main thread. The
        // error handler is empty, so the icon keeps the state set before the request.
        ecContentManager.favoriteMyWord(getContext(), isFavorite, ecWordHeadId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> Log.d("favorite", "favorite successfully updated"), throwable -> {
                });
    }

    private void addAllPhonemeSoundsIdsToList() {
        phonemeSoundIds.addAll(ecPhonemes.getPhonemeSoundIds());
    }

    /**
     * DIALOG_SPEAK labels the dismiss button with the ok string; every other activity type,
     * including null, uses quiz_continue.
     */
    private String getStudyCardDismissButtonText(EcConstants.ActivityType activityType) {
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            return ok;
        }
        return quiz_continue;
    }

    private void playWordAudio(String audioUrl) {
        WordDetailAudioPlayer.play(getActivity(), audioUrl);
    }

    private void playWordAudioWithoutListener(int phonemeSound) {
        WordStudyCardAudioPlayer.playWithoutListener(getActivity(), phonemeSound);
    }

    private void playWordAudio(int phonemeSound) {
        WordStudyCardAudioPlayer.play(getActivity(), phonemeSound);
    }

    private void stopWordAudio() {
        WordStudyCardAudioPlayer.stop();
    }

    private void sendGaEvent() {
        // Sends the show-word-detail event with dialog, line and word ids, player version,
        // activity type and connectivity type.
        EcGaManager.getInstance().sendGaEvent("VideoPlayer Screen", "Player", "Select", EcGaEventsUtil.getGaShowWordDetailEvent(ecDialogId, ecLineId, ecWordHeadId, EcGaEventsUtil.getPlayerVersion(getActivity()), activityType, NetworkHelper.getConnectivityType(getActivity())), EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void sendGaEventDictionary(EcConstants.ActivityType activityType) {
        // Sends the dictionary event only for the watch, learn and speak types; any other type
        // sends nothing.
        if (activityType == EcConstants.ActivityType.DIALOG_WATCH) {
            EcGaManager.getInstance().sendGaEvent("Player", "Dictionary", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Watch"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
            EcGaManager.getInstance().sendGaEvent("Player", "Dictionary", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Learn"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            EcGaManager.getInstance().sendGaEvent("Player", "Dictionary", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Speak"), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    private void sendGaEventWordAudio(EcConstants.ActivityType activityType) {
        // Same split as the dictionary event, but under the WordAudio action.
        if (activityType == EcConstants.ActivityType.DIALOG_WATCH) {
            EcGaManager.getInstance().sendGaEvent("Player", "WordAudio", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Watch"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (activityType == EcConstants.ActivityType.DIALOG_LEARN) {
            EcGaManager.getInstance().sendGaEvent("Player", "WordAudio", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Learn"), EcGaEventsUtil.getGaEventTimeStamp());
        } else if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            EcGaManager.getInstance().sendGaEvent("Player", "WordAudio", EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Speak"), EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    private void getFavoritedStatus(EcWord ecWord, EcSpokenWord ecSpokenWord) {
        // Reset first, so a failed lookup shows the word as not favourited instead of keeping the
        // previous word's state.
        isFavorite = false;

        EcContentManager.getInstance().getMyWordsByIdsFromNetwork(getContext(), new ArrayList<>(Arrays.asList(ecWordHeadId)))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ecMyWords -> {
                    // Only the first result is read; an empty or null list leaves the word
                    // unfavourited.
                    if (ecMyWords != null && ecMyWords.size() > 0) {
                        isFavorite = ecMyWords.get(0).isFavorite();
                    }
                    // Both success and failure fill the card, hide the loader and set the icon on
                    // the main thread, so the card never stays stuck on loading.
                    setStudyCardDetails(ecWord, ecSpokenWord);
                    UITools.hide(loading_container);
                    updateFavoriteIcon(isFavorite);
                }, throwable -> {
                    setStudyCardDetails(ecWord, ecSpokenWord);
                    UITools.hide(loading_container);
                    updateFavoriteIcon(isFavorite);
                });
    }

}
