/*
 * Reads optional fields from a JSONObject. When a key is present and not JSON null, the typed
 * getter returns its value; otherwise logMissingField is called and the caller's default comes
 * back. Because the typed getters are used, a present value that can't be converted throws
 * JSONException instead of falling back to the default. Two date readers parse strings with a
 * fixed UTC pattern or a pattern the caller supplies. removeIndex copies an array without one
 * position.
 */
package com.galteren.android.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	/**
	 * isNull is true for a missing key as well as for an explicit JSON null, so both cases return
	 * defaultValue.
	 */
	public static String optString(JSONObject jsonObject, String key, String defaultValue) throws JSONException {
		if (!jsonObject.isNull(key)) {
			return jsonObject.getString(key);
		} else {
			logMissingField(key, defaultValue);
			return defaultValue;
		}
	}

	public static Integer optInt(JSONObject jsonObject, String key, Integer defaultValue) throws JSONException {
		if (!jsonObject.isNull(key)) {
			return jsonObject.getInt(key);
		} else {
			logMissingField(key, defaultValue);
			return defaultValue;
		}
	}

	public static Boolean optBoolean(JSONObject jsonObject, String key, Boolean defaultValue) throws JSONException {
		if (!jsonObject.isNull(key)) {
			return jsonObject.getBoolean(key);
		} else {
			logMissingField(key, defaultValue);
			return defaultValue;
		}
	}

    public static Double optDouble(JSONObject jsonObject, String key, Double defaultValue) throws JSONException {
        if (!jsonObject.isNull(key)) {
            return jsonObject.getDouble(key);
        } else {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
    }

    public static Long optLong(JSONObject jsonObject, String key, Long defaultValue) throws JSONException {
        if (!jsonObject.isNull(key)) {
            return jsonObject.getLong(key);
        } else {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
    }

    /**
     * Expects milliseconds and a literal 'Z' and reads the time as UTC. A string without
     * milliseconds throws ParseException instead of returning the default.
     */
    public static Date optDate(JSONObject jsonObject, String key, Date defaultValue) throws JSONException, ParseException {
        if (!jsonObject.isNull(key)) {
            String dateString = jsonObject.getString(key);
            // A new formatter is made on every call, so no SimpleDateFormat is shared between
            // threads.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            return inputFormat.parse(dateString);
        } else {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
    }

    /**
     * The caller's pattern is parsed in the default time zone and locale, because no zone is set
     * here.
     */
    public static Date optDate(JSONObject jsonObject, String key, String dateFormat, Date defaultValue) throws JSONException, ParseException {
        if (!jsonObject.isNull(key)) {
            String dateString = jsonObject.getString(key);
            SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormat);
            return inputFormat.parse(dateString);
        } else {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
    }

    /**
     * A present value that is not a JSON object throws rather than returning the default.
     */
    public static JSONObject optJsonObject(JSONObject jsonObject, String key, JSONObject defaultValue) throws JSONException {
        if (!jsonObject.isNull(key)) {
            return jsonObject.getJSONObject(key);
        } else {
            logMissingField(key, defaultValue);
            return defaultValue;
        }
    }

    /**
     * Returns a new array and leaves the input unchanged. A null input gives an empty array, and
     * an index that is negative or past the end copies every element. For example, removing index
     * 1 from a three-element array keeps elements 0 and 2. Each element is read with
     * getJSONObject, so an array holding anything other than objects throws.
     */
    public static JSONArray removeIndex(JSONArray inputArray, int indexToRemove) throws JSONException {

        JSONArray outputArray = new JSONArray();

        if (inputArray != null) {

            int len = inputArray.length();
            for (int i = 0; i < len; i++) {
                //Excluding the item at position
                if (i != indexToRemove) {
                    outputArray.put(inputArray.getJSONObject(i));
                }
            }

        }

        return outputArray;
    }

	public static void logMissingField(String key, Object value) {
    }

}
