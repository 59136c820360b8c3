/*
 * Groups the app's named constants into nested annotations marked IntDef or StringDef, so Android
 * lint can check that a field or parameter takes only one of the listed values. With SOURCE
 * retention the annotations exist only at compile time; at run time the values are plain ints and
 * Strings.
 */
package com.galteren.android.core.newarchitecture.constants;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AppDefs {

	/**
	 * Topic ids are neither contiguous nor in listing order: BUSINESS is 3 while SOCIAL is 5,
	 * CAREER, GRAMMAR and COMMUNICATION jump to 63, 65 and 66, and ALL stands apart as -1.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({Topic.ALL, Topic.TRAVEL, Topic.MEDIA, Topic.ACADEMIC, Topic.SOCIAL, Topic.YOUNG_LEARNERS, Topic
			.BUSINESS, Topic.PRONUNCIATION, Topic.CAREER, Topic.GRAMMAR, Topic.COMMUNICATION})
	public @interface Topic {
		//used to determine topic
		int ALL = -1;
		int TRAVEL = 1;
		int MEDIA = 2;
		int ACADEMIC = 4;
		int SOCIAL = 5;
		int YOUNG_LEARNERS = 6;
		int BUSINESS = 3;
		int PRONUNCIATION = 8;
		int CAREER = 63;
		int GRAMMAR = 65;
		int COMMUNICATION = 66;
	}

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({ChatScriptType.CS_GENERAL_INQUIRY, ChatScriptType.GL_VIDEO_LESSON, ChatScriptType.LT_FOCUSED, ChatScriptType.CONTACT_INFO_HELP})
	public @interface ChatScriptType {
		// typeId
		int CS_GENERAL_INQUIRY = 1;
		int GL_VIDEO_LESSON = 2;
		int LT_FOCUSED = 3;
		int CONTACT_INFO_HELP = 4;
	}


	//used to determine level
	@Retention(RetentionPolicy.SOURCE)
	@IntDef ({UserLevel.ALL, UserLevel.BEGINNER, UserLevel.HIGH_BEGINNER, UserLevel.INTERMEDIATE,
			UserLevel.HIGH_INTERMEDIATE, UserLevel.LOW_ADVANCED, UserLevel.ADVANCED, UserLevel.HIGH_ADVANCED })
	public @interface UserLevel {
		// Here ALL is 0, not -1 as in Topic and SortBy, and levels 1 to 7 are the same ids that
		// LevelGroup groups.
		int ALL = 0;
		int BEGINNER = 1;
		int HIGH_BEGINNER = 2;
		int INTERMEDIATE = 3;
		int HIGH_INTERMEDIATE = 4;
		int LOW_ADVANCED = 5;
		int ADVANCED = 6;
		int HIGH_ADVANCED = 7;
	}


	//used to determine sort option
	@Retention(RetentionPolicy.SOURCE)
	@IntDef ({SortBy.ALL, SortBy.EASIEST, SortBy.HARDEST, SortBy.MOST_RECENT, SortBy.MOST_POPULAR, SortBy.TRENDING, SortBy.MY_FAVORITES, SortBy.LAST_VIEWED, SortBy.DATE_ADDED_TO_CLASS})
	public @interface SortBy {
		int ALL = -1;
		int EASIEST = 0;
		int HARDEST = 1;
		int MOST_RECENT = 2;
		int MOST_POPULAR = 3;
		int TRENDING = 4;

		int MY_FAVORITES = 5;
		int LAST_VIEWED = 6;
		// DATE_ADDED_TO_CLASS skips 7 to 9, so sort ids must not be treated as a dense range.
		int DATE_ADDED_TO_CLASS = 10;
	}


	@Retention(RetentionPolicy.SOURCE)
	@StringDef({ Environment.DEV, Environment.QA, Environment.PROD })
	public @interface Environment {
		String DEV = "DEV";
		String QA = "QA";
		String PROD = "PROD";
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({RegionCDN.CHINA, RegionCDN.ROW})
	private @interface RegionCDN {
		String CHINA = "CHINA";
		String ROW = "ROW";
	}

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({ TokenState.VALID, TokenState.INVALID, TokenState.VALIDATING, TokenState.EXPIRED })
	public @interface TokenState {
		// Numeric order differs from listing order: INVALID 0, VALIDATING 1, VALID 2, EXPIRED 3.
		int VALID = 2;
		int INVALID = 0;
		int VALIDATING = 1;
		int EXPIRED = 3;
	}

	@Retention(RetentionPolicy.SOURCE)
	@StringDef({Orientation.PORTRAIT, Orientation.LANDSCAPE, Orientation.ANY})
	public @interface Orientation {
		String PORTRAIT = "PORTRAIT";
		String LANDSCAPE = "LANDSCAPE";
		String ANY = "ANY";
	}
}
