/*
 * Backs the partner sign-on screen with the partner name and page URL stored in
 * PreferenceRepository. start pushes the name to the view. The two login methods just call back
 * into the view. setView must be called before start or either login method, because those all use
 * the view field.
 */
package com.galteren.android.app.newarchitecture.presentation.sso;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import javax.inject.Inject;

public class PartnerSsoPresenter implements PartnerSsoContract.UserActionListener {
    PreferenceRepository preferenceRepository;
    PartnerSsoContract.View view;

    @Inject
    PartnerSsoPresenter(PreferenceRepository preferenceRepository){
        this.preferenceRepository = preferenceRepository;
    }

    /**
     * The lifecycle callbacks hold no state to release or restore, so they are empty.
     */
    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void loginEcAccount() {
        view.navigateToWelcomeScreen();
    }

    @Override
    public void loginPartnerSsoAccount() {
        view.loadSsoBrowserLogin();
    }

    @Override
    public String getPartnerPage() {
        // May return null or empty, and the activity checks for both before building an intent.
        return preferenceRepository.getMobileSsoPartnerPage();
    }

    @Override
    public void setView(PartnerSsoContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        String partnerName = preferenceRepository.getMobileSsoPartnerName();
        // A null or empty stored name falls back to the fixed label "Sample Partner", so the
        // button never shows a blank name.
        if(partnerName == null || partnerName.isEmpty()){
            partnerName = "Sample Partner";
        }
        view.setPartnerName(partnerName);
    }
}
