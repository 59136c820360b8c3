/*
 * Value object for a video-player deep link, holding a dialog id, an optional course id and a
 * flag, all set only in the constructor and read back through the DeepLink.VideoPlayerLink
 * getters.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class VideoPlayerDeepLink extends Model implements DeepLink.VideoPlayerLink {
    private long dialogId;
    /**
     * Boxed, so a link may carry no course; a null passes unchanged to getCourseId.
     */
    private Long courseId;
    private boolean loadDialogOfTheDays;

    public VideoPlayerDeepLink(long dialogId,
                               Long courseId,
                               boolean loadDialogOfTheDays) {
        this.dialogId = dialogId;
        this.courseId = courseId;
        this.loadDialogOfTheDays = loadDialogOfTheDays;
    }

    @Override
    public long getDialogId() {
        return dialogId;
    }

    @Override
    public Long getCourseId() {
        return courseId;
    }

    @Override
    public boolean isLoadDialogOfTheDays() {
        return loadDialogOfTheDays;
    }

    @Override
    public int getType() {
        // The same constant type code for every instance, whatever the constructor arguments were.
        return 0;
    }
}
