/*
 * Hands out the active login's access token, rechecking its validity at most once per five-minute
 * window and trying a single relogin when the token has become invalid. The validity check and the
 * relogin go through EcAccountManager, while the logged-out and need-relogin flags live in
 * EcSessionManager. init must supply the Context before tokens are requested.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.content.EcLogin;

import org.scribe.model.Token;

public class EcTokenStateManager
{
  private static final String TAG = "EcTokenStateManager";
  private static EcTokenStateManager instance;

  private static final long TOKEN_CHECK_INTERVAL_MS = 1000 * 60 * 5; // 5 minutes

  private Context context;

  private EcTokenStateManager()
  {
  }

  public static synchronized EcTokenStateManager getInstance()
  {
    if (null == instance)
    {
      instance = new EcTokenStateManager();
    }
    return instance;
  }

  private long lastTimeChecked = 0;

  public void init(Context context)
  {
    this.context = context;
  }

  /**
   * Forces the token validity check on the next token request.
   */
  public synchronized void setTokenForRecheck ()
  {
    // Zeroing the timestamp makes the next difference exceed the interval, so the next
    // getValidToken call revalidates.
    this.lastTimeChecked = 0;
  }

  public synchronized Token getValidToken() throws EcException
  {
    if (EcSessionManager.getInstance().isLoggedOut() // user loggedout
        || EcSessionManager.getInstance().isNeedToRelogin())
    {
      throw new EcException(EcException.Code.INVALID_TOKEN,
              "User need to relogin or is already logged out.");
    }

    long now = System.currentTimeMillis();
    long diff = now - lastTimeChecked;

    // With an interval of 300000 ms, a call 4 minutes after the last check skips validation, while
    // a call 6 minutes after it validates again.
    if (diff > TOKEN_CHECK_INTERVAL_MS)
    {
      if (!this.isTokenValid()){
        // JWT logins never attempt a relogin. A JWT login or a failed relogin sets the
        // need-relogin flag and drops the active login, so later calls fail at the first check
        // until that flag is cleared.
        if (isJwtLogin() || !relogin()){
          // couldn't validate current user after relogin
          EcSessionManager.getInstance().setNeedToRelogin(true);

          EcAccountManager.getInstance().removeActiveLogin();

          throw new EcException(EcException.Code.INVALID_TOKEN,
                  "Unable to validate and relogin current user.");
        }
       }
       // The timestamp is set only after the token proved valid or the relogin succeeded. A thrown
       // failure leaves the old timestamp in place.
       this.lastTimeChecked = System.currentTimeMillis();
    }

    return EcAccountManager.getInstance().getToken(context);
  }
  
  private boolean isJwtLogin() {
    EcLogin login = EcAccountManager.getInstance().getActiveLogin(context);

    // A login counts as JWT when its access token string begins with the literal prefix JWT; a
    // null login or token is not JWT.
    return (login != null 
        && login.getAccessToken() != null 
        && login.getAccessToken().startsWith("JWT"));
  }
  
  /**
   * Logs the active user in again.
   * 
   * @return true for successful relogin, false otherwise.
   */
  private boolean relogin () throws EcException
  {
    boolean loggedIn = false;
    
    loggedIn = EcAccountManager.getInstance().relogin(context);
    
    return loggedIn;
  }
  
  // check if the token is valid
  private boolean isTokenValid() throws EcException
  {
    return EcAccountManager.getInstance().isActiveLoginTokenValid(context);
  }
}
