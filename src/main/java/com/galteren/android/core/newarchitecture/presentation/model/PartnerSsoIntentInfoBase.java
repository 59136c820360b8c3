/*
 * Holds the details passed along for a partner single sign-on step: partner id, page and name,
 * account id, the next page and a string map of auth values. Subclasses put their own credentials
 * into the map under fixed keys rather than adding fields.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import java.util.HashMap;
import java.util.Map;

public class PartnerSsoIntentInfoBase implements PartnerSsoIntentInfo {

    private String next;
    /**
     * Begins as an empty HashMap so that subclass constructors can put entries at once.
     * getAuthInfo returns this same map, so changes made by callers show up here.
     */
    private Map<String, String> authInfo = new HashMap<>();
    private Integer partnerId;
    private String partnerPage;
    private String partnerName;
    private Long accountId;

    @Override
    public void setPartnerId(Integer partnerId) {
        this.partnerId=partnerId;
    }

    @Override
    public void setPartnerPage(String partnerPage) {
        this.partnerPage=partnerPage;
    }

    @Override
    public void setPartnerName(String partner) {
        this.partnerName=partner;
    }

    @Override
    public void setAccountId(Long accountId) {
        this.accountId=accountId;
    }

    @Override
    public Map<String, String> getAuthInfo() {
        return authInfo;
    }

    @Override
    public Integer getPartnerId() {
        return partnerId;
    }

    @Override
    public String getPartnerPage() {
        return partnerPage;
    }

    @Override
    public String getPartnerName() {
        return partnerName;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    /**
     * Swaps in the given map as a whole, so any values stored earlier by the typed subclass
     * setters are lost. If null is passed, later subclass getters and setters throw.
     */
    @Override
    public void setAuthInfo(Map<String, String> auth) {
        this.authInfo=auth;
    }

    @Override
    public String getNext() {
        return next;
    }

    @Override
    public void setNext(String next) {
        this.next=next;
    }

}
