/*
 * Injects a ChatReportViewModel into a ChatReportFragment's viewModel field. create wraps a
 * Provider, and each injectMembers call takes one value from it and hands it to injectViewModel,
 * which assigns the field directly.
 */
package com.galteren.android.player.module.wls.chatbot.report;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChatReportFragment_MembersInjector implements MembersInjector<ChatReportFragment> {
    private final Provider<ChatReportViewModel> viewModelProvider;

    private ChatReportFragment_MembersInjector(Provider<ChatReportViewModel> viewModelProvider) {

        this.viewModelProvider = viewModelProvider;
    }

    public static MembersInjector<ChatReportFragment> create(Provider<ChatReportViewModel> viewModelProvider) {
        return new ChatReportFragment_MembersInjector(viewModelProvider);
    }

    @Override
    public void injectMembers(ChatReportFragment instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Being static, this can set the field with any view model the caller supplies, without going
     * through a provider.
     */
    public static void injectViewModel(ChatReportFragment instance, ChatReportViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
