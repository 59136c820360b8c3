/*
 * Runs application start-up and forwards activity lifecycle events. configureApplication passes
 * the partner id, key and secret from AppConfig to ConfigUseCase, starts language retrieval on a
 * separate thread, triggers InitWRetryUseCase.load and then clears the lesson-started-dialog flag.
 * Five collaborators arrive through the constructor, which also runs LanguageUtil.init once.
 * PreferenceRepository and ConversionTracking are set afterwards by method injection, so
 * configureApplication and the resume and pause hooks expect that injection to have finished
 * first.
 */
package com.galteren.android.app.newarchitecture.presentation.application;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newdesign.util.LanguageRetriever;

import javax.inject.Inject;

public class ApplicationPresenter implements ApplicationContract {

    private static final String TAG = "ApplicationPresenter";
    private ConfigUseCase configUseCase;
    private AppConfig appConfig;
    private LanguageRetriever languageRetriever;
    private InitWRetryUseCase initWRetry;
    private PreferenceRepository preferenceRepository;
    private ConversionTracking conversionTracking;

    @Inject
    public ApplicationPresenter(InitWRetryUseCase iwruc, ConfigUseCase cuc, AppConfig config, LanguageRetriever retriever, LanguageUtil util) {
        configUseCase = cuc;
        appConfig = config;
        languageRetriever = retriever;
        initWRetry = iwruc;
        // LanguageUtil is not stored; it is only initialised once while the presenter is built.
        util.init();
    }

    @Inject
    public void injectPreferenceRepository(PreferenceRepository repository) {
        preferenceRepository = repository;
    }

    @Inject
    public void injectConversionTracking(ConversionTracking tracking) {
        conversionTracking = tracking;
    }

    @Override
    public void configureApplication() {
        configUseCase.configure(appConfig.partnerID(), appConfig.consumerKey(), appConfig.consumerSecret());

        retrieveLanguage();

        initWRetry.load();
        preferenceRepository.setIsLessonStartedDialogShown(false);
    }

    @Override
    public void saveSystemCountryCode(String countryCode) {
        configUseCase.saveSystemCountryCode(countryCode);
    }

    private void retrieveLanguage() {
        // The thread is not joined, so languageRetriever.init() may still be running while
        // initWRetry.load() and the later steps execute.
        new Thread(() -> languageRetriever.init()).start();
    }

    @Override
    public void onActivityResumed() {
        conversionTracking.onResume();
    }

    @Override
    public void onActivityPaused() {
        conversionTracking.onPause();
    }
}
