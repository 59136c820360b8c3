/*
 * Binds each domain use-case interface the speak-mode fragment needs to its concrete interactor or
 * provider, and binds SpeakModeContract.ActionListener to SpeakModePresenter, inside the
 * fragment-scoped SpeakModeComponent. Because every binding is @PerFragment, the fragment, the
 * child SpeakModeLineComponent and any other consumer in that component share one instance per
 * type for the component's lifetime. The @Named recorder adapters are not bound here; they come
 * from RecorderModule, which is installed alongside this module. Any class listed here as an
 * implementation must be constructible by Dagger from bindings that this graph can reach.
 */
package com.galteren.android.player.module.dagger.wls.speak

import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingInteractor
import com.galteren.android.monitoring.domain.permissiontracking.PermissionTrackingUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProvider
import com.galteren.android.player.module.domain.speak.SpeakAudioRecorderAdapterProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakContentProviderInteractor
import com.galteren.android.player.module.domain.speak.SpeakContentProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakLineDataProvider
import com.galteren.android.player.module.domain.speak.SpeakLineDataProviderUseCase
import com.galteren.android.player.module.domain.speak.SpeakModeInteractor
import com.galteren.android.player.module.domain.speak.SpeakModeUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocket
import com.galteren.android.player.module.domain.websocket.SpeakRecognitionWebSocketUseCase
import com.galteren.android.player.module.wls.speak.SpeakModeContract
import com.galteren.android.player.module.wls.speak.SpeakModePresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class SpeakModeModule {

    /**
     * LineSelectorModule holds the same binding; each component that installs one of these modules
     * gets its own scoped instance.
     */
    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor)
            : DialogActivityProgressProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindDynamicModeUseCase(useCase: DynamicModeInteractor)
            : DynamicModeUseCase

    @Binds
    @PerFragment
    abstract fun bindPermissionTrackingUseCase(permissionTrackingInteractor: PermissionTrackingInteractor)
            : PermissionTrackingUseCase

    @Binds
    @PerFragment
    abstract fun bindSpeakAudioRecorderAdapterProviderUseCase(speakAudioRecorderAdapterProvider: SpeakAudioRecorderAdapterProvider)
            : SpeakAudioRecorderAdapterProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindSpeakContentProviderUseCase(useCase: SpeakContentProviderInteractor)
            : SpeakContentProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindSpeakLineDataProviderUseCase(speakLineDataProvider: SpeakLineDataProvider)
            : SpeakLineDataProviderUseCase

    /**
     * Both SpeakModeFragment and the child line fragment can ask for
     * SpeakModeContract.ActionListener and get this one presenter.
     */
    @Binds
    @PerFragment
    abstract fun bindSpeakModeActionListener(presenter: SpeakModePresenter)
            : SpeakModeContract.ActionListener

    @Binds
    @PerFragment
    abstract fun bindSpeakModeUseCase(speakModeInteractor: SpeakModeInteractor)
            : SpeakModeUseCase

    /**
     * Scoped per fragment, so one SpeakRecognitionWebSocket object serves the whole speak-mode
     * screen for as long as its component lives.
     */
    @Binds
    @PerFragment
    abstract fun bindSpeakRecognitionWebSocketUseCase(speakRecognitionWebSocket: SpeakRecognitionWebSocket)
            : SpeakRecognitionWebSocketUseCase

    @Binds
    @PerFragment
    abstract fun bindVideoQualityUseCase(interactor: VideoQualityInteractor)
            : VideoQualityUseCase

    @Binds
    @PerFragment
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor)
            : VideoSettingsUseCase
}
