/*
 * Supplies SearchCourseUseCase by taking a SearchCourseImpl from the stored provider and returning
 * it through CoursesSearchResultModule.provideSearchCourse. get() delegates to provideInstance,
 * which delegates to proxyProvideSearchCourse. Only that last step touches the module, and it
 * throws NullPointerException if the module returns null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesSearchResultModule_ProvideSearchCourseFactory implements Factory<SearchCourseUseCase> {
  private final CoursesSearchResultModule module;

  private final Provider<SearchCourseImpl> implProvider;

  public CoursesSearchResultModule_ProvideSearchCourseFactory(CoursesSearchResultModule module,
      Provider<SearchCourseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchCourseUseCase get() {
    return provideInstance(module, implProvider);
  }

  public static SearchCourseUseCase provideInstance(CoursesSearchResultModule module,
      Provider<SearchCourseImpl> implProvider) {
    // The provider is called before the module, so a failure while building SearchCourseImpl
    // surfaces here and the module method never runs.
    return proxyProvideSearchCourse(module, implProvider.get());
  }

  public static CoursesSearchResultModule_ProvideSearchCourseFactory create(
      CoursesSearchResultModule module, Provider<SearchCourseImpl> implProvider) {
    return new CoursesSearchResultModule_ProvideSearchCourseFactory(module, implProvider);
  }

  public static SearchCourseUseCase proxyProvideSearchCourse(CoursesSearchResultModule instance,
      SearchCourseImpl impl) {
    return Preconditions.checkNotNull(instance.provideSearchCourse(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
