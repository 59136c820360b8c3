/*
 * Stores an OAuth verifier as the single entry of the base auth map and fills all the other base
 * fields from one constructor.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

public class PartnerSsoIntentInfoOAuth extends PartnerSsoIntentInfoBase{
        private static final String VERIFIER_KEY = "verifier";

        public PartnerSsoIntentInfoOAuth(Long accountId, Integer partnerId, String partnerName, String partnerPage, String verifier, String nextPage) {
            setAccountId(accountId);
            setPartnerId(partnerId);
            setPartnerName(partnerName);
            setPartnerPage(partnerPage);
            setVerifier(verifier);
            setNext(nextPage);
        }

        /**
         * Replaces any earlier verifier. getVerifier returns null when no value was stored or when
         * null was put.
         */
        public void setVerifier(String verifier) {
            getAuthInfo().put(VERIFIER_KEY, verifier);
        }

        public String getVerifier() {
            return getAuthInfo().get(VERIFIER_KEY);
        }

}
