/*
 * An event holding one boolean, left, which is set at construction and read through isLeft.
 */
package com.galteren.android.core.newdesign.events;

public class EcCaretClickEvent extends EcBaseEvent {

    private boolean left;

    public EcCaretClickEvent(boolean left) {
        this.left = left;
    }

    public boolean isLeft() {
        return left;
    }
}
