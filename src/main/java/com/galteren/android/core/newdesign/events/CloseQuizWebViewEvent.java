/*
 * An EventBus event with no data, whose type alone is the signal.
 */
package com.galteren.android.core.newdesign.events;

public class CloseQuizWebViewEvent extends EcBaseEvent {

    public CloseQuizWebViewEvent() {
    }
}
