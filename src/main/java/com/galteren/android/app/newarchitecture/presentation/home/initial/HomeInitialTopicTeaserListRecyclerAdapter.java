/*
 * Feeds the home screen's vertical list: a header block of up to three optional rows (carousel,
 * level-info panel, recommended videos), then count topic rows, then one closing recently-added
 * row. Three flags decide which header rows exist, and getFacadeCount, getItemViewType and
 * getActualPosition must agree on that layout, turning adapter positions into topic indices by
 * subtracting the header size. Topic rows fill lazily: binding an unknown index asks the weakly
 * held listener to load it, and the answer arrives through setTopicAt, which caches it in itemMap
 * and refreshes the list. Most setters call notifyDataSetChanged, so a change rebinds the whole
 * list.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeInitialTopicTeaserListRecyclerAdapter extends RecyclerView.Adapter<HomeInitialTopicTeaserListRecyclerViewHolder> {

    /**
     * View-type ids returned by getItemViewType and switched on when creating and binding; they
     * name kinds of row, not positions, because header rows move depending on which flags are on.
     */
    public static final int CAROUSEL_ITEM = 0;
    public static final int TOPIC_VIDEOS_ITEM = 1;
    public static final int RECOMMENDED_ITEM = 2;
    public static final int RECENTLY_ADDED = 3;
    public static final int LEVEL_INFO_ITEM = 4;

    /**
     * Number of topic rows between the header block and the trailing recently-added row.
     */
    int count = 0;
    /**
     * Topic data keyed by topic index, where 0 is the first topic row whatever headers come before
     * it; a missing key means that topic has not been delivered yet.
     */
    Map<Integer, ItemInformation> itemMap = new HashMap<>();
    /**
     * Held weakly so the adapter does not keep the listener alive; once it is collected, topic
     * requests are dropped silently.
     */
    WeakReference<HomeInitialTopicTeaserListContract.UserActionListener> userActionListenerWeakReference;
    private OnRecyclerItemClick onRecyclerItemClick;
    private HomeInitialCarouselUseCase.Carousel carousel;

    private ItemInformation recommendedItemInformation;
    private ItemInformation recentlyAddedItemInformation;
    private LevelPanelInfo levelInfoPanel;

    /**
     * Passed unchanged to every view holder created.
     */
    private int videoCount;
    private boolean withInfoLevel;
    private boolean withCarousel;
    private boolean withRecommended;

    /**
     * Level-info and recommended rows start hidden and appear only after
     * setInfoPanelVisibility(true) or showRecommended.
     */
    public
    HomeInitialTopicTeaserListRecyclerAdapter(HomeInitialTopicTeaserListContract.UserActionListener userActionListener, boolean withCarousel, int videoCount) {
        userActionListenerWeakReference = new WeakReference<>(userActionListener);
        this.withCarousel = withCarousel;
        this.videoCount = videoCount;
    }

    /**
     * Header rows come first in the fixed order carousel, level info, recommended, skipping any
     * that are off; the last position is always recently added and everything between is a topic
     * row. With all three on and count 2: 0 carousel, 1 level info, 2 recommended, 3 and 4 topics,
     * 5 recently added.
     */
    @Override
    public
    int getItemViewType(int position) {

        if (withCarousel) {

            if (withInfoLevel) {
                // The level panel sits right after the carousel and pushes recommended down to
                // position 2.
                if (position == 1) {
                    return LEVEL_INFO_ITEM;
                }

                if (position == 2 && withRecommended) {
                    return RECOMMENDED_ITEM;
                }
            }

            // When the level panel is also on, positions 1 and 2 have already returned, so this
            // only catches recommended directly after the carousel.
            if (withRecommended) {
                if (position == 1) {
                    return RECOMMENDED_ITEM;
                }
            }

            if (position == 0) {
                return CAROUSEL_ITEM;
            }

            return isRecentlyAddedItem(position) ? RECENTLY_ADDED : TOPIC_VIDEOS_ITEM;
        }

        // Without a carousel the level panel takes position 0 and recommended follows at 1.
        if (withInfoLevel) {
            if (withRecommended) {
                if (position == 1) {
                    return RECOMMENDED_ITEM;
                }
            }

            if (position == 0) {
                return LEVEL_INFO_ITEM;
            }

            return isRecentlyAddedItem(position) ? RECENTLY_ADDED : TOPIC_VIDEOS_ITEM;
        }

        if (withRecommended) {
            if (position == 0) {
                return RECOMMENDED_ITEM;
            }

            return isRecentlyAddedItem(position) ? RECENTLY_ADDED : TOPIC_VIDEOS_ITEM;
        }

        return isRecentlyAddedItem(position) ? RECENTLY_ADDED : TOPIC_VIDEOS_ITEM;
    }

    /**
     * True only for the final row, so it must use the same count that getItemCount reports.
     */
    private
    boolean isRecentlyAddedItem(int position) {
        return position == (getFacadeCount() - 1);
    }

    /**
     * Set this before the list creates holders: onCreateViewHolder hands the current value to each
     * new holder, and holders created earlier keep the old one.
     */
    public
    void setOnRecyclerItemClick(OnRecyclerItemClick onRecyclerItemClick) {
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Turns the recommended header on, which shifts every later row down by one.
     */
    public
    void showRecommended(String title, List<Video> videos) {
        withRecommended = true;
        recommendedItemInformation = createRecommendedItemInformation(title, videos);
        notifyDataSetChanged();
    }

    /**
     * Only replaces the data for the last row; that row is counted whether or not this has been
     * called, and it is bound with null until then.
     */
    public
    void showRecentlyAdded(String title, List<Video> videos) {
        recentlyAddedItemInformation = createRecentlyAddedItemInformation(title, videos);
        notifyDataSetChanged();
    }

    /**
     * Recommended, topic and recently-added rows share the grid layout and differ only in the
     * ItemInformation bound later.
     */
    @Override
    public
    HomeInitialTopicTeaserListRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        int resource = 0;

        if (viewType == CAROUSEL_ITEM) {
            resource = R.layout.home_initial_topic_carousel_fragment;
        } else if (viewType == LEVEL_INFO_ITEM) {
            resource = R.layout.level_info_panel_layout;
        } else {
            resource = R.layout.home_initial_topic_grid_fragment;
        }

        return new HomeInitialTopicTeaserListRecyclerViewHolder(inflater.inflate(resource, parent, false), onRecyclerItemClick, videoCount);
    }

    @Override
    public
    void onBindViewHolder(HomeInitialTopicTeaserListRecyclerViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            case CAROUSEL_ITEM:
                holder.setCarousel(carousel);
                break;
            case LEVEL_INFO_ITEM:
                holder.showLevelInfoPanel(levelInfoPanel);
                break;
            case RECOMMENDED_ITEM:
                holder.setInformation(recommendedItemInformation);
                break;
            case TOPIC_VIDEOS_ITEM:
                // Turns the adapter position into a topic index; with only the carousel on,
                // position 1 becomes topic 0.
                int actualPosition = getActualPosition(position);
                ItemInformation information = itemMap.get(actualPosition);

                // A missing entry sends a load request and the row is bound empty until setTopicAt
                // refreshes it; each bind of a still-missing index sends another request, and
                // negative indices send none.
                if (information == null && actualPosition > -1) {
                    requestForTopicAt(actualPosition);
                }
                holder.setInformation(information);
                break;
            case RECENTLY_ADDED:
                holder.setInformation(recentlyAddedItemInformation);
                break;
        }
    }

    private
    void requestForTopicAt(int position) {
        HomeInitialTopicTeaserListContract.UserActionListener userActionListener = userActionListenerWeakReference.get();
        if (userActionListener != null) {
            userActionListener.onViewTopicAt(position);
        }
    }

    @Override
    public
    int getItemCount() {
        return getFacadeCount();
    }

    /**
     * Header rows that are on, plus one for the trailing recently-added row; carousel and level
     * info on with count 5 gives 5 + 2 + 1 = 8.
     */
    private
    int getFacadeCount() {
        if (withCarousel && withRecommended && withInfoLevel) {
            return count + 4;
        }

        if ((withCarousel && withRecommended)
                || (withRecommended && withInfoLevel)
                || (withCarousel && withInfoLevel)) {
            return count + 3;
        }

        // With no header the only extra row is recently added.
        if (!withCarousel && !withRecommended && !withInfoLevel) {
            return count + 1;
        }

        // Exactly one header flag is on at this point.
        return count + 2;
    }

    /**
     * Subtracts the number of header flags that are on, matching getFacadeCount without its
     * trailing row.
     */
    private
    int getActualPosition(int position) {

        if (withCarousel && withRecommended && withInfoLevel) {
            return position - 3;
        }

        if ((withCarousel && withRecommended)
                || (withRecommended && withInfoLevel)
                || (withCarousel && withInfoLevel)) {
            return position - 2;
        }

        if (!withCarousel && !withRecommended && !withInfoLevel) {
            return position;
        }

        return position - 1;
    }

    /**
     * position is a topic index as produced by getActualPosition, not an adapter position; a
     * repeated index overwrites the earlier entry.
     */
    public
    void setTopicAt(int position, String label, Topic topic, List<Video> videos) {
        ItemInformation information = new ItemInformation();
        information.label = label;
        information.videos = videos;
        information.topic = topic;
        itemMap.put(position, information);
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so the panel shows the new values only on the next rebind.
     */
    public
    void setLevelPanel(int viewedCount, int nextStep) {
        levelInfoPanel = createLevelPanelInfo(viewedCount, nextStep);
    }

    public
    HomeInitialTopicTeaserListRecyclerAdapter.ItemInformation createRecommendedItemInformation(String title, List<Video> videos) {
        Topic topic = new Topic();
        // Type 1 tells this row's topic apart from the type-2 topic of the recently-added row
        // built below.
        topic.setType(1);

        ItemInformation itemInformation = new ItemInformation();
        itemInformation.label = title;
        itemInformation.videos = videos;
        itemInformation.topic = topic;

        return itemInformation;
    }

    public
    HomeInitialTopicTeaserListRecyclerAdapter.ItemInformation createRecentlyAddedItemInformation(String title, List<Video> videos) {
        Topic topic = new Topic();
        topic.setType(2);

        ItemInformation itemInformation = new ItemInformation();
        itemInformation.label = title;
        itemInformation.videos = videos;
        itemInformation.topic = topic;

        return itemInformation;
    }

    public
    HomeInitialTopicTeaserListRecyclerAdapter.LevelPanelInfo createLevelPanelInfo(int level, int variant) {
        LevelPanelInfo levelPanelInfo = new LevelPanelInfo();
        levelPanelInfo.level = level;
        levelPanelInfo.variant = variant;
        return levelPanelInfo;
    }

    public
    void setCount(int count) {
        // Cached itemMap entries are kept when the count changes.
        this.count = count;
        notifyDataSetChanged();
    }

    public
    void setCarousel(HomeInitialCarouselUseCase.Carousel carousel) {
        this.carousel = carousel;

        // A carousel turned off at construction stays off only while the new carousel is empty,
        // and is switched on otherwise. When the flag is already true, getCount is not evaluated
        // and the carousel stays visible even if empty.
        if (withCarousel == false && carousel.getCount() == 0) {
            setCarouselVisibility(false);
        } else {
            setCarouselVisibility(true);
        }
    }

    public
    void setCarouselVisibility(boolean visibility) {
        this.withCarousel = visibility;
        notifyDataSetChanged();
    }

    public
    void setInfoPanelVisibility(boolean visibility) {
        this.withInfoLevel = visibility;
        notifyDataSetChanged();
    }

    public
    boolean isInfoPanelVisible() {
        return withInfoLevel;
    }

    /**
     * Shared payload for recommended, recently-added and topic rows, all handed to the holder
     * through setInformation.
     */
    static
    class ItemInformation {

        String label;
        Topic topic;
        List<Video> videos;
    }

    /**
     * Payload for the level-info row, filled by createLevelPanelInfo.
     */
    static
    class LevelPanelInfo {

        int level;
        int variant;
    }

    public
    interface OnRecyclerItemClick {

        void onSeeAllClick(Topic topic);

        void onVideoClick(Video video, int clickedVideoPosition);

        void onCarouselSlideClick(HomeInitialCarouselUseCase.CarouselSlide carouselSlide);

        void launchZoom(String link);

        void onWordThumbClick();
        void onVBThumbClick();
        void onSearchThumbClick();
        void onVPTThumbClick(VocabProgressTestWidgetModel vocabProgressTestWidget);
        void onClickInfoLevel();
        void onGoToClassroomClick(TutorSession activeTutorSession);
    }
}
