/*
 * Static pass-through to the EcContentManager singleton that loads a dialog by id, either metadata
 * only or in full with a whitelabel partner id. Exceptions from the manager propagate unchanged.
 */
package com.galteren.android.core.access;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;

public class EcContentAccess {

	public static EcDialog loadDialogMetadata(Context context, long dialogId, String accessToken) throws EcException {
		return EcContentManager.getInstance().loadDialogMetadata(context, dialogId, accessToken);
	}
	
	public static EcDialog loadDialog(Context context, long dialogId, String accessToken, String whitelabelPartnerId) throws EcException {
		return EcContentManager.getInstance().loadDialog(context, dialogId, accessToken, whitelabelPartnerId);
	}
}
