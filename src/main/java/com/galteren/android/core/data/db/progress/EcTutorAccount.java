/*
 * Holds one tutor account as a greenDAO entity, built either field by field through the
 * constructors and setters or from a JSON payload by parseTutorAccountFromJson. Once
 * __setDaoSession attaches a session, delete, update and refresh go through the account DAO, and
 * getEcTutorSession lazily loads the tutor session whose key equals tutorAccountId. The account id
 * doubles as the foreign key of that relation, so setting the session rewrites the id and changing
 * the id forces a reload. Equality and hashing use the same thirteen scalar fields.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;
import com.newrelic.agent.android.instrumentation.Instrumented;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializable entity whose DAO handles are transient, so a deserialized copy is detached and its
 * DAO calls throw DaoException until __setDaoSession is called again.
 */
@Instrumented
public class EcTutorAccount implements Serializable {

    /**
     * Primary key of the account and also the key used to load the related EcTutorSession; it is
     * null until set, and the parser puts 0 here when the JSON lacks the id.
     */
    private Long tutorAccountId;
    private String displayName;
    private String name;
    private String nickName;
    private String email;
    private String skypeId;
    private String siteLanguage;
    private String nativeLanguage;
    private String geolocatorCountry;
    private Boolean isSuspended;
    private String thumbnailUrl;
    private Boolean isProfileComplete;
    private Long activeSessions;
    private String teachingStyle;
    private String major;
    /**
     * Like major, holds the text of a JSON array copied from the profile object, or an empty
     * string when the parser found no such array.
     */
    private String topics;
    private String favoriteReadings;
    private String specialSkills;
    private String tutorLevel;
    private String introductionVideoUrl;
    private String profilePictureUrl;
    /**
     * Text of the required offerTypes JSON array as produced by JSONArray.toString().
     */
    private String offerTypes;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient EcTutorAccountDao myDao;

    /**
     * Cached related session together with the key it was loaded for; a mismatch between that key
     * and tutorAccountId marks the cache stale.
     */
    private EcTutorSession ecTutorSession;
    private Long ecTutorSession__resolvedKey;

    public EcTutorAccount() {
    }

    public EcTutorAccount(Long tutorAccountId) {
        this.tutorAccountId = tutorAccountId;
    }

    /**
     * Full constructor assigning every persisted column; it leaves the DAO session unset, so the
     * instance starts detached.
     */
    public EcTutorAccount(Long tutorAccountId, String displayName, String name, String nickName, String email, String skypeId, String siteLanguage, String nativeLanguage, String geolocatorCountry, Boolean isSuspended, String thumbnailUrl,
                          Boolean isProfileComplete, Long activeSessions, String teachingStyle, String major, String topics, String favoriteReadings, String specialSkills, String tutorLevel, String introductionVideoUrl, String profilePictureUrl, String offerTypes) {
        this.tutorAccountId = tutorAccountId;
        this.displayName = displayName;
        this.name = name;
        this.nickName = nickName;
        this.email = email;
        this.skypeId = skypeId;
        this.siteLanguage = siteLanguage;
        this.nativeLanguage = nativeLanguage;
        this.geolocatorCountry = geolocatorCountry;
        this.isSuspended = isSuspended;
        this.thumbnailUrl = thumbnailUrl;
        this.isProfileComplete = isProfileComplete;
        this.activeSessions = activeSessions;
        this.teachingStyle = teachingStyle;
        this.major = major;
        this.topics = topics;
        this.favoriteReadings = favoriteReadings;
        this.specialSkills = specialSkills;
        this.tutorLevel = tutorLevel;
        this.introductionVideoUrl = introductionVideoUrl;
        this.profilePictureUrl = profilePictureUrl;
        this.offerTypes = offerTypes;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Caches the account DAO so the active-entity methods need no lookup; passing null
        // detaches both handles.
        myDao = daoSession != null ? daoSession.getEcTutorAccountDao() : null;
    }

    public Long getTutorAccountId() {
        return tutorAccountId;
    }

    public void setTutorAccountId(Long tutorAccountId) {
        this.tutorAccountId = tutorAccountId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSkypeId() {
        return skypeId;
    }

    public void setSkypeId(String skypeId) {
        this.skypeId = skypeId;
    }

    public String getSiteLanguage() {
        return siteLanguage;
    }

    public void setSiteLanguage(String siteLanguage) {
        this.siteLanguage = siteLanguage;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public String getGeolocatorCountry() {
        return geolocatorCountry;
    }

    public void setGeolocatorCountry(String geolocatorCountry) {
        this.geolocatorCountry = geolocatorCountry;
    }

    public Boolean getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(Boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public Boolean getIsProfileComplete() {
        return isProfileComplete;
    }

    public void setIsProfileComplete(Boolean isProfileComplete) {
        this.isProfileComplete = isProfileComplete;
    }

    public Long getActiveSessions() {
        return activeSessions;
    }

    public void setActiveSessions(Long activeSessions) {
        this.activeSessions = activeSessions;
    }

    public String getTeachingStyle() {
        return teachingStyle;
    }

    public void setTeachingStyle(String teachingStyle) {
        this.teachingStyle = teachingStyle;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public String getFavoriteReadings() {
        return favoriteReadings;
    }

    public void setFavoriteReadings(String favoriteReadings) {
        this.favoriteReadings = favoriteReadings;
    }

    public String getSpecialSkills() {
        return specialSkills;
    }

    public void setSpecialSkills(String specialSkills) {
        this.specialSkills = specialSkills;
    }

    public String getTutorLevel() {
        return tutorLevel;
    }

    public void setTutorLevel(String tutorLevel) {
        this.tutorLevel = tutorLevel;
    }

    public String getIntroductionVideoUrl() {
        return introductionVideoUrl;
    }

    public void setIntroductionVideoUrl(String introductionVideoUrl) {
        this.introductionVideoUrl = introductionVideoUrl;
    }

    public String getProfilePictureUrl() {
        return profilePictureUrl;
    }

    public void setProfilePictureUrl(String profilePictureUrl) {
        this.profilePictureUrl = profilePictureUrl;
    }

    public String getOfferTypes() {
        return offerTypes;
    }

    public void setOfferTypes(String offerTypes) {
        this.offerTypes = offerTypes;
    }

    /** To-one relationship, resolved on first access. */
    public EcTutorSession getEcTutorSession() {
        Long __key = this.tutorAccountId;
        // Reloads when nothing was resolved yet or the id changed since the last load; when
        // tutorAccountId is null the resolved key stays null, so every call goes back to the DAO.
        if (ecTutorSession__resolvedKey == null || !ecTutorSession__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcTutorSessionDao targetDao = daoSession.getEcTutorSessionDao();
            // The load runs outside the lock and only the two assignments below are synchronized,
            // so the cached object and its key are always updated together.
            EcTutorSession ecTutorSessionNew = targetDao.load(__key);
            synchronized (this) {
                ecTutorSession = ecTutorSessionNew;
            	ecTutorSession__resolvedKey = __key;
            }
        }
        return ecTutorSession;
    }

    public void setEcTutorSession(EcTutorSession ecTutorSession) {
        synchronized (this) {
            this.ecTutorSession = ecTutorSession;
            // Sharing the key means a session with id 42 sets tutorAccountId to 42 and the
            // resolved key to 42, so the next getEcTutorSession returns it without a load; passing
            // null clears the account id too.
            tutorAccountId = ecTutorSession == null ? null : ecTutorSession.getSessionId();
            ecTutorSession__resolvedKey = tutorAccountId;
        }
    }

    /** Convenient call for {@link AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Needs __setDaoSession with a non-null session first; otherwise it throws instead of
        // touching the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        // Same attachment precondition as delete; writes every column of this instance back to the
        // row with the same key.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        // Same attachment precondition; overwrites this instance's fields with the stored row.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Parses tutor account information from json.
     *
     * @param json {@link JSONObject}
     * @return {@link EcTutorAccount} that has been parsed from json
     *
     * @throws org.json.JSONException if a required value cannot be found.
     */
    public static EcTutorAccount parseTutorAccountFromJson(JSONObject json) throws JSONException  {

        // Only the id, display name, three URLs, topics, major and offer types are filled; name,
        // email, languages, flags and the other profile texts stay null.
        EcTutorAccount tutorAccount = new EcTutorAccount();

        /**
         * Parsing JSON
         */
        tutorAccount.setTutorAccountId(JsonUtil.optLong(json, "tutorAccountID", 0L));
        // Absent optional keys fall back to an empty string here and to 0 for the id, so parsed
        // accounts have non-null values in these fields.
        tutorAccount.setDisplayName(JsonUtil.optString(json, "displayName", ""));
        tutorAccount.setProfilePictureUrl(JsonUtil.optString(json, "profilePictureUrl", ""));
        tutorAccount.setThumbnailUrl(JsonUtil.optString(json, "thumbnailUrl", ""));
        tutorAccount.setIntroductionVideoUrl(JsonUtil.optString(json, "introductionVideoUrl", ""));

        // The profile object is required: getJSONObject throws JSONException if it is missing or
        // not an object, and the whole parse fails.
        JSONObject profile = json.getJSONObject("profile");
        String topicsString = "";
        // The has check makes topics optional, but when present it must be an array, else
        // getJSONArray throws; for example ["Travel","Business"] is stored as that array text.
        if (profile.has("topics")) {
            JSONArray topics = profile.getJSONArray("topics");
            topicsString = topics.toString();
        }
        tutorAccount.setTopics(topicsString);

        String majorsString = "";
        if (profile.has("major")) {
            JSONArray majors = profile.getJSONArray("major");
            majorsString = majors.toString();
        }
        tutorAccount.setMajor(majorsString);

        // Unlike topics and major, offerTypes has no has check, so a payload without it throws
        // JSONException.
        JSONArray offerTypes = json.getJSONArray("offerTypes");
        tutorAccount.setOfferTypes(offerTypes.toString());

        return tutorAccount;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj == this)
            return true;

        if (!(obj instanceof EcTutorAccount))
            return false;

        // Stricter than the instanceof test above: an instance of a subclass never equals an
        // EcTutorAccount even with the same field values.
        if (obj.getClass() != getClass())
            return false;

        EcTutorAccount ecTutorAccount = (EcTutorAccount) obj;

        // Compares only the thirteen fields from tutorAccountId to activeSessions; two accounts
        // differing only in topics, major, offer types, URLs other than the thumbnail, or the
        // other profile texts count as equal.
        return new EqualsBuilder()
                .append(this.tutorAccountId, ecTutorAccount.getTutorAccountId())
                .append(this.displayName, ecTutorAccount.getDisplayName())
                .append(this.name, ecTutorAccount.getName())
                .append(this.nickName, ecTutorAccount.getNickName())
                .append(this.email, ecTutorAccount.getEmail())
                .append(this.skypeId, ecTutorAccount.getSkypeId())
                .append(this.siteLanguage, ecTutorAccount.getSiteLanguage())
                .append(this.nativeLanguage, ecTutorAccount.getNativeLanguage())
                .append(this.geolocatorCountry, ecTutorAccount.getGeolocatorCountry())
                .append(this.isSuspended, ecTutorAccount.getIsSuspended())
                .append(this.thumbnailUrl, ecTutorAccount.getThumbnailUrl())
                .append(this.isProfileComplete, ecTutorAccount.getIsProfileComplete())
                .append(this.activeSessions, ecTutorAccount.getActiveSessions())
                .isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Appends exactly the fields equals compares, in the same order, so equal accounts yield
        // equal hash codes; adding a field to one method needs the same change in the other.
        return builder.append(this.tutorAccountId)
                .append(this.displayName)
                .append(this.name)
                .append(this.nickName)
                .append(this.email)
                .append(this.skypeId)
                .append(this.siteLanguage)
                .append(this.nativeLanguage)
                .append(this.geolocatorCountry)
                .append(this.isSuspended)
                .append(this.thumbnailUrl)
                .append(this.isProfileComplete)
                .append(this.activeSessions)
                .toHashCode();
    }
}
