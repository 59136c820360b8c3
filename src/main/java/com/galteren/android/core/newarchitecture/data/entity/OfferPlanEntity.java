/*
 * Combines a Play Billing SkuDetails with a payment plan type to describe one purchasable offer.
 * The product id, title and prices are read from the SkuDetails on each call. Discount and monthly
 * price are display strings that stay null until a caller sets them.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.android.billingclient.api.SkuDetails;
import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.payment.PaymentMethod;

public class OfferPlanEntity extends Model implements OfferPlan {

    private PaymentMethod.PlanType planType;
    private SkuDetails skuDetails;
    private String discount;
    private String monthlyPrice;

    public OfferPlanEntity(SkuDetails skuDetails, PaymentMethod.PlanType planType) {
        this.skuDetails = skuDetails;
        this.planType = planType;
    }

    @Override
    public String getProductId() {
        return skuDetails.getSku();
    }

    @Override
    public String getTitle() {
        return skuDetails.getTitle();
    }

    @Override
    public String getPriceCurrencyCode() {
        return skuDetails.getPriceCurrencyCode();
    }

    @Override
    public String getPrice() {
        return skuDetails.getPrice();
    }

    @Override
    public String getDiscount() {
        return discount;
    }

    /**
     * Price in micro-units as Play Billing reports it, where one million micros make one currency
     * unit; for example, 4990000 stands for 4.99.
     */
    @Override
    public long getPriceInMicro() {
        return skuDetails.getPriceAmountMicros();
    }

    @Override
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    @Override
    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    @Override
    public void setMonthlyPrice(String monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    /**
     * Returns the plan type supplied at construction, unchanged.
     */
    @Override
    public PaymentMethod.PlanType getSubscriptionType() {
        return planType;
    }
}
