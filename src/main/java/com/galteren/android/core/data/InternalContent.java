/*
 * Reads the quizzable featured words of one activity from the ReflectionDB content store. It
 * matches rows whose activityId column equals the activity's id converted to a string.
 */
package com.galteren.android.core.data;

import android.content.Context;

import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.data.models.Models;

import java.util.List;

public class InternalContent {

	public static List<InternalModels.FeaturedWord> getQuizzableWords(Context context, Models.ECActivity activity) {
		List<InternalModels.FeaturedWord> words;
		ReflectionDB db = ReflectionDB.getInstance(context);

		words = db
				.retrieveAll(
						InternalModels.FeaturedWord.class,
						new String[] { "activityId"},
						new String[] { Integer.toString(activity.getId())},
						null, true);

		return words;
	}
}
