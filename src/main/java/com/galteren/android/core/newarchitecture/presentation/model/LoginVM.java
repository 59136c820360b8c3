/*
 * Copies the fields of a login record into a plain, mutable view model, or starts one from just an
 * id. The linked account model is not taken from the login and must be attached with setAccount.
 * The partner check is derived from the stored type code.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;
import com.galteren.android.core.util.EcConstants;

public class LoginVM implements LoginModel {
    private Long loginId;
    private String rememberMe;
    private String finalUrl;
    private String geolocationCountry;
    private Integer type;
    private Long accountId;
    private Boolean isNewRegistration;
    /**
     * Stays null after either constructor until setAccount is called.
     */
    private AccountModel accountModel;

    /**
     * Only the id is set, so every other getter returns null until its setter runs.
     */
    public LoginVM(Long id) {
        this.loginId = id;
    }

    /**
     * Takes a one-time snapshot through the setters, so later changes to the login are not seen
     * here. The account model is not copied.
     */
    public LoginVM(Login login) {
        setLoginId(login.getLoginId());
        setRememberMe(login.getRememberMe());
        setFinalUrl(login.getFinalUrl());
        setGeolocationCountry(login.getGeolocationCountry());
        setType(login.getType());
        setIsNewRegistration(login.getIsNewRegistration());
        setAccountId(login.getAccountId());


    }


    @Override
    public Long getLoginId() {
        return loginId;
    }

    @Override
    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    @Override
    public String getRememberMe() {
        return rememberMe;
    }

    @Override
    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    @Override
    public String getFinalUrl() {
        return finalUrl;
    }

    @Override
    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    @Override
    public String getGeolocationCountry() {
        return geolocationCountry;
    }

    @Override
    public void setGeolocationCountry(String geolocationCountry) {
        this.geolocationCountry = geolocationCountry;
    }

    @Override
    public Integer getType() {
        return type;
    }

    @Override
    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    @Override
    public Boolean getIsNewRegistration() {
        return isNewRegistration;
    }

    @Override
    public void setIsNewRegistration(Boolean isNewRegistration) {
        this.isNewRegistration = isNewRegistration;
    }

    @Override
    public boolean isPartner() {
        // A null type short-circuits to false before the comparison runs, so logins with no type
        // are never partners.
        return type!=null && type == EcConstants.LoginType.PARTNER.getValue();
    }

    @Override
    public AccountModel getAccount() {
        return accountModel;
    }


    @Override
    public void setAccount(AccountModel accountModel) {
        this.accountModel = accountModel;
    }
}
