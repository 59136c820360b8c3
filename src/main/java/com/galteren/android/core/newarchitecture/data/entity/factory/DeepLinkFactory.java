/*
 * Contract for building DeepLink.Link values, one method per link destination. Each method takes
 * only the ids, flags, session type or text that its link carries.
 */
package com.galteren.android.core.newarchitecture.data.entity.factory;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.util.EcConstants;

public interface DeepLinkFactory {
    DeepLink.Link createTutorSessionDeepLink(long tutorSessionId);
    DeepLink.Link createMyEnglishScreenDeepLink();
    DeepLink.Link createMyCoursesOrCourseDetailScreenDeepLink();
    DeepLink.Link createVideoPlayerDeepLink(long videoId, Long sessionId, boolean isFullScreen);
    DeepLink.Link createSkypeDeepLink(String skypeId);
    DeepLink.Link createCourseDeepLink(long courseId);
    DeepLink.Link createScheduleSessionDeepLink(EcConstants.SessionType sessionType, boolean isGeneric);
    DeepLink.Link createLessonDetailScreenDeepLink(EcConstants.SessionType sessionType, Long sessionId);
    DeepLink.Link createClassHomeScreenDeepLink(@Nullable Long classId);
    DeepLink.Link createMyLessonsScreenDeepLink();
    DeepLink.Link createMyWordsScreenDeepLink(String searchTerm);
    DeepLink.Link createClassroomScreenDeepLink(long classId, long initialDialogId);
}
