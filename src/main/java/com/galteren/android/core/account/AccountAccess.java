/*
 * Deprecated account facade in which many methods return a fixed value (null, false or -1) or do
 * nothing. The methods with effects read and delete the stored Account through the ReflectionDB
 * singleton, and read or write the activation flag through Preferences. The paywall check combines
 * a server feature value, that activation flag and a PayWallUtils milestone test. The static
 * account and lastMessage fields are shared by all callers, and getAnonymousAccountForAccessToken
 * resets both to null.
 */
package com.galteren.android.core.account;

import android.content.Context;

import com.galteren.android.core.data.Content;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.Models.Account;
import com.galteren.android.core.util.PayWallUtils;

import java.util.List;

@Deprecated
public class AccountAccess {
	private static Account account;

	public static String getLastMessage() {
		return lastMessage;
	}

	private static String lastMessage;

	public static Account getDefaultAccount(Context context) {
		return loginAnonymous(context);
	}
	
	@Deprecated
	public static Account getDefaultAccount(Context context, String authenticationEmail, String authenticationPassword, String version) {
		return login(context, null, null);
	}

	public static Account getAnonymousAccountForAccessToken(Context context) {
		account = null;
		lastMessage = null;
		return account;
	}

	public static Account login(Context context, String userName, String password) {
		return null;
	}

	public static Account loginUsingFacebook(Context context, String facebookAccessToken, String deviceToken) {
		return null;
	}

	protected static Account loginAnonymous(Context context) {
		return null;
	}

	public static boolean isAccesstTokenExists(Context context) {
		return false;
	}

	public static void loginPing(Context context) {
	}

	public static Account registerNewAccount(Context context, String firstName, String lastName, String emailAddress, String password, boolean sendPromotionalEmails) {
		return null;
	}

	public static boolean resetPassword(Context context, String authenticationDomain, String authenticationEmail, String clientName, String clientVersion) {
		return false;
	}

	public static Account reAuthenticateAccount(Context context) {
		return null;
	}
	
	public static int getAssessmentBand(Context context) {
		return -1;
	}

	public static Account getCurrentAccount(Context context){
		// The first retrieved row is treated as the current account; null comes back when
		// retrieveAll returns null or an empty list.
		List accounts = getDB(context).retrieveAll(Account.class);
		if (accounts != null && accounts.size() >= 1) {
			return (Account) accounts.get(0);
		} else {
			return null;
		}
	}

	private static ReflectionDB getDB(Context context) {
		return ReflectionDB.getInstance(context);
	}

	public static void logout(Context context, boolean facebookSource) {
	}

	public static boolean logout(Context context) {
		return false;
	}

	private static void deleteAccount(Context context) {
		Account currentAccount = getCurrentAccount(context);
        if(currentAccount != null) {
            try {
                // Any delete failure is swallowed and only printed to standard output, so callers
                // cannot tell whether the row was removed.
                getDB(context).deleteById(currentAccount);
            } catch(Exception ex) {
                System.out.println("Could not log user out. Perhaps no valid user was logged in.");
            }
        }
	}
	
	/**
	 * Calls equals on authenticationEmail, so it must be non-null. On a mismatch the progress
	 * database is reset and the stored account deleted before null is returned.
	 */
	private static Account getCurrentAccountOrNull(Context context, Account account, String authenticationEmail) {
		//account exists but authenticationEmail is different, return null after resetting
		if(!authenticationEmail.equals(account.getEmail())) {
            Content.resetProgressDB(context);
            deleteAccount(context);
            return null;
        }
		return account;
	}
	
	public static void logoutAndDeleteTeacherAccount(Context context) {
        //just logout to clear all cache / user information
        logout(context, false);
        //now just delete this account
        deleteAccount(context);
    }

	public static boolean isTeacherAccount(Context context) {
		// With no stored account getCurrentAccount returns null, and this line throws
		// NullPointerException.
		return getCurrentAccount(context).isTeacher() == 1;
	}

	public static boolean isPayWallHit(Context context, int milestone) {
		boolean isPayWallEnabled = EcAccountManager.getInstance().getEcAccountFeatureValue(context,
				"isMobilePaywallEnabled", true);

		// Short-circuits on the feature value, so activation and the milestone test are consulted
		// only when the paywall is enabled, and an activated account never hits it.
		return isPayWallEnabled &&
				!isAccountActivated(context) &&
				PayWallUtils.isPayWallHit(context, milestone);
	}

	public static boolean isAccountActivated(Context context){
		return new Preferences(context).isAccountActivated();
	}

	public static void setIsAccountActivated(Context context, boolean value){
		new Preferences(context).setIsAccountActivated(value);
	}
}
