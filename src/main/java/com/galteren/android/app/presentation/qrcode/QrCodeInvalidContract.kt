/*
 * Empty contract: neither side declares anything beyond what BasePresenter brings.
 */
package com.galteren.android.app.presentation.qrcode

import com.galteren.android.core.lib.presentation.BasePresenter

interface QrCodeInvalidContract {
    interface View
    interface ActionListener : BasePresenter<View>
}
