/*
 * Binds the domain use cases that the speak summary fragment depends on to their interactors, and
 * binds SpeakSummaryContract.ActionListener to SpeakSummaryPresenter. Every binding is
 * @PerFragment, so within one SpeakSummaryFragmentComponent each type resolves to a single shared
 * instance. Bindings that SpeakSummaryModule declares at @FeatureScope are also visible here,
 * because this component is a subcomponent of SpeakSummaryComponent.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryContract
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
interface SpeakSummaryFragmentModule {

    @PerFragment @Binds fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor)
            : AccountPreferenceUseCase

    @PerFragment @Binds fun bindAccountSentenceUseCase(useCase: AccountSentenceInteractor)
            : AccountSentenceUseCase

    @PerFragment @Binds fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor)
            : DialogActivityProgressProviderUseCase

    @PerFragment @Binds fun bindDynamicModeUseCase(useCase: DynamicModeInteractor)
            : DynamicModeUseCase

    @PerFragment @Binds fun bindGoLiveUseCase(goLiveInteractor: GoLiveInteractor)
            : GoLiveUseCase

    @PerFragment @Binds fun bindLessonEligibilityUseCase(lessonEligibilityInteractor: LessonEligibilityInteractor)
            : LessonEligibilityUseCase

    /**
     * SpeakModeModule also binds this type, but SpeakSummaryFragmentComponent belongs to the
     * separate tree rooted at SpeakSummaryComponent, so the two bindings never collide and each
     * screen gets its own instance.
     */
    @PerFragment @Binds fun bindSpeakContentProviderUseCase(useCase: SpeakContentProviderInteractor)
            : SpeakContentProviderUseCase

    @PerFragment @Binds fun bindSummaryCtaUseCase(useCase: SummaryCtaInteractor)
            : SummaryCtaUseCase

    @PerFragment @Binds fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor)
            : VideoSettingsUseCase

    @PerFragment @Binds fun speakSummaryPresenter(presenter: SpeakSummaryPresenter)
            : SpeakSummaryContract.ActionListener
}
