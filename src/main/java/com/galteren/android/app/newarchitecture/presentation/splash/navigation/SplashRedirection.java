/*
 * Decides which screen follows the splash screen and answers questions about the intent that
 * launched it. setActivity must run first, because it stores the activity and its intent, and
 * every other method reads them. execute either opens the tutorial, home or welcome screen
 * directly, or hands the intent's action, together with that same next-screen intent, to
 * VideoOfTheDayRedirection. The query methods match the intent's data string against regex
 * patterns, read its query parameters or extras, and rebuild a redirection intent through
 * RedirectionUtil on each call. They also fetch an incoming call's session from the tutor
 * repository, trying the cache first.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.galteren.android.app.fcm.FcmMessageProcessor;
import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SplashRedirectionUseCase;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.splash.navigation.redirection.VideoOfTheDayRedirection;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfo;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfoJwt;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfoOAuth;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import io.reactivex.Observable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@PerActivity
public class SplashRedirection extends BaseUseCase implements SplashRedirectionUseCase {
    private PreferenceRepository preferenceRepository;
    private ConfigRepository configRepository;
    private PostOfficeRepository postOfficeRepository;
    private AccountRepository accountRepository;
    private TutorRepository tutorRepository;
    private Tracking tracking;
    private Activity activity;
    /**
     * The launching intent, captured in setActivity. It can be null, which execute treats as a
     * plain launch with nothing to route.
     */
    private Intent intentWExtra;

    /**
     * Receives only collaborators. The activity and intent arrive later through setActivity, so
     * that call must come before execute or any of the intent queries.
     */
    @Inject
    public SplashRedirection(PreferenceRepository preferenceRepository, ConfigRepository configRepository,
                             PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
                             TutorRepository tutorRepository, Tracking tracking) {
        this.preferenceRepository = preferenceRepository;
        this.configRepository = configRepository;
        this.postOfficeRepository = postOfficeRepository;
        this.accountRepository = accountRepository;
        this.tutorRepository = tutorRepository;
        this.tracking = tracking;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
        // The intent is read once here. A later setIntent on the activity is not seen unless
        // setActivity is called again.
        this.intentWExtra = activity.getIntent();
    }

    @Override
    public void execute() {
        if (this.intentWExtra == null) {
            redirect();
        } else {
            String action = this.intentWExtra.getAction();
            // A launch with no action, or one replayed from the recent-apps list, resets the
            // requested and landing URIs to the bare app scheme and clears the referrer. The
            // stored URIs then describe a plain launch instead of whatever was saved before.
            if (action == null || isFromHistory()) {
                preferenceRepository.setReferringUri(null);
                preferenceRepository.setRequestedUri("ecapp://");
                preferenceRepository.setLandingUri("ecapp://");
                redirect();
            } else {
                // Any other action is delegated. The delegate gets the same next-screen intent
                // that redirect would have opened.
                new VideoOfTheDayRedirection(activity, nextActivity(), preferenceRepository,
                        postOfficeRepository, accountRepository, tutorRepository, tracking)
                        .execute(action);
            }
        }
    }

    private Intent nextActivity() {
        // The tutorial check comes first: an uncompleted tutorial opens the intro screen whatever
        // the login setting is. Otherwise disabled login opens HomeActivity and enabled login
        // opens WelcomeActivity.
        return isShowTutorial() ? new Intent(activity, IntroTutorialActivity_.class) : configRepository.disableLogin() ?
                new Intent(activity, HomeActivity.class) :
                new Intent(activity, WelcomeActivity.class);
    }

    private void redirect() {
        Intent intent = nextActivity();
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Starts the next screen with request code 1, then finishes the splash activity so it
        // leaves the back stack.
        activity.startActivityForResult(intent, 1);
        activity.finish();
    }

    private boolean isFromHistory() {
        // True when the system relaunched this intent from the recent-apps list. execute,
        // isIncomingCallRedirection and the redirection intent all treat such launches as having
        // no actionable intent.
        return (intentWExtra.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0;
    }

    @Override
    public boolean isRedirectionIntentFromPartnerSso(){
        if(this.intentWExtra!=null && this.intentWExtra.getDataString() != null) {
            Pattern p = Pattern.compile(".*?://[\\w\\-\\.]*?/mobile/launch/partner(.*?)");
            Matcher m = p.matcher(this.intentWExtra.getDataString());
            if (m.matches()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isRedirectionIntentFromPartnerLoginProvider(){

        // Two patterns are tried in turn, each against the whole data string: a provider-specific
        // /mobile/auth path first, then the generic /mobile/auth/partner path. Either match
        // returns true, and no data string returns false.
        if(this.intentWExtra!=null && this.intentWExtra.getDataString() != null) {
            //test hkEdCity
            Pattern p = Pattern.compile(".*?://[\\w\\-\\.]*?/mobile/auth/hkedcity(.*?)");
            Matcher m = p.matcher(this.intentWExtra.getDataString());
            if (m.matches()) {
                return true;
            }

            //test generic
            p = Pattern.compile(".*?://[\\w\\-\\.]*?/mobile/auth/partner(.*?)");
            m = p.matcher(this.intentWExtra.getDataString());
            if (m.matches()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isIncomingCallRedirection() {
        // The action is compared ignoring case, and a relaunch from history never counts as an
        // incoming call.
        if(this.intentWExtra!=null &&
            this.intentWExtra.getAction() != null &&
            this.intentWExtra.getAction().equalsIgnoreCase(FcmMessageProcessor.CALL_ACTION) &&
            !isFromHistory()) {

            return true;
        }
        return false;
    }

    private long getIncomingCallSessionId() {
        long sessionId=0;
        // Falls back to 0 when there is no intent or no long extra under that key.
        if(this.intentWExtra!=null ) {
            sessionId = this.intentWExtra.getLongExtra("sessionID",0);//hardcoded key, should be reused or declared
        }
        return sessionId;
    }

    @Override
    public Observable<TutorSession> getIncomingSession() {
        long sessionIdFromPN = getIncomingCallSessionId();
        // Tries the cache first and emits the cached session unless it reports isEmpty; in that
        // case the session is fetched by the same id. With no intent the id is 0, and the lookup
        // still runs with 0.
        return tutorRepository.getSessionByIdFromCache(sessionIdFromPN)
                .flatMap(session -> {
                    if (session.isEmpty()) {
                        return tutorRepository.getSessionById(sessionIdFromPN);
                    } else {
                        return Observable.just(session);
                    }

                });
    }


    @Override
    public PartnerSsoIntentInfo parseDataFromPartnerSsoIntent() {
        if(this.intentWExtra==null || this.intentWExtra.getDataString() == null) {
            return null;
        }

        Uri data = this.intentWExtra.getData();
        if(data!=null) {
            Long accountId = null;
            Integer partnerId = null;
            // String fields start empty, not null, so keys that never appear reach the info
            // objects as empty strings. The two ids stay null when absent.
            String jwt = "";
            String oAuth = "";
            String partnerToken = "";
            String partnerName = "";
            String partnerUrl = "";
            String next = "";
            // Keys match case-insensitively. A repeated key yields its first value, and partnerurl
            // and partnerpage fill the same field. A non-numeric or empty accountid or partnerid
            // makes this method return null.
            for (String key : data.getQueryParameterNames()) {
                String value = data.getQueryParameter(key);
                switch (key.toLowerCase()) {
                    case "accountid":
                        try {
                            accountId = Long.parseLong(value);
                        } catch (NumberFormatException e) {
                            return null;
                        }
                        break;
                    case "partnername":
                        partnerName = value;
                        break;
                    case "partnerid":
                        try {
                            partnerId = Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            return null;
                        }
                        break;
                    case "partnertoken":
                        partnerToken = value;
                        break;
                    case "partnerurl":
                    case "partnerpage":
                        partnerUrl = value;
                        break;
                    case "jwt":
                    case "accesstoken":
                        jwt = value;
                        break;
                    case "verifier":
                        oAuth = value;
                        break;
                    case "next":
                        next = value;
                        break;
                }
            }
            // A non-empty jwt or accesstoken wins: if both a token and a verifier are present, the
            // JWT variant is built and the verifier is ignored. partnerToken is passed only to the
            // JWT variant. If neither is present, the method returns null.
            if (jwt != null && !jwt.isEmpty()) {
                return new PartnerSsoIntentInfoJwt(accountId, partnerId, partnerName, partnerUrl, jwt, partnerToken, next);
            } else if (oAuth != null && !oAuth.isEmpty()) {
                return new PartnerSsoIntentInfoOAuth(accountId, partnerId, partnerName, partnerUrl, oAuth, next);
            }
        }
        return null;
    }

    @Override
    public Uri getUriData() {
        // Expects setActivity to have supplied a non-null intent.
        return this.intentWExtra.getData();
    }

    private Intent getRedirectionIntent(){
        if(this.intentWExtra!=null ) {
            String action = this.intentWExtra.getAction();
            // Only ACTION_VIEW launches count, compared ignoring case and excluding history
            // relaunches. Four RedirectionUtil builders are tried in order: the first gets a fresh
            // WelcomeActivity intent, and each later one gets the previous builder's result. The
            // first result whose action equals its expected constant is returned; if none matches,
            // the method returns null.
            if (action != null && !isFromHistory() && action.compareToIgnoreCase(Intent.ACTION_VIEW) == 0) {

                //session/open
                Intent openSessionIntent = RedirectionUtil.sessionOpenAction(new Intent(activity, WelcomeActivity.class), this.intentWExtra.getDataString());
                if (openSessionIntent != null && openSessionIntent.getAction() != null && openSessionIntent.getAction().equalsIgnoreCase("com.galteren.android.core.SESSION_OPEN_ACTION")) {
                    return openSessionIntent;
                }

                //lt/session/open
                openSessionIntent = RedirectionUtil.ltSessionOpenAction(openSessionIntent, this.intentWExtra.getDataString());
                if (openSessionIntent != null && openSessionIntent.getAction() != null && openSessionIntent.getAction().equalsIgnoreCase("com.galteren.android.core.LT_SESSION_OPEN_ACTION")) {
                    return openSessionIntent;
                }

                //session/skype/open
                openSessionIntent = RedirectionUtil.sessionSkypeOpenAction(openSessionIntent, this.intentWExtra.getDataString());
                if (openSessionIntent != null && openSessionIntent.getAction() != null && openSessionIntent.getAction().equalsIgnoreCase("com.galteren.android.core.SESSION_SKYPE_OPEN_ACTION")) {
                    return openSessionIntent;
                }

                //classhome/open
                openSessionIntent = RedirectionUtil.classHomeOpenAction(openSessionIntent, this.intentWExtra.getDataString());
                if (openSessionIntent != null && openSessionIntent.getAction() != null && openSessionIntent.getAction().equalsIgnoreCase("com.galteren.android.core.CLASS_HOME_OPEN_ACTION")) {
                    return openSessionIntent;
                }
            }
        }
        return null;
    }

    @Override
    public String getRedirectionAction(){
        Intent redirectionIntent = getRedirectionIntent();
        // Like the two getters below, this rebuilds the redirection intent on every call rather
        // than caching it.
        return redirectionIntent!=null ? redirectionIntent.getAction() : null;
    }
    @Override
    public long getRedirectionIntentSessionId(){
        Intent redirectionIntent = getRedirectionIntent();
        // Reads the sessionId extra from the rebuilt intent, a different key from the sessionID
        // extra read for incoming calls. Returns 0 when there is no redirection intent or no such
        // extra.
        return redirectionIntent!=null ? redirectionIntent.getLongExtra("sessionId", 0) : 0;
    }
    @Override
    public boolean isRedirectionIntentHasLtSessionOpenAction(){
        Intent redirectionIntent = getRedirectionIntent();
        return redirectionIntent != null && redirectionIntent.getAction() != null && redirectionIntent.getAction().equalsIgnoreCase("com.galteren.android.core.LT_SESSION_OPEN_ACTION");
    }

    @Override
    public void updateArrivalUri() {
        Intent openSessionIntent = getRedirectionIntent();
        //start of arrival uri
        if (openSessionIntent != null) {
            if (openSessionIntent.hasExtra("landingUriPath") && openSessionIntent.getStringExtra("landingUriPath") != null) {
                preferenceRepository.setLandingUri("ecapp://" + openSessionIntent.getStringExtra("landingUriPath"));
            }
        }
        preferenceRepository.setReferringUri(RedirectionUtil.getExternalCallingAppReferringUri(activity, intentWExtra));
        preferenceRepository.setRequestedUri(intentWExtra.getDataString());
    }

    public boolean isShowTutorial() {
        // True until the preference repository reports the tutorial as completed; nextActivity
        // uses this to choose the intro screen.
        return !preferenceRepository.isTutorialCompleted();
    }
}
