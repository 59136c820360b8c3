/*
 * Asks the server to send a password reset for an email address, using an anonymous login to sign
 * the request. The cached anonymous login is replaced by a fresh one from
 * EcLoginAnonymousProcessor when it is missing, when hasSameIdentityId reports a match, or when it
 * may have expired.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostOAuthAuthorizer;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.EcConstants.QueryParamKey;

import java.util.HashMap;
import java.util.Map;

import org.scribe.model.Token;

public class EcResetPasswordProcessor extends EcBaseProcessor {
  
  public EcResetPasswordProcessor(Context context, EcBaseManager ec) {
      super(context, ec);
  }

  public void resetPassword(String email) throws EcException {
    EcLogin anonymousLogin = ecContentDb.loadLoginTypeAnonymous();
  if (anonymousLogin == null || ecContentDb.hasSameIdentityId(anonymousLogin) ||
      isAnonymousLoginPossiblyExpired()) {
      EcLoginAnonymousProcessor loginAnonymousProcessor = new EcLoginAnonymousProcessor(
              context, ecBaseManager);
      anonymousLogin = loginAnonymousProcessor.loginAnonymous();
    }
    // If no anonymous login could be obtained, the previously installed authorizer stays in effect
    // and getToken receives null.
    if (anonymousLogin != null) {
        AuthProvider.getInstance().setAuthorizer(
                new SignPostOAuthAuthorizer(context, anonymousLogin));
    }
    Map<QueryParamKey, String> params = new HashMap<QueryParamKey, String>();
    params.put(QueryParamKey.EMAIL, email);
    Token token = getToken(anonymousLogin);
    ecBridgeService.postResetPassword(context, params, token);
}

}
