/*
 * Describes a purchasable subscription offer: title, plan type, product id, and price as text and
 * in micro units with a currency code. It also holds monthly price and discount text, which can be
 * set after the offer is built.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.payment.PaymentMethod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface OfferPlan {

    @Retention(RetentionPolicy.SOURCE)
    @interface OFFER_PLAN_PAYMENT_TERM {
        String MONTHLY = "Monthly";
        String QUARTERLY = "Quarterly";
        String ANNUALLY = "Annually";
    }

    String getTitle();

    PaymentMethod.PlanType getSubscriptionType();

    long getPriceInMicro();

    String getPriceCurrencyCode();

    String getPrice();

    String getMonthlyPrice();

    String getDiscount();

    String getProductId();

    void setDiscount(String discount);

    void setMonthlyPrice(String price);
}
