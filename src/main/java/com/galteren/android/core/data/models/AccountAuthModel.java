/*
 * Holds the sign-in details and client credentials for one account authentication request. Four
 * constructors cover different sign-in shapes, and any field a constructor does not take keeps
 * Java's default: null for strings, false for booleans. There are only getters, so the values are
 * fixed once the object is built.
 */
package com.galteren.android.core.data.models;

import com.galteren.android.core.constants.Constants;

public class AccountAuthModel {

	private Constants.AccountType  accountType;
	private String email;
	private String password;
	private String facebookId;
	private boolean isTeacher;
	private boolean isGenerateToken;
	private String partnerId;
	private String oAuthConsumerKey;
	private String oAuthConsumerSecret;
	
	/**
	 * Full form that sets every field, for callers that have both a password and a Facebook id.
	 */
	public AccountAuthModel(Constants.AccountType accountType, String email,
							String password, String facebookId, 
							boolean isTeacher, boolean isGenerateToken, 
							String oAuthConsumerKey, String oAuthConsumerSecret,
							String partnerId) {
		this.accountType = accountType;
		this.email = email;
		this.password = password;
		this.facebookId = facebookId;
		this.isTeacher = isTeacher;
		this.isGenerateToken = isGenerateToken;
		this.partnerId = partnerId;
		this.oAuthConsumerKey = oAuthConsumerKey;
		this.oAuthConsumerSecret = oAuthConsumerSecret;
	}
	
	/**
	 * Facebook form: password stays null and isTeacher stays false.
	 */
	public AccountAuthModel(Constants.AccountType accountType, String email, String facebookId,
			boolean isGenerateToken, String oAuthConsumerKey, String oAuthConsumerSecret,
			String partnerId) {
		this.accountType = accountType;
		this.email = email;
		this.facebookId = facebookId;
		this.isGenerateToken = isGenerateToken;
		this.partnerId = partnerId;
		this.oAuthConsumerKey = oAuthConsumerKey;
		this.oAuthConsumerSecret = oAuthConsumerSecret;
	}
	
	/**
	 * Email and password form: facebookId stays null.
	 */
	public AccountAuthModel(Constants.AccountType accountType, String email, String password, 
			boolean isTeacher, boolean isGenerateToken, String oAuthConsumerKey, 
			String oAuthConsumerSecret, String partnerId) {
		this.accountType = accountType;
		this.email = email;
		this.password = password;
		this.isTeacher = isTeacher;
		this.isGenerateToken = isGenerateToken;
		this.partnerId = partnerId;
		this.oAuthConsumerKey = oAuthConsumerKey;
		this.oAuthConsumerSecret = oAuthConsumerSecret;
	}
	
	/**
	 * Minimal form: password and facebookId stay null and isTeacher stays false, so callers must
	 * not expect them from the getters.
	 */
	public AccountAuthModel(Constants.AccountType accountType, String email,
			boolean isGenerateToken, String oAuthConsumerKey, 
			String oAuthConsumerSecret, String partnerId) {
		this.accountType = accountType;
		this.email = email;
		this.isGenerateToken = isGenerateToken;
		this.partnerId = partnerId;
		this.oAuthConsumerKey = oAuthConsumerKey;
		this.oAuthConsumerSecret = oAuthConsumerSecret;
	}
	
	public Constants.AccountType getAccountType() {
		return accountType;
	}

	public String getEmail() {
		return email;
	}

	public String getPassword() {
		return password;
	}

	public String getFacebookId() {
		return facebookId;
	}

	public boolean isTeacher() {
		return isTeacher;
	}

	public boolean isGenerateToken() {
		return isGenerateToken;
	}

	public String getPartnerId() {
		return partnerId;
	}

	public String getoAuthConsumerKey() {
		return oAuthConsumerKey;
	}

	public String getoAuthConsumerSecret() {
		return oAuthConsumerSecret;
	}
}
