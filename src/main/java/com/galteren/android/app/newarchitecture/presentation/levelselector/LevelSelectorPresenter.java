/*
 * Runs the level selector. start records the user's current level and loads the level
 * descriptions. levelSelected stores the choice, reports it, and shows its description or a
 * loader, running the animations on the first selection only. finalizedLevel saves the level only
 * if it differs from the level recorded at start, then redirects home. The load callback and the
 * selection calls share level (0 until chosen), descriptions (empty until loaded) and launchMode.
 * Call setView, and setLaunchMode where needed, before start or any selection, because the
 * callbacks use both.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import android.os.Handler;
import android.support.annotation.VisibleForTesting;

import com.galteren.android.app.newarchitecture.domain.interactors.DefaultObservableSubscriber;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescription;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.levelselector.GetLevelDescriptionUseCase;
import com.galteren.android.core.constants.EcGaEventConstants;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.observers.DisposableCompletableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the level selector contract.
 */
@PerActivity
public class LevelSelectorPresenter implements LevelSelectorContract.ActionListener {

    private SendEnglishLevelUseCase sendEnglishLevel;
    private GetLevelDescriptionUseCase getLevelDescription;
    private UserLevelUseCase userLevelUseCase;
    /**
     * Empty until loadStudyLevels emits. levelSelected indexes it with level - 1, so level 1 reads
     * index 0 and level 7 reads index 6.
     */
    List<GetLevelDescription.LevelDescription> descriptions = new ArrayList<>();
    private LevelSelectorContract.View view;
    AnalyticsEventSender eventSender;
    Tracking tracking;
    /**
     * 0 means no level has been selected yet; hasUserSelectedALevel relies on this.
     */
    private int level;
    private boolean animationShown;
    /**
     * Defaults to 0, which matches no launch mode. Until it is set, levelSelected sends the filter
     * event and the load-time tracking is skipped.
     */
    private int launchMode;

    // user level at start, compared with the selected level when finalizing
    private int oldLevel;


    @Inject
    public LevelSelectorPresenter(SendEnglishLevelUseCase sendEnglishLevel, UserLevelUseCase userLevelUseCase,
                                  GetLevelDescriptionUseCase getLevelDescription, AnalyticsEventSender eventSender, Tracking tracking) {
        this.getLevelDescription = getLevelDescription;
        this.sendEnglishLevel = sendEnglishLevel;
        this.eventSender = eventSender;
        this.userLevelUseCase = userLevelUseCase;
        this.tracking = tracking;
    }

    @Override
    public void setView(LevelSelectorContract.View view) {
        this.view = view;
    }

    @Override
    public void setLaunchMode(int launchMode) {
        this.launchMode = launchMode;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void start() {
        endAuthOnlyPerfTracking();
        // Read before any selection, so finalizedLevel can tell whether the user actually changed
        // the level.
        oldLevel = userLevelUseCase.getUserLevel();

        getLevelDescription.loadStudyLevels(new DefaultObservableSubscriber<List<GetLevelDescription.LevelDescription>>() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.showError();
            }

            @Override
            public void onNext(List<GetLevelDescription.LevelDescription> value) {
                // If the user picked a level while the loader was shown, calling levelSelected
                // again swaps the loader for that level's description.
                descriptions = value;

                if (hasUserSelectedALevel()) {
                    // a level was selected before the descriptions arrived, so show it again
                    levelSelected(level);
                }
            }
        });
    }

    @Override
    public void destroy() {
        getLevelDescription.clear();
    }

    @Override
    public void defaultUserSelectedLevel() {
        // A saved level of 0 counts as none, so nothing is preselected.
        if (userLevelUseCase.getUserLevel() != 0) {
            // new Handler() binds to the calling thread's Looper, so this must run on a looper
            // thread. The level is read again when the runnable fires 500 ms later.
            new Handler().postDelayed(// show the saved level after a short delay
                    () -> this.view.showDefaultLevel(userLevelUseCase.getUserLevel()), 500);
        }
    }

    @Override
    public void levelSelected(int level) {
        this.level = level;

        // The filter event is sent in every mode except settings.
        if (launchMode != LevelSelectorContract.SelectorLaunchMode.LAUNCH_SETTINGS) {
            eventSender.sendEvent(EcGaEventConstants.EVENT_LEVEL_SELECTOR_CATEGORY, "Filter", EcGaEventsUtil.getSelectedLevelEvent(level), EcGaEventsUtil.getGaEventTimeStamp());
        }

        if (!descriptions.isEmpty()) {
            // Example: level 3 shows descriptions.get(2).
            view.showLevelDescription(descriptions.get(level - 1));
        } else {
            // Shown while descriptions are still loading; onNext in start replaces it once they
            // arrive.
            view.showLevelDescriptionWLoader();
        }

        // animationShown limits the animations to the first selection.
        if (!animationShown) {
            view.runAnimations();
            animationShown = true;
        }
    }

    @Override
    public void finalizedLevel() {
        // Starts before the save, so the recorded metric covers the save and the redirect.
        startLevelSelectorTracking(true);

        // Example: oldLevel 2 and level 4 mark the level as changed, send the event, save 4, and
        // redirect on completion. With both equal to 2, the presenter redirects at once.
        if (oldLevel != level) {
            userLevelUseCase.userLevelChanged();
        }

        if (oldLevel != level) {
            if (launchMode == LevelSelectorContract.SelectorLaunchMode.LAUNCH_SETTINGS) { // launched from settings
                eventSender.sendEvent("Settings", "EnglishLevel", EcGaEventsUtil.getSelectedLevelEvent(level), EcGaEventsUtil.getGaEventTimeStamp());
            } else {
                eventSender.sendEvent(EcGaEventConstants.EVENT_LEVEL_SELECTOR_CATEGORY, "Continue", EcGaEventsUtil.getSelectedLevelEvent(level), EcGaEventsUtil.getGaEventTimeStamp());
            }

            sendEnglishLevel.setLevel(level);
            // Both success and error redirect home, so a failed save still leaves the screen.
            sendEnglishLevel.execute(new DisposableCompletableObserver() {
                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    view.redirectToHome();
                }

                @Override
                public void onComplete() {
                    view.redirectToHome();
                }
            });

        } else {
            view.redirectToHome();
        }
    }

    /**
     * Records only for the legacy and new-user modes; isContinue picks the continue metric or the
     * skip metric.
     */
    public void startLevelSelectorTracking(boolean isContinue) {
        if (launchMode == LevelSelectorContract.SelectorLaunchMode.LAUNCH_LEGACY ||
                launchMode == LevelSelectorContract.SelectorLaunchMode.LAUNCH_NEW_USER) {
            tracking.startRecord(isContinue ?
                    EcNewRelicManager.EcNewRelicMetric.LEVEL_SELECTOR_CONTINUE_LOAD :
                    EcNewRelicManager.EcNewRelicMetric.LEVEL_SELECTOR_SKIP_LOAD);
        }
    }

    @Override
    public void userSkip() {
        // Level 0 is set on the use case, but this method does not run it; only the skip metric is
        // started.
        sendEnglishLevel.setLevel(0);
        startLevelSelectorTracking(false);
    }


    private boolean hasUserSelectedALevel() {
        return level != 0;
    }

    @VisibleForTesting
    void stubDescriptions(List<GetLevelDescription.LevelDescription> descriptions) {
        this.descriptions = descriptions;
    }

    /**
     * Ends all three login-only auth metrics as soon as the selector starts.
     */
    private void endAuthOnlyPerfTracking() {
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_EMAIL_AUTHONLY);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_FB_AUTHONLY);
        tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.LOGIN_GOOGLE_AUTHONLY);
    }
}
