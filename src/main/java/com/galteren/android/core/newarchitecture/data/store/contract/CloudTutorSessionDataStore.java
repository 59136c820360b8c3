/*
 * Declares the remote tutor-session calls, extending TutorSessionDataStore. They cover account
 * eligibility, scheduling and cancelling lessons, and chat accounts, rooms, configuration and
 * tokens. They also cover tutor recommendations, details and time slots, and session access
 * tokens. Only getAccountEligibility returns a Completable, and three calls hand back raw
 * JSONObject values rather than typed entities.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatRoom;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatToken;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public interface CloudTutorSessionDataStore extends TutorSessionDataStore {

    Completable getAccountEligibility();

    /**
     * Takes ten arguments in a fixed order. tutorAccountId, userId and dialogId are boxed Long,
     * while the two flags are primitive booleans.
     */
    Observable<TutorSession> postLessonSchedule(EcConstants.SessionType participantTypeTutor, Date startTime, String sessionName,
                                                String sessionTitle, Long tutorAccountId, boolean isSessionTypeFuture, Long userId,
                                                boolean emailParticipants, Long dialogId, String teacherNotes);

    Observable<ChatAccount> getChatAccount();

    Observable<ChatRoom> getChatRoom();

    Observable<ChatConfiguration> getChatConfiguration();

    Observable<ChatAccount> createChatAccount();

    Observable<ChatRoom> createChatRoom(int chatAccountId, String chatRoomTitle, Long tutorSessionId);

    /**
     * Overloads the inherited latestLTSession() with a flag for including upcoming sessions.
     */
    Observable<TutorSession> latestLTSession(boolean includeUpcomming);

    Observable<Boolean> cancelTutorSession(long tutorSessionId);

    Observable<List<Dialog>> getStudentRecentDialogs(EcConstants.SessionType sessionType, int size, int numberOfMonth);

    Observable<List<TutorSession>> getEarliestSession();

    Observable<ChatToken> getChatToken();

    /**
     * Emits TutorAccount values one by one rather than as a List.
     */
    Observable<TutorAccount> getRecommendedTutors(Date startAtUtc, Date endAtUtc, String translationKey, List<EcConstants.SessionType> sessionTypes,
                                                  EcConstants.SessionType currentTime, int timeZoneId, int tutorId, boolean reload);

    Observable<TutorAccount> getTutorDetails(Long id, String translationKey);

    Observable<List<TimeSlot>> getTutorTimeSlots(List<EcConstants.SessionType> sessionTypes, Date startTime, Long tutorId);

    /**
     * durationInUTCMinutes is a boxed Long and tutorId an int, unlike the Long tutorId of
     * getTutorTimeSlots.
     */
    Observable<Boolean> doesTutorHaveAvailableTimeSlots(List<EcConstants.SessionType> sessionTypes, Date startAt, Long durationInUTCMinutes, int tutorId);

    /**
     * This and the next two calls return raw JSONObject values, so callers read fields by key
     * themselves.
     */
    Observable<JSONObject> getTokboxAccessToken(long sessionId);

    Observable<JSONObject> getTwilioAccessToken(long sessionId);

    Observable<JSONObject> sessionJsonById(long sessionId);

    Observable<String> getContactStatus(TutorSession tutorSession, String contactNumber);

}
