/*
 * Runs the welcome screen's login choices: Facebook and Google SDK buttons (wired only when the
 * config says the region CDN is not China), email login and registration handed to welcomeView, a
 * Classi web login in an in-app dialog, and an HKEdCity login opened in an outside activity. The
 * presenter gets this view in onCreateView and is started from init, then calls back through the
 * WelcomeInitialContract.View methods to navigate, show progress or reveal the Classi row. SDK
 * sign-in results come back through onActivityResult and end in presenter login calls. The
 * HKEdCity row appears when the locale region is HK or a location fix geocodes to country code HK.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.core.facebook.FacebookUtils;
import com.galteren.android.core.google.GoogleUtils;
import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventMethod;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.LoginEvent;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SignUpEvent;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.util.PermissionUtils;
import com.galteren.android.core.util.UITools;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class WelcomeInitialFragment extends BaseFragment implements WelcomeInitialContract.View{

    /**
     * The Classi and HKEdCity URLs are picked per environment by the click handlers, using
     * configRepository.getEnvironment().
     */
    private static final String CLASSI_PROD_URL =
            "https://www.app.example/login/classi";
    private static final String CLASSI_DEV_URL =
            "https://www.dev-app.example/login/classi";
    private static final String CLASSI_QA_URL =
            "https://www.qa-app.example/login/classi";
    /**
     * HKEdCity has only PROD and QA targets, so any other environment, DEV included, opens the QA
     * URL.
     */
    private static final String HKEDCITY_PROD_URL =
            "https://edconnect.hkedcity.net/authen/authorize.php?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.app.example/auth/hkedcity&state=app";
    private static final String HKEDCITY_QA_URL =
            "https://developers.hkedcity.net/edconnect/oauth2/authorize.php?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.qa-app.example/auth/hkedcity&state=app";

    @Inject ConfigRepository configRepository;

    @Inject WelcomeInitialContract.UserActionListener presenter;
    @Inject Context context;
    @Inject WelcomeContract.View welcomeView;
    @Inject UserSessionRepository userSessionRepository;
    @Inject
    AppPreferenceSource appPreferenceSource;
    @Inject
    ConfigPreferenceSource configPreferenceSource;

    @BindView(R.id.welcome_initial_fb_login_button) LoginButton accountFbLoginButton;
    @BindView(R.id.welcome_initial_google_login_button) SignInButton accountGoogleLoginButton;
    @BindView(R.id.welcome_initial_classi) RelativeLayout rlClassi;
    @BindView(R.id.welcome_initial_hkedcity) RelativeLayout rlHkEdCity;

    View view;

    /**
     * Created once in setupGoogleButton, connected in onStart and disconnected in onStop and
     * onDestroy; it stays null in the China CDN region, which is why those lifecycle methods check
     * for null.
     */
    GoogleApiClient googleApiClient;
    GoogleUtils googleUtils;
    FacebookUtils facebookUtils;
    GoogleSignInOptions googleSignInOptions;
    /**
     * True after a successful Google sign-in result, false after a failed one or once a sign-out
     * completes; signInToGoogle reads it to choose between signing in and signing out.
     */
    boolean googleSigningIn;

    /**
     * Only created outside the China CDN region; onActivityResult repeats the same region check
     * before forwarding to it.
     */
    CallbackManager facebookCallBackManager;
    ProgressDialog progressDialog;

    /**
     * Bound to the main looper so the delayed steps of the Classi login run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Waits 250 ms, shows the progress dialog, then waits another 250 ms before navigating home,
     * so navigation happens about 500 ms after the dialog reports a login. Kept as one field so
     * the same instance can be reattached to a restored dialog.
     */
    private final WebLoginDialogFragment.LoginListener classiLoginListener =
            () -> handler.postDelayed(() -> {
                showProgressbar(true);
                handler.postDelayed(() -> navigateToHomeScreen(), 250);
            }, 250);

    @Override
    public Context getAnalyticsContext() {
        return getContext();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.welcome_initial_fragment;
    }

    @Override
    protected String getScreenName() {
        return "Welcome screen";
    }

    @Override protected void onCreateView(Bundle savedInstanceState) {
        // The presenter must hold this view before init calls presenter.start(), which may call
        // back into it.
        presenter.setView(this);
        // A Classi login dialog restored after recreation has lost its listener.
        if (getChildFragmentManager().findFragmentByTag("login") instanceof WebLoginDialogFragment) {
            ((WebLoginDialogFragment) getChildFragmentManager().findFragmentByTag("login")).setLoginListener(classiLoginListener);
        }
        init();
    }

    private void init() {
        // In the China CDN region both SDK buttons are hidden and no Facebook or Google objects
        // are created, so later code must check for null or repeat this region check.
        if (!configPreferenceSource.isRegionCDNChina()) {
            facebookCallBackManager = CallbackManager.Factory.create();
            registerFacebookCallbackManager(facebookCallBackManager);

            facebookUtils = new FacebookUtils();
            googleUtils = new GoogleUtils();

            setFacebookLoginButtonPadding();
            accountFbLoginButton.setOnClickListener(view -> sendFaLoginEvent(FirebaseEventMethod.FACEBOOK));
            accountFbLoginButton.setFragment(this);

            setupGoogleButton();
            // Read permissions must be set on the button before it is clicked; it requests email
            // and public_profile.
            setFbPermissions(new String[]{"email", "public_profile"});
            // Registration events for both Facebook and Google are recorded when the screen is set
            // up, not when a button is clicked.
            sendFaRegistrationEvent(FirebaseEventMethod.FACEBOOK);
            sendFaRegistrationEvent(FirebaseEventMethod.GOOGLE);
        } else {
            UITools.hide(accountFbLoginButton);
            UITools.hide(accountGoogleLoginButton);
        }
        presenter.start();
        // With location permission already held, the location check runs now; without it,
        // permission is requested only when no session is authenticated, and the answer arrives in
        // onRequestPermissionsResult.
        if(PermissionUtils.getInstance().hasSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            showHkEdCityButtonBasedOnLoc();
        } else if(!userSessionRepository.isAuthenticated()){
            PermissionUtils.getInstance().requestFineLocation(this);
        }

        // This locale check is separate from the location check, so an HK region code shows the
        // row even when location permission is denied.
        if ("HK".equalsIgnoreCase(LocaleUtil.getRegionCode(getActivity()))) {
            UITools.show(rlHkEdCity);
        }
    }

    /**
     * Builds a SignUpEvent for the given method, upserts it into the shared tracker and records it
     * under the same identifier it was given.
     */
    private void sendFaRegistrationEvent(FirebaseEventMethod method) {
        SignUpEvent event = new SignUpEvent().setIdentifier("Screen|Registration")
                .setMethod(method);
        FirebaseAnalyticsTracker.INSTANCE.getTracker()
                .upsertEvent(event).recordEvent(getContext(), event.getIdentifier());
    }

    /**
     * Records a "Login|Start" event. It is sent from the Facebook button's click listener, the
     * email login click and a Google sign-in click.
     */
    private void sendFaLoginEvent(FirebaseEventMethod method) {
        LoginEvent event = new LoginEvent().setIdentifier("Login|Start").setMethod(method);
        FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent(event)
                .recordEvent(getContext(), event.getIdentifier());
    }

    /**
     * Tries cached fixes from the passive, GPS and network providers in that order; the first
     * non-null fix wins and is reverse-geocoded right away. If none is cached, it asks for a
     * single update from the best enabled provider and returns, leaving the geocoding to the
     * listener.
     */
    private void showHkEdCityButtonBasedOnLoc() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Both callers reach this only after confirming the fine location permission: init checks
        // it first, and onRequestPermissionsResult calls this only on the granted branch.
        @SuppressLint("MissingPermission")
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (lastKnownLocation == null) {
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }

        if (lastKnownLocation == null) {
            lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        // No cached location: ask the best enabled provider for a single fix
        if( lastKnownLocation == null ){
            final Criteria criteria = new Criteria();
            criteria.setAccuracy( Criteria.ACCURACY_FINE);
            // The criteria ask for fine accuracy at low power; getBestProvider with true considers
            // only enabled providers.
            criteria.setPowerRequirement( Criteria.POWER_LOW );
            String bestProvider = locationManager.getBestProvider( criteria, true );
            // Null means no enabled provider fits, so the row stays hidden and no update is
            // requested.
            if( bestProvider == null ){
                return;
            }
            LocationListener locationListener = new LocationListener() {
                @Override public void onLocationChanged(Location loc) {
                    List<Address> addresses;
                    try{
                        // The listener is delivered on the main looper, so showing rlHkEdCity here
                        // happens on the UI thread. Only the first of at most one address is
                        // checked, and its country code is compared ignoring case.
                        addresses = new Geocoder(getActivity()).getFromLocation(loc.getLatitude(), loc.getLongitude(), 1);
                        if (!addresses.isEmpty()) {
                            Address address = addresses.get(0);
                            String countryCode = address.getCountryCode();
                            Log.w("WelcomeInitialFragment", "" +countryCode);
                            if ("HK".equalsIgnoreCase(countryCode)) {
                                UITools.show(rlHkEdCity);
                            }
                        }
                    } catch(IOException e) {
                        // A geocoder IOException or a NullPointerException is only printed,
                        // leaving the row hidden.
                        e.printStackTrace();
                    } catch(NullPointerException e) {
                        e.printStackTrace();
                    }
                }
                @Override public void onStatusChanged( String provider, int status, Bundle extras ) {}
                @Override public void onProviderEnabled( String provider ) {}
                @Override public void onProviderDisabled( String provider ) {}
            };
            locationManager.requestSingleUpdate( bestProvider, locationListener, Looper.getMainLooper() );
        }
        // This is also reached right after scheduling the single update, since lastKnownLocation
        // is still null then; returning leaves that case to the listener alone.
        if (lastKnownLocation == null) {
            Log.w("WelcomeInitialFragment", "No last known location found");
            return;
        }
        List<Address> addresses;
        try{
            // Same single-result geocoding as in the listener, but done at once with the cached
            // fix.
            addresses = new Geocoder(getActivity()).getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1);
            if (!addresses.isEmpty()) {
                Address address = addresses.get(0);
                String countryCode = address.getCountryCode();
                Log.w("WelcomeInitialFragment", "" +countryCode);
                if ("HK".equalsIgnoreCase(countryCode)) {
                    UITools.show(rlHkEdCity);
                }
            }
        } catch(IOException e) {
            e.printStackTrace();
        } catch(NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * The permissions are handed straight to the Facebook LoginButton.
     */
    private void setFbPermissions(String[] permissions) {
        accountFbLoginButton.setReadPermissions(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            switch (requestCode) {
                // Only the fine location request is handled here; every code still reaches super below.
                case PermissionUtils.PERMISSION_FINE_LOCATION_REQUEST_CODE:
                    // Counts as granted when the first result is PERMISSION_GRANTED or the
                    // permission is now held. An empty grantResults array, as from a cancelled
                    // request, counts as denied even if the permission is held.
                    if (!(grantResults.length != 0 && ((grantResults[0] == PackageManager.PERMISSION_GRANTED)
                        || PermissionUtils.getInstance().hasSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)))) {
                        // The denial message is shown only while the fragment is attached, not
                        // being removed and not hidden.
                        if (!isDetached() && !isRemoving() && !isHidden()) {
                            PermissionUtils.getInstance().showDeniedMessage(this, getView(), Manifest.permission.ACCESS_FINE_LOCATION);
                        }
                    } else {
                        showHkEdCityButtonBasedOnLoc();
                    }
                    break;
            }
        }
        // Every request code, handled or not, is still passed to super.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Outside the China region every result is forwarded to the Facebook callback manager,
        // which leads to the LoginManager callback registered in init; results with the Google
        // request code are parsed here.
        super.onActivityResult(requestCode, resultCode, data);
        if (!configPreferenceSource.isRegionCDNChina()) {
            facebookCallBackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == GoogleUtils.GOOGLE_SIGN_IN_RESULT_CODE) {
            GoogleSignInResult googleSignInResult =
                    Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(googleSignInResult);
        }
    }

    /**
     * On success the flag is set and the account's ID token and email go to the presenter; on
     * failure the flag is cleared so the next click tries to sign in again.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {
        if (result.isSuccess()) {
            googleSigningIn = true;
            GoogleSignInAccount account = result.getSignInAccount();
            presenter.loginGoogle(account.getIdToken(), account.getEmail());
        } else {
            googleSigningIn = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!configPreferenceSource.isRegionCDNChina()) {
            // If the stored Google ID token is still valid by googleUtils' check, the Google
            // client is signed out each time the screen resumes, before the presenter resumes.
            if (googleUtils.isTokenValid(appPreferenceSource.getGoogleIdToken())) {
                googleSignOut();
            }
        }
        presenter.resume();

    }

    @Override public void onStart() {
        super.onStart();
        // The client must be connected before googleSignOut can act, because googleSignOut does
        // nothing while the client is not connected.
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override public void onStop() {
        super.onStop();

        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @OnClick(R.id.welcome_initial_email_login_button)
    protected void onEmailLoginClick() {
        // Hands the switch to the email login screen to welcomeView, then records the login-start
        // event for email.
        welcomeView.showEmailLoginScreen();
        sendFaLoginEvent(FirebaseEventMethod.EMAIL);
    }

    @OnClick(R.id.welcome_initial_email_register_button)
    protected void onEmailRegisterClick() {
        welcomeView.showEmailRegistrationScreen();
    }

    @OnClick(R.id.welcome_initial_hkedcity)
    protected void onLoginHkEdCityClick() {
        // Opens the HKEdCity authorize URL with ACTION_VIEW in another activity; nothing in this
        // fragment waits for a result from it.
        Uri uri;
        String environment = configRepository.getEnvironment();
        boolean isPROD = "PROD".equalsIgnoreCase(environment);
        if (isPROD) {
            uri = Uri.parse(HKEDCITY_PROD_URL);
        } else{
            uri = Uri.parse(HKEDCITY_QA_URL);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.welcome_initial_classi)
    protected void onLoginClassiClick() {
        // Matching is case-sensitive, unlike the HKEdCity check, so for example "prod" falls
        // through to the default and opens the DEV URL.
        String environment = configRepository.getEnvironment();
        // Unknown environments fall back to the dev URL
        int classiUrlType = 2;
        switch (environment) {
            case "PROD":
                classiUrlType = 0;
                break;
            case "QA":
                classiUrlType = 1;
                break;
            case "DEV":
                classiUrlType = 2;
                break;
            default:
        }
        Uri uri = null;
        switch (classiUrlType) {
            case 0:
                uri = Uri.parse(CLASSI_PROD_URL);
                break;
            case 1:
                uri = Uri.parse(CLASSI_QA_URL);
                break;
            case 2:
                uri = Uri.parse(CLASSI_DEV_URL);
                break;
            default:
        }
        // The "login" tag must match the lookup in onCreateView, which reattaches
        // classiLoginListener after recreation.
        WebLoginDialogFragment
                .newInstance(uri, classiLoginListener)
                .show(getChildFragmentManager(), "login");
    }

    @Override public void navigateToEmailRegistrationScreen() {
        welcomeView.showEmailRegistrationScreen();
    }

    @Override public void navigateToEmailLoginScreen() {
        welcomeView.showEmailLoginScreen();
    }

    @Override public void navigateToHomeScreen() {
        welcomeView.navigateToHomeScreen();
    }

    @Override public void showInvalidLogin(int resId) {
        // Resolves the string resource id and shows it as a toast.
        showToast(getString(resId));
    }

    @Override
    public void setUiStateToLoggedOut() {
        // facebookUtils is null in the China CDN region, so there is nothing to log out of there.
        if (facebookUtils != null) {
            facebookUtils.logoutFromFb(context);
        }
    }

    @Override
    public void showClassiLogin() {
        UITools.show(rlClassi);
    }

    @Override
    public void navigateToLanguageSelector(String uiLanguageCode) {
        // The chosen UI language code goes in the "label" extra. Request code 1 is not the Google
        // code, so onActivityResult only forwards this result to the Facebook manager and super.
        Intent languageSelIntent = new Intent(getActivity(), NativeLanguageSelectorActivity.class);
        languageSelIntent.putExtra("label", uiLanguageCode);
        startActivityForResult(languageSelIntent, 1);
    }

    @Override
    public void navigateToLevelSelector(int regType) {
        Intent intent = new Intent(getActivity(), LevelSelectorActivity.class);
        // The registration type is passed in the "LaunchMode" extra, with the same request code 1
        // as the language selector.
        intent.putExtra("LaunchMode", regType);
        startActivityForResult(intent, 1);
    }

    /**
     * Any open dialog is dismissed before a new one is made, so at most one exists; it cannot be
     * cancelled by the user and is closed by showProgressbar(false), which onPause also calls.
     */
    @Override
    public void showProgressbar(boolean show) {
        if (show) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.logging_in));
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @OnClick(R.id.welcome_initial_google_login_button)
    protected void signInToGoogle() {
        // The same button toggles: with no sign-in marked it records a login event and launches
        // the Google sign-in intent, whose result arrives in onActivityResult; otherwise it signs
        // out.
        if (!googleSigningIn) {
            sendFaLoginEvent(FirebaseEventMethod.GOOGLE);
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(signInIntent, GoogleUtils.GOOGLE_SIGN_IN_RESULT_CODE);

        } else {
            googleSignOut();
        }
    }

    private void registerFacebookCallbackManager(CallbackManager callbackManager) {
        // The callback is registered on the LoginManager singleton with this fragment's callback
        // manager. Success passes the user id and access token to the presenter, a cancel notifies
        // the presenter, and an error is only printed.
        LoginManager.getInstance()
                .registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override public void onSuccess(LoginResult loginResult) {
                        String accessToken = loginResult.getAccessToken().getToken();
                        String fbId = loginResult.getAccessToken().getUserId();
                        presenter.loginFacebook(fbId, accessToken);
                    }

                    @Override
                    public void onCancel() {
                        presenter.facebookLoginCancelled();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        e.printStackTrace();
                    }
                });
    }

    private void googleSignOut() {
        // Sign-out is asynchronous, and googleSigningIn is cleared only when its result arrives;
        // while the client is not connected nothing happens and the flag keeps its value.
        if (googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient)
                    .setResultCallback(new ResultCallback<Status>() {
                        @Override public void onResult(Status status) {
                            googleSigningIn = false;
                        }
                    });
        }
    }

    @Override public void onPause() {
        super.onPause();
        showProgressbar(false);
    }

    protected void setFacebookLoginButtonPadding() {
        FragmentActivity activity = getActivity();
        // The dimension is in pixels and truncated to an int before use.
        final int padding = (int) (getResources().getDimension(R.dimen.facebook_login_btn_textpadding));
        if (activity != null) {
            // With an activity present, the Facebook button gets the app's background and loses
            // its compound drawables and their padding.
            setBackground(accountFbLoginButton,
                    getResources().getDrawable(R.drawable.facebook_button_background));
            accountFbLoginButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            accountFbLoginButton.setCompoundDrawablePadding(0);
        }

        ViewTreeObserver vto = accountFbLoginButton.getViewTreeObserver();
        // Vertical padding is set during the first global layout, keeping whatever left and right
        // padding the button has by then; the listener then removes itself so this runs only once.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (accountFbLoginButton != null) {
                    int right = accountFbLoginButton.getPaddingRight();
                    int left = accountFbLoginButton.getPaddingLeft();
                    accountFbLoginButton.setPadding(left, padding, right, padding);
                    removeGlobalListener();
                }

            }

            @SuppressLint("NewApi")
            private void removeGlobalListener() {
                ViewTreeObserver vto = accountFbLoginButton.getViewTreeObserver();

                // removeOnGlobalLayoutListener exists from API 16 (JELLY_BEAN); older versions use
                // the earlier removeGlobalOnLayoutListener name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    vto.removeOnGlobalLayoutListener(this);
                } else {
                    vto.removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    private void setBackground(View v, Drawable d) {
        // setBackground needs API 16; older versions fall back to setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackground(d);
        } else {
            v.setBackgroundDrawable(d);
        }
    }

    private void setupGoogleButton() {
        // Existing options and client are reused, so calling this again does not build a second
        // client.
        if (googleSignInOptions == null) {
            googleSignInOptions = googleUtils.getGoogleSignInOptions(getActivity());
        }
        if (googleApiClient == null) {
            googleApiClient =
                    googleUtils.getGoogleApiClient(getActivity(), googleSignInOptions, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

                        }
                    });
        }
        accountGoogleLoginButton.setSize(SignInButton.SIZE_WIDE);
        accountGoogleLoginButton.setColorScheme(SignInButton.COLOR_DARK);
        // The button's scopes are copied from the same sign-in options the client was built with.
        accountGoogleLoginButton.setScopes(googleSignInOptions.getScopeArray());

        updateGoogleButtonText(accountGoogleLoginButton, getString(R.string.sign_in_with_google));
    }

    /**
     * Walks only the button's direct children and sets the text on the first TextView found, then
     * stops; if there is no TextView, the label stays as it is.
     */
    private void updateGoogleButtonText(SignInButton signInButton, String buttonText) {
        for (int i = 0; i < signInButton.getChildCount(); i++) {
            View v = signInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(buttonText);
                return;
            }
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();

        // Unlike onStop, this disconnects without first checking isConnected.
        if(googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Creates the fragment with no arguments; all its setup comes from injection and onCreateView.
     */
    public static WelcomeInitialFragment newInstance() {
        return new WelcomeInitialFragment();
    }
}
