/*
 * Checks whether a login token is still valid by passing it and the base class's context to the
 * bridge service.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;

import org.scribe.model.Token;

public class EcTokenValidatorProcessor extends EcBaseProcessor {
	public EcTokenValidatorProcessor(Context context, EcBaseManager manager) {
		super(context, manager);
	}

	/**
	 * The ecLogin argument is not read; only the token is validated.
	 */
	public boolean isLoginTokenValid(EcLogin ecLogin, Token token) throws EcException {
		return ecBridgeService.validateToken(context, token);
	}
}
