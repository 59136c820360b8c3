/*
 * Models deep links as a family of Link subtypes. Each subtype reports a LINK_TYPE int that tells
 * callers which subtype to expect: video player, course detail, tutor session, screen or Skype.
 * Screen links add a SCREEN int, and several screen subtypes carry the extra ids or session type
 * their destination needs.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.util.EcConstants;

public interface DeepLink extends NullChecker {

    /**
     * LINK_TYPE for: Video Player, Course Detail, Screen, and Tutor Session, etc
     */
    @interface LINK_TYPE {
        int VIDEO_PLAYER = 0,
                COURSE_DETAIL = 1,
                SCREEN = 2,
                TUTOR_SESSION = 3,
                SCHEDULE_SESSION = 4,
                SKYPE = 5;
    }

    interface Link {
        /**
         * Get the {@code LINK_TYPE}
         *
         * @return The link type
         */
        @LINK_TYPE
        int getType();
    }

    interface VideoPlayerLink extends Link {
        /**
         * The course id is a boxed Long here but a primitive long in CourseDetailLink, so only
         * this one can be null.
         */
        Long getCourseId();
        long getDialogId();
        boolean isLoadDialogOfTheDays();
    }

    interface CourseDetailLink extends Link {
        long getCourseId();
    }

    interface TutorSessionLink extends Link {
        long getSessionId();
    }

    interface ScreenLink extends Link {
        @SCREEN
        int getScreen();

        /**
         * Values run 0 to 7 with no gaps; getScreen is annotated with them.
         */
        @interface SCREEN {
            int MY_ENGLISH = 0,
                    LESSON_DETAIL = 1,
                    MY_COURSES_OR_COURSE_DETAIL = 2,
                    MY_CLASS_HOME = 3,
                    MY_LESSONS = 4,
                    MY_WORDS = 5,
                    SCHEDULER = 6,
            CLASSROOM = 7;
        }
    }

    interface LessonDetailScreenLink extends ScreenLink {
        Long getSessionId();
        EcConstants.SessionType getSessionType();
    }

    interface ClassHomeScreenLink extends ScreenLink {
        Long getClassId();
    }

    interface ScheduleSessionScreenLink extends ScreenLink {
        EcConstants.SessionType getSessionType();
        boolean isGeneric();
    }

    interface ClassroomScreenLink extends ScreenLink {
        long getDialogId();
        long getSessionId();
    }

    interface SkypeLink extends Link {
        String getTutorSkypeId();
    }
}
