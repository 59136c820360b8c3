/*
 * Represents one stored login record whose fields mirror the EC_LOGIN columns, together with
 * lazily loaded links to its account and its login features. After the DAO attaches a session
 * through __setDaoSession, the relation getters, delete, update and refresh go through that
 * session; before that they throw DaoException. The static create method fills a new or existing
 * instance from a login JSON response plus an OAuth token. equals and hashCode cover the same
 * thirteen persisted fields, so instances that are equal also hash equal.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.scribe.model.Token;

public class EcLogin implements Serializable {

    private static final long serialVersionUID = -3063397493968800706L;

	private Long loginId;

    private String arrivalId;

    private String identityId;

    private String verifier;

    private String rememberMe;

    private String finalUrl;

    private String geolocationCountry;

    private String accessToken;

    private String accessSecret;

    private Integer type;

    private Boolean isActive;

    private Long accountId;

    private Boolean isNewRegistration;

    private String partnerToken;

    /**
     * Transient, so a deserialized instance has no session and counts as detached until the DAO
     * attaches it again.
     */
    private transient DaoSession daoSession;

    private transient EcLoginDao myDao;

    /**
     * Cached account, valid only while ecAccount__resolvedKey equals accountId.
     */
    private EcAccount ecAccount;

    /**
     * Holds the accountId value that ecAccount was loaded for; a mismatch with accountId makes
     * getEcAccount load again.
     */
    private Long ecAccount__resolvedKey;

    /**
     * Null means not yet loaded, or cleared by resetLoginFeatures; the next getLoginFeatures call
     * then queries.
     */
    private List<EcLoginFeature> loginFeatures;


    public EcLogin() {
    }

    public EcLogin(Long loginId) {
        this.loginId = loginId;
    }

    /**
     * Parameter order follows the column order, which is the order EcLoginDao.readEntity passes
     * cursor values in.
     */
    public EcLogin(Long loginId, String arrivalId, String identityId, String verifier, String rememberMe, String finalUrl, String geolocationCountry, String accessToken, String accessSecret, Integer type, Boolean isActive, Long accountId, Boolean isNewRegistration, String partnerToken) {
        this.loginId = loginId;
        this.arrivalId = arrivalId;
        this.identityId = identityId;
        this.verifier = verifier;
        this.rememberMe = rememberMe;
        this.finalUrl = finalUrl;
        this.geolocationCountry = geolocationCountry;
        this.accessToken = accessToken;
        this.accessSecret = accessSecret;
        this.type = type;
        this.isActive = isActive;
        this.accountId = accountId;
        this.isNewRegistration = isNewRegistration;
        this.partnerToken = partnerToken;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, so delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getEcLoginDao() : null;
    }

    public Long getLoginId() {
        return loginId;
    }

    public void setLoginId(Long loginId) {
        this.loginId = loginId;
    }

    public String getArrivalId() {
        return arrivalId;
    }

    public void setArrivalId(String arrivalId) {
        this.arrivalId = arrivalId;
    }

    public String getIdentityId() {
        return identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getVerifier() {
        return verifier;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public String getRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(String rememberMe) {
        this.rememberMe = rememberMe;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public String getGeolocationCountry() {
        return geolocationCountry;
    }

    public void setGeolocationCountry(String geolocationCountry) {
        this.geolocationCountry = geolocationCountry;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessSecret() {
        return accessSecret;
    }

    public void setAccessSecret(String accessSecret) {
        this.accessSecret = accessSecret;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Long getAccountId() {
        return accountId;
    }

    /**
     * Does not clear the cached account; getEcAccount notices the changed key and reloads it.
     */
    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Boolean getIsNewRegistration() {
        return isNewRegistration;
    }

    public void setIsNewRegistration(Boolean isNewRegistration) {
        this.isNewRegistration = isNewRegistration;
    }

    public String getPartnerToken() {
        return partnerToken;
    }

    public void setPartnerToken(String partnerToken) {
        this.partnerToken = partnerToken;
    }

    /** To-one relationship, resolved on first access. */
    public EcAccount getEcAccount() {
        // Example: the account was resolved for key 5 and accountId is then set to 7, so the keys
        // differ and load(7) runs. If both accountId and the resolved key are null, the condition
        // stays true and every call goes back to the DAO.
        Long __key = this.accountId;
        if (ecAccount__resolvedKey == null || !ecAccount__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            EcAccount ecAccountNew = daoSession.getEcAccountDao().load(__key);
            // The load runs outside the lock; the lock only keeps the cached account and its key
            // consistent with each other.
            synchronized (this) {
                ecAccount = ecAccountNew;
            	ecAccount__resolvedKey = __key;
            }
        }
        return ecAccount;
    }

    public void setEcAccount(EcAccount ecAccount) {
        synchronized (this) {
            this.ecAccount = ecAccount;
            // Copies the given account's id into accountId and marks it as resolved, so the next
            // getEcAccount returns this object without a query; null clears both.
            accountId = ecAccount == null ? null : ecAccount.getAccountId();
            ecAccount__resolvedKey = accountId;
        }
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<EcLoginFeature> getLoginFeatures() {
        if (loginFeatures == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries the features by loginId outside the lock; several threads may run this query
            // at once.
            List<EcLoginFeature> loginFeaturesNew = daoSession.getEcLoginFeatureDao()._queryEcLogin_LoginFeatures(loginId);
            synchronized (this) {
                // Second check under the lock: if another thread stored a list first, that list is
                // kept and this one is dropped, so all callers see one list.
                if(loginFeatures == null) {
                    loginFeatures = loginFeaturesNew;
                }
            }
        }
        return loginFeatures;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLoginFeatures() {
        loginFeatures = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.update(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }    
        myDao.refresh(this);
    }
    
    /**
     * Reuses the given login or creates one. identityID and verifier are required, so a missing
     * key throws JSONException; the other keys are optional and become null. token and lType must
     * be non-null.
     */
    public static EcLogin create(EcLogin login, JSONObject jsonObject, Token token, EcConstants.LoginType lType, Boolean defActive) throws JSONException {
        if (login == null) {
            login = new EcLogin();
        }

        login.setArrivalId(JsonUtil.optString(jsonObject, "arrivalID", null));
        login.setIdentityId(jsonObject.getString("identityID"));
        login.setVerifier(jsonObject.getString("verifier"));
        login.setRememberMe(JsonUtil.optString(jsonObject, "rememberMe", null));
        login.setFinalUrl(JsonUtil.optString(jsonObject, "finalUrl", null));
        login.setAccessToken(token.getToken());
        login.setAccessSecret(token.getSecret());
        login.setType(lType.getValue());
        login.setIsActive(defActive);
        login.setIsNewRegistration(JsonUtil.optBoolean(jsonObject, "isNewRegistration", null));

        JSONObject jsonAccount = JsonUtil.optJsonObject(jsonObject, "account", null);
        if(jsonAccount != null) {
            // When an account object is present, its accountID is required and getLong throws if
            // it is absent.
            login.setAccountId(jsonAccount.getLong("accountID"));
            login.setGeolocationCountry(JsonUtil.optString(jsonAccount, "geolocationCountry", null));
        }

        // Runs after the account block, so an anonymous login always ends with accountId 0, even
        // if the response held an account.
        if(lType == EcConstants.LoginType.ANONYMOUS) {
            login.setAccountId(0L);
        }

        // The country is taken from the domain object only when the account gave none, or when
        // there was no account object.
        if(login.getGeolocationCountry() == null) {
            JSONObject jsonDomain = JsonUtil.optJsonObject(jsonObject, "domain", null);
            String geoCountry = JsonUtil.optString(jsonDomain, "geolocationCountry", null);
            login.setGeolocationCountry(geoCountry);
        }

        return login;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override methods from java.lang.Object

    @Override
	public boolean equals(Object obj) {
        if (obj == null) { return false; }
        if (obj == this) { return true; }
        if (!(obj instanceof EcLogin)) { return false; }
        // Also rejects subclasses, because the classes must match exactly.
        if (obj.getClass() != this.getClass()) { return false; }
        EcLogin rhs = (EcLogin) obj;
        // Compares thirteen persisted fields; partnerToken, the cached relations and the session
        // are not compared.
        return new EqualsBuilder()
                        .append(this.loginId, rhs.loginId)
                        .append(this.arrivalId, rhs.arrivalId)
                        .append(this.identityId, rhs.identityId)
                        .append(this.verifier, rhs.verifier)
                        .append(this.rememberMe, rhs.rememberMe)
                        .append(this.finalUrl, rhs.finalUrl)
                        .append(this.geolocationCountry, rhs.geolocationCountry)
                        .append(this.accessToken, rhs.accessToken)
                        .append(this.accessSecret, rhs.accessSecret)
                        .append(this.type, rhs.type)
                        .append(this.isActive, rhs.isActive)
                        .append(this.accountId, rhs.accountId)
                        .append(this.isNewRegistration, rhs.isNewRegistration)
                        .isEquals();
    }

    @Override
	public int hashCode() {
        // Uses the same fields as equals, in the same order.
        return new HashCodeBuilder()
                        .append(this.loginId)
                        .append(this.arrivalId)
                        .append(this.identityId)
                        .append(this.verifier)
                        .append(this.rememberMe)
                        .append(this.finalUrl)
                        .append(this.geolocationCountry)
                        .append(this.accessToken)
                        .append(this.accessSecret)
                        .append(this.type)
                        .append(this.isActive)
                        .append(this.accountId)
                        .append(this.isNewRegistration)
                        .toHashCode();
    }

	/**
	 * Runs a fresh query on each call instead of using the cached loginFeatures list. It
	 * dereferences daoSession without the detached check the lazy getters make, so it needs an
	 * attached entity.
	 */
	public EcLoginFeature getLoginFeature(String key) {
		List<EcLoginFeature> loginFeatures = daoSession.getEcLoginFeatureDao().queryBuilder()
                .where(	EcLoginFeatureDao.Properties.LoginId.eq(this.getLoginId()),
	                    EcLoginFeatureDao.Properties.Key.eq(key)).list();
		// If several features share the key, the first row returned wins; if none match, the
		// result is null.
		return ((loginFeatures == null || loginFeatures.isEmpty()) ? null : loginFeatures.get(0));
	}
}
