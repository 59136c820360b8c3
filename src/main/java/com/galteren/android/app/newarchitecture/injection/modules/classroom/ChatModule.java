/*
 * Hands Dagger the ChatPresenter it receives as the chat UserActionListener, unchanged, under the
 * PerChildFragment annotation, so code injecting the interface gets that presenter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.chat.ChatPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class ChatModule {

  @Provides
  @PerChildFragment
  /*package*/ ChatContract.UserActionListener provideChatPresenter(ChatPresenter presenter) {
    return presenter;
  }
}
