/*
 * Supplies a VocabPlacementTestDataHelper by taking a VocabPlacementTestDataHelperImpl from its
 * provider and passing it through ClassCourseListModule.providesVocabDataHelper. A lookup runs
 * get, then provideInstance, then proxyProvidesVocabDataHelper. The provider is asked again on
 * every get, so whether callers share one helper depends on that provider's own scoping. A null
 * result from the module method fails at this point instead of reaching the class being injected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.VocabPlacementTestDataHelperImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VocabPlacementTestDataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvidesVocabDataHelperFactory implements Factory<VocabPlacementTestDataHelper> {
  private final ClassCourseListModule module;

  /**
   * Read only when an instance is requested, never in the constructor.
   */
  private final Provider<VocabPlacementTestDataHelperImpl> vocabPlacementTestDataHelperProvider;

  public ClassCourseListModule_ProvidesVocabDataHelperFactory(ClassCourseListModule module,
      Provider<VocabPlacementTestDataHelperImpl> vocabPlacementTestDataHelperProvider) {
    this.module = module;
    this.vocabPlacementTestDataHelperProvider = vocabPlacementTestDataHelperProvider;
  }

  @Override
  public VocabPlacementTestDataHelper get() {
    return provideInstance(module, vocabPlacementTestDataHelperProvider);
  }

  public static VocabPlacementTestDataHelper provideInstance(ClassCourseListModule module,
      Provider<VocabPlacementTestDataHelperImpl> vocabPlacementTestDataHelperProvider) {
    // Because the provider is resolved here and not earlier, the helper is built no sooner than
    // the first lookup.
    return proxyProvidesVocabDataHelper(module, vocabPlacementTestDataHelperProvider.get());
  }

  public static ClassCourseListModule_ProvidesVocabDataHelperFactory create(
      ClassCourseListModule module,
      Provider<VocabPlacementTestDataHelperImpl> vocabPlacementTestDataHelperProvider) {
    return new ClassCourseListModule_ProvidesVocabDataHelperFactory(module, vocabPlacementTestDataHelperProvider);
  }

  public static VocabPlacementTestDataHelper proxyProvidesVocabDataHelper(
      ClassCourseListModule instance, VocabPlacementTestDataHelperImpl vocabPlacementTestDataHelper) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.providesVocabDataHelper(vocabPlacementTestDataHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
