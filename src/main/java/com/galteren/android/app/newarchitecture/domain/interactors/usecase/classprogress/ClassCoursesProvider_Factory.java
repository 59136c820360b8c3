/*
 * Creates ClassCoursesProvider objects by calling its no-argument constructor and then setting its
 * class, content and progress repository fields through the static setters of
 * ClassCoursesProvider_MembersInjector, instead of passing them to a constructor. get() delegates
 * to provideInstance, which reads each Provider once per new object. create wraps the three
 * providers in a factory, and newClassCoursesProvider hands back a bare object with nothing set.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassCoursesProvider_Factory implements Factory<ClassCoursesProvider> {
  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public ClassCoursesProvider_Factory(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  /**
   * Each call returns a new object whose repositories were freshly requested from the providers.
   */
  @Override
  public ClassCoursesProvider get() {
    return provideInstance(
        classRepositoryProvider, contentRepositoryProvider, progressRepositoryProvider);
  }

  public static ClassCoursesProvider provideInstance(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    // The object exists before its repositories are set, so it must not be used until the three
    // inject calls below have run. Until then those fields hold whatever the class itself
    // initializes them to.
    ClassCoursesProvider instance = new ClassCoursesProvider();
    ClassCoursesProvider_MembersInjector.injectClassRepository(
        instance, classRepositoryProvider.get());
    ClassCoursesProvider_MembersInjector.injectContentRepository(
        instance, contentRepositoryProvider.get());
    ClassCoursesProvider_MembersInjector.injectProgressRepository(
        instance, progressRepositoryProvider.get());
    return instance;
  }

  public static ClassCoursesProvider_Factory create(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new ClassCoursesProvider_Factory(
        classRepositoryProvider, contentRepositoryProvider, progressRepositoryProvider);
  }

  /**
   * Returns an object with none of the three repository fields set. The caller must set them
   * before use, for example with ClassCoursesProvider_MembersInjector.injectMembers.
   */
  public static ClassCoursesProvider newClassCoursesProvider() {
    return new ClassCoursesProvider();
  }
}
