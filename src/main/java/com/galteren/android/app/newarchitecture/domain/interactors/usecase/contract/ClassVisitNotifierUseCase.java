package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

/**
 * Responsible for notifying when the user has visited a dialog or a course in the context of a class.
 */

public interface ClassVisitNotifierUseCase extends UseCase {
    /**
     * Dialog visits and course visits are reported through separate methods, and each takes only
     * the class id.
     */
    void notifyDialogClassVisit(final long classId);

    void notifyCourseClassVisit(final long classId);
}
