/*
 * Field-free event; subscribers act on its arrival alone.
 */
package com.galteren.android.core.newdesign.events;

public class UpdateDialogProgressEvent extends EcBaseEvent {

    public UpdateDialogProgressEvent() {
    }
}
