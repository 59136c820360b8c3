/*
 * Completes a ClassDialogListPresenter by supplying its two method-injected dependencies: player
 * tracking and the dialog page source. injectMembers reads each provider once per call and hands
 * the values to the presenter's inject methods. The static helpers let the factory do the same
 * with values it already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassDialogsProviderUseCase;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDialogListPresenter_MembersInjector implements MembersInjector<ClassDialogListPresenter> {
  private final Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider;

  private final Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider;

  public ClassDialogListPresenter_MembersInjector(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, 
      Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider) {  
    this.playerTrackingUseCaseProvider = playerTrackingUseCaseProvider;
    this.classDialogsProviderUseCaseProvider = classDialogsProviderUseCaseProvider;
  }

  public static MembersInjector<ClassDialogListPresenter> create(
      Provider<PlayerTrackingUseCase> playerTrackingUseCaseProvider, 
      Provider<ClassDialogsProviderUseCase> classDialogsProviderUseCaseProvider) {  
    return new ClassDialogListPresenter_MembersInjector(playerTrackingUseCaseProvider, classDialogsProviderUseCaseProvider);
  }

  /**
   * Calling this again replaces both dependencies with fresh provider results.
   */
  @Override
  public void injectMembers(ClassDialogListPresenter instance) {  
    injectInject(instance, playerTrackingUseCaseProvider.get());
    injectInjectClassDialogProviderUseCase(instance, classDialogsProviderUseCaseProvider.get());
  }

  /**
   * Calls the presenter's protected inject method directly, which works because both classes are
   * in the same package.
   */
  public static void injectInject(ClassDialogListPresenter instance, PlayerTrackingUseCase playerTrackingUseCase) {  
    instance.inject(playerTrackingUseCase);
  }

  public static void injectInjectClassDialogProviderUseCase(ClassDialogListPresenter instance, ClassDialogsProviderUseCase classDialogProviderUseCase) {  
    instance.injectClassDialogProviderUseCase(classDialogProviderUseCase);
  }
}
