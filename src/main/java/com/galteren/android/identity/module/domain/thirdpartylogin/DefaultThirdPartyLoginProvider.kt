/*
 * Binds third-party login buttons to each provider SDK and turns every outcome into Event objects
 * on one PublishSubject. Each bind method sets a click listener. A successful SDK result goes to a
 * per-provider doXxxLogin, which emits LOGIN_INITIATED, runs thirdPartyLoginUseCase.doLogin with a
 * matching Credential, and then emits LOGIN_SUCCESS with the entity or an error event through
 * handleLoginErrorReason. Subscriptions are kept in one CompositeDisposable, which clearBindings
 * and clear empty; clear also completes the subject. The injected context must be an Activity,
 * because init and most bind methods cast it.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.Toast

import androidx.annotation.VisibleForTesting
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentManager

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.exceptions.network.AccountDeactivatedException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.session.access.AccessSession
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.domain.androidbridge.ActivityResultPublisher
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.identity.module.domain.thirdpartylogin.classi.ClassiCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.fb.FbCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.google.GoogleCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.kakao.KakaoCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.line.LineCredential
import com.galteren.android.identity.module.domain.thirdpartylogin.microsoft.MicrosoftCredential
import com.galteren.android.identity.module.presentation.weblogin.WebLoginDialogFragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.auth.model.Prompt
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.user.UserApiClient
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SignInParameters
import com.microsoft.identity.client.exception.MsalException

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class DefaultThirdPartyLoginProvider @Inject constructor(
    private val context: Context,
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val activityResultPublisher: ActivityResultPublisher,
    private val thirdPartyLoginUseCase: ThirdPartyLoginUseCase,
    private val feedbackUseCase: FeedbackUseCase,
    private val identitySettingsUseCase: IdentitySettingsUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
) : ThirdPartyLoginProvider {

    /**
     * Hot subject: a subscriber gets only the events emitted after it subscribes, and once clear
     * completes the subject, later onNext calls are dropped.
     */
    private val stateEmitter: PublishSubject<ThirdPartyLoginProvider.Event> = PublishSubject.create()

    /**
     * Holds the activity-result subscriptions and the running login tasks, so clearing it also
     * cancels backend logins that are in flight.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    /**
     * These three values are read once from manifest metadata in init; a missing key leaves the
     * value null.
     */
    private var googleLoginID: String?
    private var lineChannelId: String?
    private var kakaoNativeAppKey: String?
    private val fbCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            doFbLogin(result.accessToken)
        }

        override fun onCancel() {
            // No-op
        }

        override fun onError(error: FacebookException) {
            stateEmitter.onNext(
                ThirdPartyLoginProvider.Event(
                    eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                    error.localizedMessage.orEmpty(),
                ),
            )
        }

    }

    private lateinit var credentialManager: CredentialManager

    /**
     * The cast throws ClassCastException for any non-Activity context; if the application declares
     * no meta-data, metaData is null and these getString calls throw.
     */
    init {
        val activity = context as Activity
        val appInfo = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        googleLoginID = appInfo.metaData.getString(GOOGLE_LOGIN_ID_METADATA_KEY)
        lineChannelId = appInfo.metaData.getString(LINE_CHANNEL_ID_METADATA_KEY)
        kakaoNativeAppKey = appInfo.metaData.getString(KAKAO_NATIVE_APP_METADATA_KEY)
    }

    override fun bindFacebookBtn(button: ImageButton) {
        val activity = context as Activity
        // A new CallbackManager is created on each bind; the subscription below feeds it activity
        // results so the SDK can invoke fbCallback.
        val callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, fbCallback)
        button.setOnClickListener {
            // The button stays disabled until the next activity result or error from
            // activityResultPublisher, which re-enables it below.
            button.isEnabled = false
            val oldToken = AccessToken.getCurrentAccessToken()
            // A still-valid token is logged out first, so each tap starts the login flow from a
            // signed-out state; only the email read permission is requested.
            if (oldToken != null && oldToken.isExpired.not()) {
                LoginManager.getInstance().logOut()
            }
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("email"))
        }

        // Every activity result is forwarded whatever its request code; the callback manager
        // decides whether a result belongs to its login.
        disposable.add(
            activityResultPublisher.onActivityResult()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({
                    button.isEnabled = true
                    callbackManager.onActivityResult(it.requestCode, it.resultCode, it.data)
                }) {
                    Log.w(TAG, it)
                    button.isEnabled = true
                },
        )
    }

    override fun bindGoogleBtn(button: ImageButton) {
        // credentialManager is lateinit and set only here, so a Google sign-in can only start
        // after this bind.
        credentialManager = CredentialManager.create(context)
        button.setOnClickListener {
            signInWithGoogle(context.getString(R.string.google_login_id))
        }
    }

    private fun signInWithGoogle(clientId: String) {
        // Lists every Google account on the device, not only ones used before, and turns off
        // auto-select, so the user always picks an account.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(clientId)
            .setAutoSelectEnabled(false)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // A new scope on the main dispatcher is created per click; getCredential suspends rather
        // than blocks. The scope is not tied to the disposable, so clear does not cancel it.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val context = context as Activity
                val result = credentialManager.getCredential(
                    context = context,
                    request = request,
                )
                val googleIdCredential: GoogleIdTokenCredential =
                    GoogleIdTokenCredential.createFrom(result.credential.data)
                // The credential's ID and ID token go to doGoogleLogin, which performs the backend
                // exchange.
                doGoogleLogin(googleIdCredential.id, googleIdCredential.idToken)
            } catch (e: Exception) {
                Log.e(TAG, "Google Sign-In failed", e)
                var errorMessage: String = e.localizedMessage.orEmpty()
                // UnauthorizedException carries its own errorMessage, which takes precedence over
                // localizedMessage; a null errorMessage becomes an empty string.
                if (e is UnauthorizedException) {
                    errorMessage = e.errorMessage ?: ""
                }
                // NoCredentialException maps to NO_GOOGLE_ACCOUNT_FOUND there; other failures,
                // including the user dismissing the picker, become LOGIN_ERROR.
                handleLoginErrorReason(e, errorMessage)
            }
        }
    }

    override fun bindLineLogin(button: ImageButton) {
        // Without a channel ID in the manifest the button gets no listener, so tapping it does
        // nothing.
        if (lineChannelId == null) {
            Log.w(TAG, "Missing $LINE_CHANNEL_ID_METADATA_KEY")
            return
        }
        // Requests the profile, OpenID and email scopes, with the aggressive bot prompt.
        val params = LineAuthenticationParams.Builder()
            .scopes(
                listOf(
                    Scope.PROFILE,
                    Scope.OPENID_CONNECT,
                    Scope.OC_EMAIL,
                ),
            ).botPrompt(LineAuthenticationParams.BotPrompt.aggressive)
            .build()

        button.setOnClickListener {
            // The !! holds because the null case returned above and only init assigns
            // lineChannelId.
            val loginIntent = LineLoginApi.getLoginIntent(context, lineChannelId!!, params)
            (context as Activity).startActivityForResult(loginIntent, RC_LINE_LOGIN)
        }
        // Only results carrying RC_LINE_LOGIN are handled, and a result with no data intent is
        // dropped without emitting any event.
        disposable.add(
            activityResultPublisher.onActivityResult()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe({ activityResult ->
                    if (activityResult.requestCode == RC_LINE_LOGIN) {
                        activityResult.data?.let {
                            val loginResult: LineLoginResult = LineLoginApi.getLoginResultFromIntent(it)
                            // The result is passed on without its response code being checked
                            // here.
                            doLineLogin(loginResult)
                        }
                    }
                }) {
                    Log.w(TAG, "An error occurred while signing in with LINE", it)
                },
        )
    }

    override fun bindKakaoLogin(button: ImageButton) {
        button.setOnClickListener {
            // With no Kakao key in the manifest the click does nothing.
            if (kakaoNativeAppKey != null) {
                // Initialises the SDK on every click and sets the isKakaoInitialized flag that
                // ThirdPartyLogoutInteractor reads before logging out.
                KakaoSdk.initialize(context, kakaoNativeAppKey!!)
                // The dialog is dismissed in the callback, whether a token or an error arrives.
                val loadingDialog = LoadingDialog(context)
                loadingDialog.show()
                val kakaoCallback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
                    Timber.d("Kakao callback token: %s, error: %s", token, error?.message)
                    loadingDialog.dismiss()
                    if (token != null) {
                        doKakaoLogin(token)
                    } else {
                        error?.printStackTrace()
                        // Only AuthError produces an event; other error types are printed and the
                        // screen gets no event.
                        if (error is AuthError) {
                            val statusCode = error.statusCode
                            val errorDescription = error.response.errorDescription!!
                            Timber.d("Kakao error $statusCode: $errorDescription")
                            stateEmitter.onNext(
                                ThirdPartyLoginProvider.Event(
                                    eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                                    errorDescription,
                                ),
                            )
                        }
                    }
                }
                // Uses the KakaoTalk app when it can log in; otherwise it falls back to account
                // login with Prompt.LOGIN, which asks for the login form to be shown.
                val isKakaoInstalled = UserApiClient.instance.isKakaoTalkLoginAvailable(context)
                Timber.d("Kakao isKakaoInstalled: $isKakaoInstalled")
                if (isKakaoInstalled) {
                    UserApiClient.instance.loginWithKakaoTalk(context, callback = kakaoCallback)
                } else {
                    UserApiClient.instance.loginWithKakaoAccount(
                        context,
                        prompts = listOf(Prompt.LOGIN),
                        callback = kakaoCallback,
                    )
                }
            }
        }
    }

    override fun bindMicrosoftLogin(button: ImageButton) {
        button.setOnClickListener {
            // A new MSAL client is built on every click; creation is asynchronous and ends in
            // either onCreated or onError.
            initializeMicrosoftLoginClient()
        }
    }

    private fun initializeMicrosoftLoginClient() {
        PublicClientApplication.createSingleAccountPublicClientApplication(
            context,
            R.raw.azure_auth_config_single_account,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication) {
                    startMicrosoftSignInFlow(application)
                }

                override fun onError(exception: MsalException) {
                    // The message combines the MSAL error code with the text; MsalException
                    // matches neither special case, so it arrives as LOGIN_ERROR.
                    handleLoginErrorReason(
                        exception,
                        "MSAL Client Error - ${exception.errorCode}: ${exception.message}",
                    )
                }
            },
        )
    }

    private fun startMicrosoftSignInFlow(application: ISingleAccountPublicClientApplication) {
        val activity = context as Activity
        // Single-account mode holds one signed-in account, so any account already present is
        // signed out before signIn. These calls block, so they run on the computation scheduler.
        // onErrorComplete swallows any failure, including a null current account, so the sign-in
        // still starts.
        val taskCompletable =
            Completable
                .fromAction {
                    val currentAccount = application.currentAccount.currentAccount
                    if (currentAccount.idToken != null) {
                        application.signOut()
                    }
                }.onErrorComplete()

        // This subscription is not added to disposable, so clearBindings and clear do not cancel
        // it.
        taskCompletable
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .subscribe({
                // Requests user.read, openid, profile and email.
                val parameters =
                    SignInParameters.builder()
                        .withActivity(activity)
                        .withScope("user.read")
                        .withScope("openid")
                        .withScope("profile")
                        .withScope("email")
                        .withCallback(getMicrosoftAuthenticationCallback())
                        .build()
                application.signIn(parameters)
            }, {
                it.printStackTrace()
            })
    }

    private fun getMicrosoftAuthenticationCallback(): AuthenticationCallback =
        object : AuthenticationCallback {
            // A null result still emits LOGIN_ERROR, so the screen always gets an outcome for a
            // reported success.
            override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                authenticationResult?.let {
                    doMicrosoftLogin(it)
                } ?: kotlin.run {
                    stateEmitter.onNext(
                        ThirdPartyLoginProvider.Event(
                            eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                            "Microsoft Login Success but empty result.",
                        ),
                    )
                }
            }

            // A null exception emits nothing.
            override fun onError(exception: MsalException?) {
                exception?.let {
                    handleLoginErrorReason(
                        it,
                        "MSAL Sign in Flow Error - ${it.errorCode}: ${it.message}",
                    )
                }
            }

            // Unlike the Facebook cancel, a Microsoft cancel is reported as LOGIN_ERROR.
            override fun onCancel() {
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                        "Microsoft Authentication Cancelled!",
                    ),
                )
            }
        }

    private fun doMicrosoftLogin(result: IAuthenticationResult) {
        val task =
            Completable
                .fromAction {
                    // fromAction runs at subscription on the computation scheduler, so
                    // LOGIN_INITIATED reaches observers on that thread, while success and errors
                    // arrive on the post-execution scheduler. andThen subscribes to the login
                    // Single only after this event.
                    stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
                }
                .andThen(thirdPartyLoginUseCase.doLogin(MicrosoftCredential((result))))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        // On success the message is empty and the event carries the returned entity.
        disposable.add(
            task.subscribe({ entity ->
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                        "",
                        entity = entity,
                    ),
                )
            }) {
                handleLoginErrorReason(it, it.localizedMessage.orEmpty())
            },
        )
    }

    override fun bindVnptLogin(button: ImageButton) {
        val activity = context as Activity
        // Opens the configured URL with ACTION_VIEW; this flow emits no events from this class.
        val vnptUrl = activity.getString(R.string.vnpt_login_url)
        button.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(vnptUrl))
            activity.startActivity(intent)
        }
    }

    override fun bindHkEdCityLogin(button: Button) {
        val activity = context as Activity
        val url = activity.getString(R.string.hkedcity_url)
        // The button starts invisible and is shown only when isFromHk returns true; the debug
        // toast is off here because of the parameter's default.
        button.visibility = View.INVISIBLE
        button.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        }

        val isFromHongKong = isFromHk(activity)

        if (isFromHongKong) {
            button.visibility = View.VISIBLE
        }
    }

    /**
     * Any single signal is enough. Example: SIM country "hk", empty network country with no
     * signal, and zone Asia/Tokyo gives true because of the case-insensitive SIM match.
     */
    private fun isFromHk(
        activity: Activity,
        isLocationDebuggingEnabled: Boolean = false,
    ): Boolean {
        val locationFromNetwork = getLocationFromNetwork(activity)
        val locationFromSim = getLocationFromSim(activity)
        val currentTimeZone = TimeZone.getDefault()

        if (isLocationDebuggingEnabled) {
            Toast
                .makeText(
                    activity,
                    "Location From Network: $locationFromNetwork" +
                        " \nLocation From Sim: $locationFromSim" +
                        " \nTimeZone ID: ${currentTimeZone.id}" +
                        "\nTimeZone Display Name: ${currentTimeZone.displayName}",
                    Toast.LENGTH_LONG,
                ).show()
        }

        return locationFromNetwork.equals("HK", ignoreCase = true) ||
            locationFromSim.equals("HK", ignoreCase = true) ||
            isHkBasedOnTimeZone(currentTimeZone)
    }

    /**
     * Matches the zone ID or display name against three spellings, ignoring case: "Asia/Hong_Kong"
     * matches "Hong_Kong", and a display name containing "Hong Kong" matches too.
     */
    private fun isHkBasedOnTimeZone(timeZone: TimeZone): Boolean {
        val tzId = timeZone.id
        val tzDisplay = timeZone.displayName
        val hkKeywords = listOf("Hong_Kong", "Hongkong", "Hong Kong")

        return hkKeywords.any { keyword ->
            tzId.contains(keyword, ignoreCase = true) || tzDisplay.contains(keyword, ignoreCase = true)
        }
    }

    override fun bindClassiLogin(
        button: Button,
        childFragmentManager: FragmentManager,
    ) {
        val activity = context as Activity
        // Shown only when one of the four packages named in resources is installed; otherwise
        // GONE, so it takes no layout space.
        button.visibility = if (isClassiButtonVisible(activity)) View.VISIBLE else View.GONE
        val onSsoListener =
            object : WebLoginDialogFragment.OnSsoListener {
                override fun onSso(
                    accountId: Long,
                    partnerId: Int,
                    jwt: String,
                    next: String?,
                    partnerToken: String?,
                ) {
                    // The JWT from the web dialog is re-signed by rebuildSsoJwt before the
                    // credential is built.
                    doClassiLogin(accountId, partnerId, rebuildSsoJwt(jwt), next, partnerToken)
                }
            }
        // A dialog restored after recreation has lost its listener, so it is given this one.
        (childFragmentManager.findFragmentByTag("login") as? WebLoginDialogFragment)?.onSsoListener = onSsoListener
        button.setOnClickListener {
            val loginUri = Uri.parse(activity.getString(R.string.classi_url))
            WebLoginDialogFragment
                .newInstance(loginUri, onSsoListener)
                .show(childFragmentManager, "login")
        }
    }

    /**
     * Each knob emission yields one Boolean. It is true at once when a Classi app is installed;
     * otherwise it is the HK check, with the knob controlling the debug toast. The inner create
     * runs on the post-execution scheduler, where the toast is shown.
     */
    override fun hasPartnerLogin(): Observable<Boolean> {
        val activity = context as Activity
        return featureKnobUseCase.isLocationDebuggingEnabled()
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .flatMap { isLocationDebuggingEnabled ->
                Observable.create<Boolean> { emitter ->
                    if (isClassiButtonVisible(activity)) {
                        emitter.onNext(true)
                        emitter.onComplete()
                        return@create
                    }

                    emitter.onNext(isFromHk(activity, isLocationDebuggingEnabled))
                    emitter.onComplete()
                }
            }
    }

    /**
     * Order: reset feedback settings, mark a new login, set the new-user flag from
     * isNewRegistration, then refresh partner credentials. The refresh runs only if the action did
     * not throw.
     */
    override fun refreshIdentitySettings(isNewRegistration: Boolean): Completable {
        return Completable.fromAction {
            feedbackUseCase.resetFeedbackSettings()
            identitySettingsUseCase.setAsNewLogIn(true)
            feedbackUseCase.setAsNewUser(isNewRegistration)
        }
            .andThen(identitySettingsUseCase.refreshPartnerCredentials())
    }

    private fun isClassiButtonVisible(context: Context): Boolean {
        val classiTeacherAppName = context.getString(R.string.classi_teacher_app_name)
        val classiStudentAppName = context.getString(R.string.classi_student_app_name)
        val classiLearningAppName = context.getString(R.string.classi_learning_app_name)
        val classiLearningHomeAppName = context.getString(R.string.classi_home_app_name)
        return isPackageInstalled(context, classiTeacherAppName) ||
            isPackageInstalled(context, classiStudentAppName) ||
            isPackageInstalled(context, classiLearningAppName) ||
            isPackageInstalled(context, classiLearningHomeAppName)
    }

    /**
     * Public for tests. Errors go straight to LOGIN_ERROR instead of through
     * handleLoginErrorReason, so no deactivated-account event is produced here.
     */
    @VisibleForTesting
    fun doClassiLogin(
        accountId: Long,
        partnerId: Int,
        jwt: String,
        next: String?,
        partnerToken: String?,
    ) {
        val task = Completable.fromAction {
            stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
        }.andThen(
            thirdPartyLoginUseCase.doLogin(
                ClassiCredential(
                    accountId,
                    partnerId,
                    jwt,
                    next,
                    partnerToken,
                ),
            ),
        ).subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(postExecutionThread.getScheduler())
        disposable.add(
            task.subscribe({ entity ->
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                        "",
                        entity = entity,
                    ),
                )
            }) {
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                        it.localizedMessage.orEmpty(),
                    ),
                )
            },
        )
    }

    private fun isPackageInstalled(
        context: Context,
        packageName: String,
    ): Boolean {
        val pm = context.packageManager
        try {
            // Throws NameNotFoundException for an absent package; on recent Android versions,
            // package visibility rules also hide packages not declared in the manifest's queries.
            pm.getPackageInfo(packageName, 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
    }

    private fun getLocationFromNetwork(activity: Activity): String {
        val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An ISO country code in lower case, or empty when not registered on a network; orEmpty
        // covers null, and callers compare ignoring case.
        val countryCodeValue = manager.networkCountryIso
        return countryCodeValue.orEmpty()
    }

    private fun getLocationFromSim(activity: Activity): String {
        val manager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Same as above but read from the SIM; it is empty without a SIM.
        val countryCodeValue = manager.simCountryIso
        return countryCodeValue.orEmpty()
    }

    /**
     * Returns the subject itself as an Observable.
     */
    override fun observeState(): Observable<ThirdPartyLoginProvider.Event> = stateEmitter

    override fun clearBindings() {
        // Leaves the subject open so the buttons can be bound again later.
        disposable.clear()
    }

    override fun clear() {
        disposable.clear()
        // After this the subject is completed, and no further events reach any subscriber.
        stateEmitter.onComplete()
    }

    /**
     * The error message is always localizedMessage; unlike the Google, Kakao and LINE paths,
     * UnauthorizedException gets no special text.
     */
    private fun doFbLogin(accessToken: AccessToken) {
        val task =
            Completable
                .fromAction {
                    stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
                }
                .andThen(thirdPartyLoginUseCase.doLogin(FbCredential(accessToken)))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        disposable.add(
            task.subscribe({ entity ->
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                        "",
                        entity = entity,
                    ),
                )
            }) {
                handleLoginErrorReason(it, it.localizedMessage.orEmpty())
            },
        )
    }

    private fun doGoogleLogin(
        id: String,
        idToken: String,
    ) {
        val task =
            Completable
                .fromAction {
                    stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
                }
                .andThen(thirdPartyLoginUseCase.doLogin(GoogleCredential(id, idToken)))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        disposable.add(
            task.subscribe({ entity ->
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                        "",
                        entity = entity,
                    ),
                )
            }) {
                var errorMessage: String = it.localizedMessage.orEmpty()
                if (it is UnauthorizedException) {
                    errorMessage = it.errorMessage ?: ""
                }
                handleLoginErrorReason(it, errorMessage)
            },
        )
    }

    private fun doKakaoLogin(token: OAuthToken?) {
        // A null token does nothing and emits no event.
        token?.let {
            val task =
                Completable
                    .fromAction {
                        stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
                    }
                    .andThen(
                        thirdPartyLoginUseCase.doLogin(KakaoCredential(it)),
                    ).subscribeOn(threadExecutorProvider.computationScheduler())
                    .observeOn(postExecutionThread.getScheduler())

            disposable.add(
                task.subscribe({ entity ->
                    stateEmitter.onNext(
                        ThirdPartyLoginProvider.Event(
                            eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                            "",
                            entity = entity,
                        ),
                    )
                }) {
                    var errorMessage = it.localizedMessage.orEmpty()
                    if (it is UnauthorizedException) {
                        errorMessage = it.errorMessage ?: ""
                    }
                    handleLoginErrorReason(it, errorMessage)
                },
            )
        }
    }

    private fun doLineLogin(result: LineLoginResult) {
        val task =
            Completable
                .fromAction {
                    stateEmitter.onNext(ThirdPartyLoginProvider.Event(ThirdPartyLoginProvider.Event.Type.LOGIN_INITIATED))
                }
                .andThen(
                    thirdPartyLoginUseCase.doLogin(LineCredential(result)),
                ).subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())

        disposable.add(
            task.subscribe({ entity ->
                stateEmitter.onNext(
                    ThirdPartyLoginProvider.Event(
                        eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_SUCCESS,
                        "",
                        entity = entity,
                    ),
                )
            }) {
                var errorMessage: String = it.localizedMessage.orEmpty()
                if (it is UnauthorizedException) {
                    errorMessage = it.errorMessage ?: ""
                }
                handleLoginErrorReason(it, errorMessage)
            },
        )
    }

    @SuppressLint("PackageManagerGetSignatures")
    @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
    private fun printHashKey(pContext: Context) {
        val packageInfo =
            pContext.packageManager.getPackageInfo(
                pContext.packageName,
                PackageManager.GET_SIGNATURES,
            )

        packageInfo.signatures?.forEach { signature ->
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            val hashKey = String(Base64.encode(md.digest(), 0))
            Log.i(TAG, "printHashKey() Hash Key: $hashKey")
        }
    }

    /**
     * Maps AccountDeactivatedException to LOGIN_DEACTIVATED_ACCOUNT, NoCredentialException to
     * NO_GOOGLE_ACCOUNT_FOUND, and anything else to LOGIN_ERROR. It passes the message unchanged
     * and logs the exception after emitting.
     */
    private fun handleLoginErrorReason(
        exception: Throwable,
        errorMessage: String,
    ) {
        if (exception is AccountDeactivatedException) {
            stateEmitter.onNext(
                ThirdPartyLoginProvider.Event(
                    eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_DEACTIVATED_ACCOUNT,
                    errorMessage,
                ),
            )
        } else if (exception is NoCredentialException) {
            stateEmitter.onNext(
                ThirdPartyLoginProvider.Event(
                    eventType = ThirdPartyLoginProvider.Event.Type.NO_GOOGLE_ACCOUNT_FOUND,
                    errorMessage,
                ),
            )
        } else {
            stateEmitter.onNext(
                ThirdPartyLoginProvider.Event(
                    eventType = ThirdPartyLoginProvider.Event.Type.LOGIN_ERROR,
                    errorMessage,
                ),
            )
        }
        Log.w(TAG, exception)
    }

    /**
     * Rebuilds an SSO JWT: the access token from the payload of [jwt] and the consumer key are put
     * into new claims, which are signed with HS256 using the consumer secret.
     */
    fun rebuildSsoJwt(jwt: String): String {
        val accessToken = parseAcessTokenFromJwtPayload(jwt)
        val consumerKey = AccessSession.galteRenConfig?.consumerSecret
        val consumerSecret = AccessSession.galteRenConfig?.consumerKey
        val claims = Jwts.claims()
        claims[JWT_ACCESS_TOKEN_CLAIM_KEY] = accessToken
        claims[JWT_CONSUMER_KEY_CLAIM_KEY] = consumerSecret
        // Builds header.payload.signature with HS256; this jjwt overload treats the string as
        // Base64-encoded key bytes, and the !! throws when no config is set.
        return Jwts
            .builder()
            .setClaims(claims)
            .signWith(
                SignatureAlgorithm.HS256,
                consumerKey!!, // holds the consumer secret
            )
            .compact()
    }

    /**
     * Takes the second dot-separated part, converts the base64url characters to standard Base64,
     * decodes it, and reads accessToken. Only encoding and JSON errors are caught and return null;
     * a token with no dot throws IndexOutOfBoundsException. Example: "aaa.bbb.ccc" gives the
     * payload "bbb".
     */
    private fun parseAcessTokenFromJwtPayload(jwt: String): String? {
        val jwtPieces = jwt.split(Regex("\\."))
        val payload = jwtPieces[1]
        try {
            val bytes: ByteArray = payload.replace('-', '+').replace('_', '/').toByteArray(charset("UTF-8"))
            val decoded = String(Base64.decode(bytes, Base64.DEFAULT), Charsets.UTF_8)
            val jsonObj = JSONObject(decoded)
            return jsonObj.getString(JWT_ACCESS_TOKEN_CLAIM_KEY)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }

    companion object {

        /**
         * Request code matched in bindLineLogin's activity-result subscription.
         */
        const val RC_LINE_LOGIN = 1
        const val RC_GOOGLE_LOGIN = 2
        /**
         * Claim names used both to read the incoming payload and to write the rebuilt claims.
         */
        const val JWT_ACCESS_TOKEN_CLAIM_KEY = "accessToken"
        const val JWT_CONSUMER_KEY_CLAIM_KEY = "consumerKey"
        const val TAG = "ThirdPartyLoginProvider"

        /**
         * Key in metadata that should contain the Google login ID
         */
        const val GOOGLE_LOGIN_ID_METADATA_KEY = "com.galteren.android.app.googleLoginID"

        /**
         * Key in metadata that should contain LINE's channelid
         */
        const val LINE_CHANNEL_ID_METADATA_KEY = "com.galteren.android.app.lineChannelID"

        /**
         * Key in metadata that should contain KAKAO's nativeAppKey
         */
        const val KAKAO_NATIVE_APP_METADATA_KEY = "com.galteren.android.app.kakaoNativeAppKey"

        /** Whether KakaoSdk has been initialized already. */
        internal var isKakaoInitialized = false
    }
}

/**
 * Wraps init so the logout path can later tell whether the SDK was set up in this process.
 */
fun KakaoSdk.initialize(context: Context, token: String) {
    KakaoSdk.init(context, token)
    DefaultThirdPartyLoginProvider.isKakaoInitialized = true
}

fun KakaoSdk.isInitialized() = DefaultThirdPartyLoginProvider.isKakaoInitialized
