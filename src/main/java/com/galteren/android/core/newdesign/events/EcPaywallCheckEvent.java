/*
 * Event holding a paywall-hit flag and an upgraded-subscription flag. The one-argument constructor
 * leaves the subscription flag false.
 */
package com.galteren.android.core.newdesign.events;

public class EcPaywallCheckEvent extends EcBaseEvent {

    /**
     * Both flags are package-private, so classes in this package can read or change them directly,
     * bypassing the getters.
     */
    boolean paywallHit;
    boolean hasUpgradedSubscription;


    public EcPaywallCheckEvent(boolean paywallHit) {
        this.paywallHit = paywallHit;
    }

    public EcPaywallCheckEvent(boolean paywallHit, boolean hasUpgradedSubscription) {
        this.paywallHit = paywallHit;
        this.hasUpgradedSubscription = hasUpgradedSubscription;
    }

    public boolean isPaywallHit() {
        return paywallHit;
    }

    public boolean hasUpgradedSubscription() {
        return hasUpgradedSubscription;
    }
}
