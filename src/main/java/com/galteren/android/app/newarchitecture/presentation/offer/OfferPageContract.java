/*
 * Declares the two sides of the offer page's presenter pattern. View lists what the screen can
 * show or toggle: partner logos, prices for three plan lengths, selection flags for four plan
 * options, dialogs, an error popup, a progress bar and closing. ActionListener is a Presenter over
 * that View that receives plan choices, purchase launches and the activity context.
 */
package com.galteren.android.app.newarchitecture.presentation.offer;

import android.content.Context;
import android.graphics.Bitmap;

import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.payment.PaymentMethod;

import java.util.List;

public interface OfferPageContract {
    interface View {
        void showPartnerLogos(List<Bitmap> bitmaps);
        void showOneMonthPlanPrice(OfferPlan oneMonthPlanPrice);
        void showThreeMonthsPlanPrice(OfferPlan threeMonthsPlanPrice);
        void showOneYearPlanPrice(OfferPlan oneYearPlanPrice);
        /**
         * Each plan option has its own boolean setter, so selecting one plan and clearing the
         * others takes separate calls.
         */
        void setOnePerDayPlanSelected(boolean isSelected);
        void setTwoPerDayPlanSelected(boolean isSelected);
        void setPremiumPlanSelected(boolean isSelected);
        void setPlatinumPlanSelected(boolean isSelected);
        void showVerificationDialog(boolean isOnVerificationState);
        void showPlanOffersBasedOnSubscription(PaymentMethod.PlanType subscriptionType);
        void showGoogleAccountErrorPopup();
        void showGoLivePitch(boolean isEligibleForTrial);
        /**
         * Closing passes a result code and the chosen plan type, unlike finishActivity, which
         * takes no arguments.
         */
        void closeOfferPage(int resultCode, PaymentMethod.PlanType paymentPlanType);
        void finishActivity();
        void showPricesProgressBar(boolean show);
        void closeVerificationDialog();
    }

    interface ActionListener extends Presenter<View> {

        void onPlanSelection(PaymentMethod.PlanType planType);

        /**
         * Takes the OfferPlan whose price was shown through one of the show…PlanPrice methods
         * above.
         */
        void launchPurchaseFlow(OfferPlan offerPlan);

        void setActivityContext(Context context);
    }
}
