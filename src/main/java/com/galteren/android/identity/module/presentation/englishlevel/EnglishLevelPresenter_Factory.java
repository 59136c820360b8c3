/*
 * Produces EnglishLevelPresenter objects for Dagger from seven providers: the English level use
 * case, the feature knob use case, the notification permission use case, the sticky tutor use
 * case, the event tracker, the thread executor provider and the post-execution thread. The factory
 * is made through create(), which only stores the providers, so nothing is looked up until get()
 * runs. Each get() then requests one value from every provider in constructor order, and
 * newInstance passes them to the presenter constructor, so every call yields a new presenter
 * object.
 */
package com.galteren.android.identity.module.presentation.englishlevel;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.tutor.StickyTutorUseCase;
import com.galteren.android.identity.module.domain.englishlevel.EnglishLevelUseCase;
import com.galteren.android.monitoring.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnglishLevelPresenter_Factory implements Factory<EnglishLevelPresenter> {
    private final Provider<EnglishLevelUseCase> englishLevelUseCaseProvider;

    private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;
    private final Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider;
    private final Provider<StickyTutorUseCase> stickyTutorUseCaseProvider;
    private final Provider<EventTracker> eventTrackerProvider;
    /**
     * Holds a Provider of ThreadExecutorProvider; get() calls it once per presenter and passes the
     * resulting ThreadExecutorProvider on unchanged.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * The constructor is private so the only entry point is create(); the seven providers are kept
     * in fields in the same order as the presenter's constructor parameters.
     */
    private EnglishLevelPresenter_Factory(
            Provider<EnglishLevelUseCase> englishLevelUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
            Provider<StickyTutorUseCase> stickyTutorUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.englishLevelUseCaseProvider = englishLevelUseCaseProvider;
        this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
        this.notificationPermissionUseCaseProvider = notificationPermissionUseCaseProvider;
        this.stickyTutorUseCaseProvider = stickyTutorUseCaseProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public EnglishLevelPresenter get() {
        // Arguments are evaluated left to right, so the use case provider is asked first and the
        // post-execution thread provider last; if any provider throws, later ones are not called
        // and no presenter is built.
        return newInstance(
                englishLevelUseCaseProvider.get(),
                featureKnobUseCaseProvider.get(),
                notificationPermissionUseCaseProvider.get(),
                stickyTutorUseCaseProvider.get(),
                eventTrackerProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Stores the seven providers without calling any of them, so creating the factory triggers no
     * dependency lookups; lookups happen on each get().
     */
    public static EnglishLevelPresenter_Factory create(
            Provider<EnglishLevelUseCase> englishLevelUseCaseProvider,
            Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
            Provider<NotificationPermissionUseCase> notificationPermissionUseCaseProvider,
            Provider<StickyTutorUseCase> stickyTutorUseCaseProvider,
            Provider<EventTracker> eventTrackerProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new EnglishLevelPresenter_Factory(
                englishLevelUseCaseProvider,
                featureKnobUseCaseProvider,
                notificationPermissionUseCaseProvider,
                stickyTutorUseCaseProvider,
                eventTrackerProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Proxies {@link EnglishLevelPresenter#EnglishLevelPresenter(EnglishLevelUseCase,
     * FeatureKnobUseCase, NotificationPermissionUseCase, StickyTutorUseCase, EventTracker,
     * ThreadExecutorProvider, PostExecutionThread)}.
     */
    public static EnglishLevelPresenter newInstance(
            EnglishLevelUseCase englishLevelUseCase,
            FeatureKnobUseCase featureKnobUseCase,
            NotificationPermissionUseCase notificationPermissionUseCase,
            StickyTutorUseCase stickyTutorUseCase,
            EventTracker eventTracker,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread) {
        // Each call constructs a fresh presenter with the given arguments, and this factory caches
        // nothing.
        return new EnglishLevelPresenter(
                englishLevelUseCase,
                featureKnobUseCase,
                notificationPermissionUseCase,
                stickyTutorUseCase,
                eventTracker,
                threadExecutorProvider,
                postExecutionThread);
    }
}
