/*
 * Builds GetDialogListProgress through Dagger's Factory interface from four providers: content
 * repository, progress repository, thread executor provider and post-execution thread. It resolves
 * each of them on every get call. create wraps the providers in a new factory, provideInstance
 * builds from providers, and newGetDialogListProgress builds from resolved objects. All routes end
 * in the same constructor with the same argument order.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDialogListProgress_Factory implements Factory<GetDialogListProgress> {

    private final Provider<ContentRepository> contentRepositoryProvider;
    private final Provider<ProgressRepository> progressRepositoryProvider;
    /**
     * Named without the Provider suffix the other fields use, but it still holds a Provider and is
     * resolved with get like the rest.
     */
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;

    public GetDialogListProgress_Factory(Provider<ContentRepository> contentRepositoryProvider,
                                         Provider<ProgressRepository> progressRepositoryProvider,
                                         Provider<ThreadExecutorProvider> threadExecutorProvider,
                                         Provider<PostExecutionThread> postExecutionThreadProvider) {
        this.contentRepositoryProvider = contentRepositoryProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public GetDialogListProgress get() {
        // Each call constructs a new GetDialogListProgress, so each instance has its own dialogs,
        // browse flag and inner atomic use case.
        return provideInstance(contentRepositoryProvider, progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetDialogListProgress provideInstance(Provider<ContentRepository> contentRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Providers are resolved in constructor order: content, progress, executor, then
        // post-execution thread.
        return new GetDialogListProgress(contentRepositoryProvider.get(), progressRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
    }

    public static GetDialogListProgress_Factory create(Provider<ContentRepository> contentRepositoryProvider, Provider<ProgressRepository> progressRepositoryProvider, Provider<ThreadExecutorProvider> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
        // Only stores the providers; nothing is resolved until get is called on the returned
        // factory.
        return new GetDialogListProgress_Factory(contentRepositoryProvider, progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    }

    public static GetDialogListProgress newGetDialogListProgress(ContentRepository contentRepository, ProgressRepository progressRepository, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        // Skips providers; the caller passes already resolved objects in the same constructor
        // order.
        return new GetDialogListProgress(contentRepository, progressRepository, threadExecutorProvider, postExecutionThread);
    }
}
