/*
 * Holds application-wide values that other code reads: string keys, date format patterns, numeric
 * request and result codes, paging limits and small enums. LoginType alone adds behaviour, turning
 * a stored name back into a constant. The only mutable state is the static DEBUG flag, which every
 * reader shares.
 */
package com.galteren.android.core.constants;

/**
 * All application wide constants go here
 */
public class Constants {

    /**
     * Media types in HTTP Accept-header form, where the q weights rank the versioned type first,
     * plain JSON next, and anything else last.
     */
    public final static String MEDIATYPES = "application/vnd.galteren-v1+json,application/json;q=0.9,*/*;q=0.8";
    public final static String LOG_TAG = "InfiniteViewPager";
    public final static int PARTNER_ID = 2;
    /**
     * Not final, so it starts false and any code may change it at runtime for all readers.
     */
    public static boolean DEBUG;
    public static final String LOGOUT_SUCCESS = "OK";

    /**
     * Enums
     */
    public enum LoginType {
        GALTEREN, FACEBOOK, ANONYMOUS;

        /** Falls back to GALTEREN for unknown or null names. */
        public static LoginType toLoginType(String name) {
            try {
                // valueOf matches names exactly and case-sensitively, so "facebook" also falls
                // back to GALTEREN.
                return LoginType.valueOf(name);
            } catch (Exception e) {
                return LoginType.GALTEREN;
            }
        }
    };

    public enum AccountType {
        REGISTERED, ANONYMOUS, FACEBOOK, NEWACCOUNT, RESETPASSWORD
    };

    public enum SessionType {
        LT, GL, LUT, UNSPECIFIED
    }

    /**
     * Fragments
     */
    public enum Fragments {
        TOPICFRAGMENT, BROWSEFRAGMENT, MYENGLISHFRAGMENT
    }

    public final static String SHARE_TO_FACEBOOK = "isShareToFacebook";

    public final static String NUMBER_OF_QUIZZABLE_WORDS = "numberOfQuizzableWords";
    public final static String PLAYER_MODE = "playerMode";

    public final static String COMPLETE_POSTROLL = "completePostRoll";

    /**
     * The quoted 'Z' is a literal character, so SimpleDateFormat neither writes nor parses a zone
     * from it; the zone must be set on the formatter.
     */
    public final static String DATE_PATTERN_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public final static String DATE_PATTERN_2 = "EEE, d MMM yyyy HH:mm:ss z";
    public final static String DATE_PATTERN_3 = "EEEE, MMM d";
    public final static String DATE_PATTERN_4 = "EEE, d MMM yyyy";
    /**
     * With no separators and fields ordered from year to millisecond, strings sort in the same
     * order as their times.
     */
    public final static String DATE_PATTERN_5 = "yyyyMMddHHmmssSSS";
    public final static String DATE_PATTERN_6 = "/yyyy/MM/dd/";
    public final static String DATE_PATTERN_7 = "yyyy-MM-dd";

    public final static int DIFFICULTY_MSGS_SIZE = 3;

    public static final String SUPER_STATE = "super_state";
    public static final String ADAPTER_STATE = "adapter_state";

    public static final int REQUEST_CODE = 1;
    public final static int PAY_WALL_HIT_RESULT_CODE = 2;
    public final static int PREMIUM_PAYWALL_HIT_RESULT_CODE = 3;
    public final static int RESULT_CODE_HOME_BACK_BUTTON = 2;

    public static final int PAGE_COUNT = 3;
    /**
     * The three positions 0, 1 and 2 index the PAGE_COUNT pages, so PAGE_COUNT must change with
     * them.
     */
    public static final int PAGE_POSITION_LEFT = 0;
    public static final int PAGE_POSITION_CENTER = 1;
    public static final int PAGE_POSITION_RIGHT = 2;

    public final static int SORT_BY_MOST_RECENT_DIALOGS = 2;
    public final static int SORT_BY_POPULAR_DIALOGS = 4;
    public final static int DIALOG_IS_IN_PROGRESS = 0;
    public final static int DIALOG_IS_COMPLETED = 1;
    public final static int DIALOGS_FETCH_PAGE_SIZE = 25;
    public final static int DIALOGS_RECENT_FETCH_PAGE_SIZE = 10;
    public final static int NEXT_DIALOG_LIST_MAX_SIZE = 100;

    public final static int MAX_BUCKET = 5;

    public final static int MAX_WORDS_TO_QUIZ = 10;

    public final static int SESSION_COUNT = 3;

}
