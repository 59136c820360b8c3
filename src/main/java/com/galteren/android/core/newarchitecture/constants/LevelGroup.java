/*
 * Maps level ids 1 to 7 to groups of them: three major bands plus one constant per single level.
 * It converts between names, ids and groups, and every lookup and toString reads each constant's
 * ascending int array.
 */
package com.galteren.android.core.newarchitecture.constants;

public enum LevelGroup {
    ALL(new int[] {1, 2, 3, 4, 5, 6, 7}),
    BEGINNER(new int[] {1, 2}),
    INTERMEDIATE(new int[] {3, 4}),
    ADVANCED(new int[] {5, 6, 7}),
    LEVEL_BEGINNER(new int[] {1}),
    LEVEL_HIGH_BEGINNER(new int[] {2}),
    LEVEL_INTERMEDIATE(new int[] {3}),
    LEVEL_HIGH_INTERMEDIATE(new int[] {4}),
    LEVEL_LOW_ADVANCED(new int[] {5}),
    LEVEL_ADVANCED(new int[] {6}),
    LEVEL_HIGH_ADVANCED(new int[] {7}),
    ;

    private int[] value;

    private LevelGroup(int[] value)
    {
        this.value = value;
    }

    /**
     * Returns the constant's own array, shared by every user of the enum, so callers must not
     * change it.
     */
    public int[] getValue()
    {
        return value;
    }
    /**
     * These depend on the arrays being non-empty and ascending: ADVANCED gives 5 and 7.
     */
    public int getFirstLevelId() { return value[0]; }
    public int getLastLevelId() { return value[value.length - 1]; }

    @Override
    public String toString()
    {
        // Capacity length*2-1 fits single-digit ids joined by commas: ADVANCED gives "5,6,7", five
        // characters.
        StringBuffer s = new StringBuffer(value.length* 2 -1);

        for(int i = 0;i<value.length;i++)
        {
            s.append(value[i]);
            if(i< value.length -1)
            {
                s.append(",");
            }
        }

        return s.toString();
    }

    /**
     * Matches only BEGINNER, INTERMEDIATE and ADVANCED, ignoring case; any other text, "all" or
     * "level_beginner" included, gives ALL, and null text throws NullPointerException.
     */
    public static LevelGroup parseLevelGroup(String text)
    {
        if(text.equalsIgnoreCase(LevelGroup.BEGINNER.name())) return BEGINNER;
        if(text.equalsIgnoreCase(LevelGroup.INTERMEDIATE.name())) return INTERMEDIATE;
        if(text.equalsIgnoreCase(LevelGroup.ADVANCED.name())) return ADVANCED;

        return ALL;
    }

    /**
     * Gives the single-level constant, e.g. 4 to LEVEL_HIGH_INTERMEDIATE; ids outside 1 to 7 fall
     * through to ALL.
     */
    public static LevelGroup getLevelGroup(int level)
    {
        switch (level)
        {
            case 1:
                return LEVEL_BEGINNER;
            case 2:
                return LEVEL_HIGH_BEGINNER;
            case 3:
                return LEVEL_INTERMEDIATE;
            case 4:
                return LEVEL_HIGH_INTERMEDIATE;
            case 5:
                return LEVEL_LOW_ADVANCED;
            case 6:
                return LEVEL_ADVANCED;
            case 7:
                return LEVEL_HIGH_ADVANCED;
        }

        return ALL;
    }

    /**
     * Gives the major band instead, e.g. 4 to INTERMEDIATE; 0 or 8 gives ALL.
     */
    public static LevelGroup getMajorLevel(int levelId) {
        switch (levelId) {
            case 1:
            case 2:
                return BEGINNER;
            case 3:
            case 4:
                return INTERMEDIATE;
            case 5:
            case 6:
            case 7:
                return ADVANCED;
        }
        return ALL;
    }

    /**
     * Linear scan of the group's array: isBelong(ADVANCED, 6) is true, isBelong(ALL, 0) is false.
     */
    public static boolean isBelong(LevelGroup levelGroup, int value) {
        boolean isBelong = false;
        for (int integer : levelGroup.getValue()) {
            if (integer == value) {
                isBelong = true;
                break;
            }
        }

        return isBelong;
    }
}
