/*
 * A login's data: its own fields and the AccountModel can all be set and are boxed or String, so
 * any may be null. isPartner has no setter and returns a primitive.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

/**
 * The LoginModel contract
 */
public interface LoginModel {
    Long getLoginId();

    void setLoginId(Long loginId);

    String getRememberMe();

    void setRememberMe(String rememberMe);

    String getFinalUrl();

    void setFinalUrl(String finalUrl);

    String getGeolocationCountry();

    void setGeolocationCountry(String geolocationCountry);

    Integer getType();

    void setType(Integer type);

    Long getAccountId();

    void setAccountId(Long accountId);

    Boolean getIsNewRegistration();

    void setIsNewRegistration(Boolean isNewRegistration);

    boolean isPartner();

    AccountModel getAccount();

    void setAccount(AccountModel accountModel);
}
