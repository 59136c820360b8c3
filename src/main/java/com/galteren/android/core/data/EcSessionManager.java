/*
 * Holds process-wide session state in one lazily created instance: login and relogin flags,
 * paywall popup flags, per-session word-id lists, the next-dialog iterator, the database state and
 * a count of token users. init must run first, because it stores the Context used for the user
 * agent and Preferences and creates the shared background thread pool. Most fields use plain
 * getters and setters with no locking. Only getInstance, the token counter and the database state
 * are synchronized. Logging out clears the unscheduled paywall flag so that popup can be shown
 * again.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.os.Build;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.nextvideo.NextDialogIdIterator;
import com.galteren.android.core.util.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EcSessionManager {
	private static EcSessionManager instance;

	// ******************************
	// TOKEN FIELDS
	// ******************************
	private int tokenUserCount = 0;

	// ******************************
	// DIALOG FIELDS
	// ******************************
	private NextDialogIdIterator nextDialogIdIterator;

	// ******************************
	// DATABASE FIELDS
	// ******************************
	private DB_STATE dbState = DB_STATE.INITIALIZING;

	/**
	 * Null until init runs; getExecutorService returns whatever is set here.
	 */
	private ExecutorService executorService;

	// ******************************
	// USER FIELDS
	// ******************************
	private Context context;
	private Preferences preferences;
	/**
	 * Built on the first getUserAgent call and cached afterwards, so later calls return the same
	 * string.
	 */
	private String userAgent;
	private boolean isLoggedOut = false;
	/**
	 * Once true, EcTokenStateManager.getValidToken refuses every request until something sets this
	 * back to false.
	 */
	private boolean needToRelogin = false;
	
	// debugging flag for 401 responses
	private boolean enable401DebugDialog = false;

	// paywall screen
	private boolean notScheduledPaywallPopup = false;
	/**
	 * Unlike notScheduledPaywallPopup, setIsLoggedOut never resets this flag, so once it is marked
	 * it stays set on this instance.
	 */
	private boolean scheduledPaywallPopup = false;

	// *******************************
	// OTHER
	// *******************************

	private List<Long> tappedWordHintList = new ArrayList<Long>();

	// word already sent for favorite values for myWords
	private List<Long> favoritedWords = new ArrayList<Long>();
	// word already added back from myWords
	private List<Long> addedBackMyWords = new ArrayList<Long>();
	// word already marked know for myWords
	private List<Long> knownMyWords = new ArrayList<Long>();

	private boolean loginInProgress = false;

	private String userLangCode;

	private boolean hasCQEnabledClass = false;

	// CTOR private call only
	private EcSessionManager() {
	}

	public boolean isEnable401DebugDialog() {
		return enable401DebugDialog;
	}

	public void setEnable401DebugDialog(boolean enable401DebugDialog) {
		this.enable401DebugDialog = enable401DebugDialog;
	}

	public ExecutorService getExecutorService() {
		return executorService;
	}

	public boolean isLoginInProgress() {
		return loginInProgress;
	}

	public void setLoginInProgress(boolean inProgress) {
		this.loginInProgress = inProgress;
	}

	public boolean isLoggedOut() {
		return isLoggedOut;
	}

	public void setIsLoggedOut(boolean value) {
		this.isLoggedOut = value;
		// Only a true value clears the unscheduled paywall flag. Setting false leaves both paywall
		// flags as they are.
		if (value) {
			// reset the flag so the popup can be shown again
			this.notScheduledPaywallPopup = false;
		}
	}

	public boolean isNeedToRelogin() {
		return needToRelogin;
	}

	public void setNeedToRelogin(boolean value) {
		this.needToRelogin = value;
	}

	public String getUserLangCode() {
		return userLangCode;
	}

	public void setUserLangCode(String userLangCode) {
		this.userLangCode = userLangCode;
	}

	/**
	 * These getters return the live lists rather than copies, so callers read and change session
	 * state through them directly.
	 */
	public List<Long> getTappedWordHintList() {
		return tappedWordHintList;
	}

	public List<Long> getFavoritedWords() {
		return favoritedWords;
	}

	public List<Long> getAddedBackMyWords() {
		return addedBackMyWords;
	}

	/**
	 * Ids are not checked for duplicates, so the same word id can be added more than once.
	 */
	public void addToAddedBackMyWords(long wordId) {
		this.addedBackMyWords.add(wordId);
	}

	public List<Long> getKnownMyWords() {
		return knownMyWords;
	}

	public void addToKnownMyWords(long wordId) {
		this.knownMyWords.add(wordId);
	}

	public boolean isNotScheduledPaywallPopupAlreadyShown() {
		return notScheduledPaywallPopup;
	}

	public void markNotScheduledPaywallPopupAlreadyShown() {
		this.notScheduledPaywallPopup = true;
	}

	public boolean isScheduledPaywallPopupAlreadyShown() {
		return scheduledPaywallPopup;
	}

	public void markScheduledPaywallPopupAlreadyShown() {
		this.scheduledPaywallPopup = true;
	}

	public boolean userHasCQEnabledClass() {
		return hasCQEnabledClass;
	}

	public void setHasCQEnabledClass(boolean hasCQEnabledClass) {
		this.hasCQEnabledClass = hasCQEnabledClass;
	}

	public void init(Context context) {
		this.context = context;
		this.preferences = new Preferences(context);
		
		// two threads per core, each with minimum priority
		final Runtime runtime = Runtime.getRuntime();
		final int numCores = runtime.availableProcessors();
		// The pool size is twice the core count; for example, 4 cores give 8 threads. Each thread
		// gets priority 1, the lowest Java thread priority (Thread.MIN_PRIORITY).
		this.executorService = Executors.newFixedThreadPool(numCores * 2, new ThreadFactory() {
			@Override
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable);
				thread.setPriority(1);
				return thread;
			}
		});
	}

	// ******************************
	// INSTANCE GETTER
	// ******************************

	public static synchronized EcSessionManager getInstance() {
		// Runs inside the synchronized method, so two threads racing on the first call cannot
		// create two instances.
		if (null == instance) {
			instance = new EcSessionManager();
		}
		return instance;
	}

	// ******************************
	// USERAGENT
	// ******************************

	public String getUserAgent() {
		// Requires init to have stored the context first, because buildUserAgent reads it.
		if (userAgent == null) {
			buildUserAgent(context);
		}
		return userAgent;
	}
	
	private void buildUserAgent(Context context) {		
		// The format is app name/app version name/core version name, followed by (manufacturer
		// model; Android release).
		userAgent = Config.getApplicationName(context)
				+ "/" + Config.getApplicationVersionName(context) 
				+"/" + context.getString(R.string.core_version_name)
				+ " (" + Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + ")";
	}
	
	// ******************************
	// DIALOG ID ITERATOR
	// ******************************

	public NextDialogIdIterator getNextDialogIdIterator() {
		// Null until setNextDialogIdIterator is called.
		return this.nextDialogIdIterator;
	}

	public void setNextDialogIdIterator(NextDialogIdIterator newIterator) {
		this.nextDialogIdIterator = newIterator;
	}

	// ******************************
	// TOKEN THINGS
	// ******************************

	public synchronized int getTokenUserCount() {
		return tokenUserCount;
	}

	public synchronized void incrementTokenUserCount() {
		tokenUserCount++;
	}
	
	public synchronized void decrementTokenUserCount() {
		tokenUserCount--;
	}

	// ******************************
	// DATABASE THINGS
	// ******************************

	public synchronized void setDbState(DB_STATE dbState) {
		// The setter and getter for the database state are synchronized, so a polling thread sees
		// the latest value set by another thread. The state starts as INITIALIZING.
		this.dbState = dbState;
	}

	public synchronized DB_STATE getDbState() {
		return this.dbState;
	}

	// ******************************
	// ENUMS
	// ******************************

	public enum DB_STATE {
		INITIALIZED, FAILED, INITIALIZING;
	}

	public enum TOKEN_STATE {
		/**
		 * Each token state carries a fixed int code from 0 to 3, which getValue returns.
		 */
		INVALID(0), VALIDATING(1), VALID(2), EXPIRED(3);

		private int value;

		private TOKEN_STATE(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}
