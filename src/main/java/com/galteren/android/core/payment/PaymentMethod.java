/*
 * Contract for a payment provider: set it up with listeners and a plan-to-price map, launch a
 * purchase for an offer plan, validate a receipt, then clean up. Name lists GOOGLE as its only
 * provider.
 */
package com.galteren.android.core.payment;

import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;

import java.util.Map;

public interface PaymentMethod extends PaymentMethodLifeCycleHelper {
    void startSetup(PaymentSetupListener setupListener, SubscriptionProductsListener subscriptionProductsListener, Map<PaymentMethod.PlanType, Integer> priceMap);
    void validatePayment(PaymentReceipt receipt, PaymentValidationListener listener);
    void launchPaymentFlow(PaymentFlowListener paymentFlowListener, OfferPlan plan);
    void clean();

    enum Name {
        GOOGLE
    }

	enum PlanType {
			BASIC,
			PREMIUM,
			ONE_PER_DAY,
			TWO_PER_DAY,
			PLATINUM
		}
}
