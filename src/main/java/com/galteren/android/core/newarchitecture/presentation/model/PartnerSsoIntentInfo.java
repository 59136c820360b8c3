/*
 * Settable holder of a partner's id, page and name, an account id, a next value and a
 * String-to-String auth map. Every getter has a matching setter, and the boxed ids may be null.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import java.util.Map;

/**
 * The PartnerSsoIntentInfo contract
 */
public interface PartnerSsoIntentInfo {
    void setPartnerId(Integer partnerId);

    void setPartnerPage(String partnerPage);

    void setPartnerName(String partner);

    void setAccountId(Long accountId);

    Map<String, String> getAuthInfo();

    Integer getPartnerId();

    String getPartnerPage();

    String getPartnerName();

    Long getAccountId();

    void setAuthInfo(Map<String, String> auth);

    String getNext();

    void setNext(String next);
}
