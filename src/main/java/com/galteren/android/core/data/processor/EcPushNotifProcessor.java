/*
 * Keeps a queue of push notification payloads in the local content store. Each incoming JSON
 * payload is converted to an entity and inserted; callers load all queued entries and delete them
 * one entity at a time.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.db.content.EcPushNotif;

import java.util.List;

import org.json.JSONObject;

public class EcPushNotifProcessor extends EcBaseProcessor {

	public EcPushNotifProcessor(Context context, EcBaseManager ecBaseManager) {
		super(context, ecBaseManager);
	}

	public void queuePushNotif(JSONObject jsonObject) {
		
		EcPushNotif ecPushNotif = EcPushNotif.create(jsonObject);
		ecContentDb.insertPushNotif(ecPushNotif);
	}

	public List<EcPushNotif> loadQueuedPushNotifs() {
		
		return ecContentDb.loadPushNotifs();
	}
	
	public void deleteQueuedPushNotif(EcPushNotif ecPushNotif) {
		
		ecContentDb.deletePushNotif(ecPushNotif);
	}
}
