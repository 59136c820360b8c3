/*
 * Carries a dialog's progress as only the dialog's long id: writeToParcel emits one long and
 * CREATOR reads that same long back, so both must change together if fields are added.
 * getEcDialogProgress resolves the progress in two steps, first the dialog from the content
 * manager's cache, then that dialog's progress from the progress manager's cache.
 */
package com.galteren.android.core.service.sync.parcelables;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcDialogProgress;

public class EcDialogProgressParcel implements Parcelable {	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeLong(dialogId);
	}
	
	public static final Parcelable.Creator<EcDialogProgressParcel> CREATOR
    	= new Parcelable.Creator<EcDialogProgressParcel>() {
	    	@Override
	        public EcDialogProgressParcel createFromParcel(Parcel in) {
	            return new EcDialogProgressParcel(in.readLong());
	        }
	
	    	@Override
	        public EcDialogProgressParcel[] newArray(int size) {
	            return new EcDialogProgressParcel[size];
	        }
	};
	
	private long dialogId;
	
	public EcDialogProgressParcel(long dialogId) {
		this.dialogId = dialogId;
	}
	
	/**
	 * Either cache lookup can throw EcException, which passes straight to the caller.
	 */
	public EcDialogProgress getEcDialogProgress(Context context) throws EcException {
		return EcProgressManager.getInstance().loadDialogProgressFromCache(context, EcContentManager.getInstance().loadDialogFromCache(context, dialogId));
	}
}
