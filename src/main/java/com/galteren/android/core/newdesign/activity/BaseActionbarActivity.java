/*
 * Base activity that handles two overflow menu items and wraps its context through LocaleHelper.
 * The settings item posts an EcShowSettingsEvent on the default EventBus, and the support item
 * opens a feedback email for the active account's address.
 */
package com.galteren.android.core.newdesign.activity;

import android.content.Context;
import android.view.MenuItem;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newdesign.events.EcShowSettingsEvent;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.EmailUtils;
import com.galteren.android.core.util.LocaleHelper;

import dagger.android.support.DaggerAppCompatActivity;

import de.greenrobot.event.EventBus;

public class BaseActionbarActivity extends DaggerAppCompatActivity {


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Both handled items return true to consume the selection; any other id is passed to the
    // superclass.
    if (itemId == R.id.more_settings) {
      EventBus.getDefault().post(new EcShowSettingsEvent());
      return true;
    } else if (itemId == R.id.more_support) {
      showEmailIntent(this);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // The context returned by LocaleHelper.onAttach, not newBase itself, becomes this activity's
    // base context.
    super.attachBaseContext(LocaleHelper.onAttach(newBase));
  }

  /**
   * *****************************************************
   * Util
   * *****************************************************
   */
  private void showEmailIntent(final Context context) {
    String userEmail = getActiveLoginEmail();
    EmailUtils.getInstance().sendFeedback(context, userEmail);
  }
  
  /**
   * *****************************************************
   * Account
   * *****************************************************
   */
  private String getActiveLoginEmail() {
    String email = "";
    EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this);
    // With no active login, or an anonymous one, the email stays empty, so an empty string is
    // passed to sendFeedback.
    if (ecLogin != null && ecLogin.getType() != EcConstants.LoginType.ANONYMOUS.getValue()) {
      email = ecLogin.getEcAccount().getEmail();
    }
    return email;
  }
}
