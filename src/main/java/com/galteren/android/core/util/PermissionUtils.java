/*
 * Wraps Android runtime permission checks and requests, and shows a Snackbar when a permission has
 * been denied. A lazily created single instance holds the BuildUtils used to tell whether the
 * device runs Marshmallow or later. Below that version, checks report the permission as granted
 * and requests do nothing, because permissions are granted at install there. The per-permission
 * helpers pass fixed request codes, which come back to the caller's onRequestPermissionsResult so
 * it can tell which request was answered.
 */
package com.galteren.android.core.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.R;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

public class PermissionUtils {

    public static final int PERMISSION_PHONE_REQUEST_CODE = 180;
    public static final int PERMISSION_STORAGE_REQUEST_CODE = 181;
    public static final int PERMISSION_MICROPHONE_REQUEST_CODE = 182;
    public static final int PERMISSION_CALENDAR_REQUEST_CODE = 183;
    public static final int PERMISSION_LOCATION_REQUEST_CODE = 184;
    public static final int PERMISSION_FINE_LOCATION_REQUEST_CODE = 185;
    public static final int MULTIPLE_PERMISSION_REQUEST_CODE = 186;
    public static final int PERMISSION_WRITE_CALENDAR_REQUEST_CODE = 186;
    public static final int PERMISSION_CAMERA_REQUEST_CODE = 187;

    private static PermissionUtils instance;
    BuildUtils buildUtils;

    public static PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    private PermissionUtils() {
        buildUtils = BuildUtils.getInstance();
    }

    public boolean hasSelfPermission(Context context, String permission) {
        // Returns true before Marshmallow without calling ContextCompat, which is only consulted
        // where runtime grants exist.
        return !buildUtils.isMarshmallowOrHigher() || ContextCompat.checkSelfPermission(context,
                permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On older versions nothing is requested and no result callback follows; hasSelfPermission
     * already reports true there.
     */
    public void requestPermission(Fragment fragment, String permission, int requestCode) {
        if (buildUtils.isMarshmallowOrHigher()) {
            fragment.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    public void requestPermission(Fragment fragment, String[] permissions, int requestCode) {
        if (buildUtils.isMarshmallowOrHigher()) {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * TargetApi lets Activity.requestPermissions, an API 23 method, pass the lint check, while the
     * version test guards the call at runtime.
     */
    @TargetApi(android.os.Build.VERSION_CODES.M)
    public void requestPermission(Activity activity, String permission, int requestCode) {
        if (buildUtils.isMarshmallowOrHigher()) {
            activity.requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.M)
    public void requestPermission(Activity activity, String[] permissions, int requestCode) {
        if (buildUtils.isMarshmallowOrHigher()) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public void showDeniedMessage(final Fragment fragment, final View contextView, String permission) {
        // Does nothing when the fragment is detached or its activity is finishing, since the
        // Snackbar and the settings intent need a live activity.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            Activity activity = fragment.getActivity();
            // Captured as a final local so the click listener can build the settings URI after
            // this method has returned.
            final String packageName = activity.getPackageName();
            // Shown for 8000 ms, a custom duration rather than one of Snackbar's LENGTH constants.
            Snackbar snackbar = Snackbar.make(contextView, getDeniedMessage(activity, permission), 8000);
            View sbView = snackbar.getView();
            // R here is the design support library's, so this finds the Snackbar's own message
            // view, while app resources are qualified with the core package. Raising the line
            // limit to four keeps longer denial texts from being cut off.
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setMaxLines(4);
            sbView.setBackgroundColor(ContextCompat.getColor(activity,
                    com.galteren.android.core.R.color.ec_gray_900));
            snackbar.setAction(fragment.getString(com.galteren.android.core.R.string.settings),
                    new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the system settings page for this app's package, where the user can
                    // grant the permission by hand.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", packageName, null);
                    intent.setData(uri);
                    fragment.startActivity(intent);
                }
            });
            snackbar.show();
        }
    }

    /**
     * Same styling as the fragment version, but the caller supplies both the message and the
     * action's click handler.
     */
    public void showDeniedMessage(Activity activity, View contextView, View.OnClickListener clickListener,
                                  String msg) {

        if (activity != null && !activity.isFinishing()) {
            Snackbar snackbar = Snackbar.make(contextView, msg, 8000);
            View sbView = snackbar.getView();
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            textView.setMaxLines(4);
            sbView.setBackgroundColor(ContextCompat.getColor(activity,
                    com.galteren.android.core.R.color.ec_gray_900));
            snackbar.setAction(activity.getString(com.galteren.android.core.R.string.settings), clickListener);
            snackbar.show();
        }
    }

    public void requestMicrophonePermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.RECORD_AUDIO, PERMISSION_MICROPHONE_REQUEST_CODE);
    }

    public void requestCameraPermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.CAMERA, PERMISSION_CAMERA_REQUEST_CODE);
    }

    public void requestMultitplePermissions(Activity activity, String[] permissions) {
        requestPermission(activity, permissions, MULTIPLE_PERMISSION_REQUEST_CODE);
    }

    public void requestMultitplePermissions(Fragment fragment, String[] permissions) {
        requestPermission(fragment, permissions, MULTIPLE_PERMISSION_REQUEST_CODE);
    }

    public void requestCalendarPermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.READ_CALENDAR, PERMISSION_CALENDAR_REQUEST_CODE);
    }
    public void requestWriteCalendarPermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.WRITE_CALENDAR, PERMISSION_WRITE_CALENDAR_REQUEST_CODE);
    }

    public void requestStoragePermission(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_STORAGE_REQUEST_CODE);
    }

    /**
     * Both calendar permissions share one message; any other permission gets no message text.
     */
    private String getDeniedMessage(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                return context.getString(com.galteren.android.core.R.string.permission_microphone_denied);
            case Manifest.permission.READ_CALENDAR:
                return context.getString(com.galteren.android.core.R.string.permission_calendar_denied);
            case Manifest.permission.WRITE_CALENDAR:
                return context.getString(com.galteren.android.core.R.string.permission_calendar_denied);
            default:
                return "";
        }
    }

    public void requestFineLocation(Fragment fragment) {
        requestPermission(fragment, Manifest.permission.ACCESS_FINE_LOCATION,  PERMISSION_FINE_LOCATION_REQUEST_CODE);
    }
}
