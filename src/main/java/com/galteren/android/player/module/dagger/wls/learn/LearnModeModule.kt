/*
 * Supplies LearnModeComponent with nine interface-to-implementation bindings, plus
 * LearnModeService from the included LearnModeServiceModule. Every binding is PerFragment, so one
 * instance of each exists per LearnModeComponent. Child LearnModeLineComponent graphs reuse those
 * same instances, which lets the learn fragment and its line fragments work against shared use
 * cases.
 */
package com.galteren.android.player.module.dagger.wls.learn

import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase
import com.galteren.android.player.module.domain.learn.LearnLineDataController
import com.galteren.android.player.module.domain.learn.LearnLineDataControllerUseCase
import com.galteren.android.player.module.domain.learn.LearnModeInteractor
import com.galteren.android.player.module.domain.learn.LearnModeUseCase
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderInteractor
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.learn.LearnModeContract
import com.galteren.android.player.module.wls.learn.LearnModePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * The include adds LearnModeService to this graph without the component listing a second module,
 * and removing it would leave LearnModeService unbound.
 */
@Module(includes = [LearnModeServiceModule::class])
abstract class LearnModeModule {

    @Binds
    @PerFragment
    abstract fun bindLearnContentProviderUseCase(learnContentProviderInteractor: LearnContentProviderInteractor): LearnContentProviderUseCase

    /**
     * Binds the concrete LearnLineDataController under its use-case interface, and because it is
     * PerFragment, any state it keeps is seen by every line fragment of one learn fragment.
     */
    @Binds
    @PerFragment
    abstract fun bindLearnLineDataProviderUseCase(useCase: LearnLineDataController): LearnLineDataControllerUseCase

    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindLearnModeUseCase(learnModeInteractor: LearnModeInteractor): LearnModeUseCase

    /**
     * The child LearnModeLineComponent cannot rebind any key bound here, because Dagger reports a
     * second binding in a subcomponent as a duplicate.
     */
    @Binds
    @PerFragment
    abstract fun bindDynamicModeUseCase(dynamicModeUseCase: DynamicModeInteractor): DynamicModeUseCase

    @Binds
    @PerFragment
    abstract fun bindDialogLearnWordProviderUsecase(dialogLearnWordsProviderInteractor: DialogLearnWordsProviderInteractor): DialogLearnWordsProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindVideoSettingsUseCase(videoSettingsInteractor: VideoSettingsInteractor): VideoSettingsUseCase

    /**
     * The presenter shares the use cases' scope, so the fragment and any other target in this
     * graph asking for LearnModeContract.ActionListener get one presenter.
     */
    @Binds
    @PerFragment
    abstract fun bindLearnModeActionListener(presenter: LearnModePresenter): LearnModeContract.ActionListener

    @Binds
    @PerFragment
    abstract fun bindVideoQualityUseCase(videoQualityInteractor: VideoQualityInteractor): VideoQualityUseCase

}
