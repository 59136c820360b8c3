/*
 * Has a single method, so a lambda can serve as the listener.
 */
package com.galteren.android.core.sharing;

/**
 * Told which app the user picked in the share window.
 */
public interface EcSharingListener {

    void onAppSelected(EcSharingManager.EcSharingApp ecSharingApp);
}
