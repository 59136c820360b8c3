/*
 * Fills a ChatFragment's injected fields from seven providers. The child fragment injector goes
 * through the base class's own helper, and the static inject methods set the other six fields. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a value once, so whether fragments share an object depends on the provider. The static methods
 * write package-private fields, which needs this class to be in the fragment's package.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.v4.app.Fragment;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Builds a MembersInjector for ChatFragment from the providers passed in, and sets the fields on
 * each instance it is given.
 */
public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<ChatPresenter> presenterProvider;
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<EventLogger> eventLoggerProvider;
    private final Provider<ThreadExecutorProvider> threadExecutorProvider;

    public ChatFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ChatPresenter> presenterProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<AnalyticsEventSender> analyticsEventSenderProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.analyticsEventSenderProvider = analyticsEventSenderProvider;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    /**
     * Same as the constructor, but typed as the MembersInjector interface.
     */
    public static MembersInjector<ChatFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ChatPresenter> presenterProvider,
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<AnalyticsEventSender> analyticsEventSenderProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<EventLogger> eventLoggerProvider,
            Provider<ThreadExecutorProvider> threadExecutorProvider) {
        return new ChatFragment_MembersInjector(
                childFragmentInjectorProvider,
                presenterProvider,
                userSessionRepositoryProvider,
                analyticsEventSenderProvider,
                postExecutionThreadProvider,
                eventLoggerProvider,
                threadExecutorProvider);
    }

    @Override
    public void injectMembers(ChatFragment instance) {
        // The base class field is set first, then the six fields declared on ChatFragment, each
        // from a fresh get on its provider.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
        injectAnalyticsEventSender(instance, analyticsEventSenderProvider.get());
        injectPostExecutionThread(instance, postExecutionThreadProvider.get());
        injectEventLogger(instance, eventLoggerProvider.get());
        injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    }

    /**
     * Each static inject method writes one field directly and does no null check, so a null
     * argument leaves that field null.
     */
    public static void injectPresenter(ChatFragment instance, ChatPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUserSessionRepository(ChatFragment instance, UserSessionRepository userSessionRepository) {
        instance.userSessionRepository = userSessionRepository;
    }

    /**
     * The fragment keeps this field under a suppressed unused warning, but it is still injected
     * here.
     */
    public static void injectAnalyticsEventSender(ChatFragment instance, AnalyticsEventSender analyticsEventSender) {
        instance.analyticsEventSender = analyticsEventSender;
    }

    public static void injectPostExecutionThread(ChatFragment instance, PostExecutionThread postExecutionThread) {
        instance.postExecutionThread = postExecutionThread;
    }

    public static void injectEventLogger(ChatFragment instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectThreadExecutorProvider(ChatFragment instance, ThreadExecutorProvider threadExecutorProvider) {
        instance.threadExecutorProvider = threadExecutorProvider;
    }

}
