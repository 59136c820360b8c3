/*
 * Describes one topic entry in the scheduler: a session type plus an optional video, along with
 * selection, footer and lock flags. It counts as a video entry only while a video is set. It is
 * never selectable and never a header.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.SchedulerTopicItem;
import com.galteren.android.core.util.EcConstants;

public class TopicItemVM extends Model implements SchedulerTopicItem {

    private DialogModel video;
    /**
     * Is null after the no-argument and mock-id constructors until setItemType is called.
     */
    EcConstants.SessionType sessionType;
    boolean footer;
    boolean locked;
    boolean selected;

    public TopicItemVM(int mockId) {
        super(mockId);
    }

    public TopicItemVM(EcConstants.SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public TopicItemVM() {

    }


    @Override
    public void setItemType(EcConstants.SessionType sessionType) {
        this.sessionType = sessionType;
    }

    @Override
    public EcConstants.SessionType getItemType() {
        return sessionType;
    }

    @Override
    public DialogModel getVideo() {
        return video;
    }

    @Override
    public void setVideo(DialogModel video) {
        this.video = video;
    }

    /**
     * Derived only from whether a video is set, so calling setVideo(null) turns a video entry back
     * into a plain one.
     */
    @Override
    public boolean isVideo() {
        return video != null;
    }


    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Reports itself as not selectable, yet setSelected still stores the flag and isSelected
     * returns it.
     */
    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public void setIsHeader(boolean isHeader) {
      // does nothing
    }

    @Override
    public boolean isFooter() {
        return footer;
    }

    @Override
    public void setIsFooter(boolean isFooter) {
        this.footer = isFooter;
    }


    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        this.locked = isLocked;
    }
}
