/*
 * Sells one Premium subscription. On start it disables the subscribe button, sets up the store
 * payment method, loads partner logos in the background and decides whether the Go Live pitch is
 * visible. When the store returns the Premium products, the one matching the first configured
 * product id becomes premiumPlan and enables the button with its price. A tap launches the store
 * flow, and the result message is wrapped in a receipt and validated with the server before the
 * page sets a result code and finishes. Dialogs bracket setup and validation, and onDestroy
 * dismisses both and cleans the payment method.
 */
package com.galteren.android.app.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.billingclient.api.SkuDetails;
import com.galteren.android.app.R;
import com.galteren.android.app.util.LocalAssetsManager;
import com.galteren.android.app.widgets.GridViewScrollable;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.newarchitecture.data.entity.OfferPlanEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.OfferPlan;
import com.galteren.android.core.payment.DefaultPaymentMethodFactory;
import com.galteren.android.core.payment.DefaultPaymentReceiptFactory;
import com.galteren.android.core.payment.PaymentFlowListener;
import com.galteren.android.core.payment.PaymentMethod;
import com.galteren.android.core.payment.PaymentReceipt;
import com.galteren.android.core.payment.PaymentResult;
import com.galteren.android.core.payment.PaymentSetupListener;
import com.galteren.android.core.payment.PaymentValidationListener;
import com.galteren.android.core.payment.SubscriptionProductsListener;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DeviceMeasurementManager;
import com.galteren.android.core.util.UITools;
import com.squareup.picasso.Picasso;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;
import org.androidannotations.api.BackgroundExecutor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The older offer page: one Premium subscription bought through the store, the Go Live pitch
 * (hidden when the account has no Go Live) and the partner logos. The purchase is validated with
 * the server before the page closes with 1011 (1015 when the token was refused).
 * Superseded by the newarchitecture offer page.
 */
@Deprecated
@EActivity(R.layout.offer_page_activity)
public class OfferActivity extends BaseActivity {

    /**
     * These views are bound by the annotation processor after the layout is set, so none of them
     * may be touched before initialize runs.
     */
    @ViewById(R.id.pb_subscribe) ProgressBar pbSubscribe;
    @ViewById(R.id.pb_partners) ProgressBar pbPartners;
    @ViewById(R.id.btn_subscribe) Button btnSubscribe;
    @ViewById(R.id.tv_contact_us) TextView tvContactUs;
    @ViewById(R.id.partners_gridview) GridViewScrollable partnersGridview;
    @ViewById(R.id.unlimited_access_primary_image) ImageView ivUnlimitedAccessPrimaryImage;
    @ViewById(R.id.unlimited_access_header) TextView tvUnlimitedAccessHeader;
    @ViewById(R.id.go_live_header) TextView tvGoLiveHeader;
    @ViewById(R.id.guarantee_header) TextView tvGuarantee;
    @ViewById(R.id.offer_page_bg) ImageView ivOfferPageBg;
    @ViewById(R.id.partners_container) LinearLayout llPartnersContainer;
    @ViewById(R.id.go_live_container) LinearLayout lwGoLiveContainer;

    /**
     * String resources are bound by the same processor. Fields without an explicit id take the
     * resource from the field name.
     */
    @StringRes(R.string.subscribe_for) String subscribeFor;
    @StringRes(R.string.contact_us_format) String contactUsFormat;
    @StringRes String offer_page_upgrade;
    @StringRes String purchase_screen_unlimited_access_header;
    @StringRes String purchase_screen_go_live_header;
    @StringRes String purchase_screen_one_hundred_percent_guarantee;

    /**
     * Created in setupPayment and then used for the store flow, validation and cleanup. It is null
     * until then, which is why onDestroy checks it.
     */
    private PaymentMethod paymentMethod;
    /**
     * Stays null until the store returns a product matching the first Premium id. While it is null
     * the button stays disabled and onBtnSubscribeClick ignores taps.
     */
    private OfferPlan premiumPlan;
    /**
     * At most one of each dialog exists at a time: the show methods close the old dialog first,
     * and the close methods reset the field to null.
     */
    private ProgressDialog setupDialog;
    private ProgressDialog verificationDialog;

    @AfterViews
    protected void initialize() {
        setTitle(offer_page_upgrade);
        // The header strings are parsed as HTML, so their markup is rendered rather than shown as
        // text.
        tvUnlimitedAccessHeader.setText(Html.fromHtml(purchase_screen_unlimited_access_header));
        tvGoLiveHeader.setText(Html.fromHtml(purchase_screen_go_live_header));
        tvGuarantee.setText(Html.fromHtml(purchase_screen_one_hundred_percent_guarantee));
        // contactUsFormat takes the support address string as its single format argument.
        tvContactUs.setText(String.format(contactUsFormat, getString(R.string.default_support_email)));
        // The button stays disabled, with its spinner showing, until PremiumProductsListener
        // receives the Premium price.
        btnSubscribe.setEnabled(false);
        UITools.show(pbSubscribe);
        hideGoLivePitchIfGlIsDisabled();
        loadPartnerLogos();
        setupPayment();
    }

    private void setupPayment() {
        // The payment method follows the app's configured payment method and is created for the
        // BASIC plan type. The plan actually sold is named through the map below.
        paymentMethod = new DefaultPaymentMethodFactory().getPaymentMethod(this, Config.getPaymentMethod(this),
                PaymentMethod.PlanType.BASIC);
        // Maps each plan type to the string array of its store product ids. Only Premium is
        // requested, so onPremiumPlanRetrieved is the only callback with work to do.
        java.util.Map<PaymentMethod.PlanType, Integer> plans = new java.util.HashMap<>();
        plans.put(PaymentMethod.PlanType.PREMIUM, R.array.premium_product_ids);
        // The setup dialog cannot be cancelled, so both callbacks close it. An error also hides
        // the subscribe spinner and leaves the button disabled.
        showSetupDialog(true);
        paymentMethod.startSetup(new PaymentSetupListener() {
            @Override
            public void onComplete(PaymentResult paymentResult) {
                closeSetupDialog();
            }

            @Override
            public void onError(PaymentResult paymentResult) {
                closeSetupDialog();
                UITools.hide(pbSubscribe);
            }
        }, new PremiumProductsListener(), plans);
    }

    /**
     * The first product of the Premium list (the one-month subscription) is the one offered.
     */
    private class PremiumProductsListener implements SubscriptionProductsListener {
        @Override
        public void onPremiumPlanRetrieved(List<SkuDetails> productDetailsList) {
            // A null or empty list, or a null first entry, returns at once without changing the
            // UI.
            if (productDetailsList == null || productDetailsList.isEmpty() || productDetailsList.get(0) == null) {
                return;
            }
            // Every product whose sku equals the first configured Premium id becomes the plan.
            // With duplicates the last match wins; with no match premiumPlan stays null.
            String[] productIds = getResources().getStringArray(R.array.premium_product_ids);
            for (SkuDetails details : productDetailsList) {
                if (details != null && productIds.length > 0 && productIds[0].equals(details.getSku())) {
                    premiumPlan = new OfferPlanEntity(details, PaymentMethod.PlanType.PREMIUM);
                }
            }
            // The UI changes are posted with runOnUiThread so they run on the main thread
            // whichever thread delivers the products. The spinner is hidden even when no product
            // matched.
            runOnUiThread(() -> {
                UITools.hide(pbSubscribe);
                if (premiumPlan != null) {
                    btnSubscribe.setText(subscribeFor + " " + premiumPlan.getPrice());
                    btnSubscribe.setEnabled(true);
                }
            });
        }

        /**
         * setupPayment never requests the other plan types, so these callbacks do nothing.
         */
        @Override
        public void onOnePerDayPlanRetrieved(List<SkuDetails> productDetailsList) {
        }

        @Override
        public void onTwoPerDayPlanRetrieved(List<SkuDetails> productDetailsList) {
        }

        @Override
        public void onPlatinumPlanRetrieved(List<SkuDetails> productDetailsList) {
        }
    }

    protected void onBtnSubscribeClick() {
        // Taps are ignored until a Premium plan has been found.
        if (premiumPlan == null) {
            return;
        }
        paymentMethod.launchPaymentFlow(new PaymentFlowListener() {
            @Override
            public void onComplete(PaymentResult paymentResult) {
                // The message of a completed purchase is passed on as the store signature for
                // server validation.
                validateReceipt(paymentResult.getMessage());
            }

            @Override
            public void onError(PaymentResult paymentResult) {
                // An error with code -3002 closes the page. Any other error leaves the page open
                // with the button still enabled.
                if (paymentResult.getResponseCode() == -3002) {
                    finish();
                }
            }
        }, premiumPlan);
    }

    private void validateReceipt(String storeSignature) {
        showVerificationDialog(true);
        // The receipt combines the store signature with this app's version name and payment
        // method.
        PaymentReceipt receipt = new DefaultPaymentReceiptFactory().getPaymentReceipt(storeSignature,
                Config.getApplicationVersionName(this), Config.getPaymentMethod(this));
        paymentMethod.validatePayment(receipt, new PaymentValidationListener() {
            @Override
            public void onComplete(PaymentResult paymentResult, PaymentMethod.PlanType newPlanType) {
                closeVerificationDialog();
                // Success returns 1011 whatever plan type the server reports.
                setResult(1011);
                finish();
            }

            @Override
            public void onError(PaymentResult paymentResult) {
                closeVerificationDialog();
                // Errors close the page too. FAILED_VALIDATE_INVALID_TOKEN gives 1015, and every
                // other failure gives the same 1011 as success.
                setResult(paymentResult.getResponseCode() == PaymentResult.FAILED_VALIDATE_INVALID_TOKEN ? 1015 : 1011);
                finish();
            }
        });
    }

    /**
     * Shows or hides the Go Live part of the pitch. The subclass runs it on the main thread.
     */
    protected void showGoLivePitch(boolean setup) {
        if (setup) {
            UITools.show(lwGoLiveContainer);
        } else {
            UITools.hide(lwGoLiveContainer);
        }
    }

    /**
     * The subclass runs it off the main thread.
     */
    protected void hideGoLivePitchIfGlIsDisabled() {
        // Passes the current account's Go Live flag straight to showGoLivePitch: true shows the
        // container and false hides it.
        showGoLivePitch(EcAccountManager.getInstance().isGoLiveEnabled(this));
    }

    protected void showVerificationDialog(boolean congrats) {
        // Closing first means a second call replaces the dialog instead of stacking a new one over
        // the old.
        closeVerificationDialog();
        // The dialog is indeterminate and cannot be cancelled, so only closeVerificationDialog
        // removes it.
        verificationDialog = ProgressDialog.show(this, null, getString(R.string.paywall_purchase_verification), true, false);
    }

    protected void closeVerificationDialog() {
        if (verificationDialog != null && verificationDialog.isShowing()) {
            verificationDialog.dismiss();
        }
        // The field is reset even when the dialog was already gone, so later calls see null and do
        // nothing.
        verificationDialog = null;
    }

    protected void showSetupDialog(boolean congrats) {
        closeSetupDialog();
        // Same pattern as the verification dialog, with the processing message.
        setupDialog = ProgressDialog.show(this, null, getString(R.string.processing_pleasewait), true, false);
    }

    protected void closeSetupDialog() {
        if (setupDialog != null && setupDialog.isShowing()) {
            setupDialog.dismiss();
        }
        setupDialog = null;
    }

    private void loadPartnerLogos() {
        UITools.show(pbPartners);
        // Picasso and the asset lookups in the background task get the application context rather
        // than the activity.
        final android.content.Context context = getApplicationContext();
        // Picasso's get() loads the bitmap synchronously, so the loop runs on a background
        // executor and only the finished list is posted to the main thread.
        BackgroundExecutor.execute(() -> {
            List<Bitmap> bitmaps = new ArrayList<>();
            List<String> names = LocalAssetsManager.getPartnerNames(context);
            List<String> urls = LocalAssetsManager.getPartnersImageUrls(context);
            try {
                AssetManager assetManager = AssetManager.getInstance();
                // Names and urls are paired by index, so urls needs at least as many entries as
                // names. Each url goes through the AssetManager cache, under an id built from the
                // partner name, before Picasso loads it. Logos that come back null are skipped.
                for (int i = 0; i < names.size(); i++) {
                    String url = assetManager.getOrCreateCache(AssetManager.createCachedIdForPartners(names.get(i)), urls.get(i));
                    Bitmap bitmap = Picasso.with(context).load(url).get();
                    if (bitmap != null) {
                        bitmaps.add(bitmap);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // One failed download discards every logo, so the partners section is hidden
                // rather than shown partly filled.
                bitmaps = Collections.emptyList();
            }
            // Copied into a final local because the lambda may only capture effectively final
            // variables, and the catch block reassigns bitmaps.
            final List<Bitmap> logos = bitmaps;
            runOnUiThread(() -> showPartnerLogos(logos));
        });
    }

    private void showPartnerLogos(final List<Bitmap> logos) {
        // No logos, whether from an empty list or a failure, hides the whole partners container.
        // The spinner is hidden in both branches.
        if (logos.isEmpty()) {
            UITools.hide(llPartnersContainer);
        } else {
            partnersGridview.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return logos.size();
                }

                @Override
                public Object getItem(int position) {
                    return logos.get(position);
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    // Reuses the recycled view when the grid offers one, so only new views get
                    // their size and padding. The 95 and 50 go through
                    // DeviceMeasurementManager.convertDpToPixel for width and height, while the
                    // padding of 8 is passed to setPadding as raw pixels.
                    ImageView imageView = (ImageView) convertView;
                    if (imageView == null) {
                        imageView = new ImageView(OfferActivity.this);
                        imageView.setLayoutParams(new AbsListView.LayoutParams(
                                (int) DeviceMeasurementManager.convertDpToPixel(95, OfferActivity.this),
                                (int) DeviceMeasurementManager.convertDpToPixel(50, OfferActivity.this)));
                        imageView.setPadding(8, 8, 8, 8);
                    }
                    imageView.setImageBitmap(logos.get(position));
                    return imageView;
                }
            });
            UITools.show(partnersGridview);
        }
        UITools.hide(pbPartners);
    }

    @Override
    protected void onDestroy() {
        // Dismissing open dialogs before the activity goes away avoids a leaked window. clean is
        // called only if setup created a payment method.
        closeSetupDialog();
        closeVerificationDialog();
        if (paymentMethod != null) {
            paymentMethod.clean();
        }
        super.onDestroy();
    }
}
