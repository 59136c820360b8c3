// Stand-in for the LINE SDK (com.linecorp.linesdk), which Maven Central does not serve.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The LINE sign-in screen: it answers at once as a user who cancels. */
public class LineAuthenticationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent()
                .putExtra(LineLoginApi.EXTRA_RESPONSE_CODE, LineLoginResult.ResponseCode.CANCEL.name()));
        finish();
    }
}
