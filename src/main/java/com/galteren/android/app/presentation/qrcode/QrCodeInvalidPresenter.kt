/*
 * Keeps only a nullable reference to the view between setView and destroy; its lifecycle calls do
 * no work.
 */
package com.galteren.android.app.presentation.qrcode

import javax.inject.Inject

/**
 * The invalid-QR screen only shows a message and a link, so there is nothing to load or release.
 */
class QrCodeInvalidPresenter @Inject constructor() : QrCodeInvalidContract.ActionListener {

    private var view: QrCodeInvalidContract.View? = null

    override fun setView(view: QrCodeInvalidContract.View) {
        this.view = view
    }

    override fun start() = Unit

    override fun resume() = Unit

    override fun pause() = Unit

    override fun destroy() {
        // Clearing it means the presenter no longer holds the screen once destroyed.
        view = null
    }
}
