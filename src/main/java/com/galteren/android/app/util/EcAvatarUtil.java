package com.galteren.android.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galteren.android.app.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.asset.AssetManager;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.androidannotations.annotations.UiThread;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Used to set the user avatar profile image.
 * This helps to check if the user has not removed the avatar profile.
 * It will check and set the profile image from facebook if the user is logged in with facebook and the profile
 * for the current user is different than null (EC user profile).
 * It will set the profile image from the ec account avatar url if the user is not login or the profile for the
 * current user is null.
 **/
public class EcAvatarUtil {

    /**
     * The cached avatar file is named "<accountId>-ecAvatar", for example "42-ecAvatar" for
     * account 42. That gives one file per account in the app cache directory.
     */
    private final String AVATAR_FILENAME_SUBSTRING = "-ecAvatar";
    private boolean hideAvatar = false;

    private Context context;
    private ImageView ecProfilePicture;
    private ProgressBar ecProgressBar;
    private Preferences pref;

    public EcAvatarUtil(final Context context, final ImageView ecProfilePicture, final ProgressBar ecProgressBar) {
        this.context = context;
        this.ecProfilePicture = ecProfilePicture;
        this.ecProgressBar = ecProgressBar;

        this.pref = new Preferences(context);
    }

    /**
     * @param hideAvatar       when you are displaying more than one avatar profile at the same time
     *                         and there's no avatar to display, you don't want to show the default
     *                         with the progress bar
     */
    public EcAvatarUtil(final Context context, final ImageView ecProfilePicture, final ProgressBar ecProgressBar, boolean hideAvatar) {
        this.context = context;
        this.ecProfilePicture = ecProfilePicture;
        this.ecProgressBar = ecProgressBar;
        this.pref = new Preferences(context);

        this.hideAvatar = hideAvatar;
    }

    /**
     * This returns null when there is no active account or the account has no avatar url.
     */
    public String getAvatarUrlFromEcAccount() {
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(this.context);
        String avatarUrl = null;
        if (account != null) {
            avatarUrl = account.getAvatarUrl();
        }

        return avatarUrl;
    }

    /**
     * Remember if the profile avatar is set using the Facebook one
     */
    private void setIsAvatarFromFacebook(final boolean value) {
        this.pref.setIsAvatarFromFacebook(value);
    }

    private boolean isAvatarFromFacebook() {
        return this.pref.getIsAvatarFromFacebook();
    }

    /**
     * Remember if the profile avatar is set using the photo gallery or taking a photo
     */
    public void setIsAvatarFromPhotoOrGallery(boolean value) {
        pref.setIsAvatarFromPhotoOrGallery(value);
    }

    private boolean isAvatarFromPhotoOrGallery() {
        return pref.getIsAvatarFromPhotoOrGallery();
    }

    /**
     * Set parameter to null in order to reset avatar url from SharedPreference
     */
    private void setAvatarUrlToPref(String value) {
        pref.setProfileAvatarUrl(value);
    }

    /**
     * Nothing happens without a current Facebook profile. Otherwise the prefs are reset first so
     * Facebook becomes the recorded avatar source.
     */
    public void setAvatarFromFacebook() {
        Profile currentProfile = Profile.getCurrentProfile();
        if (currentProfile != null) {
            resetAvatarPrefForFacebook();
            setAvatarFromFacebook(currentProfile);
        }
    }

    public void setAvatarFromFacebook(final Profile profile) {
        ecProfilePicture.setVisibility(View.VISIBLE);
        // The view's width and height are 0 until layout, so the picture request waits for the
        // first layout pass and is sized to the view.
        ecProfilePicture.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @UiThread
            protected void updatePicture(String fbProfilePic) {
                requestFacebookProfilePictureUrl(fbProfilePic);
                setIsAvatarFromFacebook(true);
            }

            @Override
            public void onGlobalLayout() {
                int profilePictureWidth = ecProfilePicture.getWidth();
                int profilePictureHeight = ecProfilePicture.getHeight();

                // If layout yields a zero size, no request is made. The listener is still removed,
                // so it is one-shot and the avatar stays as it was.
                if (profilePictureWidth > 0 && profilePictureHeight > 0) {
                    updatePicture(profile.getProfilePictureUri(profilePictureWidth, profilePictureHeight).toString());
                }
                removeGlobalListener();
            }

            @SuppressLint("NewApi")
            private void removeGlobalListener() {
                final ViewTreeObserver observer = ecProfilePicture.getViewTreeObserver();
                // removeOnGlobalLayoutListener exists only from Jelly Bean on. Older versions use
                // the earlier method name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    observer.removeOnGlobalLayoutListener(this);
                } else {
                    observer.removeGlobalOnLayoutListener(this);
                }
            }
        });

    }

    /**
     * For Facebook logins, a photo/gallery cache file takes precedence over the Facebook picture.
     * For email logins, the Facebook flag is checked first, then the cache file, then the account
     * url. Other login types use only the account url.
     */
    public void updateAvatar() {
        // Check if avatar has been removed through Ec native profile page
        if (pref.isProfileAvatarRemoved()) {
            return;
        }

        EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this.context);
        if (ecLogin != null) {
            int loginType = ecLogin.getType();
            String avatarUrl = getAvatarUrlFromEcAccount();

            if (loginType == EcConstants.LoginType.FACEBOOK.getValue()) {
                if (isAvatarFromPhotoOrGallery()) {
                    try {
                        loadPhotoCapturedFromCache(context);
                    } catch (EcException e) {
                        e.printStackTrace();
                    }

                } else if (!pref.isProfileAvatarRemoved()) {
                    setAvatarFromFacebook();
                } else if (avatarUrl != null) {
                    loadAvatar(avatarUrl);
                }
            } else if (loginType == EcConstants.LoginType.EMAIL.getValue()) {
                if (isAvatarFromFacebook()) {
                    setAvatarFromFacebook();
                } else if (isAvatarFromPhotoOrGallery()) {
                    try {
                        loadPhotoCapturedFromCache(context);
                    } catch (EcException e) {
                        e.printStackTrace();
                    }
                } else if (avatarUrl != null) {
                    loadAvatar(avatarUrl);
                }
            } else if (avatarUrl != null) {
                loadAvatar(avatarUrl);
            }
        }
    }



    /**
     * Requesting facebook profile image url using newMeRequest() and display/save the profile picture
     */
    public void requestFacebookProfilePictureUrl(final String profilePic) {

        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        String pictureUrl = "";
                        if (object != null) {
                            try {
                                pictureUrl = object.getJSONObject("picture").optJSONObject("data").optString("url");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // optString returns "" rather than null for a missing url. Either way, and
                        // after a JSON error, the sized profile-picture uri passed in is used
                        // instead.
                        if (pictureUrl == null || pictureUrl.isEmpty()) {
                            pictureUrl = profilePic;
                        }
                        displayAndSaveFbProfilePicOn(pictureUrl);
                    }

                });

        Bundle parameters = new Bundle();
        // picture.type(large) makes the response's picture url point at the large image.
        parameters.putString("fields", "id,name, link, picture.type(large)");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Displays the picture at the given url and saves it as the cached avatar
     */
    private void displayAndSaveFbProfilePicOn(final String imagePath) {
        // On success the bitmap is also written to the cache file. createPhotoFile() then marks
        // the source as photo/gallery and clears the Facebook flag, so later updateAvatar() calls
        // load the cached file.
        ImageHelper.getUrlBitmap(context, imagePath, R.drawable.ec_default_profile_picture, new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                // Avatar loading is finished, we don't want to show the progress bar
                // in case that in the future the user updates the avatar return to the ecProfilePicture
                UITools.softHide(ecProgressBar);
                ecProfilePicture.setImageBitmap(bitmap);
                try {
                    createPhotoFile(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                UITools.softHide(ecProgressBar);
                // With hideAvatar the image view is hidden on failure instead of keeping the
                // default picture.
                if (hideAvatar) {
                    UITools.hide(ecProfilePicture);
                }
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                UITools.show(ecProgressBar);
            }
        });
    }

    /**
     * Load and display avatar url using picasso without saving to cache
     */
    public void loadAvatar(String imagePath) {
        UITools.show(ecProgressBar);
        if (imagePath == null || imagePath.isEmpty()) {
            if (hideAvatar) {
                UITools.hide(ecProfilePicture);
                UITools.hide(ecProgressBar);
            } else {
                // Avatar doesn't have an image url, we don't want to show the progress bar
                // in case that in the future the user updates the avatar return to the ecProfilePicture
                UITools.softHide(ecProgressBar);
            }
        } else {
            // The image is only displayed. Nothing is written to the avatar cache file and no
            // source flag changes.
            ImageHelper.loadFromURISkipCache(context, ecProfilePicture, imagePath, R.drawable.ec_default_profile_picture, false, new Callback() {

                @Override
                public void onSuccess() {
                    // Avatar loading is finished, we don't want to show the progress bar
                    // in case that in the future the user updates the avatar
                    UITools.softHide(ecProgressBar);
                }

                @Override
                public void onError() {
                    // Avatar loading is finished, we don't want to show the progress bar
                    // in case that in the future the user updates the avatar
                    UITools.softHide(ecProgressBar);

                    if (hideAvatar) {
                        UITools.hide(ecProfilePicture);
                    }

                }
            });
        }
    }

    /**
     * This throws EcException when there is no active login. Callers in this class only print it.
     */
    private long getEcLoginAccountId() throws EcException {
        EcLogin ecLogin = EcAccountManager.getInstance().getActiveLogin(this.context);
        if (ecLogin == null) {
            throw new EcException(EcException.Code.UNHANDLED, "EcLogin is null");
        } else {
            return ecLogin.getAccountId();
        }
    }

    /**
     * Remember if the user has removed the profile avatar through Ec native profile page
     */
    public void removeAvatar(boolean value) {
        pref.setIsProfileAvatarRemoved(value);
        if (value) {
            setAvatarUrlToPref(null);
            removeCachedAvatar();
            setIsAvatarFromPhotoOrGallery(false);
        }
    }

    /**
     * The order matters only in that all four prefs end up describing Facebook as the sole,
     * non-removed source.
     */
    private void resetAvatarPrefForFacebook() {
        pref.setIsProfileAvatarRemoved(false);
        setAvatarUrlToPref(null);
        setIsAvatarFromFacebook(true);
        setIsAvatarFromPhotoOrGallery(false);
    }

    private void removeCachedAvatar() {
        try {
            String fileName = getEcLoginAccountId() + AVATAR_FILENAME_SUBSTRING;
            AssetManager.getInstance().removeCache(fileName);
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    private boolean isProfileAvatarRemoved() {
        return pref.isProfileAvatarRemoved();
    }

    /**
     * Caching avatar for native ec user profile only
     */
    private String getOrCacheAvatar(String url) {
        // This returns null for a null url, for a removed avatar, or when the active login is
        // missing.
        if (url == null || isProfileAvatarRemoved()) {
            return null;
        } else {
            String path = null;
            AssetManager assetManager = AssetManager.getInstance();
            try {
                String filename = getEcLoginAccountId() + AVATAR_FILENAME_SUBSTRING;

                // Offline, the cached path is returned even if no file exists yet.
                if (!NetworkHelper.verifyConnection(this.context)) {
                    path = getImageFilePath(getCachedFile(filename));

                } else if (isAvatarUrlAlreadyExists(url) || isAvatarFromPhotoOrGallery()) {
                    path = getImageFilePath(getCachedFile(filename));

                } else {
                    assetManager.removeCache(filename);
                    // The url is stored before downloading, so the next call with the same url
                    // takes the reuse branch.
                    setAvatarUrlToPref(url);
                    path = assetManager.getOrCreateCacheForAvatar(filename, url);
                }

            } catch (EcException e) {
                e.printStackTrace();
            }
            return path;
        }
    }

    public boolean isAvatarUrlAlreadyExists(String url) {
        String valuePref = pref.getProfileAvatarUrl();

        if (url != null && url.equalsIgnoreCase(valuePref)) {
            return true;
        } else {
            return false;
        }
    }

    public File getCachedFile(String filename) {
        return new File(getCacheDirPath() + File.separator + filename);
    }

    private String getCacheDirPath() {
        return this.context.getCacheDir().getAbsolutePath();
    }

    private String getImageFilePath(File file) {
        return file != null ? "file://" + file.getAbsolutePath() : "file://";
    }

    /**
     * Loading cached avatar photo into the profile picture, skipping the memory cache.
     */
    public void loadPhotoCapturedFromCache(final Context context) throws EcException {
        // This replaces the context held by this instance for all later calls.
        this.context = context;
        String filename = getEcLoginAccountId() + AVATAR_FILENAME_SUBSTRING;
        // The cache path is the same for every write, so the memory cache is skipped to avoid
        // showing a previous image from that path.
        Picasso.with(this.context).load(getImageFilePath(getCachedFile(filename))).error(R.drawable.ec_default_profile_picture).skipMemoryCache().into(ecProfilePicture);
    }

    /**
     * Saves the bitmap as the cached avatar image file
     *
     * @return the file url of the saved image
     */
    public String createPhotoFile(Bitmap bm) throws IOException, EcException {
        String filename = getEcLoginAccountId() + AVATAR_FILENAME_SUBSTRING;
        File directory = new File(getCacheDirPath());
        // mkdirs() creates the cache directory if absent and does nothing if it exists.
        directory.mkdirs();
        File photoFile = getCachedFile(filename);
        // getCachedFile() never returns null, so only existence decides whether the old file is
        // removed through AssetManager first.
        if (photoFile != null && photoFile.exists()) {
            removeCachedAvatar();
        }
        photoFile = new File(directory, filename);
        FileOutputStream out = new FileOutputStream(photoFile);
        // The file is JPEG at quality 85, whatever format the source was.
        bm.compress(Bitmap.CompressFormat.JPEG, 85, out);
        out.flush();
        out.close();
        // Writing the file makes the cache the avatar source and clears the Facebook flag.
        // updateAvatar() relies on these flags.
        setIsAvatarFromPhotoOrGallery(true);
        setIsAvatarFromFacebook(false);
        return getImageFilePath(photoFile);
    }

    /**
     * Copies the stream content into the cached avatar image file
     *
     * @return the file url of the saved image
     */
    public String createPhotoFile(InputStream inputStream) throws IOException, EcException {
        String filename = getEcLoginAccountId() + AVATAR_FILENAME_SUBSTRING;
        File directory = new File(getCacheDirPath());
        directory.mkdirs();
        File photoFile = getCachedFile(filename);
        if (photoFile != null && photoFile.exists()) {
            removeCachedAvatar();
        }
        photoFile = new File(directory, filename);
        try {
            FileOutputStream out = new FileOutputStream(photoFile);
            byte buf[] = new byte[1024];
            int len;
            // The content is copied in 1024-byte chunks until read() returns 0 or -1.
            while ((len = inputStream.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            out.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setIsAvatarFromPhotoOrGallery(true);
        setIsAvatarFromFacebook(false);
        return getImageFilePath(photoFile);
    }

}
