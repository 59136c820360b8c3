/*
 * No fields: receivers tell this event apart purely by its type.
 */
package com.galteren.android.core.newdesign.events;

public class QuizWebContinueButtonClickedEvent extends EcBaseEvent {

    public QuizWebContinueButtonClickedEvent() {
    }
}
