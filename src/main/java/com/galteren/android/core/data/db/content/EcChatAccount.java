package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.CipherUtil;
import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import de.greenrobot.dao.DaoException;

import java.io.Serializable;

/**
 * Entity mapped to table EC_CHAT_ACCOUNT.
 */
public class EcChatAccount implements Serializable {

	private static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER";
	private Long chatAccountId;
	private String chatUsername;
	private String chatPassword;
	private Long accountId;

	/** Used to resolve relations */
	private transient DaoSession daoSession;

	/** Used for active entity operations. */
	private transient EcChatAccountDao myDao;

	/**
	 * ecAccount__resolvedKey records the accountId that ecAccount was loaded for, so a changed
	 * accountId forces a reload on the next access.
	 */
	private EcAccount ecAccount;
	private Long ecAccount__resolvedKey;

	public EcChatAccount() {
	}

	public EcChatAccount(Long chatAccountId) {
		this.chatAccountId = chatAccountId;
	}

	public EcChatAccount(Long chatAccountId, String chatUsername, String chatPassword, Long accountId) {
		this.chatAccountId = chatAccountId;
		this.chatUsername = chatUsername;
		this.chatPassword = chatPassword;
		this.accountId = accountId;
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession newDaoSession) {
		daoSession = newDaoSession;
		myDao = newDaoSession != null ? newDaoSession.getEcChatAccountDao() : null;
	}

	public Long getChatAccountId() {
		return chatAccountId;
	}

	public void setChatAccountId(Long chatAccountId) {
		this.chatAccountId = chatAccountId;
	}

	public String getChatUsername() {
		return chatUsername;
	}

	public void setChatUsername(String chatUsername) {
		this.chatUsername = chatUsername;
	}

	public String getChatPassword() {
		return chatPassword;
	}

	public void setChatPassword(String chatPassword) {
		this.chatPassword = chatPassword;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	/** To-one relationship, resolved on first access. */
	public EcAccount getEcAccount() {
		Long __key = this.accountId;
		// Reloads when nothing has been resolved yet or accountId has changed since. While both
		// are null, every call goes to the DAO again.
		if (ecAccount__resolvedKey == null || !ecAccount__resolvedKey.equals(__key)) {
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			EcAccountDao targetDao = daoSession.getEcAccountDao();
			EcAccount ecAccountNew = targetDao.load(__key);
			// The load runs outside the lock, and both fields are then set together so the cache
			// and its key always match.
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
			// Keeps the foreign key in step with the object. A null account clears accountId and
			// marks null as the resolved key.
			accountId = ecAccount == null ? null : ecAccount.getAccountId();
			ecAccount__resolvedKey = accountId;
		}
	}

	/**
	 * Convenient call for {@link AbstractDao#delete(Object)}. Entity must
	 * attached to an entity context.
	 */
	public void delete() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#update(Object)}. Entity must
	 * attached to an entity context.
	 */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#refresh(Object)}. Entity must
	 * attached to an entity context.
	 */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(this);
	}

	@Override
	public boolean equals(Object object) {
		if (object == null) {
			return false;
		}
		if (object == this) {
			return true;
		}
		if (!(object instanceof EcChatAccount)) {
			return false;
		}
		if (object.getClass() != this.getClass()) {
			return false;
		}
		final EcChatAccount ecChatAccount = (EcChatAccount) object;
		// Compares the stored password string, so the same password kept once with the "e|" prefix
		// and once as plain text compares unequal.
		return new EqualsBuilder().append(this.chatAccountId, ecChatAccount.chatAccountId)
				.append(this.chatUsername, ecChatAccount.chatUsername)
				.append(this.chatPassword, ecChatAccount.chatPassword).append(this.accountId, ecChatAccount.accountId)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.accountId).append(this.chatAccountId).append(this.chatUsername)
				.append(this.chatPassword).toHashCode();
	}

	/**
	 * short cut method to set unencrypted password in to the encrypted password
	 * field
	 */
	public void setUnEncryptedPassword(String unEncryptedPassword) {
		// Stored as "e|" + cipher text. If encryption throws, the plain password is stored without
		// the prefix.
		setChatPassword(encrypt(unEncryptedPassword));
	}

	/** short cut method to read encrypted password field as unencrypted version */
	public String getUnEncryptedPassword() {
		return decrypt(getChatPassword());
	}

	private static String decrypt(String encryptedString) {
		// A value without the "e|" prefix is treated as plain text and returned as is. A null
		// stored password throws NullPointerException here.
		if (!encryptedString.startsWith("e|")) {
			return encryptedString;
		}
		try {
			// Strips the two-character prefix, e.g. "e|abc" becomes "abc".
			final String encryptedPassword = encryptedString.substring(2, encryptedString.length());
			return CipherUtil.decrypt(ENCRYPTION_KEY, encryptedPassword);
		} catch (Exception e) {
			e.printStackTrace();
			// The returned value still carries the "e|" prefix.
			return encryptedString; // if fails, just return the original string,
			// maybe it was unencrypted
		}

	}

	private static String encrypt(String password) {
		try {
			final String s = CipherUtil.encrypt(ENCRYPTION_KEY, password);
			return "e|" + s;
		} catch (Exception e) {
			e.printStackTrace();
			return password; // if fails, just return the original string
		}
	}

}
