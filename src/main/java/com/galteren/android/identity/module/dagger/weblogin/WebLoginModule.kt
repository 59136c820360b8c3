/*
 * Binds WebLoginPresenter as the WebLoginContract.ActionListener, so each WebLogin subcomponent
 * hands out one presenter instance for its fragment scope.
 */
package com.galteren.android.identity.module.dagger.weblogin

import com.galteren.android.identity.module.presentation.weblogin.WebLoginContract
import com.galteren.android.identity.module.presentation.weblogin.WebLoginPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment
import dagger.Binds
import dagger.Module

@Module
abstract class WebLoginModule {
    @Binds
    @PerFragment
    abstract fun bindWebLoginPresenter(webLoginPresenter: WebLoginPresenter): WebLoginContract.ActionListener
}
