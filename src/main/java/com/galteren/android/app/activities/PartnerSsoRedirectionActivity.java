/*
 * Screen that offers two routes: continue at a partner's web page, or sign in with the app's own
 * account. The partner name and page come from Preferences, and init reads them after the views
 * are bound. The partner button opens the page in a viewer and closes this screen. The sign-in
 * route opens AccountActivity_ for a result. This screen closes when that result is "logged in",
 * or on resume when a sticky FinishAccountActivityEvent is waiting.
 */
package com.galteren.android.app.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.FinishAccountActivityEvent;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

import de.greenrobot.event.EventBus;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@Deprecated
@EActivity(R.layout.mobile_sso_redirection_activity)
public class PartnerSsoRedirectionActivity extends Activity {

    /**
     * Boolean extra key, set to true when this screen opens AccountActivity_.
     */
    public static final String SHOW_EC_SIGN_IN = "showEcSignIn";

    @ViewById
    Button partnerRedirectionBtn;

    @ViewById
    TextView ecRedirectionBtn;

    /**
     * Process-wide default bus. This activity is registered with it only between onResume and
     * onPause.
     */
    private EventBus eventBus = EventBus.getDefault();

    private Preferences preferences;

    @AfterViews
    public void init() {
        preferences = new Preferences(this);
        String partnerName = preferences.getMobileSsoPartnerName();
        if(partnerName == null || partnerName.isEmpty()) {
            // Used when the stored partner name is null or empty.
            partnerName = "Partner Academy";
        }
        partnerRedirectionBtn.setText(getString(R.string.partner_account_login, partnerName));
    }

    @Click(resName = "partnerRedirectionBtn")
    void partnerRedirectionBtnClicked() {
        // With a null or empty partner page, the tap does nothing and the screen stays open.
        String partnerPage = preferences.getMobileSsoPartnerPage();
        if(partnerPage != null && !partnerPage.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(partnerPage));
            startActivity(intent);
            finish();
        }
    }

    @Click(resName = "ecRedirectionBtn")
    void setEcRedirectionBtnClicked() {
        Intent intent = new Intent(this, AccountActivity_.class);
        intent.putExtra(SHOW_EC_SIGN_IN, true);
        // onActivityResult reacts only to this request code when the result is AccountActivity.RESULT_LOGGED_IN.
        startActivityForResult(intent, EcConstants.MOBILE_SSO_REQUEST_CODE);
    }

    /**
     * Registration in onResume is matched by unregistration in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
        FinishAccountActivityEvent finishAccountActivityEvent = eventBus.getStickyEvent(FinishAccountActivityEvent.class);
        if(finishAccountActivityEvent != null) {
            // The sticky event is removed before finishing, so one posting closes at most one
            // screen.
            eventBus.removeStickyEvent(FinishAccountActivityEvent.class);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the logged-in result must match. Any other result leaves this
        // screen open.
        if(requestCode == EcConstants.MOBILE_SSO_REQUEST_CODE && resultCode == AccountActivity.RESULT_LOGGED_IN) {
            setResult(EcConstants.MOBILE_SSO_RESULT_CODE);
            finish();
        }
    }

    /**
     * Empty handler that gives the greenrobot EventBus register call a subscriber method.
     * EcBaseEvent posts that arrive while the screen is resumed are ignored.
     */
    public void onEvent(EcBaseEvent event) {}
}
