/*
 * Callback that receives a dialog id and a nullable session id to open a classroom.
 */
package com.galteren.android.core.newarchitecture.presentation;

public interface ClassroomClickListener {

    void goToClassroom(long dialogId, Long sessionId);
}
