/*
 * Implements SkypeUtil by delegating each call to SkypeHelper with the injected Context, falling
 * back to the store page and then a toast when launching fails.
 */
package com.galteren.android.app.newarchitecture.domain.util;

import android.content.Context;
import android.widget.Toast;

import com.galteren.android.app.R;
import com.galteren.android.app.util.SkypeHelper;

import javax.inject.Inject;

public class SkypeUtilImpl implements SkypeUtil {

    private Context context;

    @Inject
    public SkypeUtilImpl(Context context) {
        this.context = context;
    }

    @Override
    public void show() {
        // Fallback chain: first try to launch Skype; if that returns false, try the Google Play
        // page; if that also returns false, show a long toast.
        if (!SkypeHelper.launchSkype(context)) {
            if (!SkypeHelper.downLoadToGooglePlay(context)) {
                Toast.makeText(context, context.getString(R.string.cannot_open_playstore), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void show(String phoneNumber) {
        // Same fallback chain as show(), except the phone number is passed to the launch call.
        if (!SkypeHelper.launchSkype(context, phoneNumber)) {
            if (!SkypeHelper.downLoadToGooglePlay(context)) {
                Toast.makeText(context, context.getString(R.string.cannot_open_playstore), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean isInstalled() {
        return SkypeHelper.isSkypeClientInstalled(context);
    }

    @Override
    public void showSkypeGooglePlayPage() {
        // The result of opening the Play page is ignored here, so no toast appears if it fails.
        SkypeHelper.downLoadToGooglePlay(context);
    }
}
