/*
 * Pairs the login screen's display actions with a presenter that also receives the SSO data posted
 * from the page.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

import org.json.JSONObject;

public interface WebLoginProviderContract
{
  interface View {
    void exit(boolean success);

    void showInvalidLoginDataMsg();

    void showInvalidJwtMsg();

    void showMissingRequiredDataMsg();

    void loadWebPage();
  }

  /**
   * Adds SSO handling to the shared Presenter lifecycle of setView, start, pause, resume and
   * destroy.
   */
  interface UserActionListener extends Presenter<View> {
    void onSso(JSONObject jsonObject);
  }
}
