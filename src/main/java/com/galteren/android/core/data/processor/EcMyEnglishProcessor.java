/*
 * Downloads the complete "my English" JSON through the bridge service and mirrors it into the
 * local content database. Each entry in "classes" loads or inserts its class, makes sure every
 * listed dialog and course exists, links them to the class and links the class to the account of
 * the active login; afterwards each "contentAccess" entry that has a courseID gets a course-access
 * row for that account. Every record goes through a load-then-insert step, so an ID the database
 * already returns is reused instead of inserted again. JSON and date parse errors surface as
 * EcException with code UNHANDLED.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountClassMatch;
import com.galteren.android.core.data.db.content.EcClass;
import com.galteren.android.core.data.db.content.EcClassCourseMatch;
import com.galteren.android.core.data.db.content.EcClassDialogMatch;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.data.db.content.EcDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EcMyEnglishProcessor extends EcBaseProcessor
{

    /**
     * ecContentDb and ecBridgeService, used below, are not declared here, so they come from
     * EcBaseProcessor as set up by this call.
     */
    public EcMyEnglishProcessor(Context context, EcBaseManager ecBaseManager)
    {
        super(context, ecBaseManager);
    }


    /**
     * Classes are handled before content access, and a response lacking either key simply skips
     * that section; the first exception stops the whole run.
     */
    public boolean loadMyEnglishComplete(Context context) throws EcException
    {
        boolean errorFlag = false;

        try {
            JSONObject jsonObject = getMyEnglishCompleteFromNetwork(context);

            //process classes
            if (jsonObject.has("classes")) {
                JSONArray jsonArray = jsonObject.getJSONArray("classes");
                // For a response with two classes, createOrUpdateClass runs twice, each time also
                // re-linking the class to the active account.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject classJson = jsonArray.getJSONObject(i);
                    createOrUpdateClass(classJson);
                }
            }

            //process content access array
            if (jsonObject.has("contentAccess")) {
                processContentAccessJson(jsonObject.getJSONArray("contentAccess"));
            }

        } catch (JSONException e) {
                // Wraps the JSON failure text so callers deal with one exception type.
                throw new EcException(EcException.Code.UNHANDLED, "JSONException: " + e.getMessage());
            
        } catch (ParseException pe) {
            // Appending "" makes a null parse message become the string "null" rather than a null
            // argument.
            throw new EcException(EcException.Code.UNHANDLED, pe.getMessage() + "");
        }

        return errorFlag;
    }

    /**
     * classID is required and a missing or non-numeric value throws JSONException. With classID 7,
     * dialogIDs [3, 4] and courseIDs [9], dialogs 3 and 4 and course 9 are created if absent,
     * three links to class 7 are ensured, then account to class 7.
     */
    private void createOrUpdateClass(JSONObject jsonObject) throws JSONException, ParseException
    {
        EcClass ecClass;

        long classId = jsonObject.getLong("classID");
        ecClass = ecContentDb.loadClass(classId);

        // if no class found
        if (ecClass == null) {
            ecClass = new EcClass();
            ecClass.setClassId(classId);
            ecContentDb.insertClass(ecClass);
        }

        // dialogs-fille-matcher
        if (jsonObject.has("dialogIDs")) {
            JSONArray jsonArray = jsonObject.getJSONArray("dialogIDs");
            for (int dialogIndex = 0; dialogIndex < jsonArray.length(); dialogIndex++) {
                long dialogId = jsonArray.getLong(dialogIndex);
                EcDialog ecDialog = getOrCreateDialog(dialogId);
                createClassDialogMatch(ecClass, ecDialog);
            }
        }

        // courses-filler
        if (jsonObject.has("courseIDs")) {
            JSONArray jsonArray = jsonObject.getJSONArray("courseIDs");
            for (int courseIndex = 0; courseIndex < jsonArray.length(); courseIndex++) {
                long courseId = jsonArray.getLong(courseIndex);

                EcCourse ecCourse = getOrCreateCourse(courseId);
                createClassCourseMatch(ecClass, ecCourse);
            }
        }

        // create account-class-match
        EcAccount ecAccount = ecContentDb.loadActiveLogin().getEcAccount();
        createAccountClassMatch(ecAccount, ecClass);
    }


    private void createAccountClassMatch(EcAccount ecAccount, EcClass ecClass)
    {
        // The link is looked up by the account ID and class ID pair, so an existing pair is left
        // as is.
        EcAccountClassMatch ecAccountClassMatch = ecContentDb.loadAccountClassMatch(ecAccount.getAccountId(), ecClass.getClassId());
        if (ecAccountClassMatch == null) {
            ecAccountClassMatch = new EcAccountClassMatch();
            ecAccountClassMatch.setAccountId(ecAccount.getAccountId());
            ecAccountClassMatch.setClassId(ecClass.getClassId());
            ecContentDb.insertAccountClassMatch(ecAccountClassMatch);
        }
    }

    private void processContentAccessJson(JSONArray jsonArray) throws JSONException, ParseException{

        // The active account is read once and used for every entry in the array.
        long accountId = ecContentDb.loadActiveLogin().getAccountId();

        // date format of the service response
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);

            // Entries without a courseID are skipped without error.
            if (jsonObject.has("courseID")) {
                long courseID = jsonObject.getLong("courseID");

                // load or create course access
                EcCourseAccess ecCourseAccess = ecContentDb.loadCourseAccess(courseID, accountId);
                if (ecCourseAccess == null) {
                    ecCourseAccess = new EcCourseAccess();
                    ecCourseAccess.setAccountId(accountId);
                    ecCourseAccess.setCourseId(courseID);
                    ecContentDb.insertCourseAccess(ecCourseAccess);
                }

                // set dates
                ecCourseAccess.setDateCreated(simpleDateFormat.parse(jsonObject.getString("dateCreated")));
                ecCourseAccess.setDateExpires(simpleDateFormat.parse(jsonObject.getString("dateExpires")));

                ecCourseAccess.setSubjectToPaywall(jsonObject.getBoolean("subjectToPaywall"));
                ecCourseAccess.setHasAccess(jsonObject.getBoolean("hasAccess"));

                // classIDs is present in the response but not used
                jsonObject.has("classIDs");
            }
        }
    }

    /**
     * Whether a link exists is asked of the EcClass object itself rather than of the database
     * directly.
     */
    private void createClassCourseMatch(EcClass ecClass, EcCourse ecCourse)
    {
        EcClassCourseMatch ecClassCourseMatch = ecClass.getClassCourseMatcheFor(ecCourse);
        if (ecClassCourseMatch == null) {
            ecClassCourseMatch = new EcClassCourseMatch();
            ecClassCourseMatch.setClassId(ecClass.getClassId());
            ecClassCourseMatch.setCourseId(ecCourse.getCourseId());
            ecContentDb.insertClassCourseMatch(ecClassCourseMatch);
            // The class's course matches are reset only after an insert; finding an existing match
            // leaves them untouched.
            ecClass.resetClassCourseMatches();
        }
    }

    /**
     * A newly created course holds only its ID; nothing else from the response is stored on it
     * here.
     */
    private EcCourse getOrCreateCourse(long courseId)
    {
        EcCourse ecCourse = ecContentDb.loadCourse(courseId);

        // if no course found
        if (ecCourse == null) {
            ecCourse = new EcCourse();
            ecCourse.setCourseId(courseId);
            ecContentDb.insertCourse(ecCourse);
        }

        return ecCourse;
    }

    /**
     * Same pattern as the course link: check through the class, insert, then reset the class's
     * dialog matches.
     */
    private void createClassDialogMatch(EcClass ecClass, EcDialog ecDialog)
    {
        EcClassDialogMatch ecClassDialogMatch = ecClass.getClassDialogMatcheFor(ecDialog);
        if (ecClassDialogMatch == null) {
            ecClassDialogMatch = new EcClassDialogMatch();
            ecClassDialogMatch.setClassId(ecClass.getClassId());
            ecClassDialogMatch.setDialogId(ecDialog.getDialogId());
            ecContentDb.insertClassDialogMatch(ecClassDialogMatch);
            ecClass.resetClassDialogMatches();

        }
    }

    private EcDialog getOrCreateDialog(long dialogId)
    {
        EcDialog ecDialog = ecContentDb.loadDialog(dialogId);

        // if no dialog found
        if (ecDialog == null) {
            ecDialog = new EcDialog();
            ecDialog.setDialogId(dialogId);
            ecContentDb.insertDialog(ecDialog);
        }

        return ecDialog;
    }

    /**
     * An EcException raised by the bridge passes straight out of loadMyEnglishComplete, since only
     * JSON and parse errors are caught there.
     */
    private JSONObject getMyEnglishCompleteFromNetwork(Context context) throws EcException
    {
        return ecBridgeService.getMyEnglishComplete(context);
    }

}
