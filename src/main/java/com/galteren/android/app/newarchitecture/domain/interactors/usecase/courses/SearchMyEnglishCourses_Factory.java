/*
 * Builds SearchMyEnglishCourses use cases for a Dagger object graph from five dependencies: the
 * preference, progress and content repositories, a thread executor provider and a post-execution
 * thread. The factory stores providers rather than values. Each get call goes through
 * provideInstance, which resolves every provider at that moment and always constructs a new
 * SearchMyEnglishCourses, so nothing is cached here. create is the static way to build the factory
 * from providers. newSearchMyEnglishCourses skips providers entirely and takes dependencies that
 * are already resolved, passed in the same fixed order.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMyEnglishCourses_Factory implements Factory<SearchMyEnglishCourses> {
    /**
     * Providers are kept instead of their values, so no dependency is resolved when the factory is
     * built; each value is looked up only when an instance is requested.
     */
    private final Provider<PreferenceRepository> preferenceProvider;

    private final Provider<ProgressRepository> progressRepositoryProvider;

    private final Provider<ContentRepository> contentRepositoryProvider;

    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    /**
     * Only stores the five providers; none of their get methods is called here, so building the
     * factory has no dependency side effects.
     */
    public SearchMyEnglishCourses_Factory(Provider<PreferenceRepository> preferenceProvider,
                                          Provider<ProgressRepository> progressRepositoryProvider,
                                          Provider<ContentRepository> contentRepositoryProvider,
                                          Provider<ThreadExecutorProvider> threadExecutorProvider,
                                          Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.preferenceProvider = preferenceProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public SearchMyEnglishCourses get() {
        // Delegates to the static builder with this factory's providers, so get and
        // provideInstance resolve dependencies the same way.
        return provideInstance(preferenceProvider,
                progressRepositoryProvider,
                contentRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * Calls each provider's get exactly once, in parameter order (preference, progress, content,
     * executor, post-execution thread), and passes the results straight to the constructor; every
     * call returns a fresh use case even when the providers hand back shared repositories.
     */
    public static SearchMyEnglishCourses provideInstance(Provider<PreferenceRepository> preferenceProvider,
                                                         Provider<ProgressRepository> progressRepositoryProvider,
                                                         Provider<ContentRepository> contentRepositoryProvider,
                                                         Provider<ThreadExecutorProvider> threadExecutorProvider,
                                                         Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SearchMyEnglishCourses(preferenceProvider.get(),
                progressRepositoryProvider.get(),
                contentRepositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, for code that wires factories
     * without calling new on them directly.
     */
    public static SearchMyEnglishCourses_Factory create(Provider<PreferenceRepository> preferenceProvider,
                                                        Provider<ProgressRepository> progressRepositoryProvider,
                                                        Provider<ContentRepository> contentRepositoryProvider,
                                                        Provider<ThreadExecutorProvider> threadExecutorProvider,
                                                        Provider<PostExecutionThread> postExecutionThreadProvider) {
        return new SearchMyEnglishCourses_Factory(preferenceProvider,
                progressRepositoryProvider,
                contentRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }

    /**
     * For callers that already hold resolved dependencies: no provider is consulted, and the
     * arguments go to the constructor unchanged and in the same order as provideInstance uses.
     */
    public static SearchMyEnglishCourses newSearchMyEnglishCourses(PreferenceRepository preferenceRepository,
                                                                   ProgressRepository progressRepository,
                                                                   ContentRepository contentRepository,
                                                                   ThreadExecutorProvider threadExecutorProvider,
                                                                   PostExecutionThread postExecutionThread) {
        return new SearchMyEnglishCourses(preferenceRepository, progressRepository, contentRepository, threadExecutorProvider, postExecutionThread);
    }

}
