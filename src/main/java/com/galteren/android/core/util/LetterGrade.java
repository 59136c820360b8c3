/*
 * Loads a table of letter grades and their minimum scores from the bundled grades.json asset, then
 * maps a numeric score to a letter. init must run first. It picks the JSON object keyed by the
 * user's language, or the "row" object when that language is absent, and fills the grades map that
 * getLetterGrade scans. Read and parse failures are reported to Crashlytics and not rethrown, so
 * the map can stay null and getLetterGrade then throws.
 */
package com.galteren.android.core.util;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class LetterGrade {

    /**
     * Maps each letter to the lowest score that earns it; stays null until init gets past reading
     * and choosing the JSON object.
     */
    private HashMap<String, Double> grades;

    public void init(Context context) {
        InputStream is = null;
        try {
            is = context.getAssets().open("grades.json");
            byte[] buffer = new byte[1024];
            int readByteCount;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(buffer.length);
            readByteCount = is.read(buffer);
            // Chunks of up to 1024 bytes are collected first and decoded as UTF-8 only once at the
            // end, so a multi-byte character split across two reads still decodes whole.
            while (readByteCount != -1) {
                byteArrayOutputStream.write(buffer, 0, readByteCount);
                readByteCount = is.read(buffer);
            }

            String language = new Preferences(context).getLanguage();

            JSONObject mJ = JSONObjectInstrumentation.init(byteArrayOutputStream.toString("UTF-8"));
            JSONObject mRowJ;
            if (language != null && mJ.has(language)) {
                mRowJ = mJ.getJSONObject(language);
            } else {
                // Fall back to the default "row" grades.
                mRowJ = mJ.getJSONObject("row");
            }
            Iterator<String> iterator = mRowJ.keys();
            // Filled one key at a time; a non-numeric value makes getDouble throw, leaving the map
            // holding only the letters read before it.
            grades = new HashMap<>();
            while (iterator.hasNext()) {
                String letterGrade = iterator.next();
                double value = mRowJ.getDouble(letterGrade);
                grades.put(letterGrade, value);
            }

        } catch (IOException ex) {
            CrashlyticsReporter.logNonFatalException(ex);
            ex.printStackTrace();

        } catch (JSONException ex) {
            CrashlyticsReporter.logNonFatalException(ex);
            ex.printStackTrace();

        } finally {
            // Runs after success or either failure, so the asset stream is closed in every case.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException ex) {
                CrashlyticsReporter.logNonFatalException(ex);
                ex.printStackTrace();
            }
        }
    }

    public String getLetterGrade(double score) {
        String letterGoal = "";
        double maxAccuracy = 0;

        // Keeps the letter with the highest threshold not above the score, whatever the map order:
        // with A=90, B=80, C=70 and a score of 85, A fails 85>=90, B raises the maximum to 80, and
        // C then fails 70>=80, so B is returned. A score of 0 or below never passes score >
        // maxAccuracy, so no letter is chosen and letterGoal keeps its initial value.
        if (grades != null) {
            Iterator<String> iterator = grades.keySet().iterator();
            while (iterator.hasNext()) {
                String letterGrade = iterator.next();
                // find the letter grade with the highest accuracy which is lower or equal to the given score
                if (Double.compare(score, maxAccuracy) > 0 && Double.compare(grades.get(letterGrade), maxAccuracy) >= 0 && Double.compare(score, grades.get(letterGrade)) >= 0) {
                    maxAccuracy = grades.get(letterGrade);
                    letterGoal = letterGrade;
                }
            }
            return letterGoal;
        } else {
            throw new RuntimeException("Initialize " + LetterGrade.class.getSimpleName() + "() first before using it.");
        }
    }
}
