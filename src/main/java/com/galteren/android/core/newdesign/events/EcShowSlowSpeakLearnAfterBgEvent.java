/*
 * Field-free event; subscribers react to its type alone.
 */
package com.galteren.android.core.newdesign.events;

public class EcShowSlowSpeakLearnAfterBgEvent extends EcBaseEvent {
    public EcShowSlowSpeakLearnAfterBgEvent() {}
}
