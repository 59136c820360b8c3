/*
 * Gives each learning activity kind a numeric id for lookups from raw values, and makes the enum
 * Parcelable so a constant can be passed through Android bundles and intents. The companion groups
 * the five dialog kinds and offers id-based lookup and checks. writeToParcel and Creator work as a
 * pair: one stores a constant by its name and the other restores it.
 */
package com.galteren.android.core.lib.enums

import android.os.Parcel
import android.os.Parcelable

/**
 * Ids are unique but neither sequential nor in declaration order; for example,
 * DIALOG_WATCH_COMPREHENSION_QUESTION is 40 and is declared before DIALOG_LEARN at 10.
 */
enum class ActivityType (
        val id: Long
) : Parcelable {
    CLIPLIST_NAMED_WATCH(1),
    CLIPLIST_NAMED_LEARN(2),
    CLIPLIST_NAMED_SPEAK(3),
    CLIPLIST_PRONUNCIATION_WATCH(4),
    CLIPLIST_PRONUNCIATION_SPEAK(5),
    CLIPLIST_VOCABULARY_WATCH(6),
    CLIPLIST_VOCABULARY_LEARN(7),
    CLIPLIST_VOCABULARY_SPEAK(8),
    DIALOG_WATCH(9),
    DIALOG_WATCH_COMPREHENSION_QUESTION(40),
    DIALOG_LEARN(10),
    DIALOG_SPEAK(11),
    DIALOG_DISCUSSION(55),
    CHAT(60),
    ROLE_PLAY(61),
    DIALOG_OPEN_RESPONSE(65),
    SIMPLE_PRONUNCIATION_ANIMATION(12),
    SIMPLE_PRONUNCIATION_PROGRESS(13),
    SIMPLE_VIDEO(14),
    WORDQUIZ_DIALOG(15),
    DIALOG_PLAYLIST(16),
    WORDQUIZ_COURSE(17),
    COMPOSITE(18),
    SITE_ACTION_REGISTRATION(19),
    CLIPLIST_DYNAMIC_VOCABULARY(20),
    ASSESSMENT_VOCABULARY(21),
    ASSESSMENT_DIAGNOSTIC(22),
    READING(23),
    TEST(24),
    WORDQUIZ(25),
    BONUS_CUSTOMER_SERVICE(26),
    BONUS_PROMOTION_2000(27),
    BONUS_PROMOTION_6000(28),
    BONUS_PROMOTION_10000(29),
    CURATED_QUIZ(37),
    GO_LIVE(32),
    UNKNOWN(-1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityType> = Creator()

        val dialogActivityTypesValueCsv: String
            get() = supportedDialogActivityTypes().joinToString(",") { it.id.toString() }

        fun supportedDialogActivityTypes(): List<ActivityType> {
            return listOf(
                    DIALOG_WATCH,
                    DIALOG_WATCH_COMPREHENSION_QUESTION,
                    DIALOG_LEARN,
                    DIALOG_SPEAK,
                    DIALOG_DISCUSSION
            )
        }

        /**
         * Scans entries for the first matching id, and any unmatched key such as 30 gives UNKNOWN
         * rather than null.
         */
        fun parseLong(key: Long): ActivityType {
            return entries.firstOrNull { it.id == key } ?: UNKNOWN
        }

        fun isWatch(key: Long): Boolean {
            return key == DIALOG_WATCH.id || key == DIALOG_WATCH_COMPREHENSION_QUESTION.id
        }

        fun isLearn(key: Long): Boolean {
            return key == DIALOG_LEARN.id
        }

        fun isSpeak(key: Long): Boolean {
            return key == DIALOG_SPEAK.id
        }
    }

    class Creator : Parcelable.Creator<ActivityType> {
        override fun createFromParcel(parcel: Parcel): ActivityType {
            // Reads back the name stored by writeToParcel; a null string fails the !! check, and
            // an unknown name makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivityType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the constant name is written, not the id, so Creator must restore the constant with
        // valueOf.
        dest.writeString(name)
    }
}
