/*
 * Collects dialog field names in call order and joins them into one comma-separated string. Each
 * add method appends one constant to a shared list and returns the same builder, so calls chain.
 * build reads the list without clearing it, so an instance keeps every field added so far and a
 * reused builder repeats earlier fields.
 */
package com.galteren.android.core.lib.data.source.remote.utils

class RequestDialogFieldBuilder {

    /**
     * Grows with each add call and is never emptied; duplicates are kept, so calling addTitle
     * twice yields "title,title".
     */
    private var fields = ArrayList<String>()

    /**
     * Appends fifteen fields in a fixed order, leaving out viewCountsTotal, then joins them;
     * calling it twice on one instance lists all fifteen twice.
     */
    fun buildDefaultFields(): String {
        return addDialogId()
            .addTitle()
            .addDifficulty()
            .addDuration()
            .addTopics()
            .addGoals()
            .addDateFirstPublished()
            .addPopularityWeight()
            .addThumbnailUrl()
            .addDemoPictureUrl()
            .addSmallVideoUrl()
            .addMediumVideoUrl()
            .addLargeVideoUrl()
            .addPromotionalDialog()
            .addH264VideoUrl()
            .build()
    }

    /**
     * Joins with commas and no spaces, so addDialogId().addTitle().build() gives "dialogId,title";
     * with no fields added it returns an empty string.
     */
    fun build(): String =
        fields.joinToString(
            separator = ","
        )

    fun addDialogId(): RequestDialogFieldBuilder {
        fields.add(DIALOG_ID)
        return this
    }

    fun addTitle(): RequestDialogFieldBuilder {
        fields.add(TITLE)
        return this
    }

    fun addDifficulty(): RequestDialogFieldBuilder {
        fields.add(DIFFICULTY)
        return this
    }

    fun addDuration(): RequestDialogFieldBuilder {
        fields.add(DURATION)
        return this
    }

    fun addTopics(): RequestDialogFieldBuilder {
        fields.add(TOPICS)
        return this
    }

    fun addGoals(): RequestDialogFieldBuilder {
        fields.add(GOALS)
        return this
    }

    fun addDateFirstPublished(): RequestDialogFieldBuilder {
        fields.add(DATE_FIRST_PUBLISHED)
        return this
    }

    fun addPopularityWeight(): RequestDialogFieldBuilder {
        fields.add(POPULARITY_WEIGHT)
        return this
    }

    fun addThumbnailUrl(): RequestDialogFieldBuilder {
        fields.add(THUMBNAIL_URL)
        return this
    }

    fun addDemoPictureUrl(): RequestDialogFieldBuilder {
        fields.add(DEMO_PICTURE_URL)
        return this
    }

    fun addSmallVideoUrl(): RequestDialogFieldBuilder {
        fields.add(SMALL_VIDEO_URL)
        return this
    }

    fun addMediumVideoUrl(): RequestDialogFieldBuilder {
        fields.add(MEDIUM_VIDEO_URL)
        return this
    }

    fun addLargeVideoUrl(): RequestDialogFieldBuilder {
        fields.add(LARGE_VIDEO_URL)
        return this
    }

    fun addPromotionalDialog(): RequestDialogFieldBuilder {
        fields.add(PROMOTIONAL_DIALOG)
        return this
    }

    fun addH264VideoUrl(): RequestDialogFieldBuilder {
        fields.add(H264_VIDEO_URL)
        return this
    }

    /**
     * This field is not part of buildDefaultFields, which returns the finished string. A caller
     * that needs this field must chain the add methods itself and then call build.
     */
    fun addViewCountsTotal(): RequestDialogFieldBuilder {
        fields.add(VIEW_COUNTS_TOTAL)
        return this
    }

    /**
     * Names are sent exactly as spelled here, including case, as in "thumbnailURL" and
     * "H264VideoURL".
     */
    companion object {
        private const val DIALOG_ID = "dialogId"
        private const val TITLE = "title"
        private const val DIFFICULTY = "difficulty"
        private const val DURATION = "duration"
        private const val TOPICS = "topics"
        private const val GOALS = "goals"
        private const val DATE_FIRST_PUBLISHED = "dateFirstPublished"
        private const val POPULARITY_WEIGHT = "popularityWeight"
        private const val THUMBNAIL_URL = "thumbnailURL"
        private const val DEMO_PICTURE_URL = "demoPictureURL"
        private const val SMALL_VIDEO_URL = "smallVideoURL"
        private const val MEDIUM_VIDEO_URL = "mediumVideoURL"
        private const val LARGE_VIDEO_URL = "largeVideoURL"
        private const val PROMOTIONAL_DIALOG = "promotionalDialog"
        private const val H264_VIDEO_URL = "H264VideoURL"
        private const val VIEW_COUNTS_TOTAL = "viewCountsTotal"
    }
}
