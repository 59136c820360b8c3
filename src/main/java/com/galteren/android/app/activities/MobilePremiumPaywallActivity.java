/*
 * Paywall screen shown when a premium limit is exceeded. After the views are bound, it fills three
 * text views with HTML-formatted resource strings. The upgrade button opens a web page in an
 * external viewer, and the continue link closes the paywall. Both close paths go through the
 * parent's closePaywall with a code: 1002 for the continue link, and 1006 once the viewer returns.
 */
package com.galteren.android.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.widget.TextView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.HtmlRes;

@EActivity(resName = "ec_premium_paywall_layout")
public class MobilePremiumPaywallActivity extends EcBasePaywallActivity {

    /**
     * Web address opened through ACTION_VIEW when upgrade is tapped.
     */
    private static final String PREMIUM_UPGRADE_LINK = "https://www.shop.example/cart";

    @ViewById
    TextView paywallSubscriptionText;

    @ViewById
    TextView paywallLimitText;

    @ViewById
    TextView paywallContinueLink;

    @HtmlRes
    Spanned paywall_premium_limit_exceeded;

    @HtmlRes
    Spanned paywall_premium_upgrade_text;

    @HtmlRes
    Spanned paywall_premium_continue_link;

    @HtmlRes
    Spanned paywall_continue_link;

    @AfterViews
    protected void afterViews() {
        paywallLimitText.setText(paywall_premium_limit_exceeded);
        paywallSubscriptionText.setText(paywall_premium_upgrade_text);
        paywallContinueLink.setText(paywall_continue_link);
    }

    @Click(resName = "paywallUpgradeButton")
    protected void upgradeButtonClicked() {
        Intent upgradeIntent = new Intent(Intent.ACTION_VIEW);
        upgradeIntent.setData(Uri.parse(PREMIUM_UPGRADE_LINK));
        // Started for a result with code 1006 so that onActivityResult can recognise the return
        // from the viewer.
        startActivityForResult(upgradeIntent, 1006);
    }

    @Click(resName = "paywallContinueLink")
    protected void continueLinkClicked() {
        // Closes the paywall first, then reports "Cancel" to analytics.
        closePaywall(1002);
        sendPaywallEventsToGa("Cancel");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the upgrade request is handled. The paywall closes on return whatever resultCode
        // the viewer gave.
        if (requestCode == 1006) {
            closePaywall(1006);
        }
    }
}
