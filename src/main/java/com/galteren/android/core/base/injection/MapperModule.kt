/*
 * This Dagger module supplies each data-source mapper as a singleton, built with its no-argument
 * constructor. No provider takes parameters, so none depends on another binding. Dagger calls each
 * provider at most once per component that carries the singleton scope, and it returns the cached
 * instance after that. Callers inject the mapper types directly, because Dagger binds by return
 * type and ignores method names.
 */
package com.galteren.android.core.base.injection

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamReportMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamStudentReportMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.DialogLineMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordHistoryMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.StyleSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderModeMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderSettingMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderStyleMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper
import com.galteren.android.core.newarchitecture.data.source.mapper.WordMapper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class MapperModule {
    @Provides
    @Singleton
    fun provideVocabBuilderReferenceMapper(): VocabBuilderReferenceMapper {
        return VocabBuilderReferenceMapper()
    }

    /**
     * This name uses a "provider" prefix, but because Dagger ignores method names, it still binds
     * WordListMapper like the others.
     */
    @Provides
    @Singleton
    fun providerWordListMapper(): WordListMapper {
        return WordListMapper()
    }

    @Provides
    @Singleton
    fun provideVocabBuilderModeMapper(): VocabBuilderModeMapper {
        return VocabBuilderModeMapper()
    }

    @Provides
    @Singleton
    fun provideVocabBuilderStyleMapper(): VocabBuilderStyleMapper {
        return VocabBuilderStyleMapper()
    }

    @Provides
    @Singleton
    fun provideVocabBuilderAccountSettingMapper(): VocabBuilderAccountSettingMapper {
        return VocabBuilderAccountSettingMapper()
    }

    @Provides
    @Singleton
    fun provideVocabBuilderSettingMapper(): VocabBuilderSettingMapper {
        return VocabBuilderSettingMapper()
    }

    @Provides
    @Singleton
    fun provideStyleSettingMapper(): StyleSettingMapper {
        return StyleSettingMapper()
    }

    @Provides
    @Singleton
    fun provideQuizMapper(): QuizMapper {
        return QuizMapper()
    }

    @Provides
    @Singleton
    fun provideQuizStepHistoryMapper(): QuizStepHistoryMapper {
        return QuizStepHistoryMapper()
    }

    @Provides
    @Singleton
    fun provideQuizWordHistoryMapper(): QuizWordHistoryMapper {
        return QuizWordHistoryMapper()
    }

    @Provides
    @Singleton
    fun provideDialogLineMapper(): DialogLineMapper {
        return DialogLineMapper()
    }

    @Provides
    @Singleton
    fun provideQuizWordMapper(): QuizWordMapper {
        return QuizWordMapper()
    }

    @Provides
    @Singleton
    fun provideWordMapper(): WordMapper {
        return WordMapper()
    }

    /**
     * This binds ClassExamSettingMapper; the VocabBuilder part of the method name has no effect on
     * injection.
     */
    @Provides
    @Singleton
    fun provideVocabBuilderClassExamSettingMapper(): ClassExamSettingMapper {
        return ClassExamSettingMapper()
    }

    @Provides
    @Singleton
    fun provideClassTestExamReportMapper(): ClassTestExamReportMapper {
        return ClassTestExamReportMapper()
    }

    @Provides
    @Singleton
    fun provideClassExamStudentReportMapper(): ClassExamStudentReportMapper {
        return ClassExamStudentReportMapper()
    }

    @Provides
    @Singleton
    fun provideClassExamReportMapper(): ClassExamReportMapper {
        return ClassExamReportMapper()
    }


    /**
     * To add a mapper, follow this same shape so it is also shared as one cached instance.
     */
    @Provides
    @Singleton
    fun provideClassQuizMapper(): ClassQuizMapper {
        return ClassQuizMapper()
    }

}
