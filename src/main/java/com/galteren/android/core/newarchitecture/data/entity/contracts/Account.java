package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

/**
 * The Account contract
 */
public interface Account extends NullChecker {

    /**
     * Get the login email
     *
     * @return The login email
     */
    String getEmail();

    /**
     * Set the login email
     *
     * @param email The login email
     */
    void setEmail(String email);

    /**
     * Get password hash
     *
     * @return The password hash
     */
    String getPasswordHash();

    /**
     * Set password hash
     *
     * @param passwordHash The password hash
     */
    void setPasswordHash(String passwordHash);

    /**
     * Get if this account is a student
     *
     * @return If this account is a student
     */
    Boolean getIsStudent();

    /**
     * Set if this account is a student
     *
     * @param isStudent If this account is a student
     */
    void setIsStudent(Boolean isStudent);

    /**
     * Get if this account is a teacher
     *
     * @return If this account is a teacher
     */
    Boolean getIsTeacher();

    /**
     * Set if this account is a teacher
     *
     * @param isTeacher If this account is a teacher
     */
    void setIsTeacher(Boolean isTeacher);

    /**
     * Get if we can schedule GL
     *
     * @return If we can schedule GL
     */
    boolean canScheduleGL();

    /**
     * Get if the account is pending
     *
     * @return If this account is pending
     */
    Boolean getIsPending();

    /**
     * Set if the account is pending
     *
     * @param isPending If this account is pending
     */
    void setIsPending(Boolean isPending);

    /**
     * Get if this account is provisional
     *
     * @return If this account is provisional
     */
    Boolean getIsProvisional();

    /**
     * Set if this account is provisional
     *
     * @param isProvisional If this account is provisional
     */
    void setIsProvisional(Boolean isProvisional);

    /**
     * Get the name
     *
     * @return The name
     */
    String getName();

    /**
     * Set the name
     *
     * @param name The name
     */
    void setName(String name);

    /**
     * Get the transliterated name
     *
     * @return The transliterated name
     */
    String getTransliteratedName();

    /**
     * Set the transliterated name
     *
     * @param transliteratedName The transliterated name
     */
    void setTransliteratedName(String transliteratedName);

    /**
     * Get the site language
     *
     * @return The site language
     */
    String getSiteLanguage();

    /**
     * Set the site language
     *
     * @param siteLanguage The site language
     */
    void setSiteLanguage(String siteLanguage);

    /**
     * Get the difficulty level
     *
     * @return The difficulty level
     */
    String getDifficultyLevel();

    /**
     * Set the difficulty level
     *
     * @param difficultyLevel The difficulty level
     */
    void setDifficultyLevel(String difficultyLevel);

    /**
     * Get the {@link Login} object for this account
     *
     * @return The {@link Login} object for this account
     */
    Login getEcLogin();

    /**
     * Set the {@link Login} object for this account
     *
     * @param ecLogin The {@link Login} object for this account
     */
    void setEcLogin(Login ecLogin);

    /**
     * Get if this account is invisible
     *
     * @return If this account is invisible
     */
    Boolean getIsInvisible();

    /**
     * Set if this account is invisible
     *
     * @param isInvisible If this account is invisible
     */
    void setIsInvisible(Boolean isInvisible);

    /**
     * Get if this is a failed renewal
     *
     * @return If this is a failed renewal
     */
    Boolean getIsFailedRenewal();

    /**
     * Set if this is a failed renewal
     *
     * @param isFailedRenewal If this is a failed renewal
     */
    void setIsFailedRenewal(Boolean isFailedRenewal);

    /**
     * Get if this is a manual deactivation
     *
     * @return If this is a manual deactivation
     */
    Boolean getIsManualDeactivate();

    /**
     * Set if this is a manual deactivation
     *
     * @param isManualDeactivate If this is a manual deactivation
     */
    void setIsManualDeactivate(Boolean isManualDeactivate);

    /**
     * Get skype ID
     *
     * @return The skype ID
     */
    String getSkypeId();

    /**
     * Set skype ID
     *
     * @param skypeId The skype ID
     */
    void setSkypeId(String skypeId);

    /**
     * Get phone number
     *
     * @return The phone number
     */
    String getPhone();

    /**
     * Set phone number
     *
     * @param phone The phone number
     */
    void setPhone(String phone);

    /**
     * Get avatar url
     *
     * @return The avatar url
     */
    String getAvatarUrl();

    /**
     * Set avatar url
     *
     * @param avatarUrl The avatar url
     */
    void setAvatarUrl(String avatarUrl);

    /**
     * Get country code
     *
     * @return the country code
     */
    String getCountry();

    /**
     * Set country code
     *
     * @param country The country code
     */
    void setCountry(String country);

    /**
     * Get native language
     *
     * @return The native language
     */
    String getNativeLanguage();

    /**
     * Set native language
     *
     * @param nativeLanguage The native language
     */
    void setNativeLanguage(String nativeLanguage);

    /**
     * Get time zone
     *
     * @return The time zone
     */
    String getTimezone();

    /**
     * Set time zone
     *
     * @param timezone The time zone
     */
    void setTimezone(String timezone);

    /**
     * Get vocab detail toggle state
     *
     * @return The vocab detail toggle state
     */
    String getVocabDetailToggleState();

    /**
     * Set vocab detail toggle state
     *
     * @param vocabDetailToggleState The vocab detail toggle state
     */
    void setVocabDetailToggleState(String vocabDetailToggleState);

    /**
     * Get account id.
     *
     * @return The account id
     */
    Long getAccountId();

    /**
     * Set account id
     *
     * @param accountId The account id
     */
    void setAccountId(Long accountId);

    /**
     * Get account registration tag ID
     *
     * @return The account registration tag ID
     */
    Integer getAccountRegistrationTagId();

    /**
     * Set account registration tag ID
     *
     * @param accountRegistrationTagId The account registration tag ID
     */
    void setAccountRegistrationTagId(Integer accountRegistrationTagId);

    /**
     * Get signup channel ID
     *
     * @return The signup channel ID
     */
    Integer getSignupChannelId();

    /**
     * Set signup channel ID
     *
     * @param signupChannelId The signup channel ID
     */
    void setSignupChannelId(Integer signupChannelId);

    /**
     * Get register origin
     *
     * @return The register origin
     */
    String getRegisterOrigin();

    /**
     * Set register origin
     *
     * @param registerOrigin The register origin
     */
    void setRegisterOrigin(String registerOrigin);

    /**
     * Get player settings
     *
     * @return The player settings
     */
    Integer getPlayerSettings();

    /**
     * Set player settings
     *
     * @param playerSettings The player settings
     */
    void setPlayerSettings(Integer playerSettings);

    /**
     * Get geo locator country
     *
     * @return The geo locator country
     */
    String getGeoLocatorCountry();

    /**
     * Set geo locator country
     *
     * @param geoLocatorCountry The geo locator county
     */
    void setGeoLocatorCountry(String geoLocatorCountry);

    /**
     * Get last visit date
     *
     * @return The last visit date
     */
    Date getLastVisitDate();

    /**
     * Set last visit date
     *
     * @param lastVisitDate The last visit date
     */
    void setLastVisitDate(Date lastVisitDate);

    /**
     * Get date extended expiration
     *
     * @return The date exteneded expiration
     */
    Date getDateExtendedExpiration();

    /**
     * Set date extended expiration
     *
     * @param dateExtendedExpiration The date extended expiration
     */
    void setDateExtendedExpiration(Date dateExtendedExpiration);

    /**
     * Get date premium end
     *
     * @return The date premium end
     */
    Date getDatePremiumEnd();

    /**
     * Set date premium end
     *
     * @param datePremiumEnd The date premium end
     */
    void setDatePremiumEnd(Date datePremiumEnd);

    /**
     * Get date premium start
     *
     * @return The date premium start
     */
    Date getDatePremiumStart();

    /**
     * Set date premium start
     *
     * @param datePremiumStart The date premium start
     */
    void setDatePremiumStart(Date datePremiumStart);

    /**
     * Get subscription expiration
     *
     * @return The subscription expiration
     */
    Date getDateSubscriptionExpiration();

    /**
     * Set subscription expiration
     *
     * @param dateSubscriptionExpiration The subscription expiration
     */
    void setDateSubscriptionExpiration(Date dateSubscriptionExpiration);

    /**
     * Get date last accept terms of use
     *
     * @return The date last accept terms of use
     */
    Date getDateLastAcceptTermsOfUse();

    /**
     * Set date last accept terms of use
     *
     * @param dateLastAcceptTermsOfUse The date last accept terms of use
     */
    void setDateLastAcceptTermsOfUse(Date dateLastAcceptTermsOfUse);

    /**
     * Get date added
     *
     * @return The date added
     */
    Date getDateAdded();

    /**
     * Set date added
     *
     * @param dateAdded The date added
     */
    void setDateAdded(Date dateAdded);

    /**
     * Get date deactivated
     *
     * @return The date deactivated
     */
    Date getDateDeactivated();

    /**
     * Set date deactivated
     *
     * @param dateDeactivated The date deactivated
     */
    void setDateDeactivated(Date dateDeactivated);

    /**
     * Get login id
     *
     * @return The login id
     */
    long getLoginId();

    /**
     * Set login id
     *
     * @param loginId The login id
     */
    void setLoginId(long loginId);

    /**
     * Get partner account id
     *
     * @return The partner account id
     */
    String getPartnerAccountId();

    /**
     * Get whether the account is suitable course only
     *
     * @return Whether the account is suitable course only
     */
    Boolean isCourseOnly();

    /**
     * Set whether the account is suitable course only
     *
     * @param isCourseOnly Whether the account is suitable course only
     */
    void setIsCourseOnly(boolean isCourseOnly);

    /**
     * Get account link code
     *
     * @return The account link code
     */
    String getAccountLinkCode();

    /**
     * Set account link code
     *
     * @param accountLinkCode The account link code
     */
    void setAccountLinkCode(String accountLinkCode);

    /**
     * Get student class IDs
     *
     * @return The student class IDs
     */
    List<Long> getStudentClassIds();

    /**
     * Get if the account have students
     *
     * @return If the account have students
     */
    Boolean getHasStudents();

    /**
     * Set if the account have students
     *
     * @param hasStudents If the account have students
     */
    void setHasStudents(Boolean hasStudents);

    /**
     * Get Facebook ID
     *
     * @return The Facebook ID
     */
    Long getFacebookId();

    /**
     * Set Facebook ID
     *
     * @param facebookId The Facebook ID
     */
    void setFacebookId(Long facebookId);

    /**
     * Get last added course
     *
     * @return Last added course
     */
    String getLastAddedCourse();

    /**
     * Set the last added course
     *
     * @param lastAddedCourse The last added course
     */
    void setLastAddedCourse(String lastAddedCourse);

    /**
     * Get the feature plan name based on {@link AccountFeature}
     *
     * @return The feature plan name
     */
    Observable<String> getFeaturePlanName();

    /**
     * Get is feature paying user based on {@link AccountFeature}
     *
     * @return The is feature paying user
     */
    Observable<Boolean> isFeaturePayingUser();

    /**
     * Get is feature premium based on {@link AccountFeature}
     *
     * @return The is feature premium
     */
    Observable<Boolean> isFeaturePremiumOrBetter();

    /**
     * Check if this user has unlimited WLS in {@link AccountFeature}
     *
     * @return The unlimited WLS flag
     */
    Observable<Boolean> isFeatureUnlimitedWls();

    /**
     * Check if this user has Go Live enabled {@link AccountFeature}
     *
     * @return The Go Live flag
     */
    Observable<Boolean> isFeatureGoLiveEnabled();

    /**
     * Get the number of daily lessons allowed {@link AccountFeature}
     *
     * @return The number daily lessons
     */
    Observable<Integer> getFeatureDailyLessons();

    /**
     * Get the lesson points in XP allowed {@link AccountFeature}
     *
     * @return The lesson XP points
     */
    Observable<Integer> getFeatureLessonXp();

    /**
     * Check if the user has level test feature enabled {@link AccountFeature}
     *
     * @return The level test enabled flag
     */
    Observable<Boolean> isFeatureLevelTestEnabled();

    /**
     * Check if this Account model has a specific partner id
     *
     * @param id The id we're checking
     * @return If we have this id
     */
    boolean hasPartnerId(long id);

    /**
     * Get the boolean value if this user has active go live
     *
     * @return The go live flag
     */
    Observable<Boolean> hasGoLiveLesson();

    /**
     * Returns if this user has any class courses
     *
     * @return The class course flag
     */
    Observable<Boolean> hasClassCourses();

    /**
     * Returns if this user has any class videos
     *
     * @return The class video flag
     */
    Observable<Boolean> hasClassVideos();

    /**
     * Returns if this user has any courses
     *
     * @return The course flag
     */
    Observable<Boolean> hasCourses();

    /**
     * Returns this user has active classes
     *
     * @return The active classes flag
     */
    boolean hasClasses();

    /**
     * Set the {@link AccountFeature} object
     *
     * @param accountFeature The feature object
     */
    void setAccountFeature(AccountFeature accountFeature);

    /**
     * Check if WebRTC is enabled for this account
     *
     * @return If WebRTC is enabled
     */
    boolean isWebRtcEnabled();

    /**
     * Get the {@link AccountFeature} by featureChar
     *
     * @param featureLessonXp Feature char
     * @return The Account feature
     */
    AccountFeature getAccountFeature(String featureLessonXp);
}
