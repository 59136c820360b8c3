/*
 * Stores the JWT and the partner token as entries in the base auth map under fixed keys, and fills
 * all the other base fields from one constructor.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

public class PartnerSsoIntentInfoJwt extends PartnerSsoIntentInfoBase{
        /**
         * These key strings decide where each value sits in the shared map, so readers of
         * getAuthInfo must use the same keys.
         */
        private static final String JWT_KEY = "jwt";
        private static final String PARTNER_TOKEN_KEY = "partnerToken";

        public PartnerSsoIntentInfoJwt(Long accountId, Integer partnerId, String partnerName, String partnerPage, String jwt, String partnerToken, String nextPage) {
            setAccountId(accountId);
            setPartnerId(partnerId);
            setPartnerName(partnerName);
            setPartnerPage(partnerPage);
            setJwt(jwt);
            setPartnerToken(partnerToken);
            setNext(nextPage);
    }


    /**
     * A second call replaces the earlier value under the same key. A null value is stored as a
     * null entry, and HashMap allows that.
     */
    public void setJwt(String jwt) {
        getAuthInfo().put(JWT_KEY, jwt);
    }

    public String getJwt() {
        return getAuthInfo().get(JWT_KEY);
    }

    public String getPartnerToken() {
        return getAuthInfo().get(PARTNER_TOKEN_KEY);
    }

    public void setPartnerToken(String partnerToken) {
        getAuthInfo().put(PARTNER_TOKEN_KEY, partnerToken);
    }

}
