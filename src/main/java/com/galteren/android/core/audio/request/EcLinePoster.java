/*
 * Uploads one audio recording for recognition and returns the parsed result. post hands the stored
 * file and session time plus the caller's dialog ids to RecognizerDataRepository. It waits for the
 * first result and times the call with GA; any exception is printed and reported, leaving null.
 * Private helpers build a multipart form of session fields and the recording file, plus a
 * stream-name path made from the account id and session time.
 */
package com.galteren.android.core.audio.request;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.repository.RecognizerDataRepository;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.GA;
import com.galteren.android.core.util.HttpClientListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

public class EcLinePoster {

  /**
   * Fixed per recording; post and the form helpers read these rather than taking them as
   * arguments.
   */
  private Context context;
  private File oggFile;
  private String recognizerUrl = null;
  private long sessionTime;
  private int accountId;
  private String userLanguage;

  public EcLinePoster(Context context, File oggFile, String recognizerUrl, long session_time,
      int account_id, String user_language) {
    this.context = context;
    this.oggFile = oggFile;
    this.sessionTime = session_time;
    this.accountId = account_id;
    this.userLanguage = user_language;
    this.recognizerUrl = recognizerUrl;
  }

  /**
   * Posts the recording through {@link RecognizerDataRepository}.
   *
   * @return SpeakResult filled with parsed data of rating, or null on failure
   */
  public SpeakResult post(int dialog_id, int dialogLineId, boolean isChina,
      HttpClientListener listener) {
    SpeakResult result = null;

    try {
      // Paired with stopSpeedTracking below, which is skipped when the post throws.
      GA.startSpeedTracking("Response");
      RecognizerDataRepository recognizerDataRepository = new RecognizerDataRepository(context);

      // blockingFirst waits on the calling thread for the repository's first emission and rethrows
      // its error, which the catch turns into a null result.
      result = recognizerDataRepository.postRecording(dialog_id, dialogLineId,
          sessionTime, oggFile.getName(), oggFile, listener).blockingFirst();

      GA.stopSpeedTracking("Recognizer", "Response", this.recognizerUrl);
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsReporter.logNonFatalException(e);
    }

    return result;
  }

  public void cancel() {

  }

  /**
   * Every form value is a string part and the recording goes last as a file part. sessionTypeID is
   * fixed at 1, the same value passed into the stream name.
   */
  private MultipartEntity setRequestEntityParts(MultipartEntity entity, int dialog_id, int dialogLineId,
      boolean isChina) throws FileNotFoundException, UnsupportedEncodingException {

    String sessionLineTimeKey = ECStringUtils.formatLongToDate(null, "yyyyMMddHHmmssSSS");
    String sessionTimeKey = ECStringUtils.formatLongToDate(sessionTime, "yyyyMMddHHmmssSSS");

    String streamName = getStreamName(Integer.toString(accountId), sessionTime, Integer.toString(1),
        Integer.toString(dialogLineId), Integer.toString(dialog_id), isChina);

    addPart(entity, "fileType", ".mp4");
    addPart(entity, "streamName", streamName);
    addPart(entity, "sessionTimeKey", sessionTimeKey);
    addPart(entity, "sessionLineTimeKey", sessionLineTimeKey);
    addPart(entity, "accountID", accountId);
    addPart(entity, "sessionTypeID", 1);
    addPart(entity, "dialogLineID", dialogLineId);
    addPart(entity, "dialogID", dialog_id);
    addPart(entity, "tunneling", false);
    addPart(entity, "clientIP", "127.0.0.1");
    addPart(entity, "os", "Android");
    addPart(entity, "transcript", true);
    addPart(entity, "translation", true);
    addPart(entity, "nativeLanguage", userLanguage);

    entity.addPart("recordingFile", new FileBody(oggFile));

    return entity;
  }

  private void addPart(MultipartEntity entity, String key, Object value)
      throws UnsupportedEncodingException {
    // Uses toString, so ints become decimal text and booleans "true" or "false"; a null value such
    // as a null userLanguage throws here.
    entity.addPart(key, new StringBody(value.toString()));
  }

  private String getStreamName(String accountId, long sessionTime, String entitySessionTypeID, String dialogLineID, String dialogID, boolean isChina) {
    String timePart = ECStringUtils.formatLongToDate(sessionTime, "yyyyMMddHHmmssSSS");
    String datePart = ECStringUtils.formatLongToDate(sessionTime, "/yyyy/MM/dd/");

    // Takes the last three characters of the account id, reversed and right-padded with zeros:
    // "12345" gives "543", "42" gives "240".
    String treeDirPart = accountId.substring(Math.max(0, accountId.length() - 3));
    treeDirPart = new StringBuffer(treeDirPart).reverse().toString();
    while (treeDirPart.length() < 3)
      treeDirPart = treeDirPart + "0";

    String streamName = "";
    streamName += treeDirPart + datePart + accountId + "/";
    if(isChina){
      streamName += "china_";
    }
    streamName += timePart + "_" + accountId + "_" + entitySessionTypeID + "_" + dialogLineID + "_" + dialogID;

    return streamName;
  }
}
