/*
 * Bridge object that page JavaScript calls with a JSON string; it parses the string and passes
 * either the object or the parse error to hooks that subclasses implement.
 */
package com.galteren.android.app.newarchitecture.presentation.webloginprovider;

import android.webkit.JavascriptInterface;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public abstract class WebLoginInterface {

    protected abstract void onStartSso(JSONObject jsonLoginData);

    protected abstract void onErrorSSO(Exception exception);

    @JavascriptInterface
    public void onSSO(String json) {
        try {
            onStartSso(JSONObjectInstrumentation.init(json));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            onErrorSSO(jsonException);
        }
    }
}
