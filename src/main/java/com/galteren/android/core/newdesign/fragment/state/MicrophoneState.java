/*
 * Names four microphone states, each returning a readable label such as "Not yet prompted" from
 * toString rather than its constant name.
 */
package com.galteren.android.core.newdesign.fragment.state;

public enum MicrophoneState {
    ENABLED("Enabled"),
    DISABLED("Disabled"),
    PROMPT("Prompt"),
    NOT_YET_PROMPTED("Not yet prompted");

    String value;

    MicrophoneState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}
