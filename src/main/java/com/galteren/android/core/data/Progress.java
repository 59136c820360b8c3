/*
 * Looks up progress details and grades for a content model. Progress details come from
 * InternalProgress, numeric grades from ModelHelper, and letter grades come from thresholds in the
 * grades.json asset. Each letter-grade call first loads the thresholds into the shared static
 * grades field, and getGrade then reads that field, so the load must come first. States holds the
 * state strings and maps a raw score to GOOD, OKAY or BAD.
 */
package com.galteren.android.core.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.ModelHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class Progress {

  private static final String TAG = "GalteRen-Progress";

  public static final class States {

    public static final String IN_PROGRESS = "IN_PROGRESS";
    public static final String IGNORED = "IGNORED";
    public static final String COMPLETE = "COMPLETE";
    public static final String DELETION = "DELETION";
    public static final String DIFFICULTY = "DIFFICULTY";
    public static final String REJECTED = "REJECTED";
    public static final String PERFECT = "PERFECT";
    public static final String VERYGOOD = "VERYGOOD";
    public static final String GOOD = "GOOD";
    public static final String OKAY = "OKAY";
    public static final String FAILED = "FAILED";
    public static final String BAD = "BAD";

    public static final String TOPICLIST = "TOPICLIST";
    public static final String INCOMPLETE = "INCOMPLETE";

    /**
     * Rounds the score to two decimals (half up) before comparing. A score of at least 0.3 and at
     * least the upper bound gives GOOD, at least 0.3 alone gives OKAY, and anything lower gives
     * BAD. For example, 0.85 is GOOD when the account flag selects the 0.8 bound and OKAY with the
     * 0.9 bound. A NaN or infinite score makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public static String getFromScore(Context context, double score) {
      BigDecimal bd = new BigDecimal(score);
      bd = bd.setScale(2, RoundingMode.HALF_UP);
      score = bd.doubleValue();
      // Double.compare(0.3, score) <= 0 holds exactly when the rounded score is at least 0.3.
      if (Double.compare(0.3, score) <= 0) {
        if (Double.compare(EcAccountManager.getInstance().lineFeedbackNewDesignEnabled(context)
            ? 0.8
            : 0.9, score) <= 0) {
          return GOOD;
        } else {
          return OKAY;
        }
      } else {
        return BAD;
      }
    }
  }

  /**
   * Holds the threshold object for one language and is shared by every caller. It is filled on the
   * first successful load and then kept, so a later change of language does not reload it here.
   */
  private static JSONObject grades;

  /**
   * Returns null when no progress entry exists for this content and state.
   */
  public static String getProgress(Context context, AbstractModel content, String state) {
    InternalModels.ProgressEntry prog = InternalProgress.getProgressEntry(context, content, state);
    return prog == null ? null : prog.getProgressDetail();
  }

  /**
   * Same as the lookup above, but uses the database handle and ReflectionDB passed in by the
   * caller.
   */
  public static String getProgress(Context context, SQLiteDatabase progressDB,
      ReflectionDB progressRef, AbstractModel content, String state) {
    InternalModels.ProgressEntry prog =
        InternalProgress.getProgressEntry(progressRef, progressDB, context, content, state);
    return prog == null ? null : prog.getProgressDetail();
  }

  public static double getNumericGrade(Context context, AbstractModel content) {
    return ModelHelper.getNumericGrade(context, content);
  }

  public static double getNumericGrade(Context context, SQLiteDatabase progressDB,
      ReflectionDB progressRef, AbstractModel content) {
    return ModelHelper.getNumericGrade(context, progressDB, progressRef, content);
  }

  /**
   * Loads or reuses the thresholds before grading, because getGrade reads only the static field.
   */
  public static String getLetterGrade(Context context, AbstractModel content) {
    grades = getGradesFromJson(context);
    double grade = getNumericGrade(context, content);
    return getGrade(grade);
  }

  public static String getLetterGrade(Context context, SQLiteDatabase progressDB,
      ReflectionDB progressRef, AbstractModel content) {
    grades = getGradesFromJson(context);
    double grade = getNumericGrade(context, progressDB, progressRef, content);
    return getGrade(grade);
  }

  /**
   * Picks the key with the largest threshold that does not exceed the grade. With thresholds
   * A=0.9, B=0.8, C=0.7 and a grade of 0.85, B wins. It returns null when every threshold is above
   * the grade or when a value is not numeric. Because lastHigh starts at 0, negative thresholds
   * are never chosen. When two thresholds are equal, whichever key comes later in iteration wins.
   */
  private static String getGrade(double grade) {
    String result = null;
    try {
      double lastHigh = 0;
      for (Iterator<?> i = grades.keys(); i.hasNext();) {
        String gradeString = i.next().toString();
        double gradeThreshold = grades.getDouble(gradeString);
        if (gradeThreshold >= lastHigh && gradeThreshold <= grade) {
          lastHigh = gradeThreshold;
          result = gradeString;
        }
      }
    } catch (JSONException e) {
      Log.d(TAG, "Could not get letter grade", e);
      result = null;
    }
    return result;
  }

  /**
   * Reads the whole asset into memory in 1024-byte chunks and decodes it as UTF-8.
   */
  private static JSONObject getGradesFromJson(Context context) {
    if (grades == null) {
      InputStream in = null;
      ByteArrayOutputStream out = null;
      try {
        in = context.getAssets().open("grades.json");
        byte[] buffer = new byte[1024];
        out = new ByteArrayOutputStream(1024);
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
          out.write(buffer, 0, n);
        }
        // The saved language selects a section of the JSON, and the "ja" section is used when the
        // language is null or missing.
        String language = new Preferences(context).getLanguage();
        JSONObject json = JSONObjectInstrumentation.init(out.toString("UTF-8"));
        if (language != null && json.has(language)) {
          grades = json.getJSONObject(language);
        } else {
          grades = json.getJSONObject("ja");
        }
      } catch (IOException e) {
        Log.e(TAG, "Could not read from grades.json; is it in your assets folder?");
      } catch (JSONException e) {
        Log.e(TAG, "Could not parse JSON in grades.json, please verify.");
      } finally {
        if (in != null) {
          try {
            in.close();
          } catch (IOException e) {
            Log.d(TAG, "Could not close InputStream", e);
          }
        }
        if (out != null) {
          try {
            out.close();
          } catch (IOException e) {
            Log.d(TAG, "Could not close ByteArrayOutputStream", e);
          }
        }
      }
    }
    return grades;
  }
}
