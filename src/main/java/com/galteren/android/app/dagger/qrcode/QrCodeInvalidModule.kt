/*
 * Exposes QrCodeInvalidPresenter under its contract interface; FeatureScope makes every requester
 * within one QrCodeInvalidComponent share a single presenter instance.
 */
package com.galteren.android.app.dagger.qrcode

import com.galteren.android.app.presentation.qrcode.QrCodeInvalidContract
import com.galteren.android.app.presentation.qrcode.QrCodeInvalidPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class QrCodeInvalidModule : BaseActivityModule() {

    @FeatureScope
    @Binds
    abstract fun bindQrCodeInvalidPresenter(presenter: QrCodeInvalidPresenter): QrCodeInvalidContract.ActionListener
}
