package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

/**
 * This viewmodel format is used for representing chat messages
 */

public interface ChatMessageVM {

    // This annotation is used to limit lesson button types.
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            // Allowed values for setSchedulerType; with SOURCE retention this is checked only by
            // lint, never at runtime.
            LessonButtonType.BOOK_FREE_LESSON,
            LessonButtonType.BOOK_LESSON,

    })
    @interface LessonButtonType {
        int BOOK_FREE_LESSON = 0;
        int BOOK_LESSON = 1;

    }

    /**
     * The adapter treats entries with equal ids as duplicates when merging.
     */
    public long getId();

    public String getMessage();

    public boolean fromMe();

    public Date getDateSent();

    public int getState();

    public boolean isShowSchedulerButton();

    public boolean isVisible();

    int getSchedulerType();

    void setSchedulerType(@LessonButtonType int lessonButtonType);
}
