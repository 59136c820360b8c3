/*
 * Binds three chat-related interfaces to concrete classes, each at @PerActivity scope:
 * ChatMoreInfoUseCase to ChatMoreInfo, ChatMoreInfoContract.UserActionListener to
 * ChatMoreInfoPresenter, and ChatSchedulerButtonUseCase to ChatSchedulerButton.
 */
package com.galteren.android.app.newarchitecture.injection.modules.chat;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfo;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ChatMoreInfoModule {

    /**
     * Activity scope gives one ChatMoreInfo per activity-scoped component.
     */
    @PerActivity
    @Provides
    ChatMoreInfoUseCase providesChatMoreInfoUseCase(ChatMoreInfo chatMoreInfo) {
        return chatMoreInfo;
    }

    @PerActivity
    @Provides
    ChatMoreInfoContract.UserActionListener provideChatMoreInfoPresenter(
            ChatMoreInfoPresenter chatMoreInfoPresenter) {
        return chatMoreInfoPresenter;
    }

    /**
     * Repeats ChatModule's binding of ChatSchedulerButtonUseCase with activity scope instead of
     * fragment scope. The scope a caller gets therefore depends on which module its component
     * installs.
     */
    @PerActivity
    @Provides
    ChatSchedulerButtonUseCase proChatSchedulerButtonUseCase(ChatSchedulerButton button){
        return button;
    }

}
