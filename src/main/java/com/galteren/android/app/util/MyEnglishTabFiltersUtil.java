package com.galteren.android.app.util;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

/**
 * Utilities associated with the My English tabs
 */
public class MyEnglishTabFiltersUtil {
    /**
     * List of available My English tabs
     */
    public enum MyEnglishTabs {
        /**
         * Positions run 0 to 5 in declaration order. The three status tabs cover every difficulty
         * value from 1 to 7, and the level tabs split those values into disjoint ranges.
         */
        ALL(0, new int[] {1, 2, 3, 4, 5, 6, 7}),
        INPROGRESS(1, new int[] {1, 2, 3, 4, 5, 6, 7}),
        COMPLETED(2, new int[] {1, 2, 3, 4, 5, 6, 7}),
        BEGINNER(3, new int[] {1, 2}),
        INTERMEDIATE(4, new int[] {3, 4}),
        ADVANCED(5, new int[] {5, 6, 7});

        /** The range of values associated with the tab */
        private int[] value;
        /** The position of the tab */
        private int position;

        /**
         * Builds MyEnglishTabs with a range of associated values
         * @param value range of difficulties associated with this tab
         */
        MyEnglishTabs(int[] value) {
            this.value = value;
        }

        /**
         * Builds MyEnglishTabs with a position and a range of associated values
         * @param position Position of the tab
         * @param value Range of difficulties associated with this tab
         */
        MyEnglishTabs(int position, int[] value) {
            this.position = position;
            this.value = value;
        }

        /**
         * Returns the associated difficulty levels
         * @return the associated difficulty levels
         */
        private int[] getValue() {
            return value;
        }

        /**
         * Retrieves the difficulty range for the given difficulty
         * @param difficulty difficulty value
         * @return difficulty range
         */
        public static int[] getDiffRange(int difficulty) {
            // The argument is a level code from 1 to 4, not a difficulty value. Codes 1 to 3 pick
            // the level tabs, 4 picks every value, and any other code falls back to the beginner
            // range. The array returned is the tab's own field, so writing into it changes the
            // tab.
            switch(difficulty) {
                case 1:
                    return BEGINNER.getValue();
                case 2:
                    return INTERMEDIATE.getValue();
                case 3:
                    return ADVANCED.getValue();
                case 4:
                    return ALL.getValue();
                default:
                    return BEGINNER.getValue();
            }
        }

        /**
         * Linear scan that returns true only if diffValue equals one of this tab's values.
         */
        public boolean isInRange(int diffValue) {
            for (int i: this.value) {
                if (i == diffValue) {
                    return true;
                }
            }

            return false;
        }

        public int getPosition() {
            return position;
        }

        public String getRangeCSV() {
            // The capacity assumes one-digit values. For example, ADVANCED gives "5,6,7", which is
            // 3 * 2 - 1 = 5 characters.
            StringBuffer strBuffer = new StringBuffer((value.length * 2) - 1);

            for (int i = 0; i < value.length; i++) {
                strBuffer.append(value[i]);

                if (i < (value.length - 1)) {
                    strBuffer.append(",");
                }
            }

            return strBuffer.toString();
        }

        /**
         * Matching is exact and case-sensitive. Any unknown name returns ALL, and a null name
         * throws NullPointerException from the string switch.
         */
        public static MyEnglishTabs fromString(final String value) {
            switch (value) {
                case "All":
                    return ALL;
                case "InProgress":
                    return INPROGRESS;
                case "Completed":
                    return COMPLETED;
                case "Beginner":
                    return BEGINNER;
                case "Intermediate":
                    return INTERMEDIATE;
                case "Advanced":
                    return ADVANCED;
            }

            return MyEnglishTabs.ALL;
        }
    }

    /**
     * Indicates whether the selected tab shows difficulty level filters
     * @param tab selected tab
     * @return whether the selected tab shows difficulty level filters
     */
    public static boolean isTabFilterFromDifficulty(MyEnglishTabs tab) {
        // INPROGRESS and COMPLETED are the only tabs that return false.
        boolean matches = false;
        switch(tab) {
            case ALL:
            case BEGINNER:
            case INTERMEDIATE:
            case ADVANCED:
                matches = true;
                break;
        }
        return matches;
    }

    /**
     * Returns the associated difficulty level for the selected tab
     * @param tab selected tab
     * @return the associated difficulty level for the selected tab
     */
    public static EcDialog.DifficultyLevel getTabFilterDifficultyLevel(MyEnglishTabs tab) {
        // Only the status tabs reach the default, and they map to ALL.
        EcDialog.DifficultyLevel diffLevel;
        switch(tab) {
            case ALL:
                diffLevel = EcDialog.DifficultyLevel.ALL;
                break;
            case BEGINNER:
                diffLevel = EcDialog.DifficultyLevel.BEGINNER;
                break;
            case INTERMEDIATE:
                diffLevel = EcDialog.DifficultyLevel.INTERMEDIATE;
                break;
            case ADVANCED:
                diffLevel = EcDialog.DifficultyLevel.ADVANCED;
                break;
            default:
                diffLevel = EcDialog.DifficultyLevel.ALL;
                break;
        }

        return diffLevel;
    }

    /**
     * Returns the associated progress status for the selected tab
     * @param tab selected tab
     * @return associated progress status for the selected tab
     */
    public static EcConstants.ProgressStatus getTabFilterProgressType(MyEnglishTabs tab) {
        // Every tab except INPROGRESS maps to COMPLETED, including ALL and the level tabs.
        return (MyEnglishTabs.INPROGRESS == tab) ? EcConstants.ProgressStatus.STARTED : EcConstants.ProgressStatus.COMPLETED;
    }
}
