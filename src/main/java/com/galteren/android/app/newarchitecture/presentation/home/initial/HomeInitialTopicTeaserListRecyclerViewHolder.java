/*
 * Binds one row of the home list, and which kind of row it is depends on which views the inflated
 * layout contains. A topic grid row has three or five video tiles, a level info row has a fade-in
 * panel, and a carousel row has an auto-scrolling carousel. The constructor binds with ButterKnife
 * and then branches on whether carouselView and infoLevel are null. Grid rows wrap each tile in a
 * VideoViewHolder, and setInformation fills those tiles in order from an ItemInformation. Each
 * tile shows either a video or an extra widget: word quiz, search, vocab builder or vocab progress
 * test. All clicks go to one OnRecyclerItemClick. Callers must only use the binding method that
 * matches the row's layout (setInformation, setCarousel or showLevelInfoPanel), because the others
 * dereference views that are null in other layouts.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.app.newarchitecture.presentation.models.VocabBuilderThumb;
import com.galteren.android.app.newarchitecture.presentation.models.WordQuizThumb;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VocabProgressTestWidgetModel;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus;
import com.galteren.android.app.widgets.CarouselView;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import java.util.ArrayList;

/**
 * A ViewHolder for the home topic teaser list: topic grids, the carousel and the level info panel.
 */
public class HomeInitialTopicTeaserListRecyclerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared with every VideoViewHolder; the inner class reads it directly when a tile is clicked.
     */
    HomeInitialTopicTeaserListRecyclerAdapter.OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Tile holders in grid order, so holder i displays information.videos.get(i); stays empty for
     * carousel and level rows.
     */
    ArrayList<VideoViewHolder> videoViewHolders = new ArrayList<>();

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_label)
    TextView topicLabelTv;

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_video_1)
    View gridVideo1V;

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_video_2)
    View gridVideo2V;

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_video_3)
    View gridVideo3V;

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_video_4)
    View gridVideo4V;

    @Nullable
    @BindView(R.id.home_initial_topic_grid_topic_video_5)
    View gridVideo5V;

    @Nullable @BindView(R.id.rl_home_topic_grid_container) RelativeLayout rlHomeTopicGridContainer;
    @Nullable @BindView(R.id.rl_grid_header) RelativeLayout rlTopicHeader;

    /**
     * Non-null only in the carousel layout; together with infoLevel it selects the constructor
     * branch.
     */
    @Nullable @BindView(R.id.home_initial_topic_carousel) CarouselView carouselView;

    /**
     * Non-null only in the level panel layout; a row with neither this nor the carousel is treated
     * as a grid.
     */
    @Nullable @BindView(R.id.cv_panel) CardView infoLevel;

    @Nullable @BindView(R.id.tv_learning_path_label) TextView tvLearningPathLabel;
    @Nullable @BindView(R.id.tv_level_num) TextView tvLevelNum;

    @Nullable @BindView(R.id.tv_level_label) TextView tvLevelLabel;
    @Nullable @BindView(R.id.ll_level_container) LinearLayout llLevelHolder;

    /**
     * Assigned at the end of the constructor, after the tile holders are built; tiles only read it
     * later, when their setters or callbacks run.
     */
    Context context;
    Resources resources;

    /**
     * Only carousel rows create this adapter; setCarousel dereferences it.
     */
    HomeInitialCarouselAdapter carouselAdapter;

    /**
     * videoCount only matters for grid rows: exactly 5 adds tiles four and five, and any other
     * value leaves three tiles.
     */
    public HomeInitialTopicTeaserListRecyclerViewHolder(View itemView,
        HomeInitialTopicTeaserListRecyclerAdapter.OnRecyclerItemClick onRecyclerItemClick,
        int videoCount) {
        super(itemView);

        this.onRecyclerItemClick = onRecyclerItemClick;
        ButterKnife.bind(this, itemView);

        //Views missing from the inflated layout stay null.
        //Use that to handle different layout views.
        if (carouselView == null && infoLevel == null) {
            // Tiles are added in order, and addToVideoHolder skips absent views, so a layout
            // lacking a tile view just gets fewer holders.
            addToVideoHolder(gridVideo1V);
            addToVideoHolder(gridVideo2V);
            addToVideoHolder(gridVideo3V);

            if (videoCount == 5) {
                addToVideoHolder(gridVideo4V);
                addToVideoHolder(gridVideo5V);
            }
            // The topic comes from the header tag that displayInformation sets; a click before any
            // display passes whatever tag the view holds, null by default.
            rlTopicHeader.setOnClickListener(v -> onRecyclerItemClick.onSeeAllClick((Topic) rlTopicHeader.getTag()));
        } else if (carouselView == null) {
            // Level panel row: the fade-in runs once, when the holder is created, not on each
            // later bind.
            itemView.startAnimation(AnimationUtils.loadAnimation(itemView.getContext(), android.R.anim.fade_in));
            llLevelHolder.setOnClickListener(v -> onRecyclerItemClick.onClickInfoLevel());
        } else {
            if (this.carouselAdapter == null) carouselAdapter = new HomeInitialCarouselAdapter(onRecyclerItemClick);
            // Starts the carousel with an emptied adapter; data arrives later through setCarousel.
            carouselAdapter.clear();
            carouselView.setAdapter(carouselAdapter);
            carouselView.setAutoScroll(true);
        }

        context = itemView.getContext();
        resources = context.getResources();
    }

    /**
     * Wraps a tile view in its own VideoViewHolder, ignoring ids the current layout lacks.
     */
    private void addToVideoHolder(@Nullable View view) {
        if (view != null) {
            videoViewHolders.add(new VideoViewHolder(view));
        }
    }

    /**
     * Null information resets the row to blank; an empty video list hides the whole grid
     * container; otherwise the tiles are filled.
     */
    public void setInformation(HomeInitialTopicTeaserListRecyclerAdapter.ItemInformation information) {
        if (information != null) {

            if (information.videos.size() > 0) {
                displayInformation(information);
            } else {
                hideItem();
            }

        } else {
            resetDisplay();
        }
    }

    /**
     * INVISIBLE keeps the header's space in the layout; every tile is cleared, which also drops
     * its click target.
     */
    private void resetDisplay() {
        topicLabelTv.setText("");
        rlTopicHeader.setVisibility(View.INVISIBLE);

        for (int i = 0; i < videoViewHolders.size(); i++) {
            videoViewHolders.get(i).clear();
        }
    }

    /**
     * The container stays GONE until displayInformation sets it visible again, so a recycled
     * holder recovers on its next non-empty bind.
     */
    private void hideItem() {
        rlHomeTopicGridContainer.setVisibility(View.GONE);
    }

    /**
     * Fills tiles pairwise with videos. For example, with 5 tiles and 3 videos, tiles 0 to 2 are
     * filled and tiles 3 and 4 are cleared. A video carrying a word thumb shows that widget
     * instead of a video tile.
     */
    private void displayInformation(HomeInitialTopicTeaserListRecyclerAdapter.ItemInformation information) {
        rlHomeTopicGridContainer.setVisibility(View.VISIBLE);
        topicLabelTv.setText(information.label);

        for (int i = 0; i < videoViewHolders.size(); i++) {
            if(i < information.videos.size()) {
                Video video = information.videos.get(i);

                // Restores the thumbnail image view's visibility before the tile is populated.
                videoViewHolders.get(i).show(true);

                if (video.getWordThumb() != null) {
                    videoViewHolders.get(i).setMyWordsWidget(video.getWordThumb());
                } else {
                    videoViewHolders.get(i).setVideo(information.videos.get(i), i, information.topic.isRecentAdded());
                }
            } else {
                videoViewHolders.get(i).clear();
            }
        }

        // end the first-topic timing metrics once the grid has been populated
        EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_TOPIC_LOGIN);
        EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_TOPIC_REGISTRATION);
        EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_TOPIC_LAUNCH);

        // Making the label visible and storing the topic as the header tag is what gives the See
        // All click its target.
        topicLabelTv.setVisibility(View.VISIBLE);
        topicLabelTv.setText(information.label);
        rlTopicHeader.setVisibility(View.VISIBLE);
        rlTopicHeader.setTag(information.topic);
    }

    /**
     * Only valid on carousel rows. The adapter is set on the view again after new data is given to
     * it.
     */
    public void setCarousel(HomeInitialCarouselUseCase.Carousel carousel) {
        carouselAdapter.setCarousel(carousel);
        carouselView.setAdapter(carouselAdapter);
    }

    /**
     * Shows the panel and builds the level label by appending " (formatted level)" to whatever
     * text DifficultyLevelUtil has just written. variant 3 shows only the level holder, 2 shows
     * both the holder and the learning path label, and 1 shows only the learning path label. Any
     * other variant leaves both visibilities as a previous bind left them.
     */
    public void showLevelInfoPanel(HomeInitialTopicTeaserListRecyclerAdapter.LevelPanelInfo levelPanelInfo){

        UITools.show(infoLevel);

        int level = levelPanelInfo.level;
        int variant = levelPanelInfo.variant;

        DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(context, tvLevelLabel, tvLevelNum, level, false);

        // This read depends on the preceding util call having set the label text, which the suffix
        // is then appended to.
        String titleCard = tvLevelLabel.getText().toString();
        String level_match = " (" + String.format(context.getString(R.string.level), level) + ")";
        tvLevelLabel.setText(titleCard + level_match);

        if (variant == 3){
            tvLearningPathLabel.setVisibility(View.GONE);
            llLevelHolder.setVisibility(View.VISIBLE);
        } else if (variant == 2) {
            llLevelHolder.setVisibility(View.VISIBLE);
            tvLearningPathLabel.setVisibility(View.VISIBLE);
        } else if (variant == 1){
            llLevelHolder.setVisibility(View.GONE);
            tvLearningPathLabel.setVisibility(View.VISIBLE);
        }

    }

    /**
     * An inner class, so it uses the outer holder's context, resources and click callback. It
     * serves as the Picasso callback for its thumbnail load and as the click listener for its
     * item. After any setter, at most one of video and recommendedAdditionalThumb is non-null, and
     * that one decides what a click does.
     */
    class VideoViewHolder implements Callback, View.OnClickListener {
        Video video;
        /**
         * Tile index passed back with a video click; set only by setVideo.
         */
        int position;

        @BindView(R.id.fl_item_view) FrameLayout item;
        @BindView(R.id.video_thumbnail_image) ImageView thumbnailImg;
        @BindView(R.id.rl_video_container) RelativeLayout rlVideoContainer;

        @BindView(R.id.vocab_builder) View viewVocabBuilder;
        @BindView(R.id.tv_vb_title) TextView tvVbTitle;

        @BindView(R.id.vocab_progress_test) View viewVocabProgressTest;
        @BindView(R.id.tv_vpt_class_name) TextView tvVptClassName;
        @BindView(R.id.tv_vpt_test_name) TextView tvVptTestName;
        @BindView(R.id.tv_vpt_title) TextView tvVPTTitle;
        @BindView(R.id.tv_vpt_date) TextView tvVPTDate;
        @BindView(R.id.iv_vpt_icon) ImageView ivVPTIcon;
        @BindView(R.id.ll_vpt_loader) LinearLayout llVPTLoader;

        @BindView(R.id.video_thumbnail_progress_icon) ImageView progressIconImg;
        @BindView(R.id.video_thumbnail_duration) TextView durationTv;
        @BindView(R.id.video_difficulty_icon) ImageView difficultyIcon;
        @BindView(R.id.video_difficulty_text) TextView difficultyText;

        @BindView(R.id.video_thumbnail_topics) TextView tvVideoTopics;
        @BindView(R.id.video_thumbnail_title) TextView titleTv;
        @BindView(R.id.video_difficulty_label) TextView tvDifficultyLabel;
        @BindView(R.id.ll_loader_bg) LinearLayout llLoader;
        @BindView(R.id.my_words_widget_container) RelativeLayout myWordsWidgetContainer;
        @BindView(R.id.additional_thumb_container) RelativeLayout searchWidgetContainer;
        @BindView(R.id.my_words_thumbnail_title) TextView wordThumbnailTitle;
        @BindView(R.id.updating_label) TextView tvUpdatingLabel;
        @BindView(R.id.iv_new_banner) ImageView ivNewVideoBanner;
        @BindView(R.id.iv_additional_thumb) ImageView ivAdditionalThumb;
        @BindView(R.id.avt_updating_label) ImageView ivUpdatingLabel;

        /**
         * The widget model when the tile shows a non-video widget; null for video tiles and
         * cleared tiles.
         */
        private RecommendedAdditionalThumb recommendedAdditionalThumb;

        /**
         * Requires every bound id to exist in the tile view, and makes the whole tile the click
         * target.
         */
        public VideoViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);

            item.setOnClickListener(this);
        }

        /**
         * Returns the tile to a placeholder video look and re-enables the item. Dropping both
         * models makes later clicks do nothing until the next setter runs.
         */
        public void clear() {
            thumbnailImg.setImageResource(R.drawable.ec_thumbnail_placeholder);
            difficultyIcon.setVisibility(View.INVISIBLE);
            tvVideoTopics.setText("");
            titleTv.setText("");
            difficultyText.setText("");
            durationTv.setVisibility(View.INVISIBLE);
            progressIconImg.setVisibility(View.INVISIBLE);
            llLoader.setVisibility(View.GONE);
            llVPTLoader.setVisibility(View.GONE);
            item.setEnabled(true);
            viewVocabBuilder.setVisibility(View.GONE);
            viewVocabProgressTest.setVisibility(View.GONE);
            myWordsWidgetContainer.setVisibility(View.GONE);
            searchWidgetContainer.setVisibility(View.GONE);
            wordThumbnailTitle.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.VISIBLE);

            video = null;
            recommendedAdditionalThumb = null;
        }

        /**
         * Chooses one widget with the priority vocab builder, then vocab progress test, then
         * search, then word quiz. Setting video to null routes clicks to the widget.
         */
        public void setMyWordsWidget(RecommendedAdditionalThumb recommendedAdditionalThumb) {
            viewVocabBuilder.setVisibility(View.GONE);
            viewVocabProgressTest.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.VISIBLE);
            item.setClickable(true);

            this.recommendedAdditionalThumb = recommendedAdditionalThumb;

            WordQuizThumb wordQuizThumb = recommendedAdditionalThumb.getWordQuizThumb();
            VocabBuilderThumb vocabBuilderThumb = recommendedAdditionalThumb.getVocabBuilderThumb();
            VocabProgressTestWidgetModel vocabProgressTestWidgetModel = recommendedAdditionalThumb.getVocabProgressTestWidgetModel();

            // reset the thumbnail
            thumbnailImg.setBackgroundColor(context.getResources().getColor(R.color.ec_gray_200));
            // Resource 0 removes any previous video image, so only the gray background shows.
            thumbnailImg.setImageResource(0);
            video = null;

            if (vocabBuilderThumb != null){
                showVocabBuilderThumb(vocabBuilderThumb);
            } else if (vocabProgressTestWidgetModel != null) {
                showVPTThumb(vocabProgressTestWidgetModel);
            } else {
                // Search widget: the search container is shown and the word quiz container is made
                // INVISIBLE, so it still takes space.
                if (recommendedAdditionalThumb.showSearchThumb()) {
                    titleTv.setVisibility(View.GONE);
                    wordThumbnailTitle.setVisibility(View.VISIBLE);
                    searchWidgetContainer.setVisibility(View.VISIBLE);
                    myWordsWidgetContainer.setVisibility(View.INVISIBLE);
                    wordThumbnailTitle.setText(context.getResources().getString(R.string.search_widget_text));
                } else {
                    // Set text
                    wordThumbnailTitle.setVisibility(View.VISIBLE);
                    titleTv.setVisibility(View.GONE);
                    myWordsWidgetContainer.setVisibility(View.VISIBLE);
                    searchWidgetContainer.setVisibility(View.GONE);
                    // The plural form follows the count, so a count of 1 and a count of 5 pick
                    // different quiz_word_count entries, each with the number filled in.
                    wordThumbnailTitle.setText(resources.getQuantityString(R.plurals.quiz_word_count,
                            wordQuizThumb.getWordCount(), wordQuizThumb.getWordCount()));
                }

                // These run after either branch, turning the earlier GONE on the title into
                // INVISIBLE, so it keeps its layout space.
                tvVideoTopics.setVisibility(View.INVISIBLE);
                titleTv.setVisibility(View.INVISIBLE);
                wordThumbnailTitle.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Title reads "word list name, quiz name", where a mixed quiz uses the label_mixed string
         * instead of its quiz type.
         */
        private void showVocabBuilderThumb(VocabBuilderThumb vocabBuilderThumb){
            viewVocabBuilder.setVisibility(View.VISIBLE);
            viewVocabProgressTest.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.INVISIBLE);
            item.setClickable(true);

            String quizName = vocabBuilderThumb.isMixed() ? context.getString(R.string.label_mixed) :
                    vocabBuilderThumb.getQuizType();
            tvVbTitle.setText(vocabBuilderThumb.getWordListName() + ", " + quizName);
        }

        /**
         * Re-enables the item and hides the loader that a previous click on this tile may have
         * shown. The icon is reset first because holders are reused. Only FUTURE status locks the
         * tile.
         */
        private void showVPTThumb(VocabProgressTestWidgetModel vocabProgressTestWidgetModel){
            item.setEnabled(true);
            llVPTLoader.setVisibility(View.GONE);
            viewVocabProgressTest.setVisibility(View.VISIBLE);
            viewVocabBuilder.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.INVISIBLE);
            item.setClickable(true);

            ivVPTIcon.setImageResource(R.drawable.ic_vocab_progress_test);
            if (vocabProgressTestWidgetModel.getStatus() == VPTStatus.FUTURE) {
                item.setClickable(false);
                ivVPTIcon.setImageResource(R.drawable.ic_vpt_locked);
            }

            tvVptClassName.setText(vocabProgressTestWidgetModel.getClassName());
            tvVptTestName.setText(vocabProgressTestWidgetModel.getClassTestName());
            StringBuilder testName = new StringBuilder();
            // The metadata is parsed as HTML after the optional mixed suffix is appended, so both
            // parts go through Html.fromHtml.
            testName.append(vocabProgressTestWidgetModel.getMetaData());
            if (vocabProgressTestWidgetModel.isMixed()) {
                testName.append(", ");
                testName.append(context.getString(R.string.label_mixed));
            }
            tvVPTTitle.setText(Html.fromHtml(testName.toString()));
            tvVPTDate.setText(String.format(context.getString(R.string.avt_test_date_label), vocabProgressTestWidgetModel.getDateRange()));
        }

        /**
         * Undoes every change the widget setters make: visibilities, click state, scale type and
         * line counts. The thumbnail then loads asynchronously with this holder as its callback.
         */
        public void setVideo(Video video, int position, boolean isRecentAdded) {
            viewVocabBuilder.setVisibility(View.GONE);
            viewVocabProgressTest.setVisibility(View.GONE);
            rlVideoContainer.setVisibility(View.VISIBLE);
            item.setEnabled(true);
            item.setClickable(true);
            llVPTLoader.setVisibility(View.GONE);
            recommendedAdditionalThumb = null;

            thumbnailImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            llLoader.setVisibility(View.GONE);
            myWordsWidgetContainer.setVisibility(View.GONE);
            searchWidgetContainer.setVisibility(View.GONE);
            tvVideoTopics.setVisibility(View.VISIBLE);
            wordThumbnailTitle.setVisibility(View.GONE);

            titleTv.setVisibility(View.VISIBLE);
            tvVideoTopics.setMaxLines(1);
            titleTv.setLines(2);
            tvVideoTopics.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.small_text));

            this.video = video;
            this.position = position;

            titleTv.setText(video.getTitle());
            String topicNames = video.getTopicNames();
            // A missing topic list shows as empty text rather than keeping a previous tile's
            // topics.
            if (topicNames != null) {
                tvVideoTopics.setText(topicNames);
            } else {
                tvVideoTopics.setText("");
            }

            ImageHelper.loadFromURI(context, thumbnailImg, video.getThumbnailUrl(),false, this);

            DifficultyLevelUtil.setLevelDrawable(difficultyIcon, difficultyText, null,
                    video.getDifficulty());

            // Completed takes precedence over in-progress; a video with neither status gets no
            // progress icon.
            if (video.isCompleted()) {
                progressIconImg.setVisibility(View.VISIBLE);
                progressIconImg.setImageResource(R.drawable.ec_icon_progress_complete);
            } else if (video.isInProgress()) {
                progressIconImg.setVisibility(View.VISIBLE);
                progressIconImg.setImageResource(R.drawable.ec_icon_progress_inprogress);
            } else {
                progressIconImg.setVisibility(View.INVISIBLE);
            }

            difficultyIcon.setVisibility(View.VISIBLE);
            if (video.getDuration() != null) {
                // Only a leading "00:" is removed. For example, "00:03:25" becomes "03:25" and
                // "00:00:45" becomes "00:45", while "01:00:10" is unchanged.
                durationTv.setText(video.getDuration().replaceAll("^00:", ""));
                durationTv.setVisibility(View.VISIBLE);
            } else {
                durationTv.setVisibility(View.GONE);
            }
        }

        /**
         * Runs for every successful thumbnail load on every tile, so the first-thumbnail metrics
         * are ended repeatedly; what repeated ends do is up to EcNewRelicManager.
         */
        @Override
        public void onSuccess() {
            // end the first-thumbnail timing metrics once a thumbnail image has loaded
            EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_THUMB_LOGIN);
            EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_THUMB_LAUNCH);
            EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.HOME_FIRST_THUMB_REGISTRATION);
        }

        /**
         * Load failures are not reported and leave the image view as it is.
         */
        @Override
        public void onError() {
        }

        /**
         * false uses GONE, so the thumbnail gives up its space rather than just hiding.
         */
        public void show(boolean show) {
            if (show) {
                thumbnailImg.setVisibility(View.VISIBLE);
            } else {
                thumbnailImg.setVisibility(View.GONE);
            }
        }

        /**
         * A video tile shows its loader and reports the video with its position. Widget tiles are
         * routed in the order vocab builder, search, vocab progress test, then word quiz. Loaders
         * stay visible until the next clear, setVideo or showVPTThumb.
         */
        @Override
        public void onClick(View v) {
            if (video != null) {
                llLoader.setVisibility(View.VISIBLE);
                onRecyclerItemClick.onVideoClick(video, position);
            } else if (recommendedAdditionalThumb != null) {
                if (recommendedAdditionalThumb.getVocabBuilderThumb() != null) {
                    onRecyclerItemClick.onVBThumbClick();
                } else if (recommendedAdditionalThumb.showSearchThumb()) {
                    onRecyclerItemClick.onSearchThumbClick();
                } else if (recommendedAdditionalThumb.getVocabProgressTestWidgetModel() != null) {
                    // Disabling the item blocks repeated taps while the test loads; showVPTThumb,
                    // setVideo and clear enable it again.
                    item.setEnabled(false);
                    llVPTLoader.setVisibility(View.VISIBLE);
                    onRecyclerItemClick.onVPTThumbClick(recommendedAdditionalThumb.getVocabProgressTestWidgetModel());
                } else {
                    onRecyclerItemClick.onWordThumbClick();
                }
            }
        }
    }
}
