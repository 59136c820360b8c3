/*
 * Posted by sendFragmentReady in EcBaseFragment with the load timestamp of the shown dialog and
 * the fragment's name, so a receiver can match readiness reports to one particular dialog load.
 */
package com.galteren.android.core.newdesign.events;

public class EcVideoFragmentReadyEvent extends EcBaseEvent {

    private long dialogLoadTimestamp;
    private String fragmentName;

    public EcVideoFragmentReadyEvent(long dialogLoadTimestamp, String fragmentName) {
        this.dialogLoadTimestamp = dialogLoadTimestamp;
        this.fragmentName = fragmentName;
    }

    public long getDialogLoadTimestamp() {
        return dialogLoadTimestamp;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
