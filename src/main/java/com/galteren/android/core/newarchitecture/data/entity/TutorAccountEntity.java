/*
 * Adapts a stored tutor-account record to the TutorAccount contract by wrapping it and passing
 * most reads and writes straight through to it. The major, topic and offered-session-type fields
 * are stored as JSON text. They are parsed again on every read: majors and topics become
 * comma-joined strings, and offer types become a list of SessionType values. The session is
 * exposed by wrapping the record's session, when present, in a new TutorSessionEntity. Equality
 * looks only at the tutor account id.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import android.support.annotation.Nullable;

import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorAccount;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class TutorAccountEntity extends Model implements TutorAccount {
    /**
     * The record that every accessor reads and writes. The record-taking constructor stores the
     * reference it is given, so setters change that same object and any other holder of it sees
     * the change.
     */
    private EcTutorAccount ecTutorAccount;

    /**
     * Starts from a fresh, empty record, so every getter returns whatever defaults that record has
     * until a setter fills it.
     */
    public TutorAccountEntity() {
        ecTutorAccount = new EcTutorAccount();
    }

    /**
     * Wraps an existing record without copying it; later setter calls mutate the caller's record.
     */
    public TutorAccountEntity(EcTutorAccount ecTutorAccount) {
        this.ecTutorAccount = ecTutorAccount;
    }

    /**
     * Hands the id to Model and still creates an empty record, so the pass-through accessors have
     * an object to delegate to.
     */
    public TutorAccountEntity(int id) {
        super(id);
        ecTutorAccount = new EcTutorAccount();
    }

    @Override
    public Long getTutorAccountId() {
        return ecTutorAccount.getTutorAccountId();
    }

    @Override
    public void setTutorAccountId(Long tutorAccountId) {
        ecTutorAccount.setTutorAccountId(tutorAccountId);
    }

    @Override
    public String getDisplayName() {
        return ecTutorAccount.getDisplayName();
    }

    @Override
    public void setDisplayName(String name) {
        ecTutorAccount.setDisplayName(name);
    }

    @Override
    public String getName() {
        return ecTutorAccount.getName();
    }

    @Override
    public void setName(String name) {
        ecTutorAccount.setName(name);
    }

    @Override
    public String getNickName() {
        return ecTutorAccount.getNickName();
    }

    @Override
    public void setNickName(String nickName) {
        ecTutorAccount.setNickName(nickName);
    }

    @Override
    public String getEmail() {
        return ecTutorAccount.getEmail();
    }

    @Override
    public void setEmail(String email) {
        ecTutorAccount.setEmail(email);
    }

    @Override
    public String getSkypeId() {
        return ecTutorAccount.getSkypeId();
    }

    @Override
    public void setSkypeId(String skypeId) {
        ecTutorAccount.setSkypeId(skypeId);
    }

    @Override
    public String getSiteLanguage() {
        return ecTutorAccount.getSiteLanguage();
    }

    @Override
    public void setSiteLanguage(String siteLanguage) {
        ecTutorAccount.setSiteLanguage(siteLanguage);
    }

    @Override
    public String getNativeLanguage() {
        return ecTutorAccount.getNativeLanguage();
    }

    @Override
    public void setNativeLanguage(String nativeLanguage) {
        ecTutorAccount.setNativeLanguage(nativeLanguage);
    }

    @Override
    public String getGeolocatorCountry() {
        return ecTutorAccount.getGeolocatorCountry();
    }

    @Override
    public void setGeolocatorCountry(String geolocatorCountry) {
        ecTutorAccount.setGeolocatorCountry(geolocatorCountry);
    }

    @Override
    public Boolean getIsSuspended() {
        return ecTutorAccount.getIsSuspended();
    }

    @Override
    public void setIsSuspended(Boolean isSuspended) {
        ecTutorAccount.setIsSuspended(isSuspended);
    }

    @Override
    public Boolean getIsProfileComplete() {
        return ecTutorAccount.getIsProfileComplete();
    }

    @Override
    public void setIsProfileComplete(Boolean isProfileComplete) {
        ecTutorAccount.setIsProfileComplete(isProfileComplete);
    }

    @Override
    public void setActiveSessions(Long activeSessions) {
        ecTutorAccount.setActiveSessions(activeSessions);
    }

    /**
     * Builds a new TutorSessionEntity around the record's session on each call, so two calls
     * return different wrapper objects over the same session. Returns null when the record has no
     * session.
     */
    @Override
    public TutorSession getTutorSession() {
        final EcTutorSession session = ecTutorAccount.getEcTutorSession();
        return session == null ? null : new TutorSessionEntity(session);
    }

    @Override
    public void setTutorSession(TutorSession tutorSession) {
    }

    /**
     * The stored major text is a JSON array of objects; this returns their "answer" values joined
     * by ", ", or "" if the text does not parse.
     */
    @Override
    public String getMajor() {
        return parseJsonArrays(ecTutorAccount.getMajor());
    }

    /**
     * Topics use the same stored JSON shape as majors and go through the same joining, so a
     * malformed value also yields "".
     */
    @Override
    public String getTopics() {
        return parseJsonArrays(ecTutorAccount.getTopics());
    }

    @Override
    public String getThumbnailUrl() {
        return ecTutorAccount.getThumbnailUrl();
    }

    @Override
    public String getProfilePictureUrl() {
        return ecTutorAccount.getProfilePictureUrl();
    }

    @Override
    public String getIntroductionVideoUrl() {
        return ecTutorAccount.getIntroductionVideoUrl();
    }

    /**
     * Unlike the two string fields, a parse failure here gives null rather than an empty list, so
     * callers must check for null.
     */
    @Override
    public List<EcConstants.SessionType> getOfferTypes() {
        return parseOfferType(ecTutorAccount.getOfferTypes());
    }

    // Joins the "answer" field of each object in the JSON array with ", ".
    public String parseJsonArrays(String arrays) {
        try {
            String majors = "";
            JSONArray jsonArray = JSONArrayInstrumentation.init(arrays);
            int index = jsonArray.length() - 1;

            for (int i = 0; i <= index; i++) {
                JSONObject task = jsonArray.getJSONObject(i);
                if (i == index) {
                    majors += task.getString("answer");
                } else {
                    majors += task.getString("answer") + ", ";
                }
            }
            return majors;
        } catch (JSONException ex) {
            ex.printStackTrace();

            return "";
        }
    }

    /**
     * Reads each element of the JSON array as a string and maps it through
     * SessionType.parseSessionType. Elements that map to null are skipped, so unknown values
     * shrink the list instead of failing it. An empty array yields an empty list. Any
     * JSONException, such as malformed text or a non-string element, makes the method return null.
     */
    public List<EcConstants.SessionType> parseOfferType(String arrays) {
        try {
            List<EcConstants.SessionType> offerTypes = new ArrayList<>();

            JSONArray jsonArrays = JSONArrayInstrumentation.init(arrays);

            int index = jsonArrays.length() - 1;

            for (int i = 0; i <= index; i++) {
                final EcConstants.SessionType sessionType = EcConstants.SessionType.parseSessionType(jsonArrays.getString(i));
                if (sessionType != null) {
                    offerTypes.add(sessionType);
                }
            }

            return offerTypes;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Only TutorAccountEntity instances can match; any other type returns false before ids are
     * read. The ids are compared with Long.equals, and two null ids count as equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        Long tutorId = 0L;

        if (o != null && !(o instanceof TutorAccountEntity)) {
            return false;
        }

        // The argument's id is read through its getter, so it comes from that instance's wrapped
        // record.
        if (o != null) {
            tutorId = ((TutorAccountEntity) o).getTutorAccountId();
        } else {
            tutorId = 0L;
        }

        final Long ownId = this.getTutorAccountId();
        // The null check comes first because calling equals on a null own id would throw.
        if (ownId == null ? tutorId == null : ownId.equals(tutorId)) {
            return true;
        } else {
            return false;
        }
    }
}
