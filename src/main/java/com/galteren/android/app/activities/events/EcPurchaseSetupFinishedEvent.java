/*
 * EcBaseEvent that passes the PaymentResult given to its constructor to readers through
 * getPaymentResult. There is no setter, so the result never changes after construction.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.payment.PaymentResult;

public class EcPurchaseSetupFinishedEvent extends EcBaseEvent {

    private PaymentResult paymentResult;

    public EcPurchaseSetupFinishedEvent(PaymentResult paymentResult) {
        super();
        this.paymentResult = paymentResult;
    }

    public PaymentResult getPaymentResult() {
        return paymentResult;
    }
}
