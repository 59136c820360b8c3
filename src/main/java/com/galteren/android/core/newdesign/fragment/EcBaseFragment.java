/*
 * Gives player fragments a shared base: onCreate and onDestroy bracket the EventBus subscription,
 * sendFragmentReady posts an EcVideoFragmentReadyEvent, and the remaining helpers read state from
 * the hosting activity or stored preferences. Dynamic content comes through the activity only when
 * it implements DynamicContentHost; otherwise the list helpers return null and the flag helpers
 * return false. Transcript settings are chosen per activity type, and every type other than learn
 * and speak falls back to the watch preferences.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.newdesign.events.EcVideoFragmentReadyEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Base of the player and video detail fragments. Each is subscribed to the EventBus from its
 * creation to its destruction, reports to the player when it is ready for a loaded dialog, and
 * reads the session's dynamic words and lines and the feature settings it shows.
 */
public abstract class EcBaseFragment extends Fragment {

    /**
     * Implemented by the player screens that learn and speak a session's own selection of words
     * and lines (dynamic content) instead of the dialog's featured ones.
     */
    public interface DynamicContentHost {

        List<EcWord> getCurrentDynamicWords();

        List<EcLine> getCurrentDynamicLines();

        List<EcLine> getCurrentDynamicFeaturedLines();

        boolean isDynamicLearn();

        boolean isDynamicSpeak();
    }

    /**
     * Default bus instance shared across the app, so events posted here reach every registered
     * fragment and dialog.
     */
    protected EventBus eventBus = EventBus.getDefault();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard keeps a second onCreate from registering the same fragment twice, which
        // EventBus rejects.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy means no event is delivered during or after
        // teardown.
        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Every event reaches this; subclasses handle the ones they need.
     */
    public void onEventMainThread(EcBaseEvent event) {
    }

    public void toastMessage(String message) {
        // Needs the fragment to be attached, since the current activity serves as the toast's
        // context.
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public String getName() {
        // Gives the runtime subclass name, so a subclass named PlayerFragment returns
        // "PlayerFragment", not the base class name.
        return getClass().getSimpleName();
    }

    /**
     * Tells the player that this fragment has shown the dialog loaded at the given time.
     */
    protected void sendFragmentReady(long dialogLoadTimestamp, String fragmentName) {
        // The event carries the timestamp back unchanged, so the receiver can compare it with its
        // own latest load.
        eventBus.post(new EcVideoFragmentReadyEvent(dialogLoadTimestamp, fragmentName));
    }

    private DynamicContentHost getDynamicContentHost() {
        Activity activity = getActivity();
        // instanceof is false for null, so a detached fragment also yields null here.
        return activity instanceof DynamicContentHost ? (DynamicContentHost) activity : null;
    }

    protected List<EcWord> getDynamicWords() {
        DynamicContentHost host = getDynamicContentHost();
        // Returns null, not an empty list, when no host is found; callers must check for that.
        return host != null ? host.getCurrentDynamicWords() : null;
    }

    protected List<EcLine> getDynamicLines() {
        DynamicContentHost host = getDynamicContentHost();
        return host != null ? host.getCurrentDynamicLines() : null;
    }

    protected List<EcLine> getDynamicFeaturedLines() {
        DynamicContentHost host = getDynamicContentHost();
        return host != null ? host.getCurrentDynamicFeaturedLines() : null;
    }

    protected boolean isDynamicLearn() {
        DynamicContentHost host = getDynamicContentHost();
        // No host means false, so a detached fragment reports non-dynamic learn and speak.
        return host != null && host.isDynamicLearn();
    }

    protected boolean isDynamicSpeak() {
        DynamicContentHost host = getDynamicContentHost();
        return host != null && host.isDynamicSpeak();
    }

    /**
     * Sharing on social media is offered when the app's configuration enables it.
     */
    protected boolean isSocialMediaShareEnabled() {
        // Read from Config against the current activity on every call; nothing is cached.
        return Config.getEnableFacebookShare(getActivity());
    }

    /**
     * Whether the English transcript is shown in the given mode, as the learner set it.
     */
    protected boolean isEnglishTranscriptEnabled(EcConstants.ActivityType activityType) {
        // A new Preferences wrapper is built on each call, so the current stored value is always
        // read.
        Preferences preferences = new Preferences(getActivity());
        // Switching on a null activityType throws NullPointerException; any type other than learn
        // and speak reads the watch setting.
        switch (activityType) {
            case DIALOG_LEARN:
                return preferences.isLearnEnglishTranscriptEnabled();
            case DIALOG_SPEAK:
                return preferences.isSpeakEnglishTranscriptEnabled();
            default:
                return preferences.isWatchEnglishTranscriptEnabled();
        }
    }

    /**
     * Whether the translated transcript is shown in the given mode, as the learner set it.
     */
    protected boolean isLocalTranscriptEnabled(EcConstants.ActivityType activityType) {
        Preferences preferences = new Preferences(getActivity());
        // Same mapping as isEnglishTranscriptEnabled: learn, speak, and watch for everything else.
        switch (activityType) {
            case DIALOG_LEARN:
                return preferences.isLearnLocalTranscriptEnabled();
            case DIALOG_SPEAK:
                return preferences.isSpeakLocalTranscriptEnabled();
            default:
                return preferences.isWatchLocalTranscriptEnabled();
        }
    }

    /**
     * Comprehension questions count for a dialog when the account has the feature and the dialog
     * has questions.
     */
    protected boolean isComprehensionQuestionsEnabled(EcDialog ecDialog) {
        // The account feature check comes first and defaults to false, so without the feature the
        // dialog is never inspected.
        if (!EcAccountManager.getInstance().getEcAccountFeatureValue(getActivity(),
                EcAccountFeature.FEATURE_IS_COMPREHENSION_QUIZ_ENABLED, false)) {
            return false;
        }
        // A null dialog, or a dialog without a comprehension test, gives false; for example, a
        // test with 0 questions fails the size check and one with 3 passes.
        EcActivityTest activityTest = ecDialog != null ? ecDialog.getComprehensionTest() : null;
        return activityTest != null && activityTest.getQuestions().size() > 0;
    }
}
