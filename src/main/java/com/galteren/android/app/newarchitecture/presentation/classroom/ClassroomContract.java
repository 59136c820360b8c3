/*
 * Declares the classroom screen's view/presenter contract, the three performance attribute keys
 * the presenter tracks, and a connection-state enum whose toString gives a readable value.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import android.support.annotation.Nullable;
import android.support.annotation.StringDef;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ClassroomContract {

    String ATTR_CHAT_INIT_TIME = "chatInitTime";
    String ATTR_LOAD_TIME = "loadTime";
    String ATTR_VIDEO_INIT_TIME = "videoInitTime";

    /**
     * Source-retained string definition: lint limits annotated String parameters to the three
     * ATTR_ keys, with no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE) @StringDef({ATTR_CHAT_INIT_TIME, ATTR_LOAD_TIME, ATTR_VIDEO_INIT_TIME}) @interface ClassroomPerformanceAttr {

    }

    /**
     * toString returns the stored value, so CONNECTED prints as "Connected" and SEND_MESSAGE as
     * "SendMessage", not as the constant names.
     */
    enum ConnectionState {
        CONNECTED("Connected"),
        DISCONNECTED("Disconnected"),
        FAILED("Failed"),
        DENIED("Denied"),
        SEND_MESSAGE("SendMessage");

        private String value;

        ConnectionState(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    interface View {
    }

    interface UserActionListener extends Presenter<View> {

        void setSessionId(long sessionId);

        void setClassroomData(ClassRoomData classRoomData);

        void initializationStarted();

        /**
         * Reports that one tracked part has finished; exception is null when that part succeeded.
         */
        void initializationCompleted(@ClassroomPerformanceAttr String classroomAttribute, @Nullable Exception exception);

    }
}
