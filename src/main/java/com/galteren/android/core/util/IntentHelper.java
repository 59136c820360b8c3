/*
 * Builds explicit intents aimed at a given class. Every one is tagged with the class name of the
 * source context, and they can carry an int id, a type id, a string extra or a logout action.
 * Matching readers return 0 or null when the extra is missing, and isLogout recognizes intents
 * made by getLogoutIntent.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.content.Intent;

public class IntentHelper {

	/**
	 * The same public keys are used by the builders and the readers below, so other code can read
	 * these extras directly.
	 */
	public static final String ID_KEY = "id";
	public static final String TYPE_ID_KEY = "type_id";
	public static final String EXTRA_STRING = "extra_string";

	private static final String SOURCE_CLASSNAME_KEY = "SourceClassName";
    private static final String ACTION_LOGOUT = "logout";


	/**
	 * Records the sender's class name under a private key that nothing in this class ever reads
	 * back.
	 */
	public static Intent getIntentForClass(Context sourceContext, Class<?> clazz) {
		Intent intent = new Intent(sourceContext, clazz);
		intent.putExtra(SOURCE_CLASSNAME_KEY, sourceContext.getClass().getName());
		return intent;
	}

	public static Intent getActionIntentForClass(Context sourceContext, Class<?> clazz, String action) {
		Intent intent = getIntentForClass(sourceContext, clazz);
		intent.setAction(action);
		return intent;
	}

	/**
	 * The int is a string resource ID that the source context resolves into the action string.
	 */
	public static Intent getActionIntentForClass(Context sourceContext, Class<?> clazz, int action) {
		return getActionIntentForClass(sourceContext, clazz,  sourceContext.getString(action));
	}

	public static Intent getIntentForClassWithId(Context sourceContext,
			Class<?> clazz, int id) {
		Intent intent = getIntentForClass(sourceContext, clazz);
		intent.putExtra(ID_KEY, id);
		return intent;
	}

	public static Intent getIntentForClassWithId(Context sourceContext,
												 Class<?> clazz, int id, int typeId) {
		Intent intent = getIntentForClass(sourceContext, clazz);
		intent.putExtra(ID_KEY, id);
		intent.putExtra(TYPE_ID_KEY, typeId);
		return intent;
	}
	
	/**
	 * Builds on the id-only overload, so the intent also carries the source class name and the id.
	 */
	public static Intent getIntentForClassWithId(Context sourceContext,
			Class<?> clazz, int id, String extraString) {
		Intent intent = getIntentForClassWithId(sourceContext, clazz, id);
		intent.putExtra(EXTRA_STRING, extraString);
		return intent;
	}

	/**
	 * Returns 0 when the extra is absent, so a missing id can't be told apart from an explicit 0.
	 */
	public static int getIdFromIntent(Intent intent) {
		return intent.getIntExtra(ID_KEY, 0);
	}

	public static int getTypeIdFromIntent(Intent intent) {
		return intent.getIntExtra(TYPE_ID_KEY, 0);
	}

	public static String getExtraStringFromIntent(Intent intent) {
		return intent.getStringExtra(EXTRA_STRING);
	}

	/**
	 * With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task, the activities
	 * above it are finished and it receives this intent.
	 */
	public static Intent getLogoutIntent(Class<?> clazz, Context context) {
		Intent intent = getActionIntentForClass(context, clazz, ACTION_LOGOUT);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
	}

    /**
     * Checks only the action string; an intent with no action gives false.
     */
    public static boolean isLogout(Intent intent) {
        return ACTION_LOGOUT.equals(intent.getAction());
    }
}
