/*
 * Decides whether sync work may go on. It needs an active login, a session that neither needs a
 * re-login nor is logged out, a service not marked for termination, a valid active login as the
 * service reports it, and a non-null valid token. The checks run in that order and stop at the
 * first one that fails, and an EcException from any of them counts as false.
 */
package com.galteren.android.core.service.sync;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.EcTokenStateManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class ContinueWorkCondition {

	private SyncService service;

	public ContinueWorkCondition(SyncService service) {
		this.service = service;
	}

	public boolean canContinue() {

		boolean result = false;

		try {

			EcLogin currentLogin = EcAccountManager.getInstance().getActiveLogin(service);
			boolean isUserLoggedOut = EcSessionManager.getInstance().isNeedToRelogin() || EcSessionManager.getInstance().isLoggedOut();

			result = currentLogin != null && !isUserLoggedOut;

			// Each later check runs only if all earlier ones passed, so the token lookup is
			// skipped once any check fails.
			if (result) {
				result = !service.isForTermination();
			}

			if (result) {
				result = service.hasValidActiveLogin();
			}

			if (result) {
				result = EcTokenStateManager.getInstance().getValidToken() != null;
			}

		} catch (EcException e) {
			result = false;
            CrashlyticsReporter.logNonFatalException(e);
		}

		return result;
	}

}
