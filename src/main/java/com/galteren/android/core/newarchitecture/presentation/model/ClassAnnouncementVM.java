/*
 * Display snapshot of a ClassAnnouncement's text and creation date, taken in the constructor; no
 * method writes the fields afterwards.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassAnnouncement;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassAnnouncementModel;

import java.util.Date;

public class ClassAnnouncementVM implements ClassAnnouncementModel {
    private String announcement;
    private Date dateCreated;

    /**
     * Copies the values it shows, so later changes to the classAnnouncement do not show here.
     */
    public ClassAnnouncementVM(ClassAnnouncement classAnnouncement) {
        // A null classAnnouncement throws NullPointerException here.
        this.announcement = classAnnouncement.getAnnouncement();
        // The entity's getDate feeds dateCreated, so the contract's getDateCreated returns it.
        this.dateCreated = classAnnouncement.getDate();
    }

    @Override
    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }
}
