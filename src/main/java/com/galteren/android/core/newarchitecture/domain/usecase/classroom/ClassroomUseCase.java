/*
 * Declares the operations a classroom screen needs: the connection data for a lesson, a
 * recommended or looked-up video, the account's contact time preferences and their update, and the
 * active account. Every result is delivered as an RxJava Observable.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.data.Video;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.newarchitecture.presentation.model.ClassroomDataVM;

import io.reactivex.Observable;

import java.util.List;

public interface ClassroomUseCase extends UseCase {
    String NO_VENDOR_SPECIFIED_ERROR = "No vendor specified.";

    /**
     * lessonId identifies the lesson whose room connection data is wanted.
     */
    Observable<ClassroomDataVM> getClassroomData(long lessonId);

    Observable<Video> getRecommendedVideo(long searchId);

    Observable<List<ContactTimePreferenceModel>> getContacTimePreferences();

    Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel contactTimePreferenceModel, long contactTimePreferenceId);

    Observable<Account> getActiveAccount();
}
