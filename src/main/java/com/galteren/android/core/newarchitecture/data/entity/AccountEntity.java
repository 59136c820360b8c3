/*
 * Adapts a stored EcAccount to the Account contract. Besides the pass-through accessors, two
 * pieces of state live only on the entity and take precedence over the record: a Login set through
 * setEcLogin and AccountFeature objects set through setAccountFeature. Feature reads all go
 * through getAccountFeature and one of three typed getFeatureValue overloads, which turn the
 * stored text into a String, boolean or int and fall back to a caller-supplied default. The class
 * and course checks come in synchronous and Observable forms, the latter rerunning their scan for
 * each subscriber.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAccountPartnerMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wraps an EcAccount without copying it, so every getter reads the current state of the stored
 * account and every setter writes to it. The feature flags are read from the account's features
 * when subscribed.
 */
public class AccountEntity extends Model implements Account {

    /**
     * Set only by the two-argument constructor and never reassigned; the lambdas in the feature
     * Observables read it through this at subscription time.
     */
    private EcAccount ecAccount;
    /**
     * Used only to build the LoginEntity returned by getEcLogin.
     */
    private Context context;
    /**
     * Override for getEcLogin; null means fall back to the account's stored EcLogin.
     */
    private Login login;
    /**
     * Per-entity overrides keyed by feature key, starting empty; getAccountFeature consults it
     * before the record, and it is not shared between entities wrapping the same EcAccount.
     */
    private Map<String, AccountFeature> accountFeatures = new HashMap<>();

    /**
     * Leaves ecAccount null, so every accessor throws NullPointerException; with
     * Model.InstanceType.NULL it stands for "no account" (isEmpty() is true).
     */
    public AccountEntity(@InstanceType int instanceType) {
        super(instanceType);
    }

    /**
     * Passes no instance type, so Model's no-argument constructor decides it. Neither argument is
     * null-checked here; a null ecAccount surfaces as a NullPointerException on the first accessor
     * call.
     */
    public AccountEntity(Context context, EcAccount ecAccount) {
        this.context = context;
        this.ecAccount = ecAccount;
    }

    /**
     * The plain accessors from here on forward one to one, so a getter returns null whenever the
     * record field is null and no default is substituted.
     */
    @Override
    public String getEmail() {
        return ecAccount.getEmail();
    }

    @Override
    public void setEmail(String email) {
        ecAccount.setEmail(email);
    }

    @Override
    public String getPasswordHash() {
        return ecAccount.getPasswordHash();
    }

    @Override
    public void setPasswordHash(String passwordHash) {
        ecAccount.setPasswordHash(passwordHash);
    }

    @Override
    public Boolean getIsStudent() {
        return ecAccount.getIsStudent();
    }

    @Override
    public void setIsStudent(Boolean isStudent) {
        ecAccount.setIsStudent(isStudent);
    }

    @Override
    public Boolean getIsTeacher() {
        return ecAccount.getIsTeacher();
    }

    @Override
    public void setIsTeacher(Boolean isTeacher) {
        ecAccount.setIsTeacher(isTeacher);
    }

    @Override
    public Boolean getIsPending() {
        return ecAccount.getIsPending();
    }

    @Override
    public void setIsPending(Boolean isPending) {
        ecAccount.setIsPending(isPending);
    }

    @Override
    public Boolean getIsProvisional() {
        return ecAccount.getIsProvisional();
    }

    @Override
    public void setIsProvisional(Boolean isProvisional) {
        ecAccount.setIsProvisional(isProvisional);
    }

    @Override
    public String getName() {
        return ecAccount.getName();
    }

    @Override
    public void setName(String name) {
        ecAccount.setName(name);
    }

    @Override
    public String getTransliteratedName() {
        return ecAccount.getTransliteratedName();
    }

    @Override
    public void setTransliteratedName(String transliteratedName) {
        ecAccount.setTransliteratedName(transliteratedName);
    }

    @Override
    public String getSiteLanguage() {
        return ecAccount.getSiteLanguage();
    }

    @Override
    public void setSiteLanguage(String siteLanguage) {
        ecAccount.setSiteLanguage(siteLanguage);
    }

    @Override
    public String getDifficultyLevel() {
        return ecAccount.getDifficultyLevel();
    }

    @Override
    public void setDifficultyLevel(String difficultyLevel) {
        ecAccount.setDifficultyLevel(difficultyLevel);
    }

    @Override
    public Boolean getIsInvisible() {
        return ecAccount.getIsInvisible();
    }

    @Override
    public void setIsInvisible(Boolean isInvisible) {
        ecAccount.setIsInvisible(isInvisible);
    }

    @Override
    public Boolean getIsFailedRenewal() {
        return ecAccount.getIsFailedRenewal();
    }

    @Override
    public void setIsFailedRenewal(Boolean isFailedRenewal) {
        ecAccount.setIsFailedRenewal(isFailedRenewal);
    }

    @Override
    public Boolean getIsManualDeactivate() {
        return ecAccount.getIsManualDeactivate();
    }

    @Override
    public void setIsManualDeactivate(Boolean isManualDeactivate) {
        ecAccount.setIsManualDeactivate(isManualDeactivate);
    }

    @Override
    public String getSkypeId() {
        return ecAccount.getSkypeId();
    }

    @Override
    public void setSkypeId(String skypeId) {
        ecAccount.setSkypeId(skypeId);
    }

    @Override
    public String getPhone() {
        return ecAccount.getPhone();
    }

    @Override
    public void setPhone(String phone) {
        ecAccount.setPhone(phone);
    }

    @Override
    public String getAvatarUrl() {
        return ecAccount.getAvatarUrl();
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        ecAccount.setAvatarUrl(avatarUrl);
    }

    @Override
    public String getCountry() {
        return ecAccount.getCountry();
    }

    @Override
    public void setCountry(String country) {
        ecAccount.setCountry(country);
    }

    @Override
    public String getNativeLanguage() {
        return ecAccount.getNativeLanguage();
    }

    @Override
    public void setNativeLanguage(String nativeLanguage) {
        ecAccount.setNativeLanguage(nativeLanguage);
    }

    @Override
    public String getTimezone() {
        return ecAccount.getTimezone();
    }

    @Override
    public void setTimezone(String timezone) {
        ecAccount.setTimezone(timezone);
    }

    @Override
    public String getVocabDetailToggleState() {
        return ecAccount.getVocabDetailToggleState();
    }

    @Override
    public void setVocabDetailToggleState(String vocabDetailToggleState) {
        ecAccount.setVocabDetailToggleState(vocabDetailToggleState);
    }

    @Override
    public Long getAccountId() {
        return ecAccount.getAccountId();
    }

    @Override
    public void setAccountId(Long accountId) {
        ecAccount.setAccountId(accountId);
    }

    @Override
    public Integer getAccountRegistrationTagId() {
        return ecAccount.getAccountRegistrationTagId();
    }

    @Override
    public void setAccountRegistrationTagId(Integer accountRegistrationTagId) {
        ecAccount.setAccountRegistrationTagId(accountRegistrationTagId);
    }

    @Override
    public Integer getSignupChannelId() {
        return ecAccount.getSignupChannelId();
    }

    @Override
    public void setSignupChannelId(Integer signupChannelId) {
        ecAccount.setSignupChannelId(signupChannelId);
    }

    @Override
    public String getRegisterOrigin() {
        return ecAccount.getRegisterOrigin();
    }

    @Override
    public void setRegisterOrigin(String registerOrigin) {
        ecAccount.setRegisterOrigin(registerOrigin);
    }

    @Override
    public Integer getPlayerSettings() {
        return ecAccount.getPlayerSettings();
    }

    @Override
    public void setPlayerSettings(Integer playerSettings) {
        ecAccount.setPlayerSettings(playerSettings);
    }

    @Override
    public Date getLastVisitDate() {
        return ecAccount.getLastVisitDate();
    }

    @Override
    public void setLastVisitDate(Date lastVisitDate) {
        ecAccount.setLastVisitDate(lastVisitDate);
    }

    @Override
    public Date getDateExtendedExpiration() {
        return ecAccount.getDateExtendedExpiration();
    }

    @Override
    public void setDateExtendedExpiration(Date dateExtendedExpiration) {
        ecAccount.setDateExtendedExpiration(dateExtendedExpiration);
    }

    @Override
    public Date getDatePremiumEnd() {
        return ecAccount.getDatePremiumEnd();
    }

    @Override
    public void setDatePremiumEnd(Date datePremiumEnd) {
        ecAccount.setDatePremiumEnd(datePremiumEnd);
    }

    @Override
    public Date getDatePremiumStart() {
        return ecAccount.getDatePremiumStart();
    }

    @Override
    public void setDatePremiumStart(Date datePremiumStart) {
        ecAccount.setDatePremiumStart(datePremiumStart);
    }

    @Override
    public Date getDateSubscriptionExpiration() {
        return ecAccount.getDateSubscriptionExpiration();
    }

    @Override
    public void setDateSubscriptionExpiration(Date dateSubscriptionExpiration) {
        ecAccount.setDateSubscriptionExpiration(dateSubscriptionExpiration);
    }

    @Override
    public Date getDateLastAcceptTermsOfUse() {
        return ecAccount.getDateLastAcceptTermsOfUse();
    }

    @Override
    public void setDateLastAcceptTermsOfUse(Date dateLastAcceptTermsOfUse) {
        ecAccount.setDateLastAcceptTermsOfUse(dateLastAcceptTermsOfUse);
    }

    @Override
    public Date getDateAdded() {
        return ecAccount.getDateAdded();
    }

    @Override
    public void setDateAdded(Date dateAdded) {
        ecAccount.setDateAdded(dateAdded);
    }

    @Override
    public Date getDateDeactivated() {
        return ecAccount.getDateDeactivated();
    }

    @Override
    public void setDateDeactivated(Date dateDeactivated) {
        ecAccount.setDateDeactivated(dateDeactivated);
    }

    @Override
    public String getPartnerAccountId() {
        return ecAccount.getPartnerAccountId();
    }

    @Override
    public String getAccountLinkCode() {
        return ecAccount.getAccountLinkCode();
    }

    @Override
    public void setAccountLinkCode(String accountLinkCode) {
        ecAccount.setAccountLinkCode(accountLinkCode);
    }

    @Override
    public Boolean getHasStudents() {
        return ecAccount.getHasStudents();
    }

    @Override
    public void setHasStudents(Boolean hasStudents) {
        ecAccount.setHasStudents(hasStudents);
    }

    @Override
    public Long getFacebookId() {
        return ecAccount.getFacebookId();
    }

    @Override
    public void setFacebookId(Long facebookId) {
        ecAccount.setFacebookId(facebookId);
    }

    @Override
    public String getLastAddedCourse() {
        return ecAccount.getLastAddedCourse();
    }

    @Override
    public void setLastAddedCourse(String lastAddedCourse) {
        ecAccount.setLastAddedCourse(lastAddedCourse);
    }

    /**
     * Reads the same isGoLiveEnabled flag as isFeatureGoLiveEnabled and hasGoLiveLesson, but
     * synchronously.
     */
    @Override
    public boolean canScheduleGL() {
        return ecAccount.isGoLiveEnabled();
    }

    @Override
    public Login getEcLogin() {
        // A login set through setEcLogin wins; otherwise the account's stored login is wrapped,
        // and an account without one gives null.
        if (login != null) {
            // Returned as set, without checking it against the account's login id.
            return login;
        }
        EcLogin ecLogin = ecAccount.getEcLogin();
        // No caching: without a set login, each call builds a fresh LoginEntity, so two calls give
        // distinct wrapper objects over the same EcLogin; passing null to setEcLogin restores this
        // fallback.
        return ecLogin != null ? new LoginEntity(context, ecLogin) : null;
    }

    @Override
    public void setEcLogin(Login ecLogin) {
        this.login = ecLogin;
    }

    @Override
    public String getGeoLocatorCountry() {
        return ecAccount.getGeolocatorCountry();
    }

    @Override
    public void setGeoLocatorCountry(String geoLocatorCountry) {
        ecAccount.setGeolocatorCountry(geoLocatorCountry);
    }

    @Override
    public long getLoginId() {
        return ecAccount.getLoginId();
    }

    @Override
    public void setLoginId(long loginId) {
        ecAccount.setLoginId(loginId);
    }

    /**
     * Passes the record's Boolean through, so this can be null even though setIsCourseOnly only
     * accepts a primitive.
     */
    @Override
    public Boolean isCourseOnly() {
        return ecAccount.getIsCourseOnly();
    }

    @Override
    public void setIsCourseOnly(boolean isCourseOnly) {
        ecAccount.setIsCourseOnly(isCourseOnly);
    }

    /**
     * The ids of the classes the account is matched to, in match order.
     */
    @Override
    public List<Long> getStudentClassIds() {
        // A fresh list on each call, so callers may change it without touching the account; an
        // account with no class matches gives an empty list.
        List<Long> classIds = new ArrayList<>();
        for (EcAccountClassMatch accountClassMatch : ecAccount.getAccountClassMatches()) {
            classIds.add(accountClassMatch.getClassId());
        }
        return classIds;
    }

    @Override
    public Observable<String> getFeaturePlanName() {
        // The result is never null, since a missing feature or null value yields the non-null
        // default, which matters because fromCallable turns a null result into an error.
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_PLAN_NAME, ""));
    }

    @Override
    public Observable<Boolean> isFeaturePayingUser() {
        // The boolean features here and below all default to false, so an account lacking the
        // feature reads as not having it.
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_IS_PAYING_USER, false));
    }

    @Override
    public Observable<Boolean> isFeaturePremiumOrBetter() {
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_IS_PREMIUM_OR_BETTER, false));
    }

    @Override
    public Observable<Boolean> isFeatureUnlimitedWls() {
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_WLS, false));
    }

    @Override
    public Observable<Boolean> isFeatureGoLiveEnabled() {
        // A bound method reference evaluates ecAccount when this method is called, not on
        // subscription, so an entity with no record throws NullPointerException here immediately
        // rather than emitting an error.
        return Observable.fromCallable(ecAccount::isGoLiveEnabled);
    }

    /**
     * -1 means unlimited; a missing feature reads 0.
     */
    @Override
    public Observable<Integer> getFeatureDailyLessons() {
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_DAILY_LESSONS, 0));
    }

    @Override
    public Observable<Integer> getFeatureLessonXp() {
        return Observable.fromCallable(() -> getFeatureValue(EcAccountFeature.FEATURE_LESSON_XP, 0));
    }

    @Override
    public Observable<Boolean> isFeatureLevelTestEnabled() {
        // Bound reference like isFeatureGoLiveEnabled: ecAccount is dereferenced at call time.
        return Observable.fromCallable(ecAccount::isLevelTestEnabled);
    }

    @Override
    public boolean hasPartnerId(long id) {
        // Linear scan that stops at the first match; an account with no partner matches gives
        // false.
        for (EcAccountPartnerMatch accountPartnerMatch : ecAccount.getAccountPartnerMatches()) {
            // The null check must come first: comparing the partner id with the primitive id
            // unboxes it, which would throw on null. Example: partner ids null and 42 with id 42
            // skip the first and return true at the second.
            if (accountPartnerMatch.getPartnerId() != null && accountPartnerMatch.getPartnerId() == id) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Observable<Boolean> hasGoLiveLesson() {
        // Reads the same flag as isFeatureGoLiveEnabled, so both emit the same value.
        return Observable.fromCallable(ecAccount::isGoLiveEnabled);
    }

    /**
     * True when any of the account's classes has a course assigned.
     */
    @Override
    public Observable<Boolean> hasClassCourses() {
        // The scan runs on subscription, so a subscription made after the class matches change
        // sees the new state.
        return Observable.fromCallable(() -> {
            for (EcAccountClassMatch accountClassMatch : ecAccount.getAccountClassMatches()) {
                EcClass ecClass = accountClassMatch.getEcClass();
                // Matches whose EcClass is null are skipped rather than counted; the scan returns
                // at the first class with any course match, and no matches give false.
                if (ecClass != null && !ecClass.getClassCourseMatches().isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * True when any of the account's classes has a video (dialog) assigned.
     */
    @Override
    public Observable<Boolean> hasClassVideos() {
        return Observable.fromCallable(() -> {
            for (EcAccountClassMatch accountClassMatch : ecAccount.getAccountClassMatches()) {
                EcClass ecClass = accountClassMatch.getEcClass();
                // Same scan as hasClassCourses, checking dialog matches instead of course matches.
                if (ecClass != null && !ecClass.getClassDialogMatches().isEmpty()) {
                    return true;
                }
            }
            return false;
        });
    }

    @Override
    public Observable<Boolean> hasCourses() {
        // Counts only the account's own course matches, not courses reached through classes; those
        // are what hasClassCourses checks.
        return Observable.fromCallable(() -> !ecAccount.getAccountCourseMatches().isEmpty());
    }

    @Override
    public boolean hasClasses() {
        // Unlike hasCourses this answers synchronously on the calling thread.
        return !ecAccount.getAccountClassMatches().isEmpty();
    }

    /**
     * Kept on this entity only: getAccountFeature returns it for its key from then on.
     */
    @Override
    public void setAccountFeature(AccountFeature accountFeature) {
        // A later feature with the same key replaces the earlier one, and the override also drives
        // the getFeature Observables, since they go through getAccountFeature.
        accountFeatures.put(accountFeature.getAccountFeatureKey(), accountFeature);
    }

    @Override
    public boolean isWebRtcEnabled() {
        // Treats a null flag the same as false, so only an explicit TRUE enables it.
        return Boolean.TRUE.equals(ecAccount.getUseMobileRtc());
    }

    /**
     * A feature the account does not have gives an empty AccountFeature (isEmpty() is true).
     */
    @Override
    public AccountFeature getAccountFeature(String featureKey) {
        // Overrides win even over a record that has the feature; each record lookup builds a new
        // AccountFeatureEntity, so results are not cached.
        if (accountFeatures.containsKey(featureKey)) {
            return accountFeatures.get(featureKey);
        }
        EcAccountFeature ecAccountFeature = ecAccount.getAccountFeature(featureKey);
        return ecAccountFeature != null
                ? new AccountFeatureEntity(ecAccountFeature)
                : new AccountFeatureEntity(Model.InstanceType.NULL);
    }

    /**
     * Example: a feature stored with a null value gives the default, as does an absent feature;
     * any non-null text is returned as is.
     */
    private String getFeatureValue(String featureKey, String defaultValue) {
        AccountFeature accountFeature = getAccountFeature(featureKey);
        return accountFeature.isEmpty() || accountFeature.getFeatureValue() == null
                ? defaultValue
                : accountFeature.getFeatureValue();
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so a stored "True" gives true
     * while "1" or "yes" give false rather than the default; only an absent feature or null value
     * gives the default.
     */
    private boolean getFeatureValue(String featureKey, boolean defaultValue) {
        AccountFeature accountFeature = getAccountFeature(featureKey);
        return accountFeature.isEmpty() || accountFeature.getFeatureValue() == null
                ? defaultValue
                : Boolean.valueOf(accountFeature.getFeatureValue());
    }

    /**
     * Unparsable text falls back to the default instead of failing the Observable: "5" gives 5,
     * "-1" gives -1, and "abc" gives 0 with the default of 0 used by daily lessons and lesson XP.
     * Text outside the int range, such as "3000000000", also fails to parse and gives the default.
     */
    private int getFeatureValue(String featureKey, int defaultValue) {
        AccountFeature accountFeature = getAccountFeature(featureKey);
        if (accountFeature.isEmpty() || accountFeature.getFeatureValue() == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(accountFeature.getFeatureValue());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
