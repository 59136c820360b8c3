package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@code StudentRecentDialogProcessor} is responsible for returning a list of the student's recent dialogs
 * from the EC API.
 */
public class StudentRecentDialogProcessor extends EcBaseProcessor {

    /**
     * Supplies the site language that is stamped onto every persisted dialog.
     */
    private Preferences preferences;

    public StudentRecentDialogProcessor(Context context, EcBaseManager ecManager) {
        super(context, ecManager);

        preferences = new Preferences(context);
    }

    /**
     * Fetches the student's recent dialogs from the API and persists them to the db.
     *
     * @return A list of recent dialogs
     * @throws EcException If an error occurs during fetching
     */
    public List<EcDialog> getStudentRecentDialogs(EcConstants.SessionType sessionType, int page, int pageSize) throws EcException
    {
        JSONArray jsonArray;
        // Only the session type and paging vary per call. COMPLETED=false and
        // COMPLETION_CRITERIA="video" are always sent.
        Map<EcConstants.QueryParamKey, String> queryParams = new HashMap<>();
        queryParams.put(EcConstants.QueryParamKey.SESSION_TYPE, sessionType.toString());
        queryParams.put(EcConstants.QueryParamKey.PAGE, Integer.toString(page));
        queryParams.put(EcConstants.QueryParamKey.PAGE_SIZE, Integer.toString(pageSize));
        queryParams.put(EcConstants.QueryParamKey.COMPLETED, Boolean.toString(false));
        queryParams.put(EcConstants.QueryParamKey.COMPLETION_CRITERIA, "video");

        // The network fetch runs outside the transaction. Only the database writes go through
        // callInTx.
        jsonArray = ecTutorService.getStudentRecentDialogs(context, queryParams);
        // All dialogs and their topics from this page are written within the single callInTx call.
        return ecContentDb.callInTx(new DialogRecommendationPersist(jsonArray));
    }

    /**
     * Callable class for writing the fetched dialog information to the database within a transaction.
     */
    class DialogRecommendationPersist extends ContentPersistTx<List<EcDialog>>
    {
        private JSONArray jsonArray;
        private long timeFetchTimestamp;
        private long timeToLiveTimestamp;

        public DialogRecommendationPersist(JSONArray jsonArray)
        {
            this.jsonArray = jsonArray;
        }

        @Override
        public List<EcDialog> call() throws Exception
        {
            List<EcDialog> dialogList = new ArrayList<EcDialog>();
            for(int i = 0; i < jsonArray.length(); i++)
            {
                // Each element must wrap a "dialog" object. Otherwise getJSONObject throws and the
                // call fails.
                JSONObject dialogJson = jsonArray.getJSONObject(i).getJSONObject("dialog");
                // The dialog is persisted before its topics, because the topics take the id of the
                // persisted dialog.
                EcDialog ecDialog = persistDialog(createDialog(dialogJson, preferences.getSiteLanguage(), timeToLiveTimestamp, timeFetchTimestamp));
                dialogList.add(ecDialog);

                // Topics are optional. Without the key, no topic rows are written for that dialog.
                if(dialogJson.has("topics")) {
                    createAndPersistDialogTopics(dialogJson, ecDialog.getDialogId());
                }
            }

            return dialogList;
        }

        /**
         * Goes through the given {@link JSONObject} and creates EC topics {@link EcTopic} for each topic given in the "topics" key of the
         * object, then upserts each topic in the database.
         *
         * @param dialogJson The JSONObject with topic info
         * @param dialogId The ID of the dialog with these topics
         * @throws JSONException when we get JSON data whose contents do not match our needs
         * @throws EcException when we have a problem with the database
         */
        private void createAndPersistDialogTopics(JSONObject dialogJson, long dialogId) throws JSONException, EcException {
            // Throws JSONException if "topics" is present but is not an array of objects.
            JSONArray jsonTopicArray = dialogJson.getJSONArray("topics");
            for(int i = 0; i < jsonTopicArray.length(); i++) {
                // Create an EcTopic from the given JSON data
                EcTopic topic = EcTopic.create(jsonTopicArray.getJSONObject(i), dialogId);

                //Save the Topic object to the database
                ecContentDb.upsertDialogTopic(topic);
            }
        }
    }
}
