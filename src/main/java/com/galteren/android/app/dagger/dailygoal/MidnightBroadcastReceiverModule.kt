/*
 * Binds the daily goal and account preference use cases for MidnightBroadcastReceiverComponent.
 */
package com.galteren.android.app.dagger.dailygoal

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import dagger.Binds
import dagger.Module

@Module
public abstract class MidnightBroadcastReceiverModule {
    /**
     * Requests for AccountDailyGoalUseCase get one AccountDailyGoalInteractor per component
     * instance.
     */
    @MidnightReceiverScope
    @Binds
    public abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    /**
     * Likewise one AccountPreferenceInteractor per component instance, shared by every consumer
     * inside that graph.
     */
    @MidnightReceiverScope
    @Binds
    public abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase
}
