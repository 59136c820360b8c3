/*
 * Describes one browse entry as a topic id, a sort order, a display name, an icon resource and an
 * app-side TYPE. The static build method maps a TYPE to localized string and drawable resources
 * plus the matching EcConstants.Topic, with the non-category types POPULAR_NOW and MOST_RECENT
 * both mapped to ALL. getTopicsSortedAlphabetically calls build once per entry to produce the
 * browse list. Equality and hashing use only id and sortBy, so name, icon and TYPE never tell two
 * topics apart.
 */
package com.galteren.android.app.topic;

import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Used by app to sort / organise dialogs that a user can select from the
 * home screen/browse section - ALL (POPULAR NOW or MOST RECENT), or by
 * specific category
 */
public class Topic implements Serializable {

    /**
     * Fixed serialization version, so serialized topics stay readable only while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Internal id that is associated with a topic
     */
    EcConstants.Topic id;

    /**
     * Used to represent what APP topic type value is associated with the selected topic
     */
    TYPE topicType;

    /**
     * Title of the topic
     */
    String name;

    /**
     * Image id resource (inside the APP) associated with the topic
     */
    int imageResourceId;

    /**
     * Indicates how the dialogs will be sorted after selecting the item
     */
    EcConstants.SortBy sortBy = EcConstants.SortBy.ALL;


    /**
     * Creates a topic with no name or icon (null and 0); topicType defaults to POPULAR_NOW
     * whatever the id is.
     */
    public Topic(EcConstants.Topic id, EcConstants.SortBy sortBy) {
        this.topicType = TYPE.POPULAR_NOW;
        this.id = id;
        this.sortBy = sortBy;
    }

    /**
     * sortBy keeps its field default ALL here, and topicType again defaults to POPULAR_NOW.
     */
    public Topic(EcConstants.Topic id, String name, int imageResourceId) {
        this.id = id;
        this.name = name;
        this.imageResourceId = imageResourceId;
        this.topicType = TYPE.POPULAR_NOW;
    }

    /**
     * Full constructor used by build; the POPULAR_NOW topicType set here is overwritten by build
     * through setAppTopictype.
     */
    public Topic(EcConstants.Topic id, String name, int imageResourceId, EcConstants.SortBy sortBy) {
        this.id = id;
        this.name = name;
        this.imageResourceId = imageResourceId;
        this.sortBy = sortBy;
        this.topicType = TYPE.POPULAR_NOW;
    }

    public String getName() {
        return name;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public EcConstants.Topic getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Topic)) return false;

        Topic topic = (Topic) o;

        // Only id and sortBy are compared. POPULAR_NOW and MOST_RECENT both carry id ALL, so in
        // the browse list they differ only because build gives them TRENDING and MOST_RECENT sort
        // orders. The other topic's id and sortBy must be non-null, or these calls throw.
        if (!topic.getId().equals(this.getId())) return false;
        if (!topic.sortBy.equals(sortBy)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal topics get equal hash codes.
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.id);
        builder.append(this.sortBy);
        return builder.toHashCode();
    }

    /**
     * Builds a topic based on the topic type (APP)
     *
     * @param ctx       Application context
     * @param topicType the APP topic type
     * @param sortBy    associated sorting
     * @return built topic
     */
    public static Topic build(final Context ctx, final TYPE topicType, final EcConstants.SortBy sortBy) {
        String spokenName;
        int imageResId;
        // Defaults to ALL so the two non-category types keep it; each category case below
        // overwrites it with its own constant.
        EcConstants.Topic ecTopic = EcConstants.Topic.ALL;
        switch (topicType) {
            case POPULAR_NOW:
                // Names come from string resources, so the result follows the locale of the
                // resources reached through ctx.
                spokenName = ctx.getResources().getString(R.string.browse_popular_now);
                imageResId = R.drawable.ic_topic_popular_now;
                break;
            case MOST_RECENT:
                spokenName = ctx.getResources().getString(R.string.browse_recent);
                imageResId = R.drawable.ic_topic_recent_videos;
                break;
            case ACADEMIC:
                spokenName = ctx.getResources().getString(R.string.topic_name_academic);
                imageResId = R.drawable.ic_topic_academic;
                ecTopic = EcConstants.Topic.ACADEMIC;
                break;
            case BUSINESS:
                spokenName = ctx.getResources().getString(R.string.topic_name_business);
                imageResId = R.drawable.ic_topic_business;
                ecTopic = EcConstants.Topic.BUSINESS;
                break;
            case COMMUNICATION:
                spokenName = ctx.getResources().getString(R.string.topic_name_communication);
                imageResId = R.drawable.ic_topic_communication;
                ecTopic = EcConstants.Topic.COMMUNICATION;
                break;
            case CAREER:
                spokenName = ctx.getResources().getString(R.string.topic_name_career);
                imageResId = R.drawable.ic_topic_career;
                ecTopic = EcConstants.Topic.CAREER;
                break;
            case MEDIA:
                spokenName = ctx.getResources().getString(R.string.topic_name_media);
                imageResId = R.drawable.ic_topic_media;
                ecTopic = EcConstants.Topic.MEDIA;
                break;
            case GRAMMAR:
                spokenName = ctx.getResources().getString(R.string.topic_name_grammar);
                imageResId = R.drawable.ic_topic_grammar;
                ecTopic = EcConstants.Topic.GRAMMAR;
                break;
            case PRONUNCIATION:
                spokenName = ctx.getResources().getString(R.string.topic_name_pronunciation);
                imageResId = R.drawable.ic_topic_pron;
                ecTopic = EcConstants.Topic.PRONUNCIATION;
                break;
            case SOCIAL:
                spokenName = ctx.getResources().getString(R.string.topic_name_social);
                imageResId = R.drawable.ic_topic_social;
                ecTopic = EcConstants.Topic.SOCIAL;
                break;
            case TRAVEL:
                spokenName = ctx.getResources().getString(R.string.topic_name_travel);
                imageResId = R.drawable.ic_topic_travel;
                ecTopic = EcConstants.Topic.TRAVEL;
                break;
            case YOUNG_LEARNERS:
                spokenName = ctx.getResources().getString(R.string.topic_name_younglearners);
                imageResId = R.drawable.ic_topic_younglearners;
                ecTopic = EcConstants.Topic.YOUNG_LEARNERS;
                break;
            // Reached only by a TYPE constant without its own case; each of the twelve current
            // constants has one. Resource id 0 means no drawable.
            default:
                spokenName = "TOPIC";
                imageResId = 0;
                break;
        }
        Topic createdTopic = new Topic(ecTopic, spokenName, imageResId, sortBy);
        // The constructor above always sets topicType to POPULAR_NOW, so the requested type must
        // be stored here, or every built topic would report POPULAR_NOW.
        createdTopic.setAppTopictype(topicType);
        return createdTopic;
    }


    /**
     * Returns the topics shown in the browse section.
     * POPULAR NOW and MOST RECENT come first, followed by the specific categories.
     */
    public static List<Topic> getTopicsSortedAlphabetically(final Context ctx) {
        // The list order is exactly the order of the add calls below; nothing in this method sorts
        // it. Each call builds a fresh Topic, and CAREER, although build handles it, is not added.
        List<Topic> array = new ArrayList<Topic>();

        //MOST RECENT and POPULAR NOW have different behavior than the rest of the topics
        //POPULAR NOW sorts by trending
        array.add(Topic.build(ctx, TYPE.POPULAR_NOW, EcConstants.SortBy.TRENDING));
        //MOST RECENT sorts by most recent
        array.add(Topic.build(ctx, TYPE.MOST_RECENT, EcConstants.SortBy.MOST_RECENT));

        // Categories all use TRENDING, so under equals each differs from the others only by its
        // EcConstants.Topic id.
        array.add(Topic.build(ctx, TYPE.ACADEMIC, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.BUSINESS, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.MEDIA, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.SOCIAL, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.TRAVEL, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.YOUNG_LEARNERS, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.COMMUNICATION, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.GRAMMAR, EcConstants.SortBy.TRENDING));
        array.add(Topic.build(ctx, TYPE.PRONUNCIATION, EcConstants.SortBy.TRENDING));

        return array;
    }

    /**
     * ENUM class with supported APP topic types
     */
    public enum TYPE {

        /**
         * The int values are explicit; getValue and fromInt use them rather than the enum's
         * declaration order.
         */
        POPULAR_NOW(0),
        MOST_RECENT(1),
        ACADEMIC(2),
        BUSINESS(3),
        CAREER(4),
        MEDIA(5),
        SOCIAL(6),
        TRAVEL(7),
        YOUNG_LEARNERS(8),
        PRONUNCIATION(9),
        GRAMMAR(10),
        COMMUNICATION(11);

        private int _value;

        TYPE(int Value) {
            this._value = Value;
        }

        public int getValue() {
            return _value;
        }

        /**
         * Scans values() for the constant whose value equals val; an unmatched val falls back to
         * POPULAR_NOW instead of null or an exception. For example fromInt(7) returns TRAVEL and
         * fromInt(42) returns POPULAR_NOW.
         */
        public static TYPE fromInt(int val) {
            int statusIndex = 0;
            TYPE returnType = POPULAR_NOW;

            while (statusIndex < TYPE.values().length) {
                // Values are unique, so the first match is the only one and the loop stops there.
                if (TYPE.values()[statusIndex].getValue() == val) {
                    returnType = TYPE.values()[statusIndex];
                    break;
                }
                statusIndex++;
            }

            return returnType;
        }
    }

    /**
     * Public setter that replaces the POPULAR_NOW default every constructor assigns; build calls
     * it right after construction.
     */
    public void setAppTopictype(TYPE topicType) {
        this.topicType = topicType;
    }

    public TYPE getTopicType() {
        return topicType;
    }

    public EcConstants.SortBy getSortBy() {
        return sortBy;
    }

}
