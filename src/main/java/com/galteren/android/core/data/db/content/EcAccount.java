/*
 * Holds one account row as a serializable greenDAO entity: plain column fields, a lazily loaded
 * to-one login and several lazily loaded to-many lists, plus delete, update and refresh shortcuts.
 * Everything that touches the database needs a DaoSession, which __setDaoSession attaches and
 * which also supplies the entity's own DAO; without it, relation getters with an empty cache and
 * the active-entity calls throw DaoException. The static create method copies a server JSON
 * account into a new or existing instance. The CSV helpers and feature checks read the relation
 * caches or query EcAccountFeature rows by key to answer per-account switches.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;
import de.greenrobot.dao.query.QueryBuilder;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Boxed field types let each nullable column hold null, while loginId is a primitive long because
 * setEcLogin refuses a null login. The transient session and DAO are not serialized, so a
 * deserialized instance is detached until __setDaoSession runs again.
 */
@Deprecated
public class EcAccount implements Serializable {
	/**
	 * Fixed so serialized instances stay readable while the field layout stays compatible; the
	 * transient session, DAO and relation caches do not affect it.
	 */
	private static final long	serialVersionUID			= 7213106708679449038L;
	/**
	 * Reserved account id values; no code in this class compares against them.
	 */
	public static final long	ANONYMOUS_ACCOUNT_ID		= 0L;
	public static final long	MOCK_ACCOUNT_ID				= -1L;

	private Long				accountId;
	private String				name;
	private String				transliteratedName;
	private String				email;
	private String				passwordHash;
	private String				siteLanguage;
	private String				nativeLanguage;
	private String				phone;
	private String				skypeId;
	private java.util.Date		datePremiumStart;
	private java.util.Date		datePremiumEnd;
	private java.util.Date		dateLastAcceptTermsOfUse;
	private String				geolocatorCountry;
	private Long				facebookId;
	private String				timezone;
	private Boolean				isTeacher;
	private Boolean				isStudent;
	private String				avatarUrl;
	private String				country;
	private java.util.Date		dateAdded;
	private java.util.Date		dateDeactivated;
	private java.util.Date		dateSubscriptionExpiration;
	private java.util.Date		dateExtendedExpiration;
	private Boolean				isInvisible;
	private Integer				signupChannelId;
	private Integer				accountRegistrationTagId;
	private String				registerOrigin;
	private Boolean				isFailedRenewal;
	private Boolean				isProvisional;
	private Boolean				isManualDeactivate;
	private Boolean				isPending;
	private Integer				playerSettings;
	private String				vocabDetailToggleState;
	private Boolean				hasStudents;
	private java.util.Date		lastVisitDate;
	private String				accountLinkCode;
	private String				difficultyLevel;
	private Boolean				isCourseOnly;
	private String				lastAddedCourse;
	private String				partnerAccountId;
	private Boolean				useMobileRtc;
	/**
	 * Defaults to 0 when the no-arg or id-only constructor is used, so getEcLogin would load key 0
	 * until setLoginId, setEcLogin or create assigns a real value.
	 */
	private long				loginId;

	/** Used to resolve relations */
	private transient DaoSession	daoSession;

	/** Used for active entity operations. */
	private transient EcAccountDao	myDao;

	/**
	 * Cache for the to-one login; ecLogin__resolvedKey records which loginId the cached object was
	 * loaded for, and null means it has never been loaded.
	 */
	private EcLogin					ecLogin;
	private Long					ecLogin__resolvedKey;

	/**
	 * Per-relation caches: each list stays null until its getter first queries it, and the
	 * matching reset method sets it back to null to force a fresh query.
	 */
	private List<EcAccountRoleTypeMatch>	accountRoleTypeMatches;
	private List<EcAccountFeature>			accountFeatures;
	private List<EcAccountPartnerMatch>		accountPartnerMatches;
	private List<EcAccountChannelMatch>		accountChannelMatches;
	private List<EcAccountClassMatch>		accountClassMatches;
	private List<EcAccountCourseMatch>		accountCourseMatches;
	private List<EcDialogRecommendation>	dialogRecommendations;
	private List<EcMyWord>					MyWordsPerAccount;

	/**
	 * Leaves the session unset, so relation getters and delete, update and refresh fail until
	 * __setDaoSession is called.
	 */
	public EcAccount() {
	}

	public EcAccount(Long accountId) {
		this.accountId = accountId;
	}

	/**
	 * Copies every column argument into its field; the session and relation caches stay unset,
	 * exactly as with the shorter constructors.
	 */
	public EcAccount(Long accountId, String name, String transliteratedName, String email, String passwordHash, String siteLanguage, String nativeLanguage, String phone, String skypeId, java.util.Date datePremiumStart, java.util.Date datePremiumEnd, java.util.Date dateLastAcceptTermsOfUse, String geolocatorCountry, Long facebookId, String timezone, Boolean isTeacher, Boolean isStudent, String avatarUrl, String country, java.util.Date dateAdded, java.util.Date dateDeactivated, java.util.Date dateSubscriptionExpiration,
			java.util.Date dateExtendedExpiration, Boolean isInvisible, Integer signupChannelId, Integer accountRegistrationTagId, String registerOrigin, Boolean isFailedRenewal, Boolean isProvisional, Boolean isManualDeactivate, Boolean isPending, Integer playerSettings, String vocabDetailToggleState, Boolean hasStudents, java.util.Date lastVisitDate, String accountLinkCode, String difficultyLevel, Boolean isCourseOnly,
			String lastAddedCourse, String partnerAccountId, Boolean useMobileRtc, long loginId) {
		this.accountId = accountId;
		this.name = name;
		this.transliteratedName = transliteratedName;
		this.email = email;
		this.passwordHash = passwordHash;
		this.siteLanguage = siteLanguage;
		this.nativeLanguage = nativeLanguage;
		this.phone = phone;
		this.skypeId = skypeId;
		this.datePremiumStart = datePremiumStart;
		this.datePremiumEnd = datePremiumEnd;
		this.dateLastAcceptTermsOfUse = dateLastAcceptTermsOfUse;
		this.geolocatorCountry = geolocatorCountry;
		this.facebookId = facebookId;
		this.timezone = timezone;
		this.isTeacher = isTeacher;
		this.isStudent = isStudent;
		this.avatarUrl = avatarUrl;
		this.country = country;
		this.dateAdded = dateAdded;
		this.dateDeactivated = dateDeactivated;
		this.dateSubscriptionExpiration = dateSubscriptionExpiration;
		this.dateExtendedExpiration = dateExtendedExpiration;
		this.isInvisible = isInvisible;
		this.signupChannelId = signupChannelId;
		this.accountRegistrationTagId = accountRegistrationTagId;
		this.registerOrigin = registerOrigin;
		this.isFailedRenewal = isFailedRenewal;
		this.isProvisional = isProvisional;
		this.isManualDeactivate = isManualDeactivate;
		this.isPending = isPending;
		this.playerSettings = playerSettings;
		this.vocabDetailToggleState = vocabDetailToggleState;
		this.hasStudents = hasStudents;
		this.lastVisitDate = lastVisitDate;
		this.accountLinkCode = accountLinkCode;
		this.difficultyLevel = difficultyLevel;
		this.isCourseOnly = isCourseOnly;
		this.lastAddedCourse = lastAddedCourse;
		this.partnerAccountId = partnerAccountId;
		this.useMobileRtc = useMobileRtc;
		this.loginId = loginId;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		// Session and DAO are always set together, so passing null detaches both and makes delete,
		// update and refresh throw afterwards.
		this.daoSession = daoSession;
		myDao = daoSession != null
				? daoSession.getEcAccountDao()
				: null;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTransliteratedName() {
		return transliteratedName;
	}

	public void setTransliteratedName(String transliteratedName) {
		this.transliteratedName = transliteratedName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPasswordHash() {
		return passwordHash;
	}

	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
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

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSkypeId() {
		return skypeId;
	}

	public void setSkypeId(String skypeId) {
		this.skypeId = skypeId;
	}

	public java.util.Date getDatePremiumStart() {
		return datePremiumStart;
	}

	public void setDatePremiumStart(java.util.Date datePremiumStart) {
		this.datePremiumStart = datePremiumStart;
	}

	public java.util.Date getDatePremiumEnd() {
		return datePremiumEnd;
	}

	public void setDatePremiumEnd(java.util.Date datePremiumEnd) {
		this.datePremiumEnd = datePremiumEnd;
	}

	public java.util.Date getDateLastAcceptTermsOfUse() {
		return dateLastAcceptTermsOfUse;
	}

	public void setDateLastAcceptTermsOfUse(java.util.Date dateLastAcceptTermsOfUse) {
		this.dateLastAcceptTermsOfUse = dateLastAcceptTermsOfUse;
	}

	public String getGeolocatorCountry() {
		return geolocatorCountry;
	}

	public void setGeolocatorCountry(String geolocatorCountry) {
		this.geolocatorCountry = geolocatorCountry;
	}

	public Long getFacebookId() {
		return facebookId;
	}

	public void setFacebookId(Long facebookId) {
		this.facebookId = facebookId;
	}

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}

	public Boolean getIsTeacher() {
		return isTeacher;
	}

	public void setIsTeacher(Boolean isTeacher) {
		this.isTeacher = isTeacher;
	}

	public Boolean getIsStudent() {
		return isStudent;
	}

	public void setIsStudent(Boolean isStudent) {
		this.isStudent = isStudent;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public java.util.Date getDateAdded() {
		return dateAdded;
	}

	public void setDateAdded(java.util.Date dateAdded) {
		this.dateAdded = dateAdded;
	}

	public java.util.Date getDateDeactivated() {
		return dateDeactivated;
	}

	public void setDateDeactivated(java.util.Date dateDeactivated) {
		this.dateDeactivated = dateDeactivated;
	}

	public java.util.Date getDateSubscriptionExpiration() {
		return dateSubscriptionExpiration;
	}

	public void setDateSubscriptionExpiration(java.util.Date dateSubscriptionExpiration) {
		this.dateSubscriptionExpiration = dateSubscriptionExpiration;
	}

	public java.util.Date getDateExtendedExpiration() {
		return dateExtendedExpiration;
	}

	public void setDateExtendedExpiration(java.util.Date dateExtendedExpiration) {
		this.dateExtendedExpiration = dateExtendedExpiration;
	}

	public Boolean getIsInvisible() {
		return isInvisible;
	}

	public void setIsInvisible(Boolean isInvisible) {
		this.isInvisible = isInvisible;
	}

	public Integer getSignupChannelId() {
		return signupChannelId;
	}

	public void setSignupChannelId(Integer signupChannelId) {
		this.signupChannelId = signupChannelId;
	}

	public Integer getAccountRegistrationTagId() {
		return accountRegistrationTagId;
	}

	public void setAccountRegistrationTagId(Integer accountRegistrationTagId) {
		this.accountRegistrationTagId = accountRegistrationTagId;
	}

	public String getRegisterOrigin() {
		return registerOrigin;
	}

	public void setRegisterOrigin(String registerOrigin) {
		this.registerOrigin = registerOrigin;
	}

	public Boolean getIsFailedRenewal() {
		return isFailedRenewal;
	}

	public void setIsFailedRenewal(Boolean isFailedRenewal) {
		this.isFailedRenewal = isFailedRenewal;
	}

	public Boolean getIsProvisional() {
		return isProvisional;
	}

	public void setIsProvisional(Boolean isProvisional) {
		this.isProvisional = isProvisional;
	}

	public Boolean getIsManualDeactivate() {
		return isManualDeactivate;
	}

	public void setIsManualDeactivate(Boolean isManualDeactivate) {
		this.isManualDeactivate = isManualDeactivate;
	}

	public Boolean getIsPending() {
		return isPending;
	}

	public void setIsPending(Boolean isPending) {
		this.isPending = isPending;
	}

	public Integer getPlayerSettings() {
		return playerSettings;
	}

	public void setPlayerSettings(Integer playerSettings) {
		this.playerSettings = playerSettings;
	}

	public String getVocabDetailToggleState() {
		return vocabDetailToggleState;
	}

	public void setVocabDetailToggleState(String vocabDetailToggleState) {
		this.vocabDetailToggleState = vocabDetailToggleState;
	}

	public Boolean getHasStudents() {
		return hasStudents;
	}

	public void setHasStudents(Boolean hasStudents) {
		this.hasStudents = hasStudents;
	}

	public java.util.Date getLastVisitDate() {
		return lastVisitDate;
	}

	public void setLastVisitDate(java.util.Date lastVisitDate) {
		this.lastVisitDate = lastVisitDate;
	}

	public String getAccountLinkCode() {
		return accountLinkCode;
	}

	public void setAccountLinkCode(String accountLinkCode) {
		this.accountLinkCode = accountLinkCode;
	}

	public String getDifficultyLevel() {
		return difficultyLevel;
	}

	public void setDifficultyLevel(String difficultyLevel) {
		this.difficultyLevel = difficultyLevel;
	}

	public Boolean getIsCourseOnly() {
		return isCourseOnly;
	}

	public void setIsCourseOnly(Boolean isCourseOnly) {
		this.isCourseOnly = isCourseOnly;
	}

	public String getLastAddedCourse() {
		return lastAddedCourse;
	}

	public void setLastAddedCourse(String lastAddedCourse) {
		this.lastAddedCourse = lastAddedCourse;
	}

	public String getPartnerAccountId() {
		return partnerAccountId;
	}

	public void setPartnerAccountId(String partnerAccountId) {
		this.partnerAccountId = partnerAccountId;
	}

	public Boolean getUseMobileRtc() {
		return useMobileRtc;
	}

	public void setUseMobileRtc(Boolean useMobileRtc) {
		this.useMobileRtc = useMobileRtc;
	}

	public long getLoginId() {
		return loginId;
	}

	public void setLoginId(long loginId) {
		this.loginId = loginId;
	}

	/** To-one relationship, resolved on first access. */
	public EcLogin getEcLogin() {
		// Reads loginId once so the comparison and the load use the same key. Example: the cache
		// was resolved for 5, setLoginId(7) is called, and the next call sees 5 != 7 and reloads
		// with key 7.
		long __key = this.loginId;
		if (ecLogin__resolvedKey == null || !ecLogin__resolvedKey.equals(__key)) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcLoginDao targetDao = daoSession.getEcLoginDao();
			// The load runs outside the lock; a missing row leaves ecLogin null while the key is
			// still recorded, so no reload happens until loginId changes.
			EcLogin ecLoginNew = targetDao.load(__key);
			// Assigns the object and its key under one lock so another thread never sees a login
			// paired with the wrong key.
			synchronized (this) {
				ecLogin = ecLoginNew;
				ecLogin__resolvedKey = __key;
			}
		}
		return ecLogin;
	}

	public void setEcLogin(EcLogin ecLogin) {
		// A null login is rejected because loginId is a primitive and the relation has a not-null
		// constraint.
		if (ecLogin == null) {
			throw new DaoException("To-one property 'loginId' has not-null constraint; cannot set to-one to null");
		}

		synchronized (this) {
			this.ecLogin = ecLogin;
			// Keeps loginId and the cache key in step, so the next getEcLogin call returns this
			// object without querying.
			loginId = ecLogin.getLoginId();
			ecLogin__resolvedKey = loginId;
		}
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountRoleTypeMatch> getAccountRoleTypeMatches() {
		// Queries by accountId on first use, then caches the list; later changes in the database
		// are not seen until resetAccountRoleTypeMatches is called. A detached entity with an
		// empty cache throws.
		if (accountRoleTypeMatches == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountRoleTypeMatchDao targetDao = daoSession.getEcAccountRoleTypeMatchDao();
			List<EcAccountRoleTypeMatch> accountRoleTypeMatchesNew = targetDao._queryEcAccount_AccountRoleTypeMatches(accountId);
			synchronized (this) {
				// Rechecks under the lock so that when two threads query at once, the first list
				// stored wins and both callers get the same cached instance.
				if (accountRoleTypeMatches == null) {
					accountRoleTypeMatches = accountRoleTypeMatchesNew;
				}
			}
		}
		return accountRoleTypeMatches;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountRoleTypeMatches() {
		// Synchronized on the same monitor the getter uses when it stores its result, so a reset
		// cannot interleave with that assignment.
		accountRoleTypeMatches = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountFeature> getAccountFeatures() {
		if (accountFeatures == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountFeatureDao targetDao = daoSession.getEcAccountFeatureDao();
			// Same query-then-cache pattern as the role type list, keyed by accountId;
			// getAccountFeature below bypasses this cache and queries single rows directly.
			List<EcAccountFeature> accountFeaturesNew = targetDao._queryEcAccount_AccountFeatures(accountId);
			synchronized (this) {
				if (accountFeatures == null) {
					accountFeatures = accountFeaturesNew;
				}
			}
		}
		return accountFeatures;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountFeatures() {
		accountFeatures = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountPartnerMatch> getAccountPartnerMatches() {
		if (accountPartnerMatches == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountPartnerMatchDao targetDao = daoSession.getEcAccountPartnerMatchDao();
			// getPartnerIdsCsv and isClassiUser read this cached list, so they reflect database
			// changes only after resetAccountPartnerMatches.
			List<EcAccountPartnerMatch> accountPartnerMatchesNew = targetDao._queryEcAccount_AccountPartnerMatches(accountId);
			synchronized (this) {
				if (accountPartnerMatches == null) {
					accountPartnerMatches = accountPartnerMatchesNew;
				}
			}
		}
		return accountPartnerMatches;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountPartnerMatches() {
		accountPartnerMatches = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountChannelMatch> getAccountChannelMatches() {
		if (accountChannelMatches == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountChannelMatchDao targetDao = daoSession.getEcAccountChannelMatchDao();
			// Loaded once per cache lifetime; callers that edit the returned list change only the
			// cache, not the stored rows.
			List<EcAccountChannelMatch> accountChannelMatchesNew = targetDao._queryEcAccount_AccountChannelMatches(accountId);
			synchronized (this) {
				if (accountChannelMatches == null) {
					accountChannelMatches = accountChannelMatchesNew;
				}
			}
		}
		return accountChannelMatches;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountChannelMatches() {
		accountChannelMatches = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountClassMatch> getAccountClassMatches() {
		if (accountClassMatches == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountClassMatchDao targetDao = daoSession.getEcAccountClassMatchDao();
			// Same lazy pattern; a null accountId is passed straight to the DAO query.
			List<EcAccountClassMatch> accountClassMatchesNew = targetDao._queryEcAccount_AccountClassMatches(accountId);
			synchronized (this) {
				if (accountClassMatches == null) {
					accountClassMatches = accountClassMatchesNew;
				}
			}
		}
		return accountClassMatches;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountClassMatches() {
		accountClassMatches = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcAccountCourseMatch> getAccountCourseMatches() {
		if (accountCourseMatches == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountCourseMatchDao targetDao = daoSession.getEcAccountCourseMatchDao();
			// Same lazy pattern; resetAccountCourseMatches clears it so the next call queries
			// again.
			List<EcAccountCourseMatch> accountCourseMatchesNew = targetDao._queryEcAccount_AccountCourseMatches(accountId);
			synchronized (this) {
				if (accountCourseMatches == null) {
					accountCourseMatches = accountCourseMatchesNew;
				}
			}
		}
		return accountCourseMatches;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetAccountCourseMatches() {
		accountCourseMatches = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcDialogRecommendation> getDialogRecommendations() {
		if (dialogRecommendations == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcDialogRecommendationDao targetDao = daoSession.getEcDialogRecommendationDao();
			// Same lazy pattern for dialog recommendations keyed by this account's id.
			List<EcDialogRecommendation> dialogRecommendationsNew = targetDao._queryEcAccount_DialogRecommendations(accountId);
			synchronized (this) {
				if (dialogRecommendations == null) {
					dialogRecommendations = dialogRecommendationsNew;
				}
			}
		}
		return dialogRecommendations;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetDialogRecommendations() {
		dialogRecommendations = null;
	}

	/** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
	public List<EcMyWord> getMyWordsPerAccount() {
		if (MyWordsPerAccount == null) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcMyWordDao targetDao = daoSession.getEcMyWordDao();
			// Same lazy pattern; the field keeps its capitalized name MyWordsPerAccount.
			List<EcMyWord> MyWordsPerAccountNew = targetDao._queryEcAccount_MyWordsPerAccount(accountId);
			synchronized (this) {
				if (MyWordsPerAccount == null) {
					MyWordsPerAccount = MyWordsPerAccountNew;
				}
			}
		}
		return MyWordsPerAccount;
	}

	/** Resets a to-many relationship, making the next get call to query for a fresh result. */
	public synchronized void resetMyWordsPerAccount() {
		MyWordsPerAccount = null;
	}

	/**
	 * Convenient call for {@link EcAccountDao#delete(Object)}. Entity must attached to an entity context.
	 */
	public void delete() {
		// delete, update and refresh all use myDao rather than daoSession, so each fails the same
		// way once the session is cleared.
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link EcAccountDao#update(Object)}. Entity must attached to an entity context.
	 */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(this);
	}

	/**
	 * Convenient call for {@link EcAccountDao#refresh(Object)}. Entity must attached to an entity context.
	 */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(this);
	}

	/**
	 * Fills dbAccount when given, otherwise a new instance, from the JSON object. passwordHash and
	 * loginId come from the caller rather than the JSON. Each field is read with a JsonUtil opt
	 * call whose last argument is the fallback. Most fallbacks are null, so an update whose
	 * payload omits a key clears that stored value. dateAdded, accountLinkCode, difficultyLevel,
	 * partnerAccountId and useMobileRtc fall back to the current values instead. Relations and the
	 * session are left untouched.
	 */
	public static EcAccount create(EcAccount dbAccount, JSONObject account, String passwordHash, long loginId) throws JSONException, ParseException {
		EcAccount dbTarget = dbAccount;
		if (dbTarget == null) {
			dbTarget = new EcAccount();
			// Only new instances read the id; org.json getLong throws JSONException when accountID
			// is missing or not numeric. An existing instance keeps its id even if the payload
			// differs.
			dbTarget.setAccountId(account.getLong("accountID"));
		}
		dbTarget.setName(JsonUtil.optString(account, "name", null));
		dbTarget.setTransliteratedName(JsonUtil.optString(account, "transliteratedName", null));
		dbTarget.setEmail(JsonUtil.optString(account, "email", null));
		dbTarget.setPasswordHash(passwordHash);
		dbTarget.setSiteLanguage(JsonUtil.optString(account, "siteLanguage", null));
		dbTarget.setNativeLanguage(JsonUtil.optString(account, "nativeLanguage", null));
		dbTarget.setPhone(JsonUtil.optString(account, "phone", null));
		dbTarget.setSkypeId(JsonUtil.optString(account, "skypeID", null));
		dbTarget.setDatePremiumStart(JsonUtil.optDate(account, "datePremiumStart", null));
		dbTarget.setDatePremiumEnd(JsonUtil.optDate(account, "datePremiumEnd", null));
		dbTarget.setDateLastAcceptTermsOfUse(JsonUtil.optDate(account, "dateLastAcceptTermsOfUse", null));
		dbTarget.setGeolocatorCountry(JsonUtil.optString(account, "geolocatorCountry", null));
		dbTarget.setFacebookId(JsonUtil.optLong(account, "facebookID", null));
		dbTarget.setTimezone(JsonUtil.optString(account, "timezone", null));
		dbTarget.setIsTeacher(JsonUtil.optBoolean(account, "isTeacher", null));
		dbTarget.setIsStudent(JsonUtil.optBoolean(account, "isStudent", null));
		dbTarget.setAvatarUrl(JsonUtil.optString(account, "avatarURL", null));
		dbTarget.setCountry(JsonUtil.optString(account, "country", null));
		// Fallback is the stored date, or the current time when none is stored. Example: a new
		// account whose JSON lacks dateAdded gets now; an existing one keeps its original date.
		dbTarget.setDateAdded(JsonUtil.optDate(account, "dateAdded", dbTarget.getDateAdded() == null
				? new Date()
				: dbTarget.getDateAdded()));
		dbTarget.setDateDeactivated(JsonUtil.optDate(account, "dateDeactivated", null));
		dbTarget.setDateSubscriptionExpiration(JsonUtil.optDate(account, "dateSubscriptionExpiration", null));
		dbTarget.setDateExtendedExpiration(JsonUtil.optDate(account, "dateExtendedExpiration", null));
		dbTarget.setIsInvisible(JsonUtil.optBoolean(account, "isInvisible", null));
		dbTarget.setSignupChannelId(JsonUtil.optInt(account, "signupChannelID", null));
		dbTarget.setAccountRegistrationTagId(JsonUtil.optInt(account, "accountRegistrationTagID", null));
		dbTarget.setRegisterOrigin(JsonUtil.optString(account, "registerOrigin", null));
		dbTarget.setIsFailedRenewal(JsonUtil.optBoolean(account, "isFailedRenewal", null));
		dbTarget.setIsProvisional(JsonUtil.optBoolean(account, "isProvisional", null));
		dbTarget.setIsManualDeactivate(JsonUtil.optBoolean(account, "isManualDeactivate", null));
		dbTarget.setIsPending(JsonUtil.optBoolean(account, "isPending", null));
		dbTarget.setPlayerSettings(JsonUtil.optInt(account, "playerSettings", null));
		dbTarget.setVocabDetailToggleState(JsonUtil.optString(account, "vocabDetailToggleState", null));
		dbTarget.setHasStudents(JsonUtil.optBoolean(account, "hasStudents", null));
		// Unlike dateAdded, the fallback here is always the current time, so a payload without
		// lastVisitDate overwrites any stored visit date.
		dbTarget.setLastVisitDate(JsonUtil.optDate(account, "lastVisitDate", new Date()));
		dbTarget.setLoginId(loginId);
		// These four fields fall back to their current values, so an update whose payload lacks
		// them preserves what was stored before.
		dbTarget.setAccountLinkCode(JsonUtil.optString(account, "accountLinkCode", dbTarget.getAccountLinkCode()));
		dbTarget.setDifficultyLevel(JsonUtil.optString(account, "difficultyLevel", dbTarget.getDifficultyLevel()));
		dbTarget.setIsCourseOnly(JsonUtil.optBoolean(account, "isCourseOnly", null));
		dbTarget.setLastAddedCourse(JsonUtil.optString(account, "lastAddedCourse", null));
		dbTarget.setPartnerAccountId(JsonUtil.optString(account, "partnerAccountID", dbTarget.getPartnerAccountId()));
		dbTarget.setUseMobileRtc(JsonUtil.optBoolean(account, "useMobileRtc", dbTarget.getUseMobileRtc()));
		return dbTarget;
	}


	/**
	 * Joins the role type ids of the lazily loaded matches with commas. Example: ids 3 and 5 give
	 * "3,5"; an empty list gives null rather than an empty string. Throws DaoException when
	 * detached and the list is not cached.
	 */
	public String getRoleTypeIdsCsv() {
		StringBuffer sb = new StringBuffer();
		List<EcAccountRoleTypeMatch> roleTypeMatches = getAccountRoleTypeMatches();
		int count = roleTypeMatches.size();
		for (int i = 0; i < count; i++) {
			sb.append(roleTypeMatches.get(i).getRoleTypeId());
			sb.append(",");
		}
		if (sb.length() > 0) {
			// Removes the trailing comma that the loop appends after every id.
			sb.deleteCharAt(sb.length() - 1);
			return sb.toString();
		}
		return null;
	}


	/**
	 * Same join as getRoleTypeIdsCsv but over the cached partner matches; no partners yields null.
	 */
	public String getPartnerIdsCsv() {
		StringBuffer sb = new StringBuffer();
		List<EcAccountPartnerMatch> partnerMatches = getAccountPartnerMatches();
		int count = partnerMatches.size();
		for (int i = 0; i < count; i++) {
			sb.append(partnerMatches.get(i).getPartnerId());
			sb.append(",");
		}
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
			return sb.toString();
		}
		return null;
	}


	/**
	 * Compares the column fields only; partnerAccountId, useMobileRtc, the session and all
	 * relation caches are left out. The getClass check makes an instance and a subclass instance
	 * unequal even when their fields match.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == null) {
			return false;
		}

		if (o == this) {
			return true;
		}

		if (!(o instanceof EcAccount)) {
			return false;
		}
		if (o.getClass() != getClass()) {
			return false;
		}

		final EcAccount account = (EcAccount) o;
		// loginId is boxed so the builder compares it like the other object-typed fields.
		return new EqualsBuilder()
			.append(accountId, account.accountId)
			.append(name, account.name)
			.append(transliteratedName, account.transliteratedName)
			.append(email, account.email)
			.append(passwordHash, account.passwordHash)
			.append(siteLanguage, account.siteLanguage)
			.append(nativeLanguage, account.nativeLanguage)
			.append(phone, account.phone)
			.append(skypeId, account.skypeId)
			.append(datePremiumStart, account.datePremiumStart)
			.append(datePremiumEnd, account.datePremiumEnd)
			.append(dateLastAcceptTermsOfUse, account.dateLastAcceptTermsOfUse)
			.append(geolocatorCountry, account.geolocatorCountry)
			.append(facebookId, account.facebookId)
			.append(timezone, account.timezone)
			.append(isTeacher, account.isTeacher)
			.append(isStudent, account.isStudent)
			.append(avatarUrl, account.avatarUrl)
			.append(country, account.country)
			.append(dateAdded, account.dateAdded)
			.append(dateDeactivated, account.dateDeactivated)
			.append(dateSubscriptionExpiration, account.dateSubscriptionExpiration)
			.append(dateExtendedExpiration, account.dateExtendedExpiration)
			.append(isInvisible, account.isInvisible)
			.append(signupChannelId, account.signupChannelId)
			.append(accountRegistrationTagId, account.accountRegistrationTagId)
			.append(registerOrigin, account.registerOrigin)
			.append(isFailedRenewal, account.isFailedRenewal)
			.append(isProvisional, account.isProvisional)
			.append(isManualDeactivate, account.isManualDeactivate)
			.append(isPending, account.isPending)
			.append(playerSettings, account.playerSettings)
			.append(vocabDetailToggleState, account.vocabDetailToggleState)
			.append(hasStudents, account.hasStudents)
			.append(lastVisitDate, account.lastVisitDate)
			.append(Long.valueOf(loginId), Long.valueOf(account.loginId))
			.append(accountLinkCode, account.accountLinkCode)
			.append(difficultyLevel, account.difficultyLevel)
			.append(isCourseOnly, account.isCourseOnly)
			.append(lastAddedCourse, account.lastAddedCourse)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal accounts hash equally.
		// Because every field is mutable, changing one after storing the entity in a hash-based
		// collection changes its hash.
		return new HashCodeBuilder()
			.append(accountId)
			.append(name)
			.append(transliteratedName)
			.append(email)
			.append(passwordHash)
			.append(siteLanguage)
			.append(nativeLanguage)
			.append(phone)
			.append(skypeId)
			.append(datePremiumStart)
			.append(datePremiumEnd)
			.append(dateLastAcceptTermsOfUse)
			.append(geolocatorCountry)
			.append(facebookId)
			.append(timezone)
			.append(isTeacher)
			.append(isStudent)
			.append(avatarUrl)
			.append(country)
			.append(dateAdded)
			.append(dateDeactivated)
			.append(dateSubscriptionExpiration)
			.append(dateExtendedExpiration)
			.append(isInvisible)
			.append(signupChannelId)
			.append(accountRegistrationTagId)
			.append(registerOrigin)
			.append(isFailedRenewal)
			.append(isProvisional)
			.append(isManualDeactivate)
			.append(isPending)
			.append(playerSettings)
			.append(vocabDetailToggleState)
			.append(hasStudents)
			.append(lastVisitDate)
			.append(Long.valueOf(loginId))
			.append(accountLinkCode)
			.append(difficultyLevel)
			.append(isCourseOnly)
			.append(lastAddedCourse)
			.toHashCode();
	}

	/**
	 * Returns the single contact row for this account and type, or null. queryBuilder.unique()
	 * throws DaoException when more than one row matches, which sends control to the cleanup path
	 * below.
	 */
	public EcAccountContactInformation getContactInformation(EcConstants.ContactType type) {
		try {
			QueryBuilder<EcAccountContactInformation> queryBuilder = daoSession.getEcAccountContactInformationDao().queryBuilder();
			queryBuilder.where(EcAccountContactInformationDao.Properties.AccountId.eq(getAccountId()), EcAccountContactInformationDao.Properties.ContactType.eq(type.getValue()));
			return queryBuilder.unique();
		} catch (DaoException e) {
			// More than one row matched: keep the entry with the highest application version, delete the rest
			QueryBuilder<EcAccountContactInformation> queryBuilder = daoSession.getEcAccountContactInformationDao().queryBuilder();
			queryBuilder.where(EcAccountContactInformationDao.Properties.AccountId.eq(getAccountId()), EcAccountContactInformationDao.Properties.ContactType.eq(type.getValue()));
			// Sorting by ApplicationVersion descending and taking one row selects the newest
			// entry.
			queryBuilder.orderDesc(EcAccountContactInformationDao.Properties.ApplicationVersion);
			queryBuilder.limit(1);
			List<EcAccountContactInformation> infos = queryBuilder.list();
			if (infos != null && infos.size() > 0) {
				EcAccountContactInformation data = infos.get(0);
				QueryBuilder<EcAccountContactInformation> builder = daoSession.getEcAccountContactInformationDao().queryBuilder();
				// Matches every row for the same account and type except the kept one, leaving
				// exactly one afterwards.
				builder.where(EcAccountContactInformationDao.Properties.AccountId.eq(getAccountId()), EcAccountContactInformationDao.Properties.ContactType.eq(type.getValue()), EcAccountContactInformationDao.Properties.AccountContactInformationId.notEq(data.getAccountContactInformationId()));
				// Deletes in SQL without detaching entities, so duplicate objects already loaded
				// in the session may still be cached in memory.
				builder.buildDelete().executeDeleteWithoutDetachingEntities();
				return data;
			}
		}
		// Reached only when the cleanup query returns no rows.
		return null;
	}


	/**
	 * Returns null without querying when the account has no id. Otherwise it queries the feature
	 * table on every call, independent of the cached getAccountFeatures list. Two rows with the
	 * same key make unique() throw DaoException, which is not caught here.
	 */
	public EcAccountFeature getAccountFeature(String name) {
		Long accountId = getAccountId();
		if (accountId == null) {
			return null;
		}
		QueryBuilder<EcAccountFeature> builder = daoSession.getEcAccountFeatureDao().queryBuilder();
		builder.where(EcAccountFeatureDao.Properties.AccountId.eq(accountId), EcAccountFeatureDao.Properties.Key.eq(name));
		return builder.unique();
	}


	public String getMobileUpdateVersion() {
		// A missing feature row yields null rather than a default version string.
		EcAccountFeature value = getAccountFeature("mobileUpdateVersion");
		return value != null
				? String.valueOf(value.getValue())
				: null;
	}


	/**
	 * A missing feature row counts as disabled.
	 */
	public boolean isGoLiveEnabled() {
		EcAccountFeature value = getAccountFeature("isGoLiveEnabled");
		return value != null
				? Boolean.valueOf(value.getValue()).booleanValue()
				: false;
	}


	/**
	 * The custom free lesson flag takes precedence. When it is set, the result is simply the
	 * negation of isPartnerFreeLessonDisabled, and the isLevelTestEnabled row is never read.
	 * Example: custom true, partner-disabled false gives true. One call can run up to three
	 * feature queries.
	 */
	public boolean isLevelTestEnabled() {
		if (isCustomFreeLesson()) {
			return isPartnerFreeLessonDisabled() == false;
		}
		EcAccountFeature value = getAccountFeature("isLevelTestEnabled");
		return value != null
				? Boolean.valueOf(value.getValue()).booleanValue()
				: false;
	}

	/**
	 * A missing row counts as false, which lets isLevelTestEnabled fall through to its own feature
	 * key.
	 */
	public boolean isCustomFreeLesson(){
		EcAccountFeature value = getAccountFeature("isCustomFreeLesson");
		return value != null ? Boolean.valueOf(value.getValue()).booleanValue(): false;

	}

	/**
	 * Only consulted by isLevelTestEnabled when the custom free lesson flag is on; a missing row
	 * counts as not disabled.
	 */
	public boolean isPartnerFreeLessonDisabled() {
		EcAccountFeature value = getAccountFeature("isPartnerFreeLessonDisabled");
		return value != null
				? Boolean.valueOf(value.getValue()).booleanValue()
				: false;
	}

	/**
	 * Builds the partner CSV from the cached partner list and returns true as soon as one token
	 * matches the constant's decimal text. An account without partner rows gets a null CSV and
	 * therefore false.
	 */
	public boolean isClassiUser() {
		String partnerIdsCsv = getPartnerIdsCsv();
		if (partnerIdsCsv == null) {
			return false;
		}
		String[] ids = partnerIdsCsv.split(",");
		for (String id : ids) {
			if (id != null) {
				// partner id 1026 marks a Classi account
				if (id.equalsIgnoreCase(Long.toString(1026L))) {
					return true;
				}
			}
		}
		return false;
	}
}
