/*
 * Base for queued events: subclasses fill theJSON in their constructors, and toString turns it
 * into text. refId and the known flag travel with the event; EventQueue sets them when it queues
 * word events.
 */
package com.galteren.android.core.data.events;

import com.galteren.android.core.data.models.InternalModels;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public abstract class Event {

    protected JSONObject theJSON;
    /**
     * -1 means no reference id was set.
     */
    protected int refId = -1;
    protected boolean isKnownOrUnknown = false;

    @Override
    public String toString() {
        // An event whose theJSON was never set prints as null; any non-null value goes through
        // JSONObjectInstrumentation.toString.
        if (theJSON == null) return null;

        if(theJSON instanceof JSONObject){
            return JSONObjectInstrumentation.toString(theJSON);
        }else{
            return theJSON.toString();
        }


    }
    public int getRefId() {
        return refId;
    }

    public void setRefId(int refId) {
        this.refId = refId;
    }

    public boolean isKnownTypeEvent() {
        return isKnownOrUnknown;
    }

    public void setKnownOrUnknown(boolean isKnownOrUnknown) {
        this.isKnownOrUnknown = isKnownOrUnknown;
    }

    protected JSONObject getWordJSON(InternalModels.BaseWord word) throws JSONException {

        JSONObject wordObject = new JSONObject();

        // Ids equal to -1 are left out. Example: head id 12 with the rest -1 gives
        // {"wordHeadID":12}, and all -1 gives an empty object. The definition id is written under
        // "wordRootDefinitionID".
        if (word.getWordHeadId() != -1) wordObject.put("wordHeadID", word.getWordHeadId());
        if (word.getWordRootId() != -1) wordObject.put("wordRootID", word.getWordRootId());
        if (word.getWordInstanceId() != -1) wordObject.put("wordInstanceID", word.getWordInstanceId());
        if (word.getWordDefinitionId() != -1) wordObject.put("wordRootDefinitionID", word.getWordDefinitionId());

        return wordObject;
    }


}
