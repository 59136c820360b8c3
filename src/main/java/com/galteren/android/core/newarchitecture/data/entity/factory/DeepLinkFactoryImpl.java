/*
 * Builds each kind of DeepLink.Link and holds no state of its own. Most methods wrap their
 * arguments in a concrete link class. Three methods (schedule session, lesson detail and class
 * home) instead return anonymous implementations of the matching DeepLink interface. These capture
 * the arguments and return fixed screen and type codes. Every call returns a new object, so a link
 * is never shared between two callers.
 */
package com.galteren.android.core.newarchitecture.data.entity.factory;

import com.galteren.android.core.newarchitecture.data.entity.ClassroomDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.CourseDetailDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.MyWordsDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.ScreenDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.SkypeDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.TutorSessionDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.VideoPlayerDeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.util.EcConstants;

import javax.inject.Inject;

public class DeepLinkFactoryImpl implements DeepLinkFactory {

    @Inject
    public DeepLinkFactoryImpl() {
    }

    @Override
    public DeepLink.Link createVideoPlayerDeepLink(long videoId, Long sessionId, boolean isFullScreen) {
        return new VideoPlayerDeepLink(videoId, sessionId, isFullScreen);
    }

    @Override
    public DeepLink.Link createCourseDeepLink(long courseId) {
        return new CourseDetailDeepLink(courseId);
    }

    @Override
    public DeepLink.Link createTutorSessionDeepLink(long tutorSessionId) {
        return new TutorSessionDeepLink(tutorSessionId);
    }

    @Override
    public DeepLink.Link createScheduleSessionDeepLink(EcConstants.SessionType sessionType, boolean isGeneric) {
        // sessionType and isGeneric are captured by the anonymous class, which compiles only
        // because neither parameter is reassigned in this method. The link hands them back
        // unchanged alongside the fixed screen code 6 and type code 4.
        return new DeepLink.ScheduleSessionScreenLink() {
            @Override
            public EcConstants.SessionType getSessionType() {
                return sessionType;
            }

            @Override
            public boolean isGeneric() {
                return isGeneric;
            }

            @Override
            public int getScreen() {
                return 6;
            }

            @Override
            public int getType() {
                return 4;
            }
        };
    }

    @Override
    public DeepLink.Link createMyEnglishScreenDeepLink() {
        // The integer differs between every method of this class. It is 0 here, 2 and 4 for the
        // other ScreenDeepLink calls, and 5 and 7 as the first argument of the words and classroom
        // links. The anonymous getScreen methods return 1, 3 and 6.
        return new ScreenDeepLink(0);
    }

    @Override
    public DeepLink.Link createMyCoursesOrCourseDetailScreenDeepLink() {
        return new ScreenDeepLink(2);
    }

    @Override
    public DeepLink.Link createLessonDetailScreenDeepLink(EcConstants.SessionType sessionType, Long sessionId) {
        // Captures sessionType and the boxed sessionId, which may be null. Type code 2 is shared
        // with the class home link, so screen code 1 is what tells these two links apart.
        return new DeepLink.LessonDetailScreenLink() {
            @Override
            public Long getSessionId() {
                return sessionId;
            }

            @Override
            public EcConstants.SessionType getSessionType() {
                return sessionType;
            }

            @Override
            public int getScreen() {
                return 1;
            }

            @Override
            public int getType() {
                return 2;
            }
        };
    }

    @Override
    public DeepLink.Link createSkypeDeepLink(String skypeId) {
        return new SkypeDeepLink(skypeId);
    }

    @Override
    public DeepLink.Link createClassHomeScreenDeepLink(Long classId) {
        // classId may be null under the interface's @Nullable and is returned exactly as given,
        // with screen code 3 and type code 2.
        return new DeepLink.ClassHomeScreenLink() {
            @Override
            public Long getClassId() {
                return classId;
            }

            @Override
            public int getScreen() {
                return 3;
            }

            @Override
            public int getType() {
                return 2;
            }
        };
    }

    @Override
    public DeepLink.Link createMyLessonsScreenDeepLink() {
        return new ScreenDeepLink(4);
    }

    @Override
    public DeepLink.Link createMyWordsScreenDeepLink(String searchTerm) {
        // The search term is passed on as given, together with the fixed first argument 5.
        return new MyWordsDeepLink(5, searchTerm);
    }

    @Override
    public DeepLink.Link createClassroomScreenDeepLink(long classId, long initialDialogId) {
        // Both ids are primitive longs, so neither can be null; 7 is the fixed first argument.
        return new ClassroomDeepLink(7, classId, initialDialogId);
    }
}
