package com.galteren.android.core.newdesign.util;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.util.PermissionUtils;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Retrieve the language
 * Language Retrieval Prioritization
 * 1. Locally - from the SIM or network country of the telephony service, converted to one of the supported languages
 * 2. If no country is available from telephony - fallback to the phone locale language code
 * 3. If a location provider is enabled and there is location permission - get the country from latitude and longitude
 *    of the last known location, convert the country to one of the supported languages
 *
 * Notes of concerns for this class :
 * - The language code sent in the api is not exactly representative of device language instead its composed from two sources : country, and device language
 **/
public class LanguageRetriever implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private Context context;
    private GoogleApiClient client;
    private static final String TAG = "LanguageRetriever";
    private String[] supportedLanguages;

    @Inject
    public LanguageRetriever(Context context) {
        this.context = context;
        // Order matters: the first entry is returned whenever a country maps to more than one
        // supported language.
        this.supportedLanguages = context.getResources().getStringArray(R.array.native_language_values);
    }

    public void init() {

        // The local code is set synchronously. A location-based code may replace it later in
        // onConnected.
        EcSessionManager.getInstance().setUserLangCode(fetchLangCodeLocally());

        // With neither the network nor the GPS provider enabled, no client is built and the local
        // code stands.
        if(isThereAProviderAvailable()) {
            buildGoogleApiClient();
        }
    }

    private void buildGoogleApiClient() {
        // Builds and connects only once per instance. Later init() calls do not connect an
        // existing client again.
        if(client == null) {
            client = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            start();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        String langCode;

        // Without coarse location permission the language is left unchanged and the client is just
        // disconnected.
        if (PermissionUtils.getInstance().hasSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(client);

            Log.d(TAG, "Connected");

            if (mLastLocation != null) {
                Log.d(TAG, "latitude " + mLastLocation.getLatitude());
                Log.d(TAG, "longitude " + mLastLocation.getLongitude());

                String countryFromLatLng = getCountryFromCoordinates(mLastLocation.getLatitude(), mLastLocation.getLongitude());

                // A null country from the geocoder falls back to the locale language inside the
                // conversion.
                langCode = convertLangCodeToCountryCode(countryFromLatLng);
                Log.d(TAG, "From Coordinates : " + langCode);

                // set the EC api language
                EcSessionManager.getInstance().setUserLangCode(langCode);
            }
        }

        // disconnect the client
        stop();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // no-op
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Only logged. The code set from telephony or the locale in init() remains in effect.
        Log.e(TAG, "onConnectionFailed: " + connectionResult.getErrorMessage());
    }

    private String fetchLangCodeLocally() {
        // Do locally first
        String langCode = getLangCodeFromTelephony();
        Log.d(TAG, "From Telephony : " + langCode);

        // If returned langCode is null, get it from locale
        if (langCode == null) {
            langCode = getLocaleLangCode();
            Log.d(TAG, "From Locale : " + langCode);
        }
        return langCode;
    }

    private void start() {
        if(client != null) {
            client.connect();
        }
    }

    private void stop() {
        if(client != null) {
            client.disconnect();
        }
    }


    /**
     * Get language code from the available country in telephony, or from the locale i.e. context.getResources().getConfiguration().locale.getLanguage()
     **/
    private String getLangCodeFromTelephony() {
        // get the country from the user's telephony network
        return convertLangCodeToCountryCode(getCountryCodeFromTelephony());
    }

    private String getLocaleLangCode(){
        // get language code from locale
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Use the telephony network & sim card details to determine the current country code.
     * The SIM country is used first; the network country is used only for non-CDMA phones.
     * Returns null if neither gives a two-letter country code.
     */
    private String getCountryCodeFromTelephony() {

        String countryFromService = null;

        try {
            TelephonyManager telephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            // get the country from the SIM CARD
            countryFromService = telephonyService.getSimCountryIso();
            // Only two-letter values are accepted. An empty or longer value moves on to the
            // network country.
            if (countryFromService != null && countryFromService.length() == 2) {
                return countryFromService.toLowerCase(Locale.US);
            }

            // get the country from the current network, except on CDMA phones
            if (telephonyService.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
                countryFromService = telephonyService.getNetworkCountryIso();
                if (countryFromService != null && countryFromService.length() == 2) {
                    return countryFromService.toLowerCase(Locale.US);
                }
            }
        } catch (Exception e) {
            // can't risk it
        }
        // Also reached when the telephony service call throws.
        return null;
    }

    /**
     * Check if there is an available provider that can be used to retrieve the current location
     * @return true if the network or GPS provider is enabled
     */
    private boolean isThereAProviderAvailable() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enabled providers only. Location permission is checked later, in onConnected.
        return manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Using the double longitude and latitude values to retrieve the country
     * @param lat latitude
     * @param lng longitude
     * @return the country code, or null if it can't be found
     */
    private String getCountryFromCoordinates(double lat, double lng){
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Only the first match is used. Any geocoder exception, such as no backend or no
            // network, yields null.
            List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
            if(addresses != null && addresses.size() > 0) {
                return addresses.get(0).getCountryCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Counts each available locale of the country whose language is in the supported list. For
     * example, locales giving "en" and "fr", both supported, count 2.
     */
    private int supportedLangCount(String countryCode) {
        int countryLangCount = 0;
        ArrayList<String> countryLang = getLanguagesOfACountry(countryCode);
        for (int x = 0; x < countryLang.size(); x++) {
            for (int y = 0; y < supportedLanguages.length; y++) {
                String lang = countryLang.get(x);
                if (lang.equalsIgnoreCase(supportedLanguages[y])) {
                    countryLangCount++;
                }
            }
        }
        return countryLangCount;
    }

    /**
     * Convert the country code (US, FR, VN, etc.) to one of the supported language codes (EN, FR, VI, etc.)
     *      Case 1 : There are more than one supported language that a country speaks - default to the first supported language
     *      Case 2 : The country code is null - fallback to the locale language
     *      Case 3 : Otherwise return the first language of the country that is supported
     */
    private String convertLangCodeToCountryCode(String langCode) {

        // Case 1 : There are more than one supported language that a country speaks
        String appDefaultLang = "";
        // A null country matches no locale, so the count is 0 and this branch is skipped.
        if (supportedLangCount(langCode) > 1) {
            appDefaultLang = supportedLanguages[0];
            Log.d(TAG, "Country Code : " + langCode + " multiple supported Language: Default to EN");
            return appDefaultLang;
        }

        // The locale language is the value returned for a null country.
        appDefaultLang = getLocaleLangCode();

        // Case 2 : No country code, simply get the language value from the locale language
        if(langCode == null) {
            Log.d(TAG, "Country code is null, return fallback value : " + appDefaultLang);
            return appDefaultLang;
        }

        // Case 3 : Read each of the language of the country
        ArrayList<String> countryLang = getLanguagesOfACountry(langCode);
        // Locales are scanned in getAvailableLocales order, so the first supported language found
        // is returned.
        for (int x = 0; x < countryLang.size(); x++) {
            for (int y = 0; y < supportedLanguages.length; y++) {
                String lang = countryLang.get(x);
                Log.d(TAG, "Country Language : " + lang + " Supported Language: " + supportedLanguages[y]);
                if (lang.equalsIgnoreCase(supportedLanguages[y])) {
                    return lang;
                }
            }
        }

        Log.d(TAG, "Country code has no equivalent supported language, return fallback value : " + appDefaultLang);
        return appDefaultLang;
    }

    /**
     * Get all the languages spoken by the country based on the country code - i.e. UY (Uruguay) -> ES (Spanish)
     * @param langCode The country code
     * @return the language codes of the available locales of the country
     */
    private ArrayList<String> getLanguagesOfACountry(String langCode) {
        ArrayList<String> languageCodes = new ArrayList<>();
        Locale locales[] = Locale.getAvailableLocales();
        for (Locale locale : locales) {
            // Case-insensitive, so "us" from telephony and "US" from the geocoder both match. A
            // null code matches nothing and gives an empty list.
            if (locale.getCountry().equalsIgnoreCase(langCode)) {
                languageCodes.add(locale.getLanguage());
            }
        }
        return languageCodes;
    }
}
