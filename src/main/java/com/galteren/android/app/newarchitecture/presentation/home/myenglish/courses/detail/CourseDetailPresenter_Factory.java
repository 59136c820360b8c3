/*
 * Builds CourseDetailPresenter instances for Dagger, holding one Provider for each of the
 * presenter's twelve dependencies. get delegates to provideInstance, which calls the ten-argument
 * constructor with values taken from the providers and then passes the remaining two to the
 * members injector's static helpers, so the returned presenter has both @Inject methods applied.
 * create wraps a set of providers in a new factory, while newCourseDetailPresenter calls only the
 * constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each call to get builds a new presenter; this class keeps no instance of its own.
 */
public final class CourseDetailPresenter_Factory implements Factory<CourseDetailPresenter> {
    private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

    private final Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider;

    private final Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider;

    private final Provider<CourseUnitsInteractor> courseUnitsRetrieverProvider;

    private final Provider<ActivityProgressRetrieverUseCase> activityProgressRetrieverProvider;

    private final Provider<LanguageUtil> languageUtilProvider;

    private final Provider<AnalyticsEventSender> eventSenderProvider;

    private final Provider<Tracking> trackingProvider;

    /**
     * It lacks the Provider suffix the other fields use, but it still holds a Provider of
     * ThreadExecutorProvider, not the executor provider itself.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

    /**
     * Only stores the providers; nothing is requested from them until get is called.
     */
    public CourseDetailPresenter_Factory(Provider<HomeTitleUseCase> homeTitleUseCaseProvider, Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider, Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider, Provider<CourseUnitsInteractor> courseUnitsRetrieverProvider, Provider<ActivityProgressRetrieverUseCase> activityProgressRetrieverProvider, Provider<LanguageUtil> languageUtilProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
        this.searchMyEnglishCoursesProvider = searchMyEnglishCoursesProvider;
        this.courseProgressRetrieverProvider = courseProgressRetrieverProvider;
        this.courseUnitsRetrieverProvider = courseUnitsRetrieverProvider;
        this.activityProgressRetrieverProvider = activityProgressRetrieverProvider;
        this.languageUtilProvider = languageUtilProvider;
        this.eventSenderProvider = eventSenderProvider;
        this.trackingProvider = trackingProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    }

    @Override
    public CourseDetailPresenter get() {
        // Passes this factory's stored providers to the static builder, so get and provideInstance
        // always produce presenters the same way.
        return provideInstance(homeTitleUseCaseProvider, searchMyEnglishCoursesProvider, courseProgressRetrieverProvider, courseUnitsRetrieverProvider, activityProgressRetrieverProvider, languageUtilProvider, eventSenderProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider, playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
    }

    /**
     * Values are requested in constructor parameter order, then the player tracking use case, then
     * the feature knob use case; the presenter is returned only after both injection calls.
     */
    public static CourseDetailPresenter provideInstance(Provider<HomeTitleUseCase> homeTitleUseCaseProvider, Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider, Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider, Provider<CourseUnitsInteractor> courseUnitsRetrieverProvider, Provider<ActivityProgressRetrieverUseCase> activityProgressRetrieverProvider, Provider<LanguageUtil> languageUtilProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        CourseDetailPresenter instance = new CourseDetailPresenter(homeTitleUseCaseProvider.get(), searchMyEnglishCoursesProvider.get(), courseProgressRetrieverProvider.get(), courseUnitsRetrieverProvider.get(), activityProgressRetrieverProvider.get(), languageUtilProvider.get(), eventSenderProvider.get(), trackingProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
        // Must follow construction, because these setters run on the new instance; skipping them
        // would leave both method-injected fields null.
        CourseDetailPresenter_MembersInjector.injectInject(instance, playerTrackingUseCaseProvider.get());
        CourseDetailPresenter_MembersInjector.injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the given providers; no dependency is requested until the
     * factory's get runs.
     */
    public static CourseDetailPresenter_Factory create(Provider<HomeTitleUseCase> homeTitleUseCaseProvider, Provider<SearchMyEnglishCoursesUseCase> searchMyEnglishCoursesProvider, Provider<CourseProgressRetrieverUseCase> courseProgressRetrieverProvider, Provider<CourseUnitsInteractor> courseUnitsRetrieverProvider, Provider<ActivityProgressRetrieverUseCase> activityProgressRetrieverProvider, Provider<LanguageUtil> languageUtilProvider, Provider<AnalyticsEventSender> eventSenderProvider, Provider<Tracking> trackingProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
        return new CourseDetailPresenter_Factory(homeTitleUseCaseProvider, searchMyEnglishCoursesProvider, courseProgressRetrieverProvider, courseUnitsRetrieverProvider, activityProgressRetrieverProvider, languageUtilProvider, eventSenderProvider, trackingProvider, threadExecutorProvider, postExecutionThreadProvider, playerTrackingUseCaseProvider, featureKnobUseCaseProvider);
    }

    /**
     * Uses the constructor alone, so the player tracking and feature knob fields stay null unless
     * the caller applies CourseDetailPresenter_MembersInjector to the result.
     */
    public static CourseDetailPresenter newCourseDetailPresenter(HomeTitleUseCase homeTitleUseCase, SearchMyEnglishCoursesUseCase searchMyEnglishCourses, CourseProgressRetrieverUseCase courseProgressRetriever, CourseUnitsInteractor courseUnitsRetriever, ActivityProgressRetrieverUseCase activityProgressRetriever, LanguageUtil languageUtil, AnalyticsEventSender eventSender, Tracking tracking, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        return new CourseDetailPresenter(homeTitleUseCase, searchMyEnglishCourses, courseProgressRetriever, courseUnitsRetriever, activityProgressRetriever, languageUtil, eventSender, tracking, threadExecutorProvider, postExecutionThread);
    }
}
