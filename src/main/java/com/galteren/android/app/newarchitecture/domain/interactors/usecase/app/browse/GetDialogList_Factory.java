/*
 * Builds GetDialogList through Dagger's Factory interface. It holds providers for four
 * repositories and two threading dependencies, and on each get call it resolves all six and passes
 * them to the constructor. create, provideInstance and newGetDialogList are static routes to the
 * same construction, starting from providers or from resolved objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDialogList_Factory implements Factory<GetDialogList> {

    /**
     * Declared in constructor parameter order: content, progress, preference, config, executor and
     * post-execution thread. Every route below passes them in that order.
     */
    private final Provider<ContentRepository> contentRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    private final Provider<PreferenceRepository> preferenceRepositoryProvider;
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetDialogList_Factory(Provider<ContentRepository> contentRepositoryProvider,
                                 Provider<ProgressRepository> progressRepositoryProvider,
                                 Provider<PreferenceRepository> preferenceRepositoryProvider,
                                 Provider<ConfigRepository> configRepositoryProvider,
                                 Provider<ThreadExecutorProvider> threadExecutorProvider,
                                 Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetDialogList get() {
        // Each get returns a fresh GetDialogList whose query fields are unset: levelGroup is null
        // and pageSize is 0. search must be called on that instance before get or execute, or get
        // throws.
        return provideInstance(contentRepositoryProvider, progressRepositoryProvider, preferenceRepositoryProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetDialogList provideInstance(Provider<ContentRepository> contentRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Calls get once on each of the six providers, in constructor order, and passes the
        // results straight to the constructor.
        return new GetDialogList(contentRepositoryProvider.get(), progressRepositoryProvider.get(), preferenceRepositoryProvider.get(), configRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetDialogList_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<PreferenceRepository> preferenceRepositoryProvider, Provider<ConfigRepository> configRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Only stores the six providers; no dependency is resolved until get is called on the
        // returned factory.
        return new GetDialogList_Factory(contentRepositoryProvider, progressRepositoryProvider, preferenceRepositoryProvider, configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetDialogList newGetDialogList(ContentRepository contentRepository, ProgressRepository progressRepository, PreferenceRepository preferenceRepository, ConfigRepository configRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        // Skips providers entirely; the caller passes resolved objects in the order content,
        // progress, preference, config, executor, post-execution thread.
        return new GetDialogList(contentRepository, progressRepository, preferenceRepository, configRepository, threadExecutorProvider, postExecutionThread);
    }
}
