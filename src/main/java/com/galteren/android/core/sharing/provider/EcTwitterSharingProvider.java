/*
 * Shares text and a link to the Twitter app. share() needs an Activity context and a fragment, and
 * it first checks the write-storage permission; without it, the call only asks for the permission
 * through the fragment and shares nothing. With the permission, a background task picks the first
 * installed Twitter activity: ComposerActivity on API 17 and up, otherwise PostActivity. It builds
 * a send intent, which the main thread then starts for a result under SHARE_WITH_TWITTER.
 * onActivityResult, called by the hosting Activity, turns RESULT_OK into a success notification
 * followed by a toast.
 */
package com.galteren.android.core.sharing.provider;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.PermissionUtils;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.lang.ref.WeakReference;

@Instrumented
public class EcTwitterSharingProvider implements EcSharingProvider {

    private WeakReference<EcStatusListener> ecStatusListenerReference;
    private EcSharingManager.EcSharingApp ecSharingApp;

    String url;
    String subject;
    String imageUrl;
    long dialogId;

    Context context;

    /**
     * These are the component names of the two Twitter activities. share() tries the composer
     * first and the post activity second.
     */
    private final String TWITTER_COMPOSER_ACTIVITY = "com.twitter.android.composer.ComposerActivity";

    private final String TWITTER_POST_ACTIVITY = "com.twitter.android.PostActivity";

    private String content;

    /**
     * The fragment is used only to request the storage permission, so the permission result is
     * delivered to that fragment.
     */
    private final Fragment fragment;

    String cachePath = "";

    public EcTwitterSharingProvider(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public EcSharingProvider setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    @Override
    public EcSharingProvider setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public EcSharingProvider setUrl(String url) {
        this.url = url;
        return this;
    }

    @Override
    public EcSharingProvider setImage(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public EcSharingProvider setDialogId(long dialogId) {
        this.dialogId = dialogId;
        return this;
    }

    @Override
    @SuppressLint("NewApi")
    public void share() {
        if (!(this.context instanceof Activity)) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT,
                    "Context is not an instance of Activity."));
            return;
        }

        // Check for null context or fragment.
        if (context == null || fragment == null) {
            return;
        }

        PermissionUtils permissionUtils = PermissionUtils.getInstance();
        if (!permissionUtils.hasSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The request is asynchronous, and share() is not retried here. A later call to
            // share() is needed once the permission is granted.
            permissionUtils.requestStoragePermission(fragment);
        } else {

            // Builds the Twitter share intent in the background, then starts it.
            AsyncTask<Void, Void, Intent> shareTask = new AsyncTask<Void, Void, Intent>() {

                @Override
                protected Intent doInBackground(Void... params) {

                    // A non-empty subject is prepended directly to the content, and the URL is
                    // appended the same way below, with no separators. Example: subject "S",
                    // content "C" and url "U" give "SCU". An empty or null subject gives "CU".
                    String textToShare = (!TextUtils.isEmpty(subject)) ? (subject + content) : content;

                    Intent intent = null;
                    // ComposerActivity is only tried on API 17 and above. On older devices, or
                    // when it is not installed, PostActivity is the fallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                            isActivityAvailable(context, "com.twitter.android", TWITTER_COMPOSER_ACTIVITY)) {

                        intent = new Intent();

                        intent.setClassName("com.twitter.android", TWITTER_COMPOSER_ACTIVITY);
                        intent.setAction(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_TEXT, textToShare + url);
                    } else if (isActivityAvailable(context, "com.twitter.android", TWITTER_POST_ACTIVITY)) {
                        intent = new Intent();

                        intent.setClassName("com.twitter.android", TWITTER_POST_ACTIVITY);
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_TEXT, textToShare + url);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // Files under cachePath are cleared only on the PostActivity branch,
                        // before the intent is returned.
                        deleteAllCachedImagesForTwitter(new File(cachePath));
                    } else {
                        // This branch runs on the background thread, so the listener's onError is
                        // called off the main thread. toast() switches to the UI thread on its
                        // own.
                        notifyListenerOnError(new EcException(EcException.Code.ASSERT, "No twitter activity available"));
                        toast(context.getString(R.string.noTwitterActivity));
                    }
                    // A null result means no Twitter activity was found, and onPostExecute then
                    // starts nothing.
                    return intent;
                }

                @Override
                protected void onPostExecute(Intent intent) {
                    // onPostExecute runs on the main thread, where the activity is started for its
                    // result.
                    if (intent != null) {
                        ((Activity) context).startActivityForResult(intent, EcConstants.SHARE_WITH_TWITTER);
                    }
                }
            };
            // The task is executed through the New Relic AsyncTaskInstrumentation helper, matching
            // the @Instrumented class annotation, so the agent can trace it.
            AsyncTaskInstrumentation.execute(shareTask, new Void[0]);
        }
    }

    /**
     * Deletes every file in the given directory.
     */
    final void deleteAllCachedImagesForTwitter(File cache) {
        // Only direct children are deleted, and the result of each delete() is ignored. A child
        // directory is removed only if it is already empty. listFiles can return null on an I/O
        // error, which the early return handles.
        if (cache.isDirectory()) {
            File[] allCachedFiles = cache.listFiles();
            if (allCachedFiles == null || allCachedFiles.length == 0) {
                return;
            }
            for (int i = 0; i < allCachedFiles.length; i++) {
                allCachedFiles[i].delete();
            }
        }
    }

    /**
     * Builds an explicit component intent and asks the PackageManager for matching activities. One
     * or more matches under MATCH_DEFAULT_ONLY means the app's activity is installed and can be
     * resolved.
     */
    private boolean isActivityAvailable(final Context context, final String applicationPackage, final String activity) {
        PackageManager pm = context.getPackageManager();
        Intent i = new Intent();
        i.setClassName(applicationPackage, activity);
        return (pm.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY).size() > 0);
    }

    private EcStatusListener getStatusListener() {
        return (ecStatusListenerReference != null) ? ecStatusListenerReference.get() : null;
    }

    @Override
    public void setStatusListener(EcStatusListener listener) {
        ecStatusListenerReference = new WeakReference<>(listener);
    }

    private void toast(final String msg) {
        // The toast goes through runOnUiThread because toast() is also called from the background
        // task. With a non-Activity context nothing is shown.
        if (this.context instanceof Activity) {
            ((Activity) this.context).runOnUiThread(() ->
                    Toast.makeText(this.context, msg, Toast.LENGTH_SHORT).show()
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for the Twitter request code counts as success. A cancelled share sends
        // nothing.
        if (requestCode == EcConstants.SHARE_WITH_TWITTER && resultCode == Activity.RESULT_OK) {
            notifyListenerOnSuccess();
        }
    }

    @Override
    public EcSharingManager.EcSharingApp getSharingApp() {
        return ecSharingApp;
    }

    @Override
    public void setSharingApp(EcSharingManager.EcSharingApp ecSharingApp) {
        this.ecSharingApp = ecSharingApp;
    }

    protected void notifyListenerOnError(EcException e) {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onError(e);
        }
    }

    protected void notifyListenerOnSuccess() {
        EcStatusListener listener = getStatusListener();
        if (listener != null) {
            listener.onSuccess();
            // The success toast is shown only when a listener is still reachable, since it sits
            // inside the null check.
            toast(context.getString(R.string.shared_successful_twitter));
        }
    }

    public void share(long dialogId) {
        // Intentionally does nothing.
    }
}
