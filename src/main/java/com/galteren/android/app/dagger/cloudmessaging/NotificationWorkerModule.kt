/*
 * Maps three interfaces to implementations for NotificationWorkerComponent, each cached once per
 * component instance.
 */
package com.galteren.android.app.dagger.cloudmessaging

import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerInteractor
import com.galteren.android.app.domain.cloudmessaging.NotificationWorkerUseCase
import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.config.DataDogTrackingConfig
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import dagger.Binds
import dagger.Module

@Module
public abstract class NotificationWorkerModule {
    /**
     * Callers asking for NotificationWorkerUseCase get NotificationWorkerInteractor.
     */
    @NotificationWorkerScope
    @Binds
    public abstract fun bindNotificationWorkerUseCase(notificationWorkerInteractor: NotificationWorkerInteractor): NotificationWorkerUseCase

    /**
     * Same interactor as NotificationDeletedReceiverModule binds, but a separate instance, since
     * scoping is per component instance.
     */
    @NotificationWorkerScope
    @Binds
    public abstract fun bindPostOfficeEventUseCase(useCase: PostOfficeEventInteractor): PostOfficeEventUseCase

    /**
     * Any AppTrackingConfig request in this graph gets DataDogTrackingConfig.
     */
    @NotificationWorkerScope
    @Binds
    public abstract fun bindEcTrackingConfig(config: DataDogTrackingConfig): AppTrackingConfig
}
