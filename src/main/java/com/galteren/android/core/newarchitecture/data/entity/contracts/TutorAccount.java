/*
 * Declares a tutor's account: a boxed id, several name forms, email, Skype id, site and native
 * languages, a country, suspension and profile-complete flags, the current TutorSession, profile
 * media URLs and the session types offered.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

/**
 * The TutorAccount contract
 */
public interface TutorAccount extends NullChecker {
    Long getTutorAccountId();

    void setTutorAccountId(Long tutorAccountId);

    String getDisplayName();

    void setDisplayName(String name);

    String getName();

    void setName(String name);

    String getNickName();

    void setNickName(String nickName);

    String getEmail();

    void setEmail(String email);

    String getSkypeId();

    void setSkypeId(String skypeId);

    String getSiteLanguage();

    void setSiteLanguage(String siteLanguage);

    String getNativeLanguage();

    void setNativeLanguage(String nativeLanguage);

    String getGeolocatorCountry();

    void setGeolocatorCountry(String geolocatorCountry);

    Boolean getIsSuspended();

    void setIsSuspended(Boolean isSuspended);

    Boolean getIsProfileComplete();

    void setIsProfileComplete(Boolean isProfileComplete);

    /**
     * Write-only here: this contract has no getter for active sessions.
     */
    void setActiveSessions(Long activeSessions);

    TutorSession getTutorSession();

    void setTutorSession(TutorSession tutorSession);

    String getMajor();

    /**
     * Topics come back as a single string, unlike the id and name pair of the Topic contract.
     */
    String getTopics();

    String getThumbnailUrl();

    String getProfilePictureUrl();

    String getIntroductionVideoUrl();

    /**
     * Offered session types are EcConstants.SessionType values.
     */
    List<EcConstants.SessionType> getOfferTypes();
}
