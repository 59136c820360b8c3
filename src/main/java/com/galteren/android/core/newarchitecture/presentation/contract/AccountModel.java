/*
 * Describes a user account as a mutable bean: ids, profile text, role and status flags, and
 * premium, subscription and deactivation dates each have a getter and a setter. Classes come as an
 * RxJava Observable of ClassModel, while getStudentClassIds returns a plain list of ids. The
 * partner account id, partner check, login model, classes and student class ids have no setters
 * here, so callers can only read them. Boxed Long, Integer and Boolean values may be null, unlike
 * getLoginId, which returns a primitive long.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public interface AccountModel {
    Long getAccountId();

    Integer getSignupChannelId();

    Integer getAccountRegistrationTagId();

    Long getFacebookId();

    String getTimezone();

    String getRegisterOrigin();

    String getPartnerAccountId();

    String getGeoLocatorCountry();

    String getTransliteratedName();

    String getAccountLinkCode();

    /**
     * Each ClassModel emitted here carries its own courses and dialogs as further Observables, so
     * nested content is reached by chaining streams, not by indexing a list.
     */
    Observable<ClassModel> getClasses();

    /**
     * Takes a primitive long, so a caller holding a boxed Long must check it for null and unwrap
     * it first.
     */
    boolean hasPartnerId(long speakingMatterId);

    Integer getPlayerSettings();

    String getNativeLanguage();

    String getVocabDetailToggleState();

    String getSiteLanguage();

    long getLoginId();

    LoginModel getLoginModel();

    List<Long> getStudentClassIds();

    void setAccountId(Long accountId);

    String getEmail();

    void setEmail(String email);

    String getName();

    void setName(String name);

    String getPhone();

    void setPhone(String phone);

    String getCountry();

    void setCountry(String country);

    void setSiteLanguage(String siteLanguage);

    String getAvatarUrl();

    void setAvatarUrl(String avatarUrl);

    String getSkypeId();

    void setSkypeId(String skypeId);

    /**
     * Role and status flags are boxed Booleans that can be true, false or null, and unboxing a
     * null one in a condition throws NullPointerException.
     */
    Boolean getIsTeacher();

    void setIsTeacher(Boolean isTeacher);

    Boolean getIsStudent();

    void setIsStudent(Boolean isStudent);

    Boolean getIsFailedRenewal();

    void setIsFailedRenewal(Boolean isFailedRenewal);

    Boolean getIsPending();

    void setIsPending(Boolean isPending);

    Boolean getIsCourseOnly();

    void setIsCourseOnly(Boolean isCourseOnly);

    Boolean getIsProvisional();

    void setIsProvisional(Boolean isProvisional);

    Boolean getHasStudents();

    void setHasStudents(Boolean hasStudents);

    Boolean getIsManualDeactivate();

    void setIsManualDeactivate(Boolean isManualDeactivate);

    Date getDateLastAcceptTermsOfUse();

    void setDateLastAcceptTermsOfUse(Date dateLastAcceptTermsOfUse);

    String getLastAddedCourse();

    void setLastAddedCourse(String lastAddedCourse);

    String getPasswordHash();

    void setPasswordHash(String passwordHash);

    void setNativeLanguage(String nativeLanguage);

    void setRegisterOrigin(String registerOrigin);

    void setTransliteratedName(String transliteratedName);

    void setGeoLocatorCountry(String geoLocatorCountry);

    void setAccountLinkCode(String accountLinkCode);

    Date getDateAdded();

    void setDateAdded(Date dateAdded);

    Boolean getIsInvisible();

    void setIsInvisible(Boolean isInvisible);

    Date getLastVisitDate();

    void setLastVisitDate(Date lastVisitDate);

    Date getDatePremiumStart();

    void setDatePremiumStart(Date datePremiumStart);

    Date getDatePremiumEnd();

    void setDatePremiumEnd(Date datePremiumEnd);

    Date getDateDeactivated();

    void setDateDeactivated(Date dateDeactivated);

    Date getDateSubscriptionExpiration();

    void setDateSubscriptionExpiration(Date dateSubscriptionExpiration);

    Date getDateExtendedExpiration();

    void setDateExtendedExpiration(Date dateExtendedExpiration);

    void setVocabDetailToggleState(String vocabDetailToggleState);

    void setPlayerSettings(Integer playerSettings);

    void setLoginId(long loginId);

    void setSignupChannelId(Integer signupChannelId);

    void setAccountRegistrationTagId(Integer accountRegistrationTagId);

    void setFacebookId(Long facebookId);

    void setTimezone(String timezone);
}
