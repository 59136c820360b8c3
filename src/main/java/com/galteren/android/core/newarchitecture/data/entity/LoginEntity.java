/*
 * Presents a stored EcLogin row through the Login contract, forwarding each field to the row. It
 * also resolves the linked account into an AccountEntity, handing over the Context it was built
 * with. It classifies the login by its access token prefix.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class LoginEntity extends Model implements Login {

    private EcLogin ecLogin;
    /**
     * Kept only to be passed on to AccountEntity in getAccount. It is null unless the
     * Context-and-row constructor was used.
     */
    private @Deprecated Context context;

    String OAUTH_LOGIN_ACCESS_TOKEN_PREFIX = "";
    /**
     * Prefix checked by isJwtLogin, including the trailing space.
     */
    String JWT_LOGIN_ACCESS_TOKEN_PREFIX = "JWT ";

    /**
     * Both this and the id constructor leave the row unset, so the delegating accessors need an
     * instance built with a row.
     */
    public LoginEntity() {

    }

    public LoginEntity(int id) {
        super(id);
    }

    public LoginEntity(Context context, EcLogin ecLogin) {
        this.context = context;
        this.ecLogin = ecLogin;
    }

    @Override
    public Long getLoginId() {
        return ecLogin.getLoginId();
    }

    @Override
    public void setLoginId(Long loginId) {
        ecLogin.setLoginId(loginId);
    }

    @Override
    public String getArrivalId() {
        return ecLogin.getArrivalId();
    }

    @Override
    public void setArrivalId(String arrivalId) {
        ecLogin.setArrivalId(arrivalId);
    }

    @Override
    public String getIdentityId() {
        return ecLogin.getIdentityId();
    }

    @Override
    public void setIdentityId(String identityId) {
        ecLogin.setIdentityId(identityId);
    }

    @Override
    public String getVerifier() {
        return ecLogin.getVerifier();
    }

    @Override
    public void setVerifier(String verifier) {
        ecLogin.setVerifier(verifier);
    }

    @Override
    public String getRememberMe() {
        return ecLogin.getRememberMe();
    }

    @Override
    public void setRememberMe(String rememberMe) {
        ecLogin.setRememberMe(rememberMe);
    }

    @Override
    public String getFinalUrl() {
        return ecLogin.getFinalUrl();
    }

    @Override
    public void setFinalUrl(String finalUrl) {
        ecLogin.setFinalUrl(finalUrl);
    }

    @Override
    public String getGeolocationCountry() {
        return ecLogin.getGeolocationCountry();
    }

    @Override
    public void setGeolocationCountry(String geolocationCountry) {
        ecLogin.setGeolocationCountry(geolocationCountry);
    }

    @Override
    public String getAccessToken() {
        return ecLogin.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        ecLogin.setAccessToken(accessToken);
    }

    /**
     * The access token and secret are stored on the row as given; nothing here encodes or checks
     * them.
     */
    @Override
    public String getAccessSecret() {
        return ecLogin.getAccessSecret();
    }

    @Override
    public void setAccessSecret(String accessSecret) {
        ecLogin.setAccessSecret(accessSecret);
    }

    /**
     * The login type is a plain Integer from the row, and this class attaches no meaning to its
     * values.
     */
    @Override
    public Integer getType() {
        return ecLogin.getType();
    }

    @Override
    public void setType(Integer type) {
        ecLogin.setType(type);
    }

    /**
     * The active and new-registration flags stay boxed, so a null row value reaches callers
     * unchanged.
     */
    @Override
    public Boolean getIsActive() {
        return ecLogin.getIsActive();
    }

    @Override
    public void setIsActive(Boolean isActive) {
        ecLogin.setIsActive(isActive);
    }

    @Override
    public Long getAccountId() {
        return ecLogin.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        ecLogin.setAccountId(accountId);
    }

    @Override
    public Boolean getIsNewRegistration() {
        return ecLogin.getIsNewRegistration();
    }

    @Override
    public void setIsNewRegistration(Boolean isNewRegistration) {
        ecLogin.setIsNewRegistration(isNewRegistration);
    }

    /**
     * Builds a new AccountEntity on each call from the row's linked EcAccount and this entity's
     * Context. Returns null when the row has no account linked.
     */
    @Override
    public Account getAccount() {
        EcAccount ecAccount = ecLogin.getEcAccount();
        if (ecAccount == null) {
            return null;
        } else {
            return new AccountEntity(context, ecAccount);
        }
    }

    /**
     * Compares the raw token against the prefix: a token "JWT abc" gives true and a bare "abc"
     * gives false. The match is case-sensitive, so "jwt abc" also gives false.
     */
    @Override
    public boolean isJwtLogin() {
        return ecLogin.getAccessToken()
                .startsWith(JWT_LOGIN_ACCESS_TOKEN_PREFIX);
    }

    @Override
    public void setAccount(Account account) {

    }
}
