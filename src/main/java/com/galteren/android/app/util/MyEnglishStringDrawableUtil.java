/*
 * Builds the difficulty-and-count line shown for courses and videos, and supplies empty-state and
 * activity-label text. Each of the three info builders picks a label and a colour from the level,
 * assembles the text and passes it to spanColorDifficulty. That method uppercases the text and
 * colours only its leading difficulty label. The empty-state methods map each of six tabs to a
 * drawable and a message for one list kind. The label methods map an activity group type to
 * display text, and one overload adds a web-only line.
 */
package com.galteren.android.app.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.newarchitecture.constants.LevelGroup;
import com.galteren.android.core.util.DifficultyLevelUtil;

public class MyEnglishStringDrawableUtil {

    /**
     * Joins segments to the difficulty label with " | " in a fixed order: videos, then clip lists,
     * then units. Zero counts and null boxed counts are left out. For a beginner level with videos
     * 5, units 3 and cliplists 0, the text is the beginner label, then the videos string, then the
     * units string, with no cliplist segment.
     */
    public static void setCourseSearchDifficultyStringAndIcon(Context context, ImageView imgDifficulty, TextView txtDifficultyTitle, TextView txtInfo, int level, int videos, Integer units, Integer cliplists) {
        if (context == null)
            return;
        // The icon and the title view come from DifficultyLevelUtil; this method itself writes
        // only txtInfo.
        DifficultyLevelUtil.setLevelDrawable(imgDifficulty, txtDifficultyTitle, null, level);

        String difficulty;
        int color;
        LevelGroup majorLevel = LevelGroup.getLevelGroup(level);
        // The three advanced groups share black, the two intermediate groups blue and the two
        // beginner groups green. Any other group gets gray and an empty label, so nothing is
        // coloured later.
        switch (majorLevel) {
            case LEVEL_HIGH_ADVANCED:
            case LEVEL_LOW_ADVANCED:
            case LEVEL_ADVANCED:
                color = R.color.black;
                difficulty = context.getString(R.string.browse_advanced_tab);
                break;
            case LEVEL_HIGH_INTERMEDIATE:
            case LEVEL_INTERMEDIATE:
                color = R.color.intermediate_blue;
                difficulty = context.getString(R.string.browse_intermediate_tab);
                break;
            case LEVEL_HIGH_BEGINNER:
            case LEVEL_BEGINNER:
                color = R.color.green;
                difficulty = context.getString(R.string.browse_beginner_tab);
                break;
            default:
                color = R.color.gray;
                difficulty = "";
        }
        // Because info starts as the bare label, all-zero or null counts leave just the uppercased
        // difficulty.
        String info = difficulty;
        String videosCountString;
        // Videos is a primitive int, so only zero removes its segment. The boxed counts below must
        // also be non-null.
        if (videos != 0) {
            videosCountString = context.getString(R.string.course_videos_count, videos);
            info = info + " | " + videosCountString;
        }
        if (cliplists != null && cliplists != 0) {
            String cliplistString = context.getString(R.string.course_cliplist_count, cliplists);
            info = info + " | " + cliplistString;
        }
        if (units != null && units != 0) {
            String unitString = context.getString(R.string.course_units_count, units);
            info = info + " | " + unitString;
        }

        spanColorDifficulty(context, txtInfo, color, info, difficulty);

    }

    /**
     * Unlike the search variant, this formats whole resource strings and picks the template by
     * which counts are present. Units and clip lists both non-null come first, then units alone,
     * then a non-zero episode count. Only the search template receives clip lists. With no units
     * and zero episodes the text is the label alone. The difficulty is the first format argument,
     * and the colour span assumes the formatted text starts with it.
     */
    public static void setDifficultyStringAndIcon(Context context, ImageView imgDifficulty, TextView txtDifficultyTitle, TextView txtInfo, Integer level, int episodes, Integer units, Integer clipLists) {
        if (context == null)
            return;
        DifficultyLevelUtil.setLevelDrawable(imgDifficulty, txtDifficultyTitle, null, level);

        String difficulty;
        int color;
        LevelGroup majorLevel = LevelGroup.getLevelGroup(level);
        switch (majorLevel) {
            case LEVEL_HIGH_ADVANCED:
            case LEVEL_LOW_ADVANCED:
            case LEVEL_ADVANCED:
                color = R.color.black;
                difficulty = context.getString(R.string.browse_advanced_tab);
                break;
            case LEVEL_HIGH_INTERMEDIATE:
            case LEVEL_INTERMEDIATE:
                color = R.color.intermediate_blue;
                difficulty = context.getString(R.string.browse_intermediate_tab);
                break;
            case LEVEL_HIGH_BEGINNER:
            case LEVEL_BEGINNER:
                color = R.color.green;
                difficulty = context.getString(R.string.browse_beginner_tab);
                break;
            default:
                color = R.color.gray;
                difficulty = "";
        }

        String info = difficulty;
        if (units != null && clipLists != null) {
            info = context.getString(R.string.search_courses_list_info, difficulty, episodes, clipLists, units);
        } else if (units != null) {
            info = context.getString(R.string.my_courses_list_info, difficulty, episodes, units);
        } else if (episodes != 0) {
            info = context.getString(R.string.my_courses_detail_info, difficulty, episodes);
        }

        spanColorDifficulty(context, txtInfo, color, info, difficulty);
    }

    /**
     * Uses the coarse major level instead of the finer groups. The icon is set as txtInfo's left
     * compound drawable rather than through DifficultyLevelUtil. The colour starts as green, so
     * the beginner and ALL cases keep it without assigning it.
     */
    public static void setDifficultyStringAndIcon(Context context, TextView txtInfo, int level, int episodes, Integer units) {
        if (context == null)
            return;
        String difficulty;
        int color = R.color.green;
        LevelGroup majorLevel = LevelGroup.getMajorLevel(level);
        switch (majorLevel) {
            case BEGINNER:
                difficulty = context.getString(R.string.browse_beginner_tab);
                txtInfo.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.difficulty_easy), null, null, null);
                break;
            case INTERMEDIATE:
                difficulty = context.getString(R.string.browse_intermediate_tab);
                color = R.color.intermediate_blue;
                txtInfo.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.difficulty_intermediate), null, null, null);
                break;
            case ADVANCED:
                difficulty = context.getString(R.string.browse_advanced_tab);
                color = R.color.black;
                txtInfo.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.difficulty_hard), null, null, null);
                break;
            // ALL is shown with the beginner label, the easy icon and green.
            case ALL:
                difficulty = context.getString(R.string.browse_beginner_tab);
                txtInfo.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.difficulty_easy), null, null, null);
                break;
            // Unmatched levels set no drawable, so any icon already on txtInfo stays.
            default:
                color = R.color.gray;
                difficulty = "";
        }
        // Non-null units pick the first template, a non-zero episode count the second, and
        // otherwise the label stands alone. Clip lists play no part in this variant.
        String stringInfo;
        if (units != null) {
            stringInfo = context.getString(R.string.my_courses_list_info, difficulty, episodes, units);
        } else if (episodes != 0) {
            stringInfo = context.getString(R.string.my_courses_detail_info, difficulty, episodes);
        } else {
            stringInfo = difficulty;
        }

        spanColorDifficulty(context, txtInfo, color, stringInfo, difficulty);
    }


    /**
     * Uppercases the whole text, then colours from index 0 to the label's length. The colour
     * therefore lands on the label only when the text begins with it. An empty label gives an
     * empty range and leaves the text in the view's own colour. The colour argument is a resource
     * id that ContextCompat resolves.
     */
    private static void spanColorDifficulty(Context context, TextView txtInfo, int color, String stringInfo, String difficulty) {
        stringInfo = stringInfo.toUpperCase();
        Spannable spannable = new SpannableString(stringInfo);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, color)), 0, difficulty.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtInfo.setText(spannable);
    }

    /**
     * Converts the tab name with MyEnglishTabs.fromString and delegates to the enum overload.
     */
    public static void setCoursesEmptyMessage(Context context, String tab, ImageView img, TextView msg) {
        setCoursesEmptyMessage(context, MyEnglishTabFiltersUtil.MyEnglishTabs.fromString(tab), img, msg);
    }

    /**
     * Each of the six tabs sets both the image and the message. A value outside them changes
     * neither view, and a null tab makes the switch throw NullPointerException.
     */
    public static void setCoursesEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_no_courses_inprogress);
                msg.setText(context.getString(R.string.no_courses_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_no_courses_completed);
                msg.setText(context.getString(R.string.no_courses_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_no_courses_beginner);
                msg.setText(context.getString(R.string.no_courses_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_no_courses_intermediate);
                msg.setText(context.getString(R.string.no_courses_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_no_courses_advanced);
                msg.setText(context.getString(R.string.no_courses_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_no_courses_all);
                msg.setText(context.getString(R.string.no_courses_message_all));
                break;
        }
    }

    /**
     * Same tab mapping as setCoursesEmptyMessage, with recommended-course images but the same
     * message strings.
     */
    public static void setRecommendedCoursesEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_recommended_courses_inprogress_empty);
                msg.setText(context.getString(R.string.no_courses_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_recommended_courses_completed_empty);
                msg.setText(context.getString(R.string.no_courses_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_recommended_courses_beginner_empty);
                msg.setText(context.getString(R.string.no_courses_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_recommended_courses_intermediate_empty);
                msg.setText(context.getString(R.string.no_courses_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_recommended_courses_advanced_empty);
                msg.setText(context.getString(R.string.no_courses_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_recommended_courses_all_empty);
                msg.setText(context.getString(R.string.no_courses_message_all));
                break;
        }
    }

    /**
     * Class-course images paired with the class-specific message strings.
     */
    public static void setClassCoursesEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_no_class_courses_inprogress);
                msg.setText(context.getString(R.string.no_class_courses_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_no_class_courses_completed);
                msg.setText(context.getString(R.string.no_class_courses_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_no_class_courses_beginner);
                msg.setText(context.getString(R.string.no_class_courses_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_no_class_courses_intermediate);
                msg.setText(context.getString(R.string.no_class_courses_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_no_class_courses_advance);
                msg.setText(context.getString(R.string.no_class_courses_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_no_class_courses_all);
                msg.setText(context.getString(R.string.no_class_courses_message_all));
                break;
        }
    }

    /**
     * Delegates to setMyVideosEmptyMessage after converting the tab name.
     */
    public static void setVideosEmptyMessage(Context context, String tab, ImageView img, TextView msg) {
        setMyVideosEmptyMessage(context, MyEnglishTabFiltersUtil.MyEnglishTabs.fromString(tab), img, msg);
    }

    /**
     * Video counterpart of setCoursesEmptyMessage, using video images and the no_videos messages.
     */
    public static void setMyVideosEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_my_videos_inprogress_empty);
                msg.setText(context.getString(R.string.no_videos_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_my_videos_completed_empty);
                msg.setText(context.getString(R.string.no_videos_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_my_videos_beginner_empty);
                msg.setText(context.getString(R.string.no_videos_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_my_videos_intermediate_empty);
                msg.setText(context.getString(R.string.no_videos_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_my_videos_advance_empty);
                msg.setText(context.getString(R.string.no_videos_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_my_videos_all_empty);
                msg.setText(context.getString(R.string.no_videos_message_all));
                break;
        }
    }

    /**
     * Recommended-video images with the same no_videos messages as setMyVideosEmptyMessage.
     */
    public static void setRecommendedVideosEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_recommended_videos_inprogress_empty);
                msg.setText(context.getString(R.string.no_videos_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_recommended_videos_completed_empty);
                msg.setText(context.getString(R.string.no_videos_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_recommended_videos_beginner_empty);
                msg.setText(context.getString(R.string.no_videos_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_recommended_videos_intermediate_empty);
                msg.setText(context.getString(R.string.no_videos_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_recommended_videos_advanced_empty);
                msg.setText(context.getString(R.string.no_videos_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_recommended_videos_all_empty);
                msg.setText(context.getString(R.string.no_videos_message_all));
                break;
        }
    }

    /**
     * Class-video images that reuse the class-course messages from setClassCoursesEmptyMessage.
     */
    public static void setClassVideosEmptyMessage(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab, ImageView img, TextView msg) {
        switch (tab) {
            case INPROGRESS:
                img.setImageResource(R.drawable.ec_class_videos_inprogress_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_in_progress));
                break;
            case COMPLETED:
                img.setImageResource(R.drawable.ec_class_videos_completed_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_completed));
                break;
            case BEGINNER:
                img.setImageResource(R.drawable.ec_class_videos_beginner_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_beginner));
                break;
            case INTERMEDIATE:
                img.setImageResource(R.drawable.ec_class_videos_intermediate_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_intermediate));
                break;
            case ADVANCED:
                img.setImageResource(R.drawable.ec_class_videos_advance_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_advance));
                break;
            case ALL:
                img.setImageResource(R.drawable.ec_class_videos_all_empty);
                msg.setText(context.getString(R.string.no_class_courses_message_all));
                break;
        }
    }

    /**
     * A null type, or a type without a case, returns the empty string. CURATED_QUIZ and
     * WORD_QUIZ_COURSE share the word-quiz text, and SIMPLE_VIDEO shares the
     * pronunciation-animation text. COMPOSITE reuses the cliplist pronunciation text.
     */
    public static String getActivityGroupTypeLabel(Context context, EcActivityGroup.ActivityGroupType activityGroupType) {
        if (activityGroupType == null) {
            return "";
        }
        String label;
        switch (activityGroupType) {
            case CLIPLIST_PRONUNCIATION:
                label = context.getString(R.string.activity_cliplist_pron);
                break;
            case CLIPLIST_VOCABULARY:
                label = context.getString(R.string.activity_cliplist_vocab);
                break;
            case CURATED_QUIZ:
            case WORD_QUIZ_COURSE:
                label = context.getString(R.string.activity_course_word_quiz);
                break;
            case SIMPLE_PRONUNCIATION_ANIMATION:
            case SIMPLE_VIDEO:
                label = context.getString(R.string.activity_simple_pron_animation);
                break;
            case COMPOSITE:
                label = context.getString(R.string.activity_cliplist_pron);
                break;
            case SIMPLE_PRONUNCIATION_PROGRESS:
                label = context.getString(R.string.activity_simple_pron_progress);
                break;
            default:
                label = "";
        }
        return label;
    }

    /**
     * Puts the web-only note on a second line after the type label. For a null or unmatched type
     * the label is empty, so the result starts with the line break.
     */
    public static String getActivityGroupTypeLabel(Context context, EcActivityGroup.ActivityGroupType activityGroupType, boolean isWebOnly) {
        if (isWebOnly) {
            return getActivityGroupTypeLabel(context, activityGroupType) + "\n" + context.getString(R.string.activity_web_only);
        }
        return getActivityGroupTypeLabel(context, activityGroupType);
    }


    /**
     * Mirrors getActivityGroupTypeLabel with web-only alert strings, with the same sharing for
     * SIMPLE_VIDEO and COMPOSITE. CURATED_QUIZ has no case here, so it gets the empty string.
     */
    public static String getWebOnlyMessage(Context context, EcActivityGroup.ActivityGroupType activityGroupType) {
        if (activityGroupType == null) {
            return "";
        }
        String label;
        switch (activityGroupType) {
            case CLIPLIST_PRONUNCIATION:
                label = context.getString(R.string.web_only_alert_cliplist_pron);
                break;
            case CLIPLIST_VOCABULARY:
                label = context.getString(R.string.web_only_alert_cliplist_vocab);
                break;
            case WORD_QUIZ_COURSE:
                label = context.getString(R.string.web_only_alert_word_quiz);
                break;
            case SIMPLE_PRONUNCIATION_ANIMATION:
            case SIMPLE_VIDEO:
                label = context.getString(R.string.web_only_alert_simple_pron_animation);
                break;
            case COMPOSITE:
                label = context.getString(R.string.web_only_alert_cliplist_pron);
                break;
            case SIMPLE_PRONUNCIATION_PROGRESS:
                label = context.getString(R.string.web_only_alert_simple_pron_progress);
                break;
            default:
                label = "";
        }
        return label;
    }


}
