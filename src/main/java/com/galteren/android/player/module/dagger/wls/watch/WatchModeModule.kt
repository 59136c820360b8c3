/*
 * Binds the watch-mode fragment's use-case interfaces and its action listener to concrete classes
 * inside WatchModeComponent. Every binding is scoped PerFragment, so all requests within one
 * component instance share a single object. That includes requests from the nested line
 * subcomponent, while a newly built component gets fresh objects. @Binds only aliases one type to
 * another, so each implementation must itself be constructible by Dagger.
 */
package com.galteren.android.player.module.dagger.wls.watch

import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.watch.WatchContentProviderInteractor
import com.galteren.android.player.module.domain.watch.WatchContentProviderUseCase
import com.galteren.android.player.module.domain.watch.WatchModeInteractor
import com.galteren.android.player.module.domain.watch.WatchModeUseCase
import com.galteren.android.player.module.domain.watch.WatchPlayerControlInteractor
import com.galteren.android.player.module.domain.watch.WatchPlayerControlUseCase
import com.galteren.android.player.module.wls.watch.WatchModeContract
import com.galteren.android.player.module.wls.watch.WatchModePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

/**
 * The suppression covers abstract methods that only the annotation processor reads and that no
 * code calls.
 */
@Module @Suppress("unused")
abstract class WatchModeModule {

    /**
     * This binding serves only the graph WatchModeComponent belongs to, even though WatchEndModule
     * also binds this use case for its own component.
     */
    @PerFragment @Binds
    abstract fun bindComprehensionQuizSettingsUseCase(interactor: ComprehensionQuizSettingsInteractor)
            : ComprehensionQuizSettingsUseCase

    @PerFragment @Binds
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor)
            : DialogActivityProgressProviderUseCase

    @PerFragment @Binds
    abstract fun bindVideoQualityUseCase(interactor: VideoQualityInteractor)
            : VideoQualityUseCase

    @PerFragment @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor)
            : VideoSettingsUseCase

    @PerFragment @Binds
    abstract fun bindWatchContentProviderUseCase(interactor: WatchContentProviderInteractor)
            : WatchContentProviderUseCase

    /**
     * The fragment receives WatchModePresenter through the ActionListener interface. Because of
     * the scope, it and every other requester in this component get the same presenter.
     */
    @PerFragment @Binds
    abstract fun bindWatchModeActionListener(presenter: WatchModePresenter): WatchModeContract.ActionListener

    @PerFragment @Binds
    abstract fun bindWatchModeUseCase(interactor: WatchModeInteractor): WatchModeUseCase

    @PerFragment @Binds
    abstract fun bindWatchPlayerControlUseCase(useCase: WatchPlayerControlInteractor)
            : WatchPlayerControlUseCase

}
