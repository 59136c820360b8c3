/*
 * Wraps one EcException so subscribers receive it as an event; the reference is kept exactly as
 * passed, possibly null.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.EcException;

public class EcExceptionEvent extends EcBaseEvent {

    private EcException ecException;

    public EcExceptionEvent(EcException ecException) {
        this.ecException = ecException;
    }

    public EcException getEcException() {
        return ecException;
    }
}
