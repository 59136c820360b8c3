/*
 * Read-only pair of an announcement's text and its creation Date, filled by ClassAnnouncementVM.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import java.util.Date;

/**
 * The ClassAnnouncementModel contract: an announcement posted to a class
 */
public interface ClassAnnouncementModel {
    String getAnnouncement();

    Date getDateCreated();
}
