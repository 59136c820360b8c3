/*
 * Describes a deep link into a classroom screen. The constructor sets the screen, session id and
 * dialog id once; the getters here only read them, and getType returns a fixed value.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class ClassroomDeepLink extends Model implements DeepLink.ClassroomScreenLink {

    @DeepLink.ScreenLink.SCREEN private int screen;
    private long sessionId;
    private long dialogId;

    /**
     * Stores the values as given, with no check tying the session id or dialog id to the chosen
     * screen.
     */
    public ClassroomDeepLink(@DeepLink.ScreenLink.SCREEN int screen, long sessionId, long dialogId) {
        this.screen = screen;
        this.sessionId = sessionId;
        this.dialogId = dialogId;
    }

    @Override
    public int getScreen() {
        return screen;
    }

    @Override
    public long getSessionId() {
        return sessionId;
    }

    @Override
    public long getDialogId() {
        return dialogId;
    }

    // deep link type of the classroom screens
    @Override
    public int getType() {
        return 2;
    }
}
