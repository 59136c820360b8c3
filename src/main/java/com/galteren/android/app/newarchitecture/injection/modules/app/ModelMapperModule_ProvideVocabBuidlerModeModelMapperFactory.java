/*
 * Supplies QuizTypeModelMapper instances by calling the module's
 * provideVocabBuidlerModeModelMapper. The bound type comes from that method's return type, not
 * from its name. get() and provideInstance both end in the static proxy, which checks the result
 * for null. No instance is stored, so each get() runs the module method once more.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.app.newarchitecture.domain.mapper.QuizTypeModelMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelMapperModule_ProvideVocabBuidlerModeModelMapperFactory implements Factory<QuizTypeModelMapper> {
  private final ModelMapperModule module;

  public ModelMapperModule_ProvideVocabBuidlerModeModelMapperFactory(ModelMapperModule module) {
    this.module = module;
  }

  @Override
  public QuizTypeModelMapper get() {
    return provideInstance(module);
  }

  public static QuizTypeModelMapper provideInstance(ModelMapperModule module) {
    return proxyProvideVocabBuidlerModeModelMapper(module);
  }

  public static ModelMapperModule_ProvideVocabBuidlerModeModelMapperFactory create(
      ModelMapperModule module) {
    return new ModelMapperModule_ProvideVocabBuidlerModeModelMapperFactory(module);
  }

  public static QuizTypeModelMapper proxyProvideVocabBuidlerModeModelMapper(
      ModelMapperModule instance) {
    // A null from the module method ends here in a NullPointerException with this message rather
    // than reaching the injection site.
    return Preconditions.checkNotNull(instance.provideVocabBuidlerModeModelMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
