/*
 * Supplies PostOfficeEventUseCase to NotificationDeletedReceiverComponent.
 */
package com.galteren.android.app.dagger.cloudmessaging

import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import dagger.Binds
import dagger.Module

@Module
public abstract class NotificationDeletedReceiverModule {
    /**
     * One PostOfficeEventInteractor per component instance; PostOfficeEventInteractor itself must
     * be injectable.
     */
    @NotificationDeletedReceiverScope
    @Binds
    public abstract fun bindPostOfficeEventUseCase(useCase: PostOfficeEventInteractor): PostOfficeEventUseCase
}
