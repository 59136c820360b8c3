/*
 * Detects, opens and installs the Skype client through Android intents, and checks a Skype ID
 * against Skype's online validator. The intent helpers add FLAG_ACTIVITY_NEW_TASK so that any
 * Context, not only an Activity, can start them. They handle ActivityNotFoundException by printing
 * it, and those that return a result return false. isValidSkypeId posts the ID over HTTP and reads
 * the JSON reply through getEntityResponse.
 */
package com.galteren.android.app.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.galteren.android.app.R;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class SkypeHelper {
    /**
     * This package name is shared by the install check, the launch intent and the store link.
     */
    private static final String SKYPE_PACKAGE_NAME = "com.skype.raider";
    private static final String SKYPE_CLASS_NAME = "com.skype.raider.Main";
    /**
     * Endpoint for isValidSkypeId, which sends the ID as the new_username form field.
     */
    private static final String SKYPE_ID_VALIDATOR_URL = "https://login.skype.com/json/validator";
    private static final String SKYPE_HELP_LINK = "http://www.skype.com";

    /**
     * Returns true only when both lookups find the package and its ApplicationInfo reports
     * enabled. An installed but disabled client counts as not installed.
     */
    public static boolean isSkypeClientInstalled(Context context) {
        PackageManager myPackageMgr = context.getPackageManager();
        try {
            myPackageMgr.getPackageInfo(SKYPE_PACKAGE_NAME, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

        ApplicationInfo skypeAppInfo;
        try {
            skypeAppInfo = myPackageMgr.getApplicationInfo(SKYPE_PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (skypeAppInfo == null || !skypeAppInfo.enabled) {
            return false;
        }

        return true;
    }

    public static boolean launchSkype(Context context) {
        return launchSkype(context, null);
    }

    /**
     * A launch intent for the package must exist even when skypeId is given, although in that case
     * a skype: chat URI is opened instead. For example, user1 becomes skype:user1?chat.
     */
    public static boolean launchSkype(Context context, @Nullable String skypeId) {
        if (isSkypeClientInstalled(context)) {
            try {
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(SKYPE_PACKAGE_NAME);
                if (launchIntent != null) {
                    if (skypeId != null) {
                        Intent chatIntent = new Intent(Intent.ACTION_VIEW);
                        chatIntent.setData(Uri.parse("skype:" + skypeId + "?chat"));
                        chatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(chatIntent);
                    } else {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(launchIntent);
                    }
                    // True means an activity was started. A missing client, a missing launch
                    // intent or an ActivityNotFoundException all return false.
                    return true;
                }
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
            }
        }

        return false;
    }

    /**
     * Opens the store details page for the Skype package through a market: URI, and returns false
     * when no app on the device handles it.
     */
    public static boolean downLoadToGooglePlay (Context context) {
        try {
            Uri marketUri = Uri.parse("market://details?id=" + SKYPE_PACKAGE_NAME);
            Intent marketIntent = new Intent (Intent.ACTION_VIEW, marketUri);
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(marketIntent);
            return true;
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
            return false;
        }
    }

    public static void loadSkypeHelpLink(Context context) {
        try {
            // The help address is read from the skype_help_link string resource, so it follows the
            // resource configuration.
            Uri skypeHelpUri = Uri.parse(context.getResources().getString(R.string.skype_help_link));
            Intent skypeHelpIntent = new Intent(Intent.ACTION_VIEW, skypeHelpUri);
            skypeHelpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(skypeHelpIntent);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }


    /**
     * Checks with skype to see if the provided username is a valid skype username
     * @param skypeId skype id of the user to be confirmed
     * @return whether or not the username is a valid skype username
     */
    public static boolean isValidSkypeId(String skypeId) {
        Boolean isValidSkypeId = false;
        // Performs a blocking HTTP POST on the calling thread, so callers must run it off the main
        // thread.
        HttpClient httpclient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(SKYPE_ID_VALIDATOR_URL);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("new_username", skypeId));
        try {
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
            HttpResponse httpResponse = httpclient.execute(httpPost);

            // Parse the response
            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                // Any status other than 200 leaves the result false without reading the body.
                JSONObject postResponse = JSONObjectInstrumentation.init(getEntityResponse(httpResponse));
                if (postResponse != null) {
                    // A reply without a data object or a markup string throws JSONException, which
                    // is caught below and yields false. A non-empty markup makes the ID count as
                    // valid.
                    String markUpForText = postResponse.getJSONObject("data").getString("markup");
                    if (markUpForText != null && !markUpForText.isEmpty()) {
                        isValidSkypeId = true;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            // Each failure is printed and reported as non-fatal, and the method then returns
            // false.
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (IOException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        } catch (JSONException e) {
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }

        return isValidSkypeId;
    }

    /**
     * Obtain the entity response from the HttpResponse
     * @param httpResponse response from the http request
     * @return the entity response, as a string
     */
    private static String getEntityResponse(HttpResponse httpResponse) {
        // Lines are joined without separators, so a multi-line body becomes one string. On a read
        // error the text gathered so far is returned, possibly empty.
        StringBuilder builder = new StringBuilder();
        BufferedReader reader;
        try {
            reader = new BufferedReader(new InputStreamReader(httpResponse.getEntity().getContent()));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return builder.toString();
    }
}
