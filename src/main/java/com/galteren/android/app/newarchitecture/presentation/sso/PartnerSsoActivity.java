/*
 * Shows a screen that lets the user log in through a partner's single sign-on page or continue
 * with a regular account. Each exit sets a distinct result code for the calling activity. The
 * injected presenter supplies the partner name for the button label and the partner page URL. The
 * activity forwards its lifecycle calls to the presenter. Both buttons end the screen with
 * finish().
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class PartnerSsoActivity extends BaseActivity implements PartnerSsoContract.View {
    @Inject
    PartnerSsoContract.UserActionListener presenter;
    @BindView(R.id.partner_redirection_btn)
    Button partnerRedirectionBtn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView must come before start, because start immediately calls back setPartnerName on
        // this view.
        presenter.setView(this);
        presenter.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    public void setPartnerName(String partnerName) {
        // The button label is a formatted string resource with the partner name inserted.
        partnerRedirectionBtn.setText(
                getString(R.string.partner_account_login, partnerName)
        );
    }

    @OnClick(R.id.partner_redirection_btn)
    protected void parterRedirectioBtnClicked(){
        // The partner button goes straight to the view's own loadSsoBrowserLogin rather than
        // through the presenter.
        loadSsoBrowserLogin();
    }

    @OnClick(R.id.ec_redirection_btn)
    protected void ecRedirectionBtnClicked(){
        navigateToWelcomeScreen();
    }

    @Override
    public void navigateToWelcomeScreen() {
        // Returns the home result code to the caller and closes the screen.
        setResult(EcConstants.MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE);
        finish();
    }

    @Override
    public void loadSsoBrowserLogin() {
        String partnerPage = presenter.getPartnerPage();
        // With no stored partner page, nothing is started, no result is set and the screen stays
        // open.
        if(partnerPage != null && !partnerPage.isEmpty()){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_CLEAR_TOP is set on the browser VIEW intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(partnerPage));
            // The result is set before finish so the caller receives it. Back press gives
            // MOBILE_SSO_BACK_PRESSED_RESULT_CODE and the account button gives
            // MOBILE_SSO_NAVIGATE_TO_HOME_RESULT_CODE.
            setResult(EcConstants.MOBILE_SSO_RESULT_CODE);
            startActivityForResult(intent, EcConstants.MOBILE_SSO_REQUEST_CODE);
            // The screen finishes right after launching, so it does not stay to receive the
            // browser's result for MOBILE_SSO_REQUEST_CODE.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default back behaviour so the caller can tell a back press apart from the
        // two button choices.
        setResult(EcConstants.MOBILE_SSO_BACK_PRESSED_RESULT_CODE);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.mobile_sso_redirection_activity;
    }

    @Override
    protected String getScreenName() {
        return "Login in partner sso screen";
    }
}
