/*
 * Runs the app's client configuration on startup, redoing it on the first run or whenever the
 * installed version code is newer than the stored one. A rerun clears the config repository,
 * stores the partner id and consumer credentials, and copies the app metadata into config. It then
 * marks completion and saves the current version code in preferences. Every call, configured or
 * not, then starts the crash-report, event-logger and conversion tools and logs the resulting
 * config. saveMetadata must run before startTools, because startTools reads the crash-disable flag
 * and the environment that saveMetadata stores.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.util.Log;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tool;
import com.galteren.android.core.util.Config;

import javax.inject.Inject;

/**
 * Save client config from the app metadata to the config repository
*/

public class EcConfigUseCase extends BaseUseCase implements ConfigUseCase {

    private ConfigRepository configRepository;
    private PreferenceRepository preferenceRepository;
    /**
     * The crash-report and event-logger tools are held as plain Tool, since only start() is called
     * on them here.
     */
    private Tool crashlytics;
    private Tool facebook;
    private ConversionTracking conversionTracking;
    private AppInfo appInfo;

    @Inject
    public EcConfigUseCase(ConfigRepository configRepository,
                           PreferenceRepository preferenceRepository,
                           AppInfo appInfo,
                           CrashReport crashlytics,
                           ConversionTracking conversionTracking,
                           EventLogger facebook) {

        this.configRepository = configRepository;
        this.preferenceRepository = preferenceRepository;
        this.appInfo = appInfo;
        this.crashlytics = crashlytics;
        this.facebook = facebook;
        this.conversionTracking = conversionTracking;
    }

    @Override
    public void configure(int partnerID, String consumerKey, String consumerSecret) {
        // Configuration reruns when completion was never recorded or the stored version is behind:
        // with stored 41 and installed 42 it runs, with 42 and 42 it is skipped, and with 43 and
        // 42 it is also skipped.
        if (!preferenceRepository.getConfigureCompletion() ||
                !isAppVersionCodeUpdated()) {

            // The clear comes first so no value from an earlier configuration survives, since
            // every later setter writes into the empty store.
            configRepository.clearPreference();
            configRepository.setPartnerId(partnerID);
            configRepository.setConsumerKey(consumerKey);
            configRepository.setConsumerSecret(consumerSecret);

            // With no metadata, only the partner id and credentials are written after the clear,
            // and all other settings keep whatever the cleared repository reports.
            if (appInfo.hasMetaData()) {
                saveMetadata();
            }

            // Completion and the version code are saved last, so if an earlier step throws, the
            // next call runs the whole block again.
            preferenceRepository.setConfigureCompletion(true);
            preferenceRepository.setApplicationVersionCode(getCurrentVersionCode());
        }

        // The tools start on every call, including calls that skipped configuration.
        startTools();

        //Debugging purpose only
        printConfiguration();
    }

    @Override
    public void saveSystemCountryCode(String systemCountryCode) {
        configRepository.setSystemCountryCode(systemCountryCode);
    }

    private void startTools() {

        if(!configRepository.isCrashlyticsDisabled()){
            // The crash tool starts only if config does not disable it and the metadata supplies a
            // non-null API key.
            if (appInfo.getCrashlyticsApiKey() != null) {
                crashlytics.start();
            }
        }

        //Hide Facebook log in China
        if(!configRepository.getEnvironment().equalsIgnoreCase(Config.RegionCDN.CHINA.name())) {
            facebook.start();
        }

        conversionTracking.start();
    }

    private boolean isAppVersionCodeUpdated() {
        // Using >= means a stored version equal to or newer than the installed one counts as up to
        // date.
        return preferenceRepository.getApplicationVersionCode() >= getCurrentVersionCode();
    }

    private int getCurrentVersionCode() {
        return appInfo.getApplicationVersionCode();
    }


    private void saveMetadata() {
        configRepository.setCrashlyticsDisabled(appInfo.disableCrashlytics());
        configRepository.setNewRelicDisabled(appInfo.disableNewRelic());
        // getEnvironment from the metadata must not be null; uppercasing turns "prod" into "PROD"
        // before it is stored.
        configRepository.setEnvironment(appInfo.getEnvironment().toUpperCase());

        if(appInfo.getSiteLanguage() != null) {
            // A site language from the metadata is stored in upper case, while the device default
            // language in the else branch is stored unchanged.
            configRepository.setSiteLanguage(appInfo.getSiteLanguage().toUpperCase());
        } else {
            configRepository.setSiteLanguage(appInfo.getDeviceDefLang());
        }
        configRepository.setPaymentMethod(appInfo.getPaymentMethod());
        // getRegionCDN must not be null, since its result is uppercased before storing.
        configRepository.setRegionCDN(appInfo.getRegionCDN().toUpperCase());

        // Orientation is not read from the metadata: tablets get "LANDSCAPE" and every other
        // device gets "PORTRAIT".
        if(appInfo.isTablet()) {
            configRepository.setOrientation("LANDSCAPE");
        } else {
            configRepository.setOrientation("PORTRAIT");
        }

        // From here on, each setter copies one metadata value unchanged into the config
        // repository.
        configRepository.setGADisabled(appInfo.disableGA());
        configRepository.setOpenEndPoint(appInfo.openEndPoint());
        configRepository.setShowPlayerBackButton(appInfo.showPlayerBackButton());
        configRepository.setEnableNextVideo(appInfo.enableNextVideo());
        configRepository.setAppReview(appInfo.enableAppReview());
        configRepository.setEnableFacebookShare(appInfo.enableFacebookShare());
        configRepository.setShowModePoints(appInfo.showModePoints());
        configRepository.setAllowRegister(appInfo.allowRegister());
        configRepository.setAllowPasswordReset(appInfo.allowPasswordReset());
        configRepository.setShowDifficultyLevel(appInfo.showDifficultyLevel());
        configRepository.setShowVideoViewsCount(appInfo.showVideoViewsCount());
        configRepository.setHideTermsAndConditions(appInfo.hideTermsAndConditions());
        configRepository.setDemoCarouselDialogID(appInfo.demoCarouselDialogID());
        configRepository.setDisableLogin(appInfo.disableLogin());
        configRepository.setDisableProgressSync(appInfo.disableProgressSync());
        configRepository.setDisablePayWall(appInfo.disablePayWall());
        configRepository.setEnableAssert(appInfo.enableAssert());
        configRepository.setDisablePurchaseChecking(appInfo.disablePurchaseChecking());
        configRepository.setGcmSenderId(appInfo.gcmSenderId());
        configRepository.setEnableGcm(appInfo.enableGcm());
        configRepository.setShowXpOnActionBar(appInfo.showXpOnActionBar());
        configRepository.setEnableLevelTest(appInfo.enableLevelTest());
        configRepository.setEnableGoLive(appInfo.enableGoLive());
        configRepository.setEnableFoxConversion(appInfo.enableFoxConversion());
        configRepository.setSkypeContactStaffType(appInfo.skypeContactStaffType());
        configRepository.setShowWlsLessonPlan(appInfo.showWlsLessonPlan());
        configRepository.setEnableFavoritingWord(appInfo.enableFavoritingWord());
    }

    //debug only
    private void printConfiguration(){
        // Values are read back from the repository, so the log shows what is stored, whether or
        // not configuration ran on this call.
        Log.d("Config", "Environment: " + configRepository.getEnvironment());
        Log.d("Config", "SiteLanguage: " + configRepository.getSiteLanguage());
        Log.d("Config", "RegionCDN: " + configRepository.getRegionCDN());
        Log.d("Config", "Orientation: " + configRepository.getOrientation());
        Log.d("Config", "DisableCrashlytics: " + configRepository.isCrashlyticsDisabled());
        Log.d("Config", "DisableNewRelic: " + configRepository.isNewRelicDisabled());
        Log.d("Config", "DisableGA: " + configRepository.isGADisabled());
        Log.d("Config", "PartnerID: " + configRepository.getPartnerId());
        Log.d("Config", "OpenEndPoint: " + configRepository.isOpenEndPoint());
        Log.d("Config", "ShowPlayerBackButton: " + configRepository.showPlayerBackButton());
        Log.d("Config", "EnableNextVideo: " + configRepository.enableNextVideo());
        Log.d("Config", "EnableAppReview: " + configRepository.enableAppReview());
        Log.d("Config", "EnableFacebookShare: " + configRepository.enableFacebookShare());
        Log.d("Config", "DisableLogin: " + configRepository.disableLogin());
        Log.d("Config", "AllowPasswordReset: " + configRepository.allowPasswordReset());
        Log.d("Config", "AllowRegister: " + configRepository.allowPasswordReset());
        Log.d("Config", "ShowModePoints: " + configRepository.showModePoints());
        Log.d("Config", "DisablePayWall: " + configRepository.disablePayWall());
        Log.d("Config", "ShowDifficulty: " + configRepository.showDifficultyLevel());
        Log.d("Config", "ShowVideoViewsCount: " + configRepository.showVideoViewsCount());
        Log.d("Config", "HideTermsAndConditions: " + configRepository.hideTermsAndConditions());
        Log.d("Config", "Payment Method: " + configRepository.getPaymentMethod());

        Log.d("Config", "EnableGcm: " + configRepository.enableGcm());
        Log.d("Config", "Gcm Sender ID: " + configRepository.gcmSenderId());
        Log.d("Config", "ShowWlsLessonPlan: " +configRepository.getShowWlsLessonPlan());
        Log.d("Config", "EnableFavoritingWord: " +configRepository.getEnableFavoritingWord());
    }
}
