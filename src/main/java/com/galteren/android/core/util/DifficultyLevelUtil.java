/*
 * Maps a difficulty level to one of three bands: 1 and 2 beginner in green, 3 and 4 intermediate
 * in intermediate_blue, 5 to 7 advanced in black. The public setters fill a label TextView and a
 * number badge or an ImageView, and other methods return resource ids for a level. Null or
 * non-positive levels hide the views, and positive levels above 7 fall to a default branch.
 */
package com.galteren.android.core.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;

public class DifficultyLevelUtil
{
    /**
     * Sets the badge number first, then hands styling to the short or long form. With shortForm
     * each band shows one label; otherwise the label follows the exact level.
     */
    public static void setDifficultyStringAndIconLevelGroup(Context context,
            TextView difficultyTextView, TextView difficultyNumberIcon,
            Integer difficulty, boolean shortForm)
    {
        // For null or non-positive values the badge text is left as it was; the display methods
        // below then hide both views.
        if (difficulty != null && difficulty > 0)
        {
            difficultyNumberIcon.setText(Integer.toString(difficulty));
        }

        if (shortForm)
        {
            displayEnglishLevelShortForm(context, difficultyTextView,
                    difficultyNumberIcon, difficulty);
        }
        else
        {
            displayEnglishLevelLongForm(context, difficultyTextView,
                    difficultyNumberIcon, difficulty);
        }
    }

    private static void displayEnglishLevelShortForm(Context context,
            TextView difficultyTextView, TextView difficultyNumberIcon,
            Integer levelGroupValue)
    {
        // The null check must come before the comparison, because unboxing a null Integer throws
        // NullPointerException.
        if ((levelGroupValue != null) && (levelGroupValue > 0))
        {
            difficultyTextView.setVisibility(View.VISIBLE);
            difficultyNumberIcon.setVisibility(View.VISIBLE);
            switch (levelGroupValue)
            {
            case 0:
            case 1:
            case 2:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_beginner_item, R.string.browse_beginner_tab,
                        R.color.green);
                break;
            case 3:
            case 4:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_intermediate_item, R.string.browse_intermediate_tab,
                        R.color.intermediate_blue);
                break;
            case 5:
            case 6:
            case 7:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_advanced_item, R.string.browse_advanced_tab,
                        R.color.black);
                break;
            // For a level such as 8 both views were already made visible, so the badge shows no
            // number. The label keeps its earlier text and colour, and the event is reported
            // through CrashlyticsReporter.
            default:
                difficultyNumberIcon.setText("");
                CrashlyticsReporter.log("Difficulty not supported.");
                break;
            }
        }
        else
        {
            difficultyTextView.setVisibility(View.GONE);
            difficultyNumberIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The icon and colour still follow the three bands, but the label is finer. Level 2 reads high
     * beginner, 4 high intermediate, 5 low advanced and 7 high advanced, while 1, 3 and 6 reuse
     * the tab labels.
     */
    private static void displayEnglishLevelLongForm(Context context,
            TextView difficultyTextView, TextView difficultyNumberIcon,
            Integer levelGroupValue)
    {
        if ((levelGroupValue != null) && (levelGroupValue > 0))
        {
            difficultyTextView.setVisibility(View.VISIBLE);
            difficultyNumberIcon.setVisibility(View.VISIBLE);
            switch (levelGroupValue)
            {
            case 0:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_beginner_item, R.string.browse_beginner_tab,
                        R.color.green);
                break;
            case 1:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_beginner_item, R.string.browse_beginner_tab,
                        R.color.green);
                break;
            case 2:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_beginner_item, R.string.high_beginner,
                        R.color.green);
                break;
            case 3:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_intermediate_item, R.string.browse_intermediate_tab,
                        R.color.intermediate_blue);
                break;
            case 4:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_intermediate_item, R.string.high_intermediate,
                        R.color.intermediate_blue);
                break;
            case 5:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_advanced_item, R.string.low_advanced,
                        R.color.black);
                break;
            case 6:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_advanced_item, R.string.browse_advanced_tab,
                        R.color.black);
                break;
            case 7:
                setView(context, difficultyTextView, difficultyNumberIcon,
                        R.drawable.ic_advanced_item, R.string.high_advanced,
                        R.color.black);
                break;
            default:
                difficultyNumberIcon.setText("");
                CrashlyticsReporter.log("Difficulty not supported.");
                break;
            }
        }
        else
        {
            difficultyTextView.setVisibility(View.GONE);
            difficultyNumberIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The image becomes the badge background, not an icon. The colour id is resolved through
     * ContextCompat, so resource ids, not colour ints, must be passed.
     */
    private static void setView(Context context, TextView difficultyTextView,
            TextView difficultyNumberIcon, int image, int text, int textColor)
    {
        difficultyNumberIcon.setBackgroundResource(image);
        difficultyTextView.setText(context.getString(text));
        difficultyTextView.setTextColor(ContextCompat.getColor(context, textColor));
    }

    /**
     * Returns a colour resource id, which callers must resolve themselves. levelGroup must be
     * non-null, since switching on a null Integer throws NullPointerException. Any level outside 0
     * to 7, such as 9, is logged and yields green.
     */
    public static int getColorByLevel(Integer levelGroup)
    {
        switch (levelGroup)
        {
        case 0:
        case 1:
        case 2:
            return R.color.green;
        case 3:
        case 4:
            return R.color.intermediate_blue;
        case 5:
        case 6:
        case 7:
            return R.color.black;
        default:
            CrashlyticsReporter.log("Difficulty not supported.");
            return R.color.green;
        }
    }

    /**
     * Needs no Context argument: the label string is resolved through difficultyTextView's own
     * context, and difficultyTextView may be null.
     */
    public static void setLevelDrawable(ImageView difficultyDrawable,
            TextView numberIcon, TextView difficultyTextView, Integer levelGroup)
    {
        // Zero marks 'no label', which is safe because Android resource ids are never 0.
        int difficultyString = 0;

        if ((levelGroup != null) && (levelGroup > 0))
        {

            switch (levelGroup)
            {
            case 0:
            case 1:
            case 2:
                difficultyString = R.string.browse_beginner_tab;
                difficultyDrawable.setImageResource(R.drawable.ic_home_beginner);
                break;
            case 3:
            case 4:
                difficultyString = R.string.browse_intermediate_tab;
                difficultyDrawable.setImageResource(R.drawable.level_selector_intermediate);
                break;
            case 5:
            case 6:
            case 7:
                difficultyString = R.string.browse_advanced_tab;
                difficultyDrawable.setImageResource(R.drawable.level_selector_advanced);
                break;
            // For a level such as 8 the image is left unchanged and nothing is reported. The views
            // are still shown with '8' as the badge number.
            default:
                difficultyString = 0;
                break;
            }

            numberIcon.setText(Integer.toString(levelGroup));
            numberIcon.setVisibility(View.VISIBLE);
            difficultyDrawable.setVisibility(View.VISIBLE);
        }
        else
        {
            numberIcon.setVisibility(View.GONE);
            difficultyDrawable.setVisibility(View.GONE);
        }

        // The label is written only when a band matched; otherwise the existing text stays.
        if (difficultyTextView != null && 0 < difficultyString)
        {
            difficultyTextView.setText(difficultyTextView.getContext().getString(
                    difficultyString));
        }
    }

    /**
     * The beginner band returns ic_beginner_item, while setLevelDrawable shows ic_home_beginner.
     * Any other level falls back to the beginner drawable without logging. A null level throws
     * NullPointerException, as in getColorByLevel.
     */
    public static int getDrawableByLevel(Integer levelGroup)
    {
        switch (levelGroup)
        {
        case 0:
        case 1:
        case 2:
            return R.drawable.ic_beginner_item;
        case 3:
        case 4:
            return R.drawable.level_selector_intermediate;
        case 5:
        case 6:
        case 7:
            return R.drawable.level_selector_advanced;
        default:
            return R.drawable.ic_beginner_item;
        }
    }
}
