/*
 * Fills the repository fields of an existing ClassDialogsProvider. injectMembers takes one value
 * from each of the three stored Providers and passes it to the matching static setter.
 * ClassDialogsProvider_Factory uses those setters directly right after construction.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassDialogsProvider_MembersInjector
    implements MembersInjector<ClassDialogsProvider> {
  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public ClassDialogsProvider_MembersInjector(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.classRepositoryProvider = classRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static MembersInjector<ClassDialogsProvider> create(
      Provider<ClassRepository> classRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new ClassDialogsProvider_MembersInjector(
        classRepositoryProvider, contentRepositoryProvider, progressRepositoryProvider);
  }

  /**
   * Repeated calls on one object re-read the providers and overwrite all three fields, replacing
   * the repositories it held before.
   */
  @Override
  public void injectMembers(ClassDialogsProvider instance) {
    injectClassRepository(instance, classRepositoryProvider.get());
    injectContentRepository(instance, contentRepositoryProvider.get());
    injectProgressRepository(instance, progressRepositoryProvider.get());
  }

  /**
   * Assigns the field from outside the class, so classRepository in ClassDialogsProvider must stay
   * non-private and in this package. The same applies to the content and progress fields below.
   */
  public static void injectClassRepository(
      ClassDialogsProvider instance, ClassRepository classRepository) {
    instance.classRepository = classRepository;
  }

  public static void injectContentRepository(
      ClassDialogsProvider instance, ContentRepository contentRepository) {
    instance.contentRepository = contentRepository;
  }

  public static void injectProgressRepository(
      ClassDialogsProvider instance, ProgressRepository progressRepository) {
    instance.progressRepository = progressRepository;
  }
}
