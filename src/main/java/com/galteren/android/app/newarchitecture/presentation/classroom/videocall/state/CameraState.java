/*
 * Four states, each with a readable label that toString returns instead of the constant name, so
 * NOT_YET_PROMPTED prints as "Not yet prompted".
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state;

public enum CameraState {
    ENABLED("Enabled"),
    DISABLED("Disabled"),
    NOT_YET_PROMPTED("Not yet prompted"),
    PROMPT("Prompt");

    String value;

    CameraState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
