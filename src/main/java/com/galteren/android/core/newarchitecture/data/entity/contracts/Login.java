/*
 * Declares a mutable login record: arrival, identity, verifier, remember-me, final URL and
 * geolocation strings, an access token and secret, a type, active and new-registration flags, the
 * account id and the Account object.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The Login contract
 */
public interface Login extends NullChecker {
    Long getLoginId();

    void setLoginId(Long loginId);

    String getArrivalId();

    void setArrivalId(String arrivalId);

    String getIdentityId();

    void setIdentityId(String identityId);

    String getVerifier();

    void setVerifier(String verifier);

    String getRememberMe();

    void setRememberMe(String rememberMe);

    String getFinalUrl();

    void setFinalUrl(String finalUrl);

    String getGeolocationCountry();

    void setGeolocationCountry(String geolocationCountry);

    String getAccessToken();

    void setAccessToken(String accessToken);

    String getAccessSecret();

    void setAccessSecret(String accessSecret);

    Integer getType();

    void setType(Integer type);

    /**
     * Boxed Boolean, so null must be handled before the value is used in a condition.
     */
    Boolean getIsActive();

    void setIsActive(Boolean isActive);

    Long getAccountId();

    void setAccountId(Long accountId);

    Boolean getIsNewRegistration();

    void setIsNewRegistration(Boolean isNewRegistration);

    Account getAccount();

    /**
     * A derived check with no setter; implementations decide what makes a login a JWT login.
     */
    boolean isJwtLogin();

    void setAccount(Account account);
}
