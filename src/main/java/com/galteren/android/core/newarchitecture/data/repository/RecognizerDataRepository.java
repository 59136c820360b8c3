/*
 * Uploads a recorded audio file to a speech recognizer as a multipart HTTP request and turns the
 * XML reply into a SpeakResult. The constructor picks the recognizer endpoint once and builds the
 * Retrofit service. postRecording then returns a deferred Observable that, on an IO thread, builds
 * the headers, the text form fields and the file part, runs the call and parses the body. The form
 * fields come from the active account, the current time and a native-language lookup that falls
 * back from the account to geolocation, then SIM or network, then device locale, with "en" as the
 * default. A New Relic timeout record starts before each request and ends when the failure's root
 * cause is a socket timeout.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder;
import com.galteren.android.core.newarchitecture.domain.repository.RecognizerRepository;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.speakresult.SpeakResultXmlProcessor;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.HttpClientListener;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RecognizerDataRepository implements RecognizerRepository {
    /**
     * Multipart part names; changing one changes the field name the server receives.
     */
    private static final String RECORDING_FILE_PARAM_KEY = "recordingFile";
    private static final String FILE_TYPE_PARAM_KEY = "fileType";
    private static final String SESSION_TIME_KEY_PARAM_KEY = "sessionTimeKey";
    private static final String STREAM_NAME_PARAM_KEY = "streamName";
    private static final String SESSION_LINE_TIME_KEY_PARAM_KEY = "sessionLineTimeKey";
    private static final String ACCOUNT_ID_PARAM_KEY = "accountID";
    private static final String SESSION_TYPE_ID_PARAM_KEY = "sessionTypeID";
    private static final String DIALOG_LINE_ID_PARAM_KEY = "dialogLineID";
    private static final String DIALOG_ID_PARAM_KEY = "dialogID";
    private static final String TUNNELING_PARAM_KEY = "tunneling";
    private static final String CLIENT_IP_PARAM_KEY = "clientIP";
    private static final String OS_PARAM_KEY = "os";
    private static final String TRANSCRIPT_PARAM_KEY = "transcript";
    private static final String TRANSLATION_PARAM_KEY = "translation";
    private static final String NATIVE_LANGUAGE_PARAM_KEY = "nativeLanguage";
    private static final String RECOGNIZER_TYPE_PARAM_KEY = "recognizerType";

    /**
     * Values sent unchanged with every upload; the file type travels as a text field and does not
     * set the media type of the file part.
     */
    private static final String MP4_FILE_TYPE = ".mp4";
    private static final String DEFAULT_SESSION_TYPE_ID_VALUE = "1";
    private static final String DEFAULT_TUNNELING_VALUE = "false";
    private static final String DEFAULT_IP_VALUE = "127.0.0.1";
    private static final String DEFAULT_OS_VALUE = "Android";
    private static final String DEFAULT_TRANSCRIPT_VALUE = "true";
    private static final String DEFAULT_TRANSLATION_VALUE = "true";
    /**
     * Also the result every language lookup below falls back to.
     */
    private static final String DEFAULT_TRANSLATION_LANGUAGE = "en";

    /**
     * Countries identified by their ISO 3166-1 alpha-2, alpha-3 and numeric codes.
     */
    public enum Country {
        JAPAN("JP", "JPN", "392"),
        TURKEY("TR", "TUR", "792"),
        BRAZIL("BR", "BRA", "076"),
        PORTUGAL("PT", "PRT", "620"),
        SPAIN("ES", "ESP", "724"),
        COLOMBIA("CO", "COL", "170"),
        RUSSIA("RU", "RUS", "643"),
        CHINA("CN", "CHN", "156"),
        TAIWAN("TW", "TWN", "158"),
        SOUTH_KOREA("KR", "KOR", "410"),
        NORTH_KOREA("KP", "PRK", "408");

        private String alpha2Code;
        private String alpha3Code;
        private String numericCode;

        Country(String alpha2Code, String alpha3Code, String numericCode) {
            this.alpha2Code = alpha2Code;
            this.alpha3Code = alpha3Code;
            this.numericCode = numericCode;
        }

        /**
         * Compares code case-insensitively against all three codes, so "br", "BRA" and "076" each
         * give BRAZIL; a null or unknown code gives null, because equalsIgnoreCase(null) is false.
         */
        public static Country get(String code) {
            for (Country country : Country.values()) {
                if (country.alpha2Code.equalsIgnoreCase(code) ||
                        country.alpha3Code.equalsIgnoreCase(code) ||
                        country.numericCode.equalsIgnoreCase(code)) {
                    return country;
                }
            }
            return null;
        }
    }
    /**
     * Maps a country to a two-letter language code; initCountryLanguageMap fills it, and several
     * countries share one language.
     */
    private HashMap<Country, String> countryLanguageMap = new HashMap<Country, String>();
    private RecognizerService service;
    /**
     * Full recognizer URL, path included, passed to the New Relic timeout metric; Retrofit itself
     * gets only the scheme and host.
     */
    private String baseUrl;
    private Context context;
    /**
     * Created lazily by getPreferences.
     */
    private Preferences preferences;

    /**
     * context must be assigned before buildService, which reads preferences and account features
     * through it; the endpoint chosen here stays fixed for this instance.
     */
    public RecognizerDataRepository(Context context) {
        this.context = context;
        initCountryLanguageMap();
        buildService(context);
    }

    @Override
    public Observable<SpeakResult> postRecording(final long dialogId, final long dialogLineId, final long sessionTime,
                                                 final String fileName, final File file, final HttpClientListener listener) {

        // Taken when postRecording is called, not when the Observable is subscribed, so the
        // reported response time includes any wait before subscription.
        final long startTime = System.currentTimeMillis();
        final EcNewRelicManager.EcNewRelicMetric metricTimeout = EcNewRelicManager.getInstance().getTimeOutMetric(context, baseUrl);

        // Deferred: nothing runs until subscription, and each subscription sends a new request.
        return Observable.fromCallable(new Callable<Response<ResponseBody>>() {
            @Override
            public Response<ResponseBody> call() throws Exception {
                final HashMap<String, String> headers = new RequestHeaderBuilder()
                        .addAcceptV2()
                        .build();
                // Starts the timeout record for this request; only the doOnError handler below
                // ends it.
                EcNewRelicManager.getInstance().startRecord(context, metricTimeout, false);
                Call<ResponseBody> call = service.postRecording(headers, createPostRecordingAdditionalPartMap(getCurrentAccountId(),
                        dialogId, dialogLineId, sessionTime), createPartForFile(fileName, file));
                // onRequest fires just before the blocking execute, after the parts are built.
                listener.onRequest();
                // Blocking call, run off the caller's thread by subscribeOn(Schedulers.io());
                // network exceptions thrown here reach subscribers without calling
                // listener.onError.
                return call.execute();
            }
        }).map(new Function<Response<ResponseBody>, SpeakResult>() {

            @Override
            public SpeakResult apply(Response<ResponseBody> response) throws Exception {
                if (response.isSuccessful()) {
                    final long responseReceivedTime = System.currentTimeMillis();
                    // Reads the body stream of a successful response and parses it as XML into a
                    // SpeakResult.
                    SpeakResult result = new SpeakResultXmlProcessor().parseXml(response.body().byteStream());
                    // Example: postRecording called at 1000 ms and response at 1450 ms gives a
                    // response time of 450.
                    result.setResponseTime(responseReceivedTime - startTime);
                    listener.onSuccess();
                    return result;
                } else {
                    listener.onError(response.code(), response.message());
                    // Throwing turns a non-2xx reply into an error for subscribers; the root of
                    // this exception is the IOException itself, so no timeout record is ended for
                    // it.
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
            }
        }).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                if (e != null) {
                    // Uses the innermost cause, so a timeout wrapped inside another exception
                    // still counts.
                    final Throwable root = getRoot(e);
                    if (root instanceof SocketTimeoutException) {
                        // New Relic monitor record
                        EcNewRelicManager.getInstance().endRecord(context, metricTimeout);
                    }
                }
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Get Root cause
     */
    public static Throwable getRoot(Throwable throwable) {
        Throwable root = throwable;

        while (root.getCause() != null) {
            root = root.getCause();
        }

        return root;
    }


    /**
     * Gives 0 when no account is active; that 0 is then sent as accountID and used in the stream
     * name.
     */
    private long getCurrentAccountId () {
        EcAccount currentAccount = EcAccountManager.getInstance().getActiveAccount(context);
        return currentAccount != null ? currentAccount.getAccountId() : 0;
    }

    /**
     * Form field "recordingFile" carrying fileName and the file's bytes as
     * application/octet-stream.
     */
    private MultipartBody.Part createPartForFile(String fileName, File file) {
        return MultipartBody.Part.createFormData(RECORDING_FILE_PARAM_KEY, fileName, createRequestBodyFromInputStream(file));
    }

    private RequestBody createRequestBodyFromInputStream(File file) {
        return RequestBody.create(MediaType.parse("application/octet-stream"), file);
    }

    /**
     * Builds the text/plain form fields sent beside the file; one currentTime value feeds both
     * streamName and sessionLineTimeKey, so the two agree.
     */
    private Map<String, RequestBody> createPostRecordingAdditionalPartMap(
            final long accountId, final long dialogId, final long dialogLineId, final long sessionTime) {

        final Map<String, RequestBody> recordingDataMap = new HashMap<>();
        final long currentTime = System.currentTimeMillis();
        // Account feature "mobileRecognizerType", defaulting to the SPHINX value, sent as an
        // integer string.
        final int recognizerType = EcAccountManager.getInstance().getEcAccountFeatureValue(context,
                "mobileRecognizerType", EcConstants.RecognizerType.SPHINX.getValue());

        recordingDataMap.put(FILE_TYPE_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), MP4_FILE_TYPE));

        recordingDataMap.put(SESSION_TIME_KEY_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), createSessionTimeKey(sessionTime)));

        recordingDataMap.put(STREAM_NAME_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), getStreamName(dialogId, dialogLineId, currentTime)));

        recordingDataMap.put(SESSION_LINE_TIME_KEY_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), getCurrentTimeForRecording(currentTime)));

        recordingDataMap.put(ACCOUNT_ID_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), Long.toString(accountId)));

        recordingDataMap.put(SESSION_TYPE_ID_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_SESSION_TYPE_ID_VALUE));

        recordingDataMap.put(DIALOG_LINE_ID_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), Long.toString(dialogLineId)));

        recordingDataMap.put(DIALOG_ID_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), Long.toString(dialogId)));

        recordingDataMap.put(TUNNELING_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_TUNNELING_VALUE));

        recordingDataMap.put(CLIENT_IP_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_IP_VALUE));

        recordingDataMap.put(OS_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_OS_VALUE));

        recordingDataMap.put(TRANSCRIPT_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_TRANSCRIPT_VALUE));

        recordingDataMap.put(TRANSLATION_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), DEFAULT_TRANSLATION_VALUE));

        recordingDataMap.put(NATIVE_LANGUAGE_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), getUserNativeLanguage()));

        recordingDataMap.put(RECOGNIZER_TYPE_PARAM_KEY, RequestBody.create(
                MediaType.parse(RetrofitConstants.MEDIA_TYPE_MULTI_PART_TEXT_PLAIN), Integer.toString(recognizerType)));

        return recordingDataMap;
    }

    /**
     * Returns the account's native language unless it equals "en" (any case), in which case the
     * location-based language replaces it; no account or a null language gives "en". Example: "fr"
     * gives "fr"; "EN" with geolocator country "JP" gives "ja".
     */
    private String getUserNativeLanguage() {
        String language = DEFAULT_TRANSLATION_LANGUAGE;
        EcAccount account = EcAccountManager.getInstance().getActiveAccount(context);
        if (account != null) {
            language = account.getNativeLanguage();
            if (language != null) {
                if (language.equalsIgnoreCase(DEFAULT_TRANSLATION_LANGUAGE)) {
                    language = getLocationLanguage(account);
                }
            } else {
                language = DEFAULT_TRANSLATION_LANGUAGE;
            }
        }
        return language;
    }

    /**
     * Country source order: the account's geolocator country, then the SIM or network ISO code,
     * then the device locale's country.
     */
    private String getLocationLanguage(EcAccount account) {
        try {
            if (account != null) {
                String country = account.getGeolocatorCountry();
                if (country == null) {
                    country = getCountryCodeFromTelephony();
                }
                if (country == null) {
                    country = getLocaleCountry();
                }
                // With no country, the locale language is used only if it is one of the mapped
                // languages: "ko" gives "ko", while "de" falls through to "en".
                if (country == null || country.isEmpty()) {
                    String language = getLocaleLanguage();
                    for (Country targetCountry : countryLanguageMap.keySet()) {
                        String targetLanguage = countryLanguageMap.get(targetCountry);
                        if (targetLanguage.equalsIgnoreCase(language)) {
                            return countryLanguageMap.get(targetCountry);
                        }
                    }
                }
                // Any of the three code forms resolves, e.g. "BRA" gives BRAZIL and then "pt"; an
                // unmapped country such as "US" gives "en".
                if (country != null && !country.isEmpty()) {
                    Country language = Country.get(country);
                    if (language != null) {
                        return countryLanguageMap.get(language);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEFAULT_TRANSLATION_LANGUAGE;
    }

    /**
     * On N and later this reads the first entry of the locale list, and on earlier versions the
     * single configuration locale; Locale.getCountry returns "" rather than null when no country
     * is set.
     */
    private String getLocaleCountry() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0).getCountry();
        } else {
            return context.getResources().getConfiguration().locale.getCountry();
        }
    }

    private String getLocaleLanguage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            return context.getResources().getConfiguration().locale.getLanguage();
        }
    }

    /**
     * Tries the SIM country first, and the network country only when the phone type is not CDMA.
     * Only two-letter codes are accepted, lowercased; otherwise, or on any exception such as a
     * missing service, the result is null.
     */
    private String getCountryCodeFromTelephony() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) {
                return simCountry.toLowerCase(Locale.US);
            }
            if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) {
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the given millis as a 17-digit yyyyMMddHHmmssSSS string.
     */
    private String getCurrentTimeForRecording(final long currentTime) {
        return ECStringUtils.formatLongToDate(currentTime, "yyyyMMddHHmmssSSS");
    }

    /**
     * Same 17-digit format, but built from the session start time rather than the upload time.
     */
    private String createSessionTimeKey(final long sessionTime) {
        return ECStringUtils.formatLongToDate(sessionTime, "yyyyMMddHHmmssSSS");
    }

    /**
     * Looks up the account ID again instead of reusing the one passed to the part map, and always
     * passes false, so no "china_" prefix is added.
     */
    private String getStreamName(final long dialogId, final long dialogLineId, final long currentTime) {
        return getStreamName(Long.toString(getCurrentAccountId()), currentTime,
                DEFAULT_SESSION_TYPE_ID_VALUE, Long.toString(dialogId), Long.toString(dialogLineId), false);
    }

    /**
     * Uses the Harmony URL when isUseHarmonyRecognizer is true, otherwise the standard recognizer
     * URL.
     */
    private void buildService(Context context) {
        final Uri uri;
        if (isUseHarmonyRecognizer()) {
            uri = Uri.parse(Config.getHarmonyRecognizerUrl(context));
        } else {
            uri = Uri.parse(Config.getRecognizerUrl(context));
        }
        baseUrl = uri.toString();
        // The Retrofit base is only scheme, host and "/", so any port or path in the configured
        // URL is left out and "uploadRecognize" resolves at the host root.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(uri.getScheme() + "://" + uri.getHost() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(RecognizerService.class);
    }

    /**
     * The local preference is checked first; otherwise the account feature
     * "isHarmonyRecognizerEnabled" decides, defaulting to false.
     */
    private boolean isUseHarmonyRecognizer(){
        if(getPreferences().isUseHarmonyRecognizer()){
            return true;
        }

        final boolean harmonyRecognizerEnabledFeature = EcAccountManager.getInstance().getEcAccountFeatureValue(context,
                "isHarmonyRecognizerEnabled", false);

        if(harmonyRecognizerEnabledFeature){
            return true;
        }
        return false;
    }

    /**
     * Example: accountID "12345", sessTypeID "1", dialogId "10", dialogLineId "2" gives
     * "543/<yyyy>/<MM>/<dd>/12345/<17-digit time>_12345_1_10_2".
     */
    private String getStreamName(String accountID, long sessTimeValue, String sessTypeID, String dialogId, String dialogLineId, boolean isChinaServerUsed)
    {
        String dateString = ECStringUtils.formatLongToDate(sessTimeValue, "yyyyMMddHHmmssSSS");
        String pathName = ECStringUtils.formatLongToDate(sessTimeValue,"/yyyy/MM/dd/");
        // Takes the last three characters of the ID, reverses them and pads the right with "0" to
        // three characters: "12345" gives "543", "7" gives "700".
        String accIDEnd = accountID.length() > 3 ? accountID.substring(accountID.length() - 3) : accountID;

        // reverse string
        StringBuffer str = new StringBuffer(accIDEnd);
        accIDEnd = str.reverse().toString();
        while (accIDEnd.length() < 3)
            accIDEnd += "0";

        pathName = accIDEnd + pathName + accountID + "/";
        String chinaStr = "";
        if (isChinaServerUsed)
        {
            chinaStr = "china_";
        }
        return pathName + chinaStr + dateString + "_" + accountID + "_" + sessTypeID + "_" + dialogId + "_" + dialogLineId;
    }

    /**
     * Synchronized so that concurrent callers share one lazily created instance.
     */
    private synchronized Preferences getPreferences() {
        if(preferences == null){
            preferences = new Preferences(context);
        }
        return preferences;
    }
    /**
     * Reassigns the field, replacing the empty map created by its initializer.
     */
    private void initCountryLanguageMap() {
        countryLanguageMap = new HashMap<Country, String>();
        countryLanguageMap.put(Country.JAPAN, "ja");
        countryLanguageMap.put(Country.TURKEY, "tr");
        countryLanguageMap.put(Country.BRAZIL, "pt");
        countryLanguageMap.put(Country.PORTUGAL, "pt");
        countryLanguageMap.put(Country.SPAIN, "es");
        countryLanguageMap.put(Country.COLOMBIA, "es");
        countryLanguageMap.put(Country.RUSSIA, "ru");
        countryLanguageMap.put(Country.CHINA, "zh");
        countryLanguageMap.put(Country.TAIWAN, "zh");
        countryLanguageMap.put(Country.SOUTH_KOREA, "ko");
        countryLanguageMap.put(Country.NORTH_KOREA, "ko");
    }
}
