/*
 * Static helpers used across the app: trimming words of their leading and trailing symbols,
 * turning words into IPA text from a resource array, formatting clock times and dates, grading
 * pronunciation scores, converting CSV, handling temp files and caching fonts. The pronunciation
 * methods share the static ipaCharset map, which is filled from resources on first use. Several
 * date methods add the serverTimeDiff offset kept in the OAUTH_PREFS shared preferences. The same
 * preferences hold the activity session id that getActivitySessionId reuses or replaces.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.download.Download;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ECStringUtils {

    /**
     * A single Paint reused by guessPixelWidth; each call overwrites its text size before
     * measuring.
     */
    private static final Paint paint = new Paint();
    private static final String CSV_SEPARATOR = ",";

    /**
     * Cached result of getCustomFont; it stays null until the first call loads the font.
     */
    private static Typeface font = null;
    /**
     * Word-to-IPA map built by loadCharset. Null means not loaded yet, and both pronunciation
     * methods load it on demand.
     */
    private static HashMap<String, String> ipaCharset = null;
    //for parsing api time strings to long values
    private static final Pattern TIME_PATTERN = Pattern.compile(
            "(\\d{2}):(\\d{2}):(\\d{2})"
    );

    /**
     * Given the difficulty value (0-5), pick the appropriate message.
     *
     * @param difficulty
     * @return
     */
    public static String getDifficultyString(Context context, int difficulty) {
        // Entries 0, 1 and 2 are the beginner, intermediate and advanced tab labels returned by
        // getStringArray.
        String[] messages = getStringArray(context, 3, "DIFFICULTY");
        int messageIndex = 0;

        // Difficulty 0-2 maps to index 0, 3-4 to index 1, and 5 or more to index 2; for example, 4
        // gives the intermediate label.
        if (difficulty < 3) {
            messageIndex = 0;
        } else if (difficulty < 5) {
            messageIndex = 1;
        } else {
            messageIndex = 2;
        }
        return messages[messageIndex];
    }

    /**
     * Formats milliseconds as mm:ss and drops the hours, so 3725000 ms (1h 2m 5s) becomes "02:05".
     */
    public static String formatTime(long mils) {

        StringBuilder time = new StringBuilder();
        int minutes = 2;
        int seconds = 2;
        // Both format strings come out as "%02d", which zero-pads each field to two digits.
        String minuStr = String.format(Locale.ENGLISH, "%%0%dd", minutes);
        String secStr = String.format(Locale.ENGLISH, "%%0%dd", seconds);

        long totalSecs = mils / 1000;
        String secresult = String.format(secStr, totalSecs % 60);
        // Taking the remainder by 3600 first keeps only the minutes within the current hour.
        String minuResult = String.format(minuStr, (totalSecs % 3600) / 60);
        time = time.append(minuResult + ":" + secresult);
        return time.toString();
    }

    /**
     * Builds a slash-wrapped transcription by replacing each whitespace-separated word with its
     * mapped value, or keeping the word when it has no mapping. The pieces are joined with no
     * space, so "a b" with only "a" mapped to "x" gives "/xb/". Null or empty input returns ""
     * without slashes.
     */
    public static String getPronuncation(Context context, String wordName) {
        if (wordName == null || wordName.length() == 0) {
            return "";
        }
        if (null == ipaCharset) {
            loadCharset(context);
        }
        String label = "";
        String[] words = wordName.split("\\s+");
        label += "/";
        for (String word : words) {
            // Skips the empty first token that split produces when the input starts with
            // whitespace.
            if (word != null && word.trim().length() > 0) {
                String value = ipaCharset.get(word);
                if (value == null) {
                    label += word;
                } else {
                    label += value;
                }
            }
        }
        label += "/";
        return label;
    }

    /**
     * Looks up the whole input as one key, with no splitting and no slashes. Unmapped input comes
     * back unchanged, and null or blank input gives "".
     */
    public static String getSinglePhoneme(Context context, String wordName) {
        if (null == ipaCharset) {
            loadCharset(context);
        }

        String label = "";
        if (wordName != null && wordName.trim().length() > 0) {
            String value = ipaCharset.get(wordName);
            if (value == null) {
                label = wordName;
            } else {
                label = value;
            }
        }
        return label;
    }

    /**
     * Each array entry is split on the bar character: the first field becomes the key and the
     * second the value, and any further fields are ignored.
     */
    private static void loadCharset(Context context) {
        String[] ipaMapping = context.getResources().getStringArray(R.array.ipaCharset);
        if (null == ipaMapping) {
            ipaMapping = new String[0];
        }
        ipaCharset = new HashMap<String, String>(ipaMapping.length);
        for (String str : ipaMapping) {
            String[] tag = str.split("\\|");
            if (tag != null && tag.length >= 2) {
                ipaCharset.put(tag[0], tag[1]);
            } else {
                // An entry without a bar maps its whole text to a single space.
                ipaCharset.put(tag[0], " ");
            }
        }
    }

    /**
     * Returns one underscore per character, so "cat" becomes "___"; a null word throws.
     */
    public final static String blankWord(String srcWord) {
        final int length = srcWord.length();
        final StringBuffer buffer = new StringBuffer(length);
        for (int i = 0; i < srcWord.length(); i++) {
            buffer.append('_');
        }
        return buffer.toString();
    }

    /**
     * Searches inText for findIt, ignoring case. On a match, the result runs from the start of
     * inText through the end of the word that holds the match. For "cat" in "the catalog is", the
     * match ends at index 6, the scan moves on to the space at index 11, and "the catalog" is
     * returned. With no match the result is "". findIt must be non-empty, since its first
     * character is read.
     */
    public static String findStringBefore(String findIt, String inText) {
        String result = "";
        int m = 0;


        String mul = findIt.toUpperCase();
        for (int k = 0; k < inText.length(); k++) {
            char current = Character.toUpperCase(inText.charAt(k));
            // m counts how many characters of findIt have matched so far.
            if (current == mul.charAt(m)) {
                m++;

                if (m == mul.length()) {

                    // Moves past the rest of the matched word, up to the next whitespace or the
                    // end of the text.
                    do {
                        k++;
                    } while (k < inText.length() && !Character.isWhitespace(inText.charAt(k)));
                    result = inText.substring(0, k);
                    break;
                }
            } else {
                // On a mismatch, k steps back to where the partial match began, and the loop's k++
                // resumes one character later. Overlapping starts are therefore still found, such
                // as "aab" in "aaab".
                k -= m;
                m = 0;
            }
        }
        return result;
    }

    /**
     * symbol is a regular expression, so characters such as "." or "?" must be escaped to be
     * removed literally.
     */
    public static String removeSymbol(String symbol, String source) {

        return source.replaceAll(symbol, "");
    }

    /**
     * Drops everything before the first letter: "(hi!)" becomes "hi!)", and text with no letters
     * becomes "".
     */
    public static String removeStartSymbols(String source) {
        for (int i = 0; i <= source.length() - 1; i++) {
            if (Character.isLetter(source.charAt(i))) {
                return source.substring(i, source.length());
            }
        }
        return "";
    }

    /**
     * Drops everything after the last letter: "(hi!)" becomes "(hi", and text with no letters
     * becomes "".
     */
    public static String removeEndSymbols(String source) {
        for (int i = source.length() - 1; i >= 0; i--) {
            if (Character.isLetter(source.charAt(i))) {
                return source.substring(0, i + 1);
            }
        }
        return "";
    }

    /**
     * Applies both trims, so "(hi!)" becomes "hi".
     */
    public static String removeEdgeSymbols(String source) {
        return removeEndSymbols(removeStartSymbols(source));
    }

    /**
     * Returns the tail after the last letter, which is the part removeEndSymbols drops: "(hi!)"
     * gives "!)". With no letters the whole text is returned, whereas removeEndSymbols returns "".
     */
    public static String getEndSymbols(String source) {
        for (int i = source.length() - 1; i >= 0; i--) {
            if (Character.isLetter(source.charAt(i))) {
                return source.substring(i + 1, source.length());
            }
        }
        return source;
    }

    /**
     * Returns the head before the first letter, such as "(" for "(hi!)", or the whole text when it
     * has no letters.
     */
    public static String getStartSymbols(String source) {
        for (int i = 0; i <= source.length() - 1; i++) {
            if (Character.isLetter(source.charAt(i))) {
                return source.substring(0, i);
            }
        }
        return source;
    }

    /**
     * @param transcript Result (or potential results) from speech recognition that are separated by space.
     * @return An array of results.
     */
    public static String[] getSeparatedStrings(String transcript) {
        // Leading whitespace yields an empty first element, while trailing whitespace adds none.
        return transcript.split("\\s+");
    }

    /**
     * @param textSize A size in pixel.
     * @param text     Text which pixel size will be guessed.
     * @return The guessed size in pixel.
     */
    public static final float guessPixelWidth(float textSize, String text) {
        // The Paint is shared, so the size must be set on every call before measuring.
        paint.setTextSize(textSize);
        float width = paint.measureText(text);

        // Adds a 10% margin to the measured width; for example, 100 px becomes 110 px.
        return width * 1.1f;
    }

    public static String getPartsOfSpeech(Context context, String key) {
        String pos;
        try {
            // getByValue can throw EcException, which is caught below.
            EcConstants.PartsOfSpeech partsOfSpeech = EcConstants.PartsOfSpeech.getByValue(key);

            switch (partsOfSpeech) {
                case NOUN:
                    pos = context.getString(R.string.parts_of_speech_noun);
                    break;
                case VERB:
                    pos = context.getString(R.string.parts_of_speech_verb);
                    break;
                case PRONOUN:
                    pos = context.getString(R.string.parts_of_speech_pronoun);
                    break;
                case ADJECTIVE:
                    pos = context.getString(R.string.parts_of_speech_adjective);
                    break;
                case ADVERB:
                    pos = context.getString(R.string.parts_of_speech_adverb);
                    break;
                case CONJUNCTION:
                    pos = context.getString(R.string.parts_of_speech_conjunction);
                    break;
                case INTERJECTION:
                    pos = context.getString(R.string.parts_of_speech_interjection);
                    break;
                case PREPOSITION:
                    pos = context.getString(R.string.parts_of_speech_preposition);
                    break;
                case ARTICLE:
                    pos = context.getString(R.string.parts_of_speech_article);
                    break;
                // Enum values not listed above give an empty label.
                default:
                    pos = "";
            }
        } catch (EcException e) {
            e.printStackTrace();
            // A key that cannot be resolved is returned as given instead of as a label.
            pos = key;
        }

        return pos;
    }

    /**
     * Treats the argument as milliseconds. The output is h:mm:ss when there is at least one hour
     * and mm:ss otherwise, so 3725000 gives "1:02:05" and 125000 gives "02:05".
     */
    public static String formatTime(int secs) {

        int totalSecs = secs / 1000;
        int seconds = totalSecs % 60;
        int minutes = (totalSecs / 60) % 60;
        int hours = totalSecs / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.setLength(0);
        Formatter formatter = new java.util.Formatter();
        String result = "";
        // Hours are not zero-padded, while minutes and seconds always are.
        if (hours > 0) {
            result = formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            result = formatter.format("%02d:%02d", minutes, seconds).toString();
        }
        formatter.close();
        return result;
    }

    /**
     * Returns a message for the student depending how well they did on the
     * particular sentence
     *
     * @param key
     * @return
     */
    public static String getSpeakResultMessage(Context context, String key) {
        // The keys PERFECT, VERYGOOD, GOOD, OKAY and BAD each select a resource array of messages,
        // and an entry picked with Math.random() is returned.
        int resId = -1;
        if ("PERFECT".equals(key)) {
            resId = R.array.speak_mode_perfect_messages;
        } else if ("VERYGOOD".equals(key)) {
            resId = R.array.speak_mode_very_good_messages;

        } else if ("GOOD".equals(key)) {
            resId = R.array.speak_mode_good_messages;
        } else if ("OKAY".equals(key)) {
            resId = R.array.speak_mode_okay_messages;

        } else if ("BAD".equals(key)) {
            resId = R.array.speak_mode_bad_messages;
        }
        String[] messages = context.getResources().getStringArray(resId);

        int index = (int) (Math.random() * (messages.length - 1));
        return messages[index];
    }
    
    /**
     * Fills the array with the beginner, intermediate and advanced tab labels in that order. count
     * sets the array size and must be at least 3.
     */
    public static String[] getStringArray(Context context, int count, String id_key) {
        String[] messages = new String[count];

        messages[0] = context.getString(R.string.browse_beginner_tab);
        messages[1] = context.getString(R.string.browse_intermediate_tab);
        messages[2] = context.getString(R.string.browse_advanced_tab);
        return messages;
    }
    
    /**
     * Formats in UTC with English names; a null date formats the current time.
     */
    public static String formatLongToDate(Long date, String format){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date dateRes = null;
        if (date == null) dateRes = new Date();
        else dateRes = new Date(date);
        return simpleDateFormat.format(dateRes);    
    }

    //parse time string with pattern HH:mm:ss to long value
    public static long parseStringTimeToLong(String time) {
        Matcher m = TIME_PATTERN.matcher(time);
        if (!m.matches()) {
            throw new IllegalArgumentException("Invalid format " + time);
        }
        // Converts each two-digit field to milliseconds, so "01:02:03" gives 3600000 + 120000 +
        // 3000 = 3723000. "1:02:03" fails the pattern and throws.
        return (Long.parseLong(m.group(1)) * 60 * 60 * 1000) +
                (Long.parseLong(m.group(2)) * 60 * 1000) +
                (Long.parseLong(m.group(3)) * 1000);
    }


    /**
     * Takes the current time shifted by the stored server offset (0 if none is stored) and formats
     * it in UTC with the device's default locale.
     */
    public static String getSynchronizedDateString(Context context, String format) {
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        long serverTimeDiff = oauthPreferences.getLong("serverTimeDiff", 0);
        Date syncedDate = new Date(System.currentTimeMillis() + serverTimeDiff);
        SimpleDateFormat df = new SimpleDateFormat(format);
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(syncedDate);
    }

    /**
     * Parses date in the device's default time zone and adds the stored server offset to the
     * result.
     */
    public static long getSynchronizedDateLong(Context context, String date, String format) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(format);
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        long serverTimeDiff = oauthPreferences.getLong("serverTimeDiff", 0);
        return df.parse(date).getTime() + serverTimeDiff;
    }

    /**
     * Returns the current time in milliseconds shifted by the stored server offset.
     */
    public static long getSynchronizedDateLong(Context context) {
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        long serverTimeDiff = oauthPreferences.getLong("serverTimeDiff", 0);
        return System.currentTimeMillis() + serverTimeDiff;
    }

    /**
     * A plain parse in the device's default time zone with US locale; no server offset is applied.
     */
    public static long getDateLong(String date, String format) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat(format, Locale.US);
        return df.parse(date).getTime();
    }

    /**
     * Returns true when there is no previous quiz date or that date is strictly earlier than the
     * server-adjusted now. An equal or later date, or a parse failure, gives false.
     */
    public static boolean isReadyToQuiz(Context context, String lastQuizDate, String format) {
        if (lastQuizDate == null)
            return true;
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // now is rendered with the same format, so both values pass through the same parser and
        // are compared at the format's precision. With "yyyy-MM-dd", a lastQuizDate equal to
        // today's date string is not before now, so the result is false.
        String now = getSynchronizedDateString(context, format);
        try {
            Date currentDate = sdf.parse(now);
            Date secondDate = sdf.parse(lastQuizDate);
            if (secondDate.before(currentDate)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The stored id has the form activityId-activityContentId-timestamp. It is reused while both
     * ids match the stored ones; otherwise it is replaced by a new id stamped with the current
     * time. For example, stored "4-17-1000" is returned for (4, 17), while (4, 18) stores and
     * returns "4-18-" followed by the current time.
     */
    public static String getActivitySessionId(Context context, int activityId, int activityContentId) {
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        String appSessionId = oauthPreferences.getString("activitySessionId", null);

        if (appSessionId == null) {
            appSessionId = setActivitySessionId(context, activityId, activityContentId, System.currentTimeMillis());
        } else {
            // Only the first two dash-separated fields are compared; the timestamp field is not
            // read.
            String[] gpsAppSessionId = appSessionId.split("-");
            Integer prevActivityId = Integer.parseInt(gpsAppSessionId[0]);
            Integer prevActivityContentId = Integer.parseInt(gpsAppSessionId[1]);
            // Each Integer is unboxed against the int parameter, so these are value comparisons.
            if (prevActivityId != activityId || prevActivityContentId != activityContentId) {
                appSessionId = setActivitySessionId(context, activityId, activityContentId, System.currentTimeMillis());
            }
        }
        return appSessionId;
    }

    /**
     * Builds the id from the two ids and the given time, then saves it with commit, which writes
     * synchronously before returning.
     */
    public static String setActivitySessionId(Context context, int activityId, int activityContentId, long system) {
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        String appSessionId = activityId + "-" + activityContentId + "-" + system;
        oauthPreferences.edit().putString("activitySessionId", appSessionId).commit();
        return appSessionId;
    }

    /**
     * After removal, the next getActivitySessionId call creates a new session id.
     */
    public static void deleteActivitySessionId(Context context) {
        SharedPreferences oauthPreferences = context.getApplicationContext().getSharedPreferences("OAUTH_PREFS", Context.MODE_PRIVATE);
        oauthPreferences.edit().remove("activitySessionId").commit();
    }

    //WordHead.ID
    public static String getWordHeadIdCSV(Context context, List<AbstractModel> abstractModelList){
        // Every element must be a RootQuizWord, because each one is cast before its word-head id
        // is read. For example, ids 12, 0 and 7 give "12,7".
        StringBuffer ids = new StringBuffer();
        for(AbstractModel abstractModel: abstractModelList){
            int wordHeadId = ((InternalModels.RootQuizWord) abstractModel).getWordDetail(context).getWordHeadId();
            //Don't add 0 in ids params.
            if(wordHeadId > 0) {
                ids.append(wordHeadId).append(CSV_SEPARATOR);
            }
           
        }
        // drop the trailing separator, if any id was added
        if (ids.length() > 0) {
            ids.deleteCharAt(ids.length()-1);
        }
        return ids.toString();
    }
 
    /**
     * Loads the DroidSansFallback font once through Typefaces and keeps it in the static font
     * field.
     */
    public static Typeface getCustomFont(Context context) {
        if (font == null) {
            font = Typefaces.get(context, "DroidSansFallback");
        }
        return font;
    }

    /**
     * Process-wide cache of fonts loaded from assets, keyed by the name passed to get.
     */
    public static class Typefaces {
        private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

        public static Typeface get(Context c, String assetPath) {
            // Locking the table makes the check and the insert one step, so concurrent callers
            // load a given font only once.
            synchronized (cache) {
                if (!cache.containsKey(assetPath)) {
                    // The name is expanded to fonts/<name>.ttf inside the app's assets.
                    Typeface t = Typeface.createFromAsset(c.getAssets(), String.format("fonts/%s.ttf", assetPath));
                    cache.put(assetPath, t);
                }
                return cache.get(assetPath);
            }
        }
    }


    public static String convertStreamToString(InputStream is) {
        // The \A delimiter matches only at the start of input, so the whole stream is read as one
        // token; an empty stream gives "". The stream is not closed here.
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }


    /**
     * Reads the whole file as text. It returns null when the file is null, missing or cannot be
     * opened, or when reading fails; errors while closing are ignored.
     */
    public static String getTmpFile(Context context, File file) {
        String content = null;

        if (file != null && file.exists()) {
            FileInputStream fis = null;

            try {
                fis = new FileInputStream(file);
            } catch (Exception e) {
            }

            if (null != fis) {

                try {
                    content = convertStreamToString(fis);
                } catch (Exception e) {
                }

                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }

        return content;
    }

    /**
     * Writes contents to fileName in the ectemp local folder. The File is returned even when
     * writing fails, and in that case the file has been deleted.
     */
    public static File saveTmpFile(Context context, String contents, String fileName) {
        File file = new File(Download.getLocalFolder(context, "ectemp"), fileName);
        // Removes any previous file of that name before writing.
        file.delete();
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(file);
            writer.write(contents);
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        if (null != writer) {
            try {
                writer.close();
            } catch (Exception ex) {

            }
        }
        return file;
    }


    /**
     * method removes last occurrence of substring from original string 
     * 
     * @param original 
     * @param replacement
     * @return original string without last occurrence of second argument
     */
    public static String removeLastOccurence(String original, String replacement) {
        String result = original;

        if (!isBlank(original) && !isBlank(replacement)) {
            // Both strings are upper-cased with the English locale, so the search ignores case.
            int index = original.toUpperCase(Locale.ENGLISH).lastIndexOf(replacement.toUpperCase(Locale.ENGLISH));

            if (index != -1) {
                // Keeps the text before the last match: ("Hello World world", "WORLD") finds index
                // 12 and returns "Hello World ". Blank inputs or no match return original
                // unchanged.
                result = original.substring(index != -1 ? 0 : 0, index);
            }
        }

        return result;
    }

    /**
     * method returns last occurrence of substring, as written in the original string

     * @param original
     * @param replacement
     * @return last occurrence of second argument in original string, or original string if not found
     */
    public static String getLastOccurrence(String original, String replacement) {
        String result = original;

        if (!isBlank(original) && !isBlank(replacement)) {
            int index = original.toUpperCase(Locale.ENGLISH).lastIndexOf(replacement.toUpperCase(Locale.ENGLISH));

            if (index != -1) {
                // Returns the match with the casing used in original, so ("Say HELLO", "hello")
                // gives "HELLO".
                result = original.substring(index, index + replacement.length());
            }
        }

        return result;
    }


    /**
     * Chooses the HTML message for the end of a video. The early return and the autoplay WATCH
     * branch both use watch_repeated but pass their arguments in opposite order: (videoRepeats,
     * videoRepeatDefaults) first, then (videoRepeatDefaults, videoRepeats). LEARN and WATCH codes
     * pick completed or repeated text by the autoplay flag, and any other code gives null.
     * activityTypeCode must not be null.
     */
    public static Spanned getPostRollMessage(Context context,
                                             Integer videoRepeatDefaults, Integer videoRepeats,
                                             String activityTypeCode, boolean isAutoPlayEnabled) {
        Spanned message = null;

        if (videoRepeats != null && !isAutoPlayEnabled && videoRepeats != videoRepeatDefaults)
            return Html.fromHtml(context.getString(R.string.watch_repeated, videoRepeats, videoRepeatDefaults));

        if (activityTypeCode.equals("LEARN")) {

            if (!isAutoPlayEnabled) {
                message = Html.fromHtml(context.getString(R.string.learn_completed, videoRepeatDefaults));
            } else {
                message = Html.fromHtml(context.getString(R.string.learn_repeated, videoRepeatDefaults, videoRepeatDefaults));
            }

        } else if (activityTypeCode.equals("WATCH")) {

            if (!isAutoPlayEnabled) {
                message = Html.fromHtml(context.getString(R.string.watch_completed, videoRepeatDefaults));
            } else {
                message = Html.fromHtml(context.getString(R.string.watch_repeated, videoRepeatDefaults, videoRepeats));
            }

        }

        return message;
    }

    public static String makeHttps(String url) {
        return url.replace("http://", "https://");
    }

    /**
     * Joins with commas and no trailing separator: [3, 5, 8] gives "3,5,8", and an empty list
     * gives "".
     */
    public static String arrayToCsv(List<Integer> array) {
        StringBuffer buff = new StringBuffer();
        for (int i = 0; i < array.size(); i++) {
            buff.append(array.get(i));
            if (i != array.size() - 1) {
                buff.append(CSV_SEPARATOR);
            }
        }
        return buff.toString();
    }

    public static String[] csvToArray(String asvString) {
        return asvString.split(CSV_SEPARATOR);
    }

    public static List<Integer> csvToIntArray(String asvString) {
        List<Integer> result = new ArrayList<Integer>();
        // Blank input yields an empty list instead of a parse error.
        if (!asvString.trim().equals("")) {
            String[] array = csvToArray(asvString);
            for (String a : array) {
                // Items are parsed without trimming, so "1, 2" throws NumberFormatException on "
                // 2".
                result.add(Integer.parseInt(a));
            }
        }
        return result;
    }

    public static boolean isBlank(final String text) {
        // True for null, for "", and for whitespace-only text.
        return (null == text) || (null != text && text.trim().length() == 0);
    }

    /**
     * Only ASCII A-Z and a-z count, unlike Character.isLetter, which also accepts accented and
     * other letters.
     */
    public static boolean isAsciiLetter(char c) {
        return ('A' <= c && c <= 'Z') || ('a' <= c && c <= 'z');
    }

	/**
	 *
	 * Returns date such as Thursday, September 19, 2013
	 *                             12:00PM (GMT -04:00)
	 * @param date
	 * @return
	 */
	public static String getFormattedDate(Date date) {
		if(date != null) {
			// Uses the device's default locale and time zone; a null date yields "".
			SimpleDateFormat sdf = new SimpleDateFormat();
	        sdf.applyPattern("EEEE, LLLL d, yyyy");
	        String dateString = sdf.format(date);
	        String newLine = System.getProperty("line.separator");
	        sdf.applyPattern("h:mma");
	        String timeString = sdf.format(date);
	        sdf.applyPattern("ZZZZZ");
	        String zoneStringFormatted = "(GMT " + sdf.format(date) + ")";
	       
	        return dateString + newLine + timeString + " " 
	        				  + zoneStringFormatted;
		}       
		return "";
	}
	
    /**
     * Maps a 0-1 score to a letter grade using descending thresholds: 0.87 gives "B+" and 0.5
     * gives "D". Negative scores and NaN match no branch and give null.
     */
    public static String getGrade(float pronunciationResult) {
        Double pronunciation = Double.valueOf(pronunciationResult);
		if (pronunciation >= 0.99) {
			return "A+";
		} else if (pronunciation >= 0.9) {
			return "A";
		} else if (pronunciation >= 0.85) {
			return "B+";
		} else if (pronunciation >= 0.8) {
			return "B";
		} else if (pronunciation >= 0.7) {
			return "C+";
		} else if (pronunciation >= 0.6) {
			return "C";
		} else if (pronunciation >= 0.4) {
			return "D";
		} else if (pronunciation >= 0) {
			return "F";
		} else {
			return null;
		}
	}

}
