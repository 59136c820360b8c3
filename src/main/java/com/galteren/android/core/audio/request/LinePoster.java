/*
 * Holds the same upload parameters as EcLinePoster and builds the same multipart form and stream
 * name in private helpers, without a Context. The form differs in three ways: fileType is "ogg",
 * sessionTimeKey is sent as the raw decimal value of sessionTime rather than a formatted date, and
 * the stream name never carries a china_ prefix.
 */
package com.galteren.android.core.audio.request;

import com.galteren.android.core.audio.recognizer.SpeakResult;
import com.galteren.android.core.util.ECStringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;

/**
 * @deprecated Use {@link EcLinePoster}; {@link #post(int, int)} here always returns null.
 */
@Deprecated
public class LinePoster {

  /**
   * Set once in the constructor and read by the form helpers.
   */
  private File oggFile;
  private String recognizerUrl = null;
  private long sessionTime;
  private int accountId;
  private String userLanguage;

  public LinePoster(File oggFile, String recognizerUrl, long session_time, int account_id, String user_language){
    this.oggFile = oggFile;
    this.sessionTime = session_time;
    this.accountId = account_id;
    this.userLanguage = user_language;
    this.recognizerUrl = recognizerUrl;
  }

  public SpeakResult post(int dialog_id, int dialogLineId) {
    return null;
  }

  public void cancel() {

  }

  private MultipartEntity setRequestEntityParts(MultipartEntity entity, int dialog_id, int dialogLineId) throws FileNotFoundException, UnsupportedEncodingException {

    // Only this key is date-formatted; sessionTimeKey below goes out as the plain long, so a
    // sessionTime of 1000 is sent as "1000".
    String sessionLineTimeKey = ECStringUtils.formatLongToDate(null, "yyyyMMddHHmmssSSS");
    String streamName = getStreamName(Integer.toString(accountId), this.sessionTime, Integer.toString(1), Integer.toString(dialogLineId), Integer.toString(dialog_id));

    addPart(entity, "fileType", "ogg");
    addPart(entity, "streamName", streamName);
    addPart(entity, "sessionTimeKey", this.sessionTime);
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

    // The recording is the last part and the only file part; all the others are strings.
    entity.addPart("recordingFile", new FileBody(this.oggFile));

    return entity;
  }

  private void addPart(MultipartEntity entity, String key, Object value) throws UnsupportedEncodingException{
    // toString turns ints into decimal text and booleans into "true" or "false"; a null value
    // throws.
    entity.addPart(key, new StringBody(value.toString()));
  }

  private String getStreamName(String accountId, long sessionTime, String entitySessionTypeID, String dialogLineID, String dialogID) {
    String timePart = ECStringUtils.formatLongToDate(sessionTime, "yyyyMMddHHmmssSSS");
    String datePart = ECStringUtils.formatLongToDate(sessionTime, "/yyyy/MM/dd/");

    // Last three characters reversed and right-padded with zeros: "9" becomes "900" and "12345"
    // becomes "543".
    String treeDirPart = accountId.substring(Math.max(0, accountId.length() - 3));
    treeDirPart = new StringBuffer(treeDirPart).reverse().toString();
    while (treeDirPart.length() < 3)
      treeDirPart = treeDirPart + "0";

    String streamName = "";
    streamName += treeDirPart + datePart + accountId + "/";
    streamName += timePart + "_" + accountId + "_" + entitySessionTypeID + "_" + dialogLineID + "_" + dialogID;

    return streamName;
  }
}
