/*
 * Supplies each model mapper to the Dagger graph as a singleton built with its no-argument
 * constructor, so every class that injects a given mapper from the singleton-scoped component gets
 * the same instance. Dagger chooses a provider by its return type, not by its method name, and a
 * component can hold only one binding per type. Adding a mapper therefore means adding one method
 * with a new return type. No provider here takes parameters, so the order of the methods does not
 * matter.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app

import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamReportModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamStudentReportModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.ClassTestExamReportModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.QuizTypeModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderSettingModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderStyleModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.WordListModelMapper
import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Used to provide *ModelMapper injection
 */
@Module
class ModelMapperModule {

  /**
   * Singleton scope means this constructor runs at most once per component, and later requests
   * reuse the cached instance.
   */
  @Provides
  @Singleton
  fun provideVocabBuilderAccountSettingModelMapper(): VocabBuilderAccountSettingModelMapper {
    return VocabBuilderAccountSettingModelMapper()
  }

  /**
   * Dagger binds by return type, so whatever the method is called, this is the graph's only source
   * of QuizTypeModelMapper.
   */
  @Provides
  @Singleton
  fun provideVocabBuidlerModeModelMapper(): QuizTypeModelMapper {
    return QuizTypeModelMapper()
  }

  @Provides
  @Singleton
  fun provideVocabBuilderReferenceModelMapper(): VocabBuilderReferenceModelMapper {
    return VocabBuilderReferenceModelMapper()
  }

  @Provides
  @Singleton
  fun provideVocabBuilderStyleModelMapper(): VocabBuilderStyleModelMapper {
    return VocabBuilderStyleModelMapper()
  }

  @Provides
  @Singleton
  fun provideVocabBuilderSettingModelMapper(): VocabBuilderSettingModelMapper {
    return VocabBuilderSettingModelMapper()
  }

  @Provides
  @Singleton
  fun provideWordListModelMapper(): WordListModelMapper {
    return WordListModelMapper()
  }

  @Provides
  @Singleton
  fun provideStyleSettingModelMapper(): StyleSettingModelMapper {
    return StyleSettingModelMapper()
  }

  /**
   * Supplies DialogLineModelMapper, and the method's spelling has no effect on the binding.
   */
  @Provides
  @Singleton
  fun provideDialogLineModeMapper(): DialogLineModelMapper {
    return DialogLineModelMapper()
  }

  @Provides
  @Singleton
  fun provideQuizModelMapper(): QuizModelMapper {
    return QuizModelMapper()
  }

  @Provides
  @Singleton
  fun provideQuizWordModelMapper(): QuizWordModelMapper {
    return QuizWordModelMapper()
  }

  @Provides
  @Singleton
  fun provideWordModelMapper(): WordModelMapper {
    return WordModelMapper()
  }


  /**
   * The report mappers below follow the same pattern, with no dependencies and one shared instance
   * each.
   */
  @Provides
  @Singleton
  fun provideClassTestExamReportModelmapper(): ClassTestExamReportModelMapper {
    return ClassTestExamReportModelMapper()
  }


  @Provides
  @Singleton
  fun provideClassExamStudentReportModelMapper(): ClassExamStudentReportModelMapper {
    return ClassExamStudentReportModelMapper()
  }

  @Provides
  @Singleton
  fun provideClassExamReportModelMapper(): ClassExamReportModelMapper {
    return ClassExamReportModelMapper()
  }

  @Provides
  @Singleton
  fun provideClassExamSettingModelMapper(): ClassExamSettingModelMapper {
    return ClassExamSettingModelMapper()
  }

  /**
   * Supplies ClassQuizModelMapper, which Dagger keeps apart from the QuizModelMapper binding above
   * because the two are distinct types.
   */
  @Provides
  @Singleton
  fun provideClassQuizModelMapper(): ClassQuizModelMapper {
    return ClassQuizModelMapper()
  }
}
