/*
 * Base class for progress events. It adds a refId that starts at -1, and helpers that turn int id
 * arrays into JSON arrays for subclasses to put into their payloads.
 */
package com.galteren.android.core.data.events;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class ProgressEvent extends Event{
	protected int refId = -1;

	/**
	 * Copies each id in order, so {3, 7} becomes [3, 7] and an empty array gives []. A null array
	 * throws NullPointerException on length.
	 */
	protected JSONArray getClassIdsJsonArray(int []classIds) {
		List<Object> jsonValues = new ArrayList<Object>();
		
		if(classIds.length > 0 ) {
			for(int i = 0; i< classIds.length; i++) {
				jsonValues.add(classIds[i]);
			}
		}
	
		JSONArray classIdsList = new JSONArray(jsonValues);
		
		return classIdsList;
		
	}
	
	protected JSONArray getClassGroupJsonArray(int [] classGroupIds) {
		List<Object> jsonValues = new ArrayList<Object>();
		
		if(classGroupIds.length > 0 ) {
			for(int i = 0; i< classGroupIds.length;i++) {
				jsonValues.add(classGroupIds[i]);
			}
		}
		
		JSONArray classGroupList = new JSONArray(jsonValues);
		
		return classGroupList;

	}

}
