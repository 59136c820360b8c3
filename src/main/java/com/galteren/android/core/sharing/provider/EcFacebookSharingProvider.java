/*
 * Shares a link through the Facebook share dialog. The setters store the subject, description,
 * link and image URL, and each returns the provider so calls can be chained. share() first checks
 * that the dialog can be shown and that the context is an Activity, then builds a ShareLinkContent
 * and shows it. The dialog's result comes back through the hosting Activity, which must pass it to
 * onActivityResult. The callback manager created in share() then hands it to shareDialogCallback,
 * which reports success or error to the listener only while the listener is still reachable.
 */
package com.galteren.android.core.sharing.provider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.sharing.EcSharingManager;
import com.galteren.android.core.sharing.EcSharingProvider;
import com.galteren.android.core.util.EcConstants;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.lang.ref.WeakReference;

public class EcFacebookSharingProvider implements EcSharingProvider {

    private Context context;
    private EcSharingManager.EcSharingApp ecSharingApp;
    
    private String imageUrl;
    private String content;
    private String subject;
    private String url;
    private long dialogId;
    
    /**
     * The listener is held weakly, so the provider does not keep it alive. Once the listener is
     * collected, every notification is silently dropped, so the caller must keep its own
     * reference.
     */
    private WeakReference<EcStatusListener> ecStatusListenerReference;
    
    /**
     * A new manager is created on each share() call, and the field stays null until the first
     * call. This is why onActivityResult checks it before forwarding.
     */
    private CallbackManager facebookShareCallBackManager;
    
    public EcFacebookSharingProvider(Context context) {
        this.context = context;
        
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
    public void share() {
        // This class-level check asks whether the dialog can show link content at all on this
        // device, before any Activity cast. The instance-level check further down then tests this
        // specific content.
        if (!ShareDialog.canShow(ShareLinkContent.class)) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT, "Unable to show facebook share dialog"));
            return;
        } else if (!(this.context instanceof Activity)) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT,
                "Context is not an instance of Activity. Facebook api need an Activity instance."));
            return;
        }
        
        // The cast is valid because the instanceof check above returned early for any other
        // context.
        ShareDialog facebookShareDialog = new ShareDialog((Activity) context);
        facebookShareCallBackManager = CallbackManager.Factory.create();
        // The callback is registered with SHARE_WITH_FACEBOOK as the request code, which ties the
        // dialog's activity result to the code that onActivityResult filters on.
        facebookShareDialog.registerCallback(facebookShareCallBackManager, shareDialogCallback, EcConstants.SHARE_WITH_FACEBOOK);
        
        // The subject becomes the title, the content becomes the description, and the image and
        // link strings are parsed into Uris. Example: setSubject("Title") and setContent("Text")
        // give a dialog titled "Title" with the description "Text".
        ShareLinkContent content = new ShareLinkContent.Builder().setContentTitle(subject).setImageUrl(Uri.parse(imageUrl))
            .setContentDescription(this.content).setContentUrl(Uri.parse(url)).build();
        
        if (facebookShareDialog.canShow(content)) {
            facebookShareDialog.show(content);
        } else {
            notifyListenerOnError(
                new EcException(EcException.Code.ASSERT, "Unable to show facebook share dialog for linkContent"));
        }
    }
    
    private EcStatusListener getStatusListener() {
        return (ecStatusListenerReference != null) ? ecStatusListenerReference.get() : null;
    }
    
    @Override
    public void setStatusListener(EcStatusListener listener) {
        ecStatusListenerReference = new WeakReference<>(listener);
    }
    
    /**
     * A cancel is only logged, so the listener hears neither success nor error when the user backs
     * out of the dialog.
     */
    private FacebookCallback<Sharer.Result> shareDialogCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result shareResult) {
            notifyListenerOnSuccess();
        }
        
        @Override
        public void onCancel() {
            Log.d("Facebook Share Error", "Publish cancelled");
        }
        
        @Override
        public void onError(FacebookException error) {
            notifyListenerOnError(new EcException(EcException.Code.ASSERT, "Facebook error", error));
            // The listener is notified first, then the user sees a failure toast.
            toast(context.getResources().getString(R.string.failedToShareToFacebook));
        }
    };
    
    /**
     * The no-argument Handler binds to the looper of the thread that calls toast(), so the toast
     * is posted to run later on that same thread. Calling it from a thread without a looper makes
     * the Handler constructor throw.
     */
    private void toast(final String msg) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored here. The null check covers a result that
        // arrives before share() has ever run.
        if (facebookShareCallBackManager != null
            && requestCode == EcConstants.SHARE_WITH_FACEBOOK) {
            facebookShareCallBackManager.onActivityResult(requestCode, resultCode, data);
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
    
    /**
     * Both notify helpers do nothing when no listener was set or the listener has been collected.
     */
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
        }
    }
}
