/*
 * A scheduler list entry whose kind is an EcConstants.SessionType, optionally carrying a
 * DialogModel through getVideo and setVideo. It repeats ListItem's flag methods with the same
 * signatures but does not extend ListItem, so it cannot be passed where a ListItem is expected.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.util.EcConstants;

/**
 * The SchedulerTopicItem contract
 */
public interface SchedulerTopicItem extends NullChecker {
    void setItemType(EcConstants.SessionType sessionType);

    EcConstants.SessionType getItemType();

    DialogModel getVideo();

    void setVideo(DialogModel video);

    boolean isVideo();

    void setSelected(boolean selected);

    boolean isSelected();

    boolean isSelectable();

    boolean isHeader();

    void setIsHeader(boolean isHeader);

    boolean isFooter();

    void setIsFooter(boolean isFooter);

    boolean isLocked();

    void setIsLocked(boolean isLocked);
}
