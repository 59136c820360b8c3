/*
 * Carries a tutor session id as a deep link, set only at construction, with getType always
 * reporting the tutor session link type.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class TutorSessionDeepLink extends Model implements DeepLink.TutorSessionLink {

    /**
     * Primitive long, so it can never be null.
     */
    private long sessionId;

    public TutorSessionDeepLink(long sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public long getSessionId() {
        return sessionId;
    }

    @Override
    public int getType() {
        return DeepLink.LINK_TYPE.TUTOR_SESSION;
    }
}
