/*
 * Binds two interface types used by the chat screen to concrete classes: anything injecting
 * ChatContract.ActionListener receives a ChatPresenter, and anything injecting
 * ChatSchedulerButtonUseCase receives a ChatSchedulerButton.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatModule {

    @PerFragment
    @Provides
    ChatContract.ActionListener providesChatPresenter(ChatPresenter chatPresenter) {
        return chatPresenter;
    }

    @PerFragment
    @Provides
    ChatSchedulerButtonUseCase providesChatSchedulerButtonUseCase(ChatSchedulerButton useCase) {
        return useCase;
    }

}
