/*
 * Binds ProgressEventSender as the ProgressEventSenderInteractor: the provider method returns the
 * injected sender unchanged, and @Singleton keeps one interactor per component.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ProgressEventModule {

  @Provides
  @Singleton
  ProgressEventSenderInteractor provideProgressEventSender(ProgressEventSender sender) {
    return sender;
  }
}
