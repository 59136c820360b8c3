/*
 * Adapts a stored class announcement record to the ClassAnnouncement contract by forwarding each
 * accessor to the wrapped EcClassAnnouncement. Unlike the Model-based entities it has no id of its
 * own: getId and setId read and write the record's class announcement id. The date is the record's
 * creation date and can only be read.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcClassAnnouncement;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;

import java.util.Date;

public class ClassAnnouncementEntity implements ClassAnnouncement {

    private EcClassAnnouncement ecClassAnnouncement;

    /**
     * Keeps the given record itself, so setters here change that EcClassAnnouncement for every
     * holder.
     */
    public ClassAnnouncementEntity(EcClassAnnouncement ecClassAnnouncement) {
        this.ecClassAnnouncement = ecClassAnnouncement;
    }

    @Override
    public long getId() {
        return ecClassAnnouncement.getClassAnnouncementId();
    }

    @Override
    public void setId(long id) {
        ecClassAnnouncement.setClassAnnouncementId(id);
    }

    @Override
    public long getClassId() {
        return ecClassAnnouncement.getClassId();
    }

    @Override
    public void setClassId(long classId) {
        ecClassAnnouncement.setClassId(classId);
    }

    @Override
    public long getGroupId() {
        return ecClassAnnouncement.getGroupId();
    }

    @Override
    public void setGroupId(long groupId) {
        ecClassAnnouncement.setGroupId(groupId);
    }

    @Override
    public String getAnnouncement() {
        return ecClassAnnouncement.getAnnouncement();
    }

    @Override
    public void setAnnouncement(String announcement) {
        ecClassAnnouncement.setAnnouncement(announcement);
    }

    /**
     * There is no setter for the date; it is whatever creation date the record holds.
     */
    @Override
    public Date getDate() {
        return ecClassAnnouncement.getDateCreated();
    }
}
