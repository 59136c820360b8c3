/*
 * Supplies CoursesSearchResultContract.ActionListener by asking a provider for a
 * CourseSearchResultPresenter and passing it through CoursesSearchResultModule. The chain runs
 * from get, to the static provideInstance, to the static proxy method, which invokes the module
 * and null-checks its answer. The static forms let a caller that already holds a module and
 * provider, or a ready presenter, skip creating a factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.presentation.search.courses.CourseSearchResultPresenter;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory implements Factory<CoursesSearchResultContract.ActionListener> {
  private final CoursesSearchResultModule module;

  /**
   * Queried once per get(); whether the same presenter comes back depends on this provider, not on
   * the factory.
   */
  private final Provider<CourseSearchResultPresenter> presenterProvider;

  public CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory(
      CoursesSearchResultModule module, Provider<CourseSearchResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoursesSearchResultContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoursesSearchResultContract.ActionListener provideInstance(
      CoursesSearchResultModule module,
      Provider<CourseSearchResultPresenter> presenterProvider) {
    return proxyProvideCoursesSearchResultPresenter(module, presenterProvider.get());
  }

  /**
   * Equivalent to the constructor; both only store the two arguments and call neither of them.
   */
  public static CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory create(
      CoursesSearchResultModule module,
      Provider<CourseSearchResultPresenter> presenterProvider) {
    return new CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory(
        module, presenterProvider);
  }

  /**
   * A null from provideCoursesSearchResultPresenter becomes a NullPointerException carrying the
   * message below.
   */
  public static CoursesSearchResultContract.ActionListener proxyProvideCoursesSearchResultPresenter(
      CoursesSearchResultModule instance, CourseSearchResultPresenter courseSearchResultPresenter) {
    return Preconditions.checkNotNull(
        instance.provideCoursesSearchResultPresenter(
            courseSearchResultPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
