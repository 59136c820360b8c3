/*
 * Declares an announcement text tied to class and group ids, with its own id and a date that has
 * no setter.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import java.util.Date;

/**
 * The ClassAnnouncement contract
 */
public interface ClassAnnouncement {
    long getId();

    void setId(long id);

    long getClassId();

    void setClassId(long classId);

    long getGroupId();

    void setGroupId(long groupId);

    String getAnnouncement();

    void setAnnouncement(String announcement);

    Date getDate();
}
