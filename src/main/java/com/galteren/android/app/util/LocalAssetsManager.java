/*
 * Reads bundled JSON assets and derives partner and contact data from them. getContent loads an
 * asset as a UTF-8 string. getPartnerFilenames parses the partners file, takes the array for the
 * site language and keeps its first three names, which getPartnerNames strips of ".png" and
 * getPartnersImageUrls appends to a fixed base URL. Read and parse failures are printed and become
 * an empty list or null.
 */
package com.galteren.android.app.util;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.util.EcConstants;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class LocalAssetsManager {

    /**
     * Exactly this many entries are read. A shorter array makes getString throw, so the whole list
     * comes back empty rather than partial.
     */
    private static final int MAX_PARTNERS_COUNT = 3;
    private static final String PARTNERS = "partners.json";
    private static final String PARTNERS_URL = "http://assets.example/images/ec3.4/components/partners/";
    private static final String CONTACT_NUMBERS = "contact-numbers.json";


    private static List<String> getPartnerFilenames(Context context) {
        String partnersContent = getContent(context, PARTNERS);
        try {
            JSONObject partners = JSONObjectInstrumentation.init(partnersContent);
            String language = new Preferences(context).getSiteLanguage();
            // An unsupported site language falls back to the lowercase name of EN. A language key
            // absent from the JSON throws and also yields an empty list.
            if (!EcConstants.SupportedLanguage.isSupported(language))
                language = EcConstants.SupportedLanguage.EN.name().toLowerCase();
            JSONArray partnerNames = partners.getJSONArray(language);
            List<String> sortedPartnerFilenames = new ArrayList<>();
            for (int i = 0; i < MAX_PARTNERS_COUNT; i++) {
                sortedPartnerFilenames.add(partnerNames.getString(i));
            }
            return sortedPartnerFilenames;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<String> getPartnerNames(Context context) {
        List<String> partnerNames = new ArrayList<>();
        for (String partner : getPartnerFilenames(context)) {
            partnerNames.add(partner.replace(".png", ""));
        }
        return partnerNames;
    }

    public static List<String> getPartnersImageUrls(Context context) {
        List<String> urls = new ArrayList<>();
        for (String partner : getPartnerFilenames(context)) {
            String url = PARTNERS_URL + partner;
            urls.add(url);
        }
        return urls;
    }

    /**
     * Keyed by the device locale's language code, not the site language used for partners. A
     * missing key returns null.
     */
    public static String getNumber(Context context) {
        String numberContent = getContent(context, CONTACT_NUMBERS);
        try {
            JSONObject numbers = JSONObjectInstrumentation.init(numberContent);
            return numbers.getString(Locale.getDefault().getLanguage());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the asset into a buffer sized by available() and decodes it as UTF-8. An IOException,
     * such as a missing asset, returns null.
     */
    public static String getContent(Context context, String filename) {
        try {
            InputStream i = context.getAssets().open(filename);
            byte[] buffer = new byte[i.available()];
            i.read(buffer);
            i.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
