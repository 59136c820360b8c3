/*
 * Carries a tutor's Skype id as a deep link, returned unchanged by its getter, with getType always
 * reporting the Skype link type.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class SkypeDeepLink extends Model implements DeepLink.SkypeLink {

    /**
     * May be null when the tutor's Skype id is not known.
     */
    private String tutorSkypeId;

    /**
     * Takes the id as given, with no null or empty check.
     */
    public SkypeDeepLink(String tutorSkypeId) {
        this.tutorSkypeId = tutorSkypeId;
    }

    @Override
    public String getTutorSkypeId() {
        return tutorSkypeId;
    }

    @Override
    public int getType() {
        return DeepLink.LINK_TYPE.SKYPE;
    }
}
