/*
 * Adapts an account entity to the AccountModel contract used by the presentation layer. Almost
 * every property getter and setter reads or writes the wrapped account directly, so changes made
 * here land on that shared entity. A few members derive values: course-only status blocks on the
 * account's feature plan name, the login is wrapped in a fresh view model, and classes are fetched
 * through the repository and mapped to class view models. The constructor used decides what is
 * available: only the two-argument form supplies the repository, and the id-only form wraps no
 * account.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

public class AccountVM implements AccountModel {

    /**
     * Every accessor except setIsCourseOnly and the lastAddedCourse pair goes through this entity,
     * so two view models built on the same entity object see each other's writes.
     */
    private Account account;
    private Long accountId;
    private String name;
    private String transliteratedName;
    private String email;
    private String passwordHash;
    private String siteLanguage;
    private String nativeLanguage;
    private String phone;
    private String skypeId;
    private Date datePremiumStart;
    private Date datePremiumEnd;
    private Date dateLastAcceptTermsOfUse;
    private String geolocatorCountry;
    private Long facebookId;
    private String timezone;
    private Boolean isTeacher;
    private Boolean isStudent;
    private String avatarUrl;
    private String country;
    private Date dateAdded;
    private Date dateDeactivated;
    private Date dateSubscriptionExpiration;
    private Date dateExtendedExpiration;
    private Boolean isInvisible;
    private Integer signupChannelId;
    private Integer accountRegistrationTagId;
    private String registerOrigin;
    private Boolean isCourseOnly;
    private String lastAddedCourse;
    private Boolean isFailedRenewal;
    private Boolean isProvisional;
    private Boolean isManualDeactivate;
    private Boolean isPending;
    private Integer playerSettings;
    private String vocabDetailToggleState;
    private Boolean hasStudents;
    private Date lastVisitDate;
    private String accountLinkCode;
    private long loginId;
    private LoginModel loginModel;
    /**
     * Needed by getClasses; only the two-argument constructor sets it.
     */
    private AccountRepository accountRepository;

    /**
     * Keeps the entity and repository exactly as given; this is the form to use when getClasses
     * will be called.
     */
    public AccountVM(Account account, AccountRepository accountRepository) {
        this.account = account;
        this.accountRepository = accountRepository;
    }

    /**
     * Records only the id in a local field and wraps no account entity.
     */
    public AccountVM(Long accountId) {
        this.accountId = accountId;
    }

    /**
     * Assigns the entity first, because each setter below writes through it; the four setters pass
     * the entity's own id, name, email and link code back to it.
     */
    public AccountVM(Account account){
        this.account = account;
        setAccountId(account.getAccountId());
        setName(account.getName());
        setEmail(account.getEmail());
        setAccountLinkCode(account.getAccountLinkCode());
    }

    @Override
    public Long getAccountId() {
        // Reads the id from the entity, not from the local accountId field.
        return this.account.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        // Like the other setters here, writes directly onto the wrapped entity with no checks, so
        // a null or repeated value is passed on as it is.
        this.account.setAccountId(accountId);
    }

    @Override
    public String getName() {
        return this.account.getName();
    }

    @Override
    public void setName(String name) {
        this.account.setName(name);
    }

    @Override
    public String getTransliteratedName() {
        return this.account.getTransliteratedName();
    }

    @Override
    public void setTransliteratedName(String transliteratedName) {
        this.account.setTransliteratedName(transliteratedName);
    }

    @Override
    public String getEmail() {
        return this.account.getEmail();
    }

    @Override
    public void setEmail(String email) {
        this.account.setEmail(email);
    }

    @Override
    public String getPasswordHash() {
        return this.account.getPasswordHash();
    }

    @Override
    public void setPasswordHash(String passwordHash) {
        // Stores whatever hash string it is given; no hashing happens in this class.
        this.account.setPasswordHash(passwordHash);
    }

    @Override
    public String getSiteLanguage() {
        return this.account.getSiteLanguage();
    }

    @Override
    public void setSiteLanguage(String siteLanguage) {
        this.account.setSiteLanguage(siteLanguage);
    }

    @Override
    public String getNativeLanguage() {
        return this.account.getNativeLanguage();
    }

    @Override
    public void setNativeLanguage(String nativeLanguage) {
        this.account.setNativeLanguage(nativeLanguage);
    }

    @Override
    public String getPhone() {
        return this.account.getPhone();
    }

    @Override
    public void setPhone(String phone) {
        this.account.setPhone(phone);
    }

    @Override
    public String getSkypeId() {
        return this.account.getSkypeId();
    }

    @Override
    public void setSkypeId(String skypeId) {
        this.account.setSkypeId(skypeId);
    }

    @Override
    public Date getDatePremiumStart() {
        // Date getters hand back what the entity returns, with no defaulting when a date is
        // absent.
        return this.account.getDatePremiumStart();
    }

    @Override
    public void setDatePremiumStart(Date datePremiumStart) {
        this.account.setDatePremiumStart(datePremiumStart);
    }

    @Override
    public Date getDatePremiumEnd() {
        return this.account.getDatePremiumEnd();
    }

    @Override
    public void setDatePremiumEnd(Date datePremiumEnd) {
        this.account.setDatePremiumEnd(datePremiumEnd);
    }

    @Override
    public Date getDateLastAcceptTermsOfUse() {
        return this.account.getDateLastAcceptTermsOfUse();
    }

    @Override
    public void setDateLastAcceptTermsOfUse(Date dateLastAcceptTermsOfUse) {
        this.account.setDateLastAcceptTermsOfUse(dateLastAcceptTermsOfUse);
    }

    @Override
    public String getGeoLocatorCountry() {
        return this.account.getGeoLocatorCountry();
    }

    @Override
    public void setGeoLocatorCountry(String geoLocatorCountry) {
        this.account.setGeoLocatorCountry(geoLocatorCountry);
    }

    @Override
    public Long getFacebookId() {
        return this.account.getFacebookId();
    }

    @Override
    public void setFacebookId(Long facebookId) {
        this.account.setFacebookId(facebookId);
    }

    @Override
    public String getTimezone() {
        return this.account.getTimezone();
    }

    @Override
    public void setTimezone(String timezone) {
        this.account.setTimezone(timezone);
    }

    @Override
    public Boolean getIsTeacher() {
        // Boolean flags stay boxed, so whatever the entity returns, null included, is passed
        // through without unboxing.
        return this.account.getIsTeacher();
    }

    @Override
    public void setIsTeacher(Boolean isTeacher) {
        this.account.setIsTeacher(isTeacher);
    }

    @Override
    public Boolean getIsStudent() {
        return this.account.getIsStudent();
    }

    @Override
    public void setIsStudent(Boolean isStudent) {
        this.account.setIsStudent(isStudent);
    }

    @Override
    public String getAvatarUrl() {
        return this.account.getAvatarUrl();
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        this.account.setAvatarUrl(avatarUrl);
    }

    @Override
    public String getCountry() {
        return this.account.getCountry();
    }

    @Override
    public void setCountry(String country) {
        this.account.setCountry(country);
    }

    @Override
    public Date getDateAdded() {
        return this.account.getDateAdded();
    }

    @Override
    public void setDateAdded(Date dateAdded) {
        this.account.setDateAdded(dateAdded);
    }

    @Override
    public Date getDateDeactivated() {
        return this.account.getDateDeactivated();
    }

    @Override
    public void setDateDeactivated(Date dateDeactivated) {
        this.account.setDateDeactivated(dateDeactivated);
    }

    @Override
    public Date getDateSubscriptionExpiration() {
        return this.account.getDateSubscriptionExpiration();
    }

    @Override
    public void setDateSubscriptionExpiration(Date dateSubscriptionExpiration) {
        this.account.setDateSubscriptionExpiration(dateSubscriptionExpiration);
    }

    @Override
    public Date getDateExtendedExpiration() {
        return this.account.getDateExtendedExpiration();
    }

    @Override
    public void setDateExtendedExpiration(Date dateExtendedExpiration) {
        this.account.setDateExtendedExpiration(dateExtendedExpiration);
    }

    @Override
    public Boolean getIsInvisible() {
        return this.account.getIsInvisible();
    }

    @Override
    public void setIsInvisible(Boolean isInvisible) {
        this.account.setIsInvisible(isInvisible);
    }

    @Override
    public Integer getSignupChannelId() {
        return this.account.getSignupChannelId();
    }

    @Override
    public void setSignupChannelId(Integer signupChannelId) {
        this.account.setSignupChannelId(signupChannelId);
    }

    @Override
    public Integer getAccountRegistrationTagId() {
        return this.account.getAccountRegistrationTagId();
    }

    @Override
    public void setAccountRegistrationTagId(Integer accountRegistrationTagId) {
        this.account.setAccountRegistrationTagId(accountRegistrationTagId);
    }

    @Override
    public String getRegisterOrigin() {
        return this.account.getRegisterOrigin();
    }

    @Override
    public void setRegisterOrigin(String registerOrigin) {
        this.account.setRegisterOrigin(registerOrigin);
    }

    @Override
    public Boolean getIsFailedRenewal() {
        return this.account.getIsFailedRenewal();
    }

    @Override
    public void setIsFailedRenewal(Boolean isFailedRenewal) {
        this.account.setIsFailedRenewal(isFailedRenewal);
    }

    @Override
    public Boolean getIsProvisional() {
        return this.account.getIsProvisional();
    }

    @Override
    public void setIsProvisional(Boolean isProvisional) {
        this.account.setIsProvisional(isProvisional);
    }

    @Override
    public Boolean getIsManualDeactivate() {
        return this.account.getIsManualDeactivate();
    }

    @Override
    public void setIsManualDeactivate(Boolean isManualDeactivate) {
        this.account.setIsManualDeactivate(isManualDeactivate);
    }

    @Override
    public Boolean getIsPending() {
        return this.account.getIsPending();
    }

    @Override
    public void setIsPending(Boolean isPending) {
        this.account.setIsPending(isPending);
    }

    @Override
    public Integer getPlayerSettings() {
        // Player settings pass through as a single Integer; this class does not interpret the
        // value.
        return this.account.getPlayerSettings();
    }

    @Override
    public void setPlayerSettings(Integer playerSettings) {
        this.account.setPlayerSettings(playerSettings);
    }

    @Override
    public String getVocabDetailToggleState() {
        return this.account.getVocabDetailToggleState();
    }

    @Override
    public void setVocabDetailToggleState(String vocabDetailToggleState) {
        this.account.setVocabDetailToggleState(vocabDetailToggleState);
    }

    @Override
    public Boolean getHasStudents() {
        return this.account.getHasStudents();
    }

    @Override
    public void setHasStudents(Boolean hasStudents) {
        this.account.setHasStudents(hasStudents);
    }

    @Override
    public Date getLastVisitDate() {
        return this.account.getLastVisitDate();
    }

    @Override
    public void setLastVisitDate(Date lastVisitDate) {
        this.account.setLastVisitDate(lastVisitDate);
    }

    @Override
    public String getAccountLinkCode() {
        return this.account.getAccountLinkCode();
    }

    @Override
    public void setAccountLinkCode(String accountLinkCode) {
        this.account.setAccountLinkCode(accountLinkCode);
    }

    @Override
    public long getLoginId() {
        // Unlike the boxed account id, the login id is a primitive long, both read and written
        // through the entity.
        return this.account.getLoginId();
    }

    @Override
    public void setLoginId(long loginId) {
        this.account.setLoginId(loginId);
    }

    @Override
    public Boolean getIsCourseOnly() {
        // blockingFirst waits on the calling thread for the feature plan stream's first item and
        // throws if the stream ends empty or with an error, so this getter can stall its caller
        // until that stream emits.
        String featurePlanName = this.account.getFeaturePlanName().blockingFirst();
        // Case-insensitive: "courseonly" and "COURSEONLY" both yield true; a null or any other
        // plan name yields false.
        return "CourseOnly".equalsIgnoreCase(featurePlanName);
    }

    @Override
    public void setIsCourseOnly(Boolean isCourseOnly) {
        this.isCourseOnly = isCourseOnly;
    }

    @Override
    public String getLastAddedCourse() {
        // Held in this view model rather than in the entity. It is null until setLastAddedCourse
        // is called on this same instance and is not shared with other wrappers of the account.
        return this.lastAddedCourse;
    }

    @Override
    public void setLastAddedCourse(String lastAddedCourse) {
        this.lastAddedCourse = lastAddedCourse;
    }

    @Override
    public LoginModel getLoginModel() {
        // Builds a new LoginVM around the entity's login on every call, so repeated calls return
        // distinct wrapper objects.
        return new LoginVM(this.account.getEcLogin());
    }

    @Override
    public Observable<ClassModel> getClasses() {
        // Requests this account's classes with the fixed arguments 0 and 20 and maps each emitted
        // class entity to a ClassVM. The mapping runs lazily, as the repository's Observable
        // emits.
        return accountRepository.getClasses(account.getAccountId(), 0, 20)
                .map(accountClass -> new ClassVM(accountClass));
    }

    @Override
    public boolean hasPartnerId(long organizationId) {
        // Partner checks, the partner account id and the student class id list are all answered by
        // the entity.
        return account.hasPartnerId(organizationId);
    }

    @Override
    public String getPartnerAccountId() {
        return account.getPartnerAccountId();
    }

    @Override
    public List<Long> getStudentClassIds() {
        return account.getStudentClassIds();
    }
}
