package com.galteren.android.app.fragments.events;

import com.galteren.android.core.data.EcException.Code;

/**
 * class represents event fired when has error while getting data for My
 * English tab
 *
 */
public class MyLessonsLoadingError {
	private Code code;
	
	/**
	 * The code is stored as given and may be null.
	 */
	public MyLessonsLoadingError(Code code) {
		this.code = code;
	}
	
	public Code getCode() {
		return code;
	}
}
