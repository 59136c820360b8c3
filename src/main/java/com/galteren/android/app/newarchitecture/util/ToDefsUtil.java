/*
 * Converts an int through EcConstants.SortBy.parseSortBy into the enum and then into the
 * AppDefs.SortBy constant of the same name.
 */
package com.galteren.android.app.newarchitecture.util;

import com.galteren.android.core.newarchitecture.constants.AppDefs;
import com.galteren.android.core.util.EcConstants;

/**
 * Turns the int values of the older EcConstants enums into the matching AppDefs typedef values.
 */
public class ToDefsUtil {

    /**
     * A value that is no EcConstants.SortBy gives AppDefs.SortBy.ALL.
     */
    @AppDefs.SortBy
    public static int parseToSortBy(int value) {
        EcConstants.SortBy sortBy = EcConstants.SortBy.parseSortBy(value);
        if (sortBy == null) {
            return AppDefs.SortBy.ALL;
        }
        // The switch goes by enum constant rather than by int, so the two sets of int values need
        // not line up.
        switch (sortBy) {
            case EASIEST:
                return AppDefs.SortBy.EASIEST;
            case HARDEST:
                return AppDefs.SortBy.HARDEST;
            case MOST_RECENT:
                return AppDefs.SortBy.MOST_RECENT;
            case MOST_POPULAR:
                return AppDefs.SortBy.MOST_POPULAR;
            case TRENDING:
                return AppDefs.SortBy.TRENDING;
            case MY_FAVORITES:
                return AppDefs.SortBy.MY_FAVORITES;
            case LAST_VIEWED:
                return AppDefs.SortBy.LAST_VIEWED;
            // Any enum value without a case of its own, such as one later added to
            // EcConstants.SortBy, also gives ALL.
            default:
                return AppDefs.SortBy.ALL;
        }
    }
}
