/*
 * Carries a dialog between components as only its long id, which writeToParcel emits and CREATOR
 * reads back in the same order. The full dialog is resolved later, when getEcDialog is called on
 * the receiving side.
 */
package com.galteren.android.core.service.sync.parcelables;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;

public class EcDialogParcel implements Parcelable {	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(dialogId);
	}
	
	public static final Parcelable.Creator<EcDialogParcel> CREATOR
    	= new Parcelable.Creator<EcDialogParcel>() {
	    	@Override
	        public EcDialogParcel createFromParcel(Parcel in) {
	            return new EcDialogParcel(in.readLong());
	        }
	
	    	@Override
	        public EcDialogParcel[] newArray(int size) {
	            return new EcDialogParcel[size];
	        }
	};
	
	private long dialogId;
	
	public EcDialogParcel(long dialogId) {
		this.dialogId = dialogId;
	}
	
	/**
	 * Looks the dialog up in the content manager's cache on every call rather than holding it, so
	 * the result reflects the cache at call time. A failed lookup reaches the caller as
	 * EcException.
	 */
	public EcDialog getEcDialog(Context context) throws EcException {
		return EcContentManager.getInstance().loadDialogFromCache(context, dialogId);
	}
}
