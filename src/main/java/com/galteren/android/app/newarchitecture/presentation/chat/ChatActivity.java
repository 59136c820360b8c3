/*
 * Hosts the chat screen: createIntent packs the chat context, an optional dialog id and the
 * analytics context into extras, and onCreate reads them back and shows a ChatFragment built from
 * them in the main container. Only chat contexts 1 and 2 are accepted; any other value, including
 * a missing extra, throws EcRuntimeException.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import javax.inject.Inject;

public class ChatActivity extends BaseActivity {

  public static final String CHAT_CONTEXT_KEY = "ChatContext";
  public static final String DIALOG_ID_EXTRA_KEY = "dialogID";
  public static final String ANALYTICS_CONTEXT_KEY = "analyticsContext";
  public static final String FROM_PUSH_KEY = "FromPush";

  @BindView(R.id.toolbar) Toolbar toolbar;
  @Inject protected Tracking tracking;

  /* Factory */
  public static Intent createIntent(Context context, int chatContext, Long dialogId, @ChatContract.AnalyticsContext int analyticsContext) {
    Intent intent = new Intent(context, ChatActivity.class);
    intent.putExtra(CHAT_CONTEXT_KEY, chatContext);
    // The id is left out when null, so onCreate can detect absence with hasExtra instead of
    // relying on a default value.
    if (dialogId != null) {
      intent.putExtra(DIALOG_ID_EXTRA_KEY, dialogId);
    }
    intent.putExtra(ANALYTICS_CONTEXT_KEY, analyticsContext);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The toolbar field must already be bound when super.onCreate returns, because setupActionbar
    // uses it.
    setupActionbar();
    Intent intent = getIntent();
    // A missing context reads as -1, which falls into the unsupported branch.
    int chatContext = getIntent().getIntExtra(CHAT_CONTEXT_KEY, -1);
    Long dialogId = null;
    if (getIntent().hasExtra(DIALOG_ID_EXTRA_KEY)) {
      dialogId = getIntent().getLongExtra(DIALOG_ID_EXTRA_KEY, 0);
    }
    // A missing analytics context reads as 0, which matches none of the AnalyticsContext
    // constants.
    @ChatContract.AnalyticsContext int analyticsContext =
        intent.getIntExtra(ANALYTICS_CONTEXT_KEY, 0);
    // Only chat contexts 1 and 2 are supported
    if (chatContext == 1 || chatContext == 2) {
      showFragment(R.id.main_container, ChatFragment.newInstance(chatContext, dialogId, analyticsContext), false);
    } else {
      throw new EcRuntimeException("ChatContext not supported!!!");
    }
  }

  private void setupActionbar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar returns the toolbar just set above, so it is non-null here.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setTitle(R.string.chat_support);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow closes the activity rather than navigating to a parent screen.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override protected int getLayoutResource() {
    return R.layout.chat_activity;
  }

  /**
   * Left empty, so no network receiver is registered or unregistered for this screen.
   */
  @Override protected void registerNetworkBroadcastReceiver() {
    //No implementation
  }

  @Override protected void unregisterNetworkBroadcastReceiver() {
    //No implementation
  }

  @Override protected String getScreenName() {
    return "Chat screen";
  }
}
