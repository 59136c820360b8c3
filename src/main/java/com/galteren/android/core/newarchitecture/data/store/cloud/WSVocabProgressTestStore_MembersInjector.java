/*
 * Fills the five mapper fields of a WSVocabProgressTestStore that has already been constructed.
 * injectMembers pulls one value from each held Provider and hands it to the matching static
 * setter. The same static setters are also called directly by WSVocabProgressTestStore_Factory
 * after it runs the store's constructor. The setters write the fields directly, so those fields
 * must stay accessible from this package, and renaming a field means updating its setter here.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WSVocabProgressTestStore_MembersInjector implements MembersInjector<WSVocabProgressTestStore> {
  private final Provider<ClassTestMapper> classTestMapperProvider;

  private final Provider<ClassExamSettingMapper> classExamSettingMapperProvider;

  private final Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider;

  private final Provider<ClassQuizMapper> classQuizMapperProvider;

  private final Provider<ClassTestInfoMapper> classTestInfoMapperProvider;

  public WSVocabProgressTestStore_MembersInjector(
      Provider<ClassTestMapper> classTestMapperProvider,
      Provider<ClassExamSettingMapper> classExamSettingMapperProvider,
      Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider,
      Provider<ClassQuizMapper> classQuizMapperProvider,
      Provider<ClassTestInfoMapper> classTestInfoMapperProvider) {
    this.classTestMapperProvider = classTestMapperProvider;
    this.classExamSettingMapperProvider = classExamSettingMapperProvider;
    this.classTestExamReportMapperProvider = classTestExamReportMapperProvider;
    this.classQuizMapperProvider = classQuizMapperProvider;
    this.classTestInfoMapperProvider = classTestInfoMapperProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; it only stores the providers and
   * resolves none of them.
   */
  public static MembersInjector<WSVocabProgressTestStore> create(
      Provider<ClassTestMapper> classTestMapperProvider,
      Provider<ClassExamSettingMapper> classExamSettingMapperProvider,
      Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider,
      Provider<ClassQuizMapper> classQuizMapperProvider,
      Provider<ClassTestInfoMapper> classTestInfoMapperProvider) {
    return new WSVocabProgressTestStore_MembersInjector(classTestMapperProvider, classExamSettingMapperProvider, classTestExamReportMapperProvider, classQuizMapperProvider, classTestInfoMapperProvider);
  }

  /**
   * Each call fetches values anew from all five providers and overwrites whatever mappers the
   * instance already holds, so calling it twice on one store replaces every field.
   */
  @Override
  public void injectMembers(WSVocabProgressTestStore instance) {
    injectClassTestMapper(instance, classTestMapperProvider.get());
    injectClassExamSettingMapper(instance, classExamSettingMapperProvider.get());
    injectClassTestExamReportMapper(instance, classTestExamReportMapperProvider.get());
    injectClassQuizMapper(instance, classQuizMapperProvider.get());
    injectClassTestInfoMapper(instance, classTestInfoMapperProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the store without
   * a class test mapper.
   */
  public static void injectClassTestMapper(WSVocabProgressTestStore instance,
      ClassTestMapper classTestMapper) {
    instance.classTestMapper = classTestMapper;
  }

  /**
   * Like the other setters, it writes the field in place and returns nothing, so it can be called
   * on a store from any construction path.
   */
  public static void injectClassExamSettingMapper(WSVocabProgressTestStore instance,
      ClassExamSettingMapper classExamSettingMapper) {
    instance.classExamSettingMapper = classExamSettingMapper;
  }

  public static void injectClassTestExamReportMapper(WSVocabProgressTestStore instance,
      ClassTestExamReportMapper classTestExamReportMapper) {
    instance.classTestExamReportMapper = classTestExamReportMapper;
  }

  public static void injectClassQuizMapper(WSVocabProgressTestStore instance,
      ClassQuizMapper classQuizMapper) {
    instance.classQuizMapper = classQuizMapper;
  }

  public static void injectClassTestInfoMapper(WSVocabProgressTestStore instance,
      ClassTestInfoMapper classTestInfoMapper) {
    instance.classTestInfoMapper = classTestInfoMapper;
  }
}
