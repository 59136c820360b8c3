/*
 * Produces MyWordsCourseContextUseCase instances by running
 * MyWordsModule.providesMyWordsCourseContextUseCase. get() calls provideInstance, which requests a
 * MyWordsCourseContextUseCaseImpl from the stored provider. It then passes that object to
 * proxyProvidesMyWordsCourseContextUseCase, which invokes the module and refuses a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.mywords;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCourseContextUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords.MyWordsCourseContextUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory implements Factory<MyWordsCourseContextUseCase> {
  private final MyWordsModule module;

  /**
   * Implementation source, consulted once per get(); any reuse of one instance comes from this
   * provider, not from the factory.
   */
  private final Provider<MyWordsCourseContextUseCaseImpl> myWordsCourseContextUseCaseProvider;

  public MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory(MyWordsModule module,
      Provider<MyWordsCourseContextUseCaseImpl> myWordsCourseContextUseCaseProvider) {
    this.module = module;
    this.myWordsCourseContextUseCaseProvider = myWordsCourseContextUseCaseProvider;
  }

  @Override
  public MyWordsCourseContextUseCase get() {
    return provideInstance(module, myWordsCourseContextUseCaseProvider);
  }

  public static MyWordsCourseContextUseCase provideInstance(MyWordsModule module,
      Provider<MyWordsCourseContextUseCaseImpl> myWordsCourseContextUseCaseProvider) {
    // Order matters only in that the implementation must exist before the module method can
    // receive it.
    return proxyProvidesMyWordsCourseContextUseCase(module, myWordsCourseContextUseCaseProvider.get());
  }

  public static MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory create(
      MyWordsModule module,
      Provider<MyWordsCourseContextUseCaseImpl> myWordsCourseContextUseCaseProvider) {
    // Simply calls the constructor; a null argument is stored and only fails later, when get()
    // runs.
    return new MyWordsModule_ProvidesMyWordsCourseContextUseCaseFactory(module, myWordsCourseContextUseCaseProvider);
  }

  public static MyWordsCourseContextUseCase proxyProvidesMyWordsCourseContextUseCase(
      MyWordsModule instance, MyWordsCourseContextUseCaseImpl useCase) {
    // Raises a NullPointerException with this message when the module method returns null.
    return Preconditions.checkNotNull(instance.providesMyWordsCourseContextUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
