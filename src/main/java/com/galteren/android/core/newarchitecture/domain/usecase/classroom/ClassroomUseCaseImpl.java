/*
 * Implements the classroom operations by delegating to the tutor, content and account repositories
 * and reshaping their results. A JSON reply is turned into a ClassroomDataVM and cached as one
 * shared replaying stream per instance. Videos are built from a Dialog, and preference and account
 * calls pass straight through to AccountRepository.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.data.Video;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.newarchitecture.presentation.model.ClassroomDataVM;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class ClassroomUseCaseImpl extends BaseUseCase implements ClassroomUseCase {
    /**
     * Number of dialogs requested when no search id is given; only the first element of the
     * returned list is used.
     */
    private static final int PAGE_SIZE = 1;

    private TutorRepository tutorRepository;
    private ContentRepository contentRepository;
    private AccountRepository accountRepository;

    /**
     * Shared classroom stream, null until getClassroomData first runs.
     */
    private Observable<ClassroomDataVM> classRoomDataConnectibleObs;

    @Inject
    public ClassroomUseCaseImpl(AccountRepository accountRepository, ContentRepository contentRepository, TutorRepository tutorRepository) {
        this.tutorRepository = tutorRepository;
        this.contentRepository = contentRepository;
        this.accountRepository = accountRepository;
    }

    public Observable<ClassroomDataVM> getClassroomData(long lessonId) {
        // The first call fixes the lessonId, and later calls return this same stream whatever id
        // they pass. replay().autoConnect() subscribes upstream when the first subscriber arrives
        // and replays every item, or the error, to later subscribers, so the repository call is
        // not repeated.
        if (classRoomDataConnectibleObs == null) {
            classRoomDataConnectibleObs = tutorRepository.getTwilioAccessToken(lessonId)
                    .map(json -> {
                        // accessToken and roomName are required and roomType is optional. For
                        // example, {"accessToken":"a","roomName":"r"} yields ClassroomDataVM("a",
                        // "r", null), while a reply without roomName reaches subscribers as an
                        // EcRuntimeException error.
                        String accessToken = null;
                        if (json.has("accessToken")) {
                            accessToken = json.getString("accessToken");
                        }
                        String roomName = null;
                        if (json.has("roomName")) {
                            roomName = json.getString("roomName");
                        }
                        String roomtype = null;
                        if (json.has("roomType")) {
                            roomtype = json.getString("roomType");
                        }
                        if (accessToken != null && roomName != null) {
                            return new ClassroomDataVM(accessToken, roomName, roomtype);
                        }
                        throw new EcRuntimeException("Unexpected JSON format!");
                    }).replay().autoConnect();
        }
        return classRoomDataConnectibleObs;
    }

    public Observable<Video> getRecommendedVideo(long searchId) {
        Observable getDialogObservable;
        // A searchId of 0 means no specific dialog, so one recommended dialog is requested with
        // PAGE_SIZE and 1; any other value reads that dialog from cache.
        if (searchId == 0) {
            getDialogObservable = contentRepository.getAccountRecommendedDialog(PAGE_SIZE, 1);
        } else {
            getDialogObservable = contentRepository.getDialogByIdFromCache(searchId);
        }

        // getDialogObservable is raw, so each item is checked at run time: a List contributes its
        // first element, and anything else is cast to Dialog. An empty list makes get(0) throw,
        // which surfaces as an error on the returned stream.
        return getDialogObservable.flatMap(content -> {
            Video video = new Video();

            Dialog dialog;
            if (content instanceof List) {
                dialog = (Dialog) ((List) content).get(0);
            } else {
                dialog = (Dialog) content;
            }
            video.setThumbnailUrl(dialog.getThumbnailUrl());
            video.setTitle(dialog.getTitle());
            video.setDescription(dialog.getDescription());
            video.setDialogId(dialog.getDialogId());

            // Only the thumbnail URL, title, description and dialog id are copied, and exactly one
            // Video is emitted per dialog.
            return Observable.just(video);
        });
    }

    @Override
    public Observable<List<ContactTimePreferenceModel>> getContacTimePreferences() {
        return accountRepository.getContacTimePreferences();
    }

    @Override
    public Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel contactTimePreferenceModel, long contactTimePreferenceId) {
        return accountRepository.updateContactTimePreference(contactTimePreferenceModel, contactTimePreferenceId );
    }

    @Override
    public Observable<Account> getActiveAccount() {
        return accountRepository.getActiveAccountFromCache();
    }
}
