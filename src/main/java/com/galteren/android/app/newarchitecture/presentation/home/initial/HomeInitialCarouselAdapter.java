/*
 * Builds the home carousel's slide views from a HomeInitialCarouselUseCase.Carousel, picking a
 * builder by each slide's type code and, for level-test slides, by their status. setCarousel
 * supplies the data and triggers a rebuild, getRealCount reports how many slides exist, and
 * setViewForPosition inflates one slide, attaches it to the container and returns it. Whole-slide
 * taps go through onClick, which reads the slide back from the view tag, while buttons inside
 * slides call the OnRecyclerItemClick callback directly. Countdown subscriptions share one
 * CompositeDisposable that is cleared when a countdown slide is built and when clear() is called.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.app.widgets.CarouselViewAdapter;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.CountdownTick;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Carousel widget adapter
 */
class HomeInitialCarouselAdapter extends CarouselViewAdapter implements View.OnClickListener {
    /**
     * Source of slide count, type codes and slide data; null until setCarousel is called.
     */
    private HomeInitialCarouselUseCase.Carousel carousel;
    /**
     * Receives every slide tap, button tap and classroom or Zoom launch request raised by the
     * slides.
     */
    private HomeInitialTopicTeaserListRecyclerAdapter.OnRecyclerItemClick onRecyclerItemClick;
    /**
     * Holds countdown tick subscriptions; it is only ever cleared, never disposed, so it can take
     * new subscriptions after each clear.
     */
    private CompositeDisposable countdownCompositeDisposable;

    public HomeInitialCarouselAdapter(HomeInitialTopicTeaserListRecyclerAdapter.OnRecyclerItemClick onRecyclerItemClick) {
        this.countdownCompositeDisposable = new CompositeDisposable();
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public int getRealCount() {
        // A missing carousel counts as zero slides, so the widget can be shown empty before
        // setCarousel runs.
        return carousel == null ? 0 : carousel.getCount();
    }

    @Override
    protected Object setViewForPosition(ViewGroup container, int position) {
        View view = null;
        // Type code 0 builds a video slide, 1 a level-test slide and 3 a countdown slide. Each
        // branch stores the slide as the view tag so that onClick can hand it back to the
        // callback.
        switch (carousel.getTypeAt(position)) {
            // video slide
            case 0:
                view = createVideoSlide(container, carousel.getSlideAt(position));
                view.setOnClickListener(this);
                view.setTag(carousel.getSlideAt(position));
                break;
            // free lesson (level test) slide
            case 1:
                view = createLevelTestSlide(container, carousel.getSlideAt(position));
                view.setTag(carousel.getSlideAt(position));
                view.setOnClickListener(this);
                break;
            // lesson countdown slide
            case 3:
                view = createCountDownSlide(container, carousel.getSlideAt(position));
                view.setOnClickListener(this);
                view.setTag(carousel.getSlideAt(position));
                break;
        }

        // The new view is both attached to the container and returned to the caller.
        container.addView(view);
        return view;
    }

    private View createCountDownSlide(ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        // The slide must be a CountDownSlide; any other subtype throws ClassCastException here.
        HomeInitialCarouselUseCase.CountDownSlide countDownSlide = (HomeInitialCarouselUseCase.CountDownSlide) slide;
        Context context = container.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.lesson_reminder_countdown_slide, container, false);

        TextView tvLabel = root.findViewById(R.id.tv_label);
        TextView tvCountDown = root.findViewById(R.id.tv_count_down);
        Button btnClassroom = root.findViewById(R.id.btn_classroom);
        ImageView ivScheduleIcon = root.findViewById(R.id.iv_schedule_icon);
        ImageView ivVendorBranding = root.findViewById(R.id.ic_vendor_branding);
        LinearLayout llCountDownContainer = root.findViewById(R.id.ll_countdown_container);
        RelativeLayout rlInfoContainer = root.findViewById(R.id.rl_info_container);
        ImageView ivLessonThumb = root.findViewById(R.id.iv_lesson_thumb);
        TextView tvLessonTitle = root.findViewById(R.id.tv_lesson_title);
        TextView tvStartTime = root.findViewById(R.id.tv_start_time);

        llCountDownContainer.setVisibility(View.GONE);
        llCountDownContainer.setVisibility(View.VISIBLE);

        // For Zoom lessons the schedule icon is swapped for vendor branding and the button is
        // relabelled. The button is enabled only when a meeting URL exists, and the label's top
        // margin is set to 50 pixels.
        if (countDownSlide.getRtcVendor() == WebRTCFeature.RTCVendor.ZOOM) {
            ivScheduleIcon.setVisibility(View.GONE);
            ivVendorBranding.setVisibility(View.VISIBLE);
            btnClassroom.setText(context.getString(R.string.label_start_your_lesson));
            btnClassroom.setEnabled(countDownSlide.getZoomMeetingUrl() != null);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvLabel.getLayoutParams();
            //Top margin need to increase
            params.setMargins(params.leftMargin, 50, params.rightMargin, params.bottomMargin);
            tvLabel.setLayoutParams(params);
        }

        // All classroom thumb infos are hidden
        rlInfoContainer.setVisibility(View.GONE);

        // Countdown is disabled
        llCountDownContainer.setVisibility(View.GONE);
        // Disposes any countdown subscription left from an earlier slide, so its ticks stop
        // writing to views that are no longer current.
        countdownCompositeDisposable.clear();

        tvStartTime.setText(TutorSessionTextUtils.formatScheduledDateByShortLocaleWithTimezone(context, countDownSlide.getTutorSession().getSchedule()));

        // The vendor is checked when the button is tapped: Zoom goes to launchZoom with the
        // meeting URL, and every other vendor goes to onGoToClassroomClick with the tutor session.
        btnClassroom.setOnClickListener(view -> {
            if (countDownSlide.getRtcVendor() == WebRTCFeature.RTCVendor.ZOOM) {
                onRecyclerItemClick.launchZoom(countDownSlide.getZoomMeetingUrl());
            } else {
                onRecyclerItemClick.onGoToClassroomClick(countDownSlide.getTutorSession());
            }
        });

        return root;
    }

    /**
     * Clears first so that only one countdown drives the text at a time. Ticks are observed on the
     * main thread because they update a TextView, and errors are printed rather than passed on.
     */
    private void subscribeOnCountdownTick(Observable<CountdownTick> countDownTick, TextView tvCountDown) {
        countdownCompositeDisposable.clear();
        countdownCompositeDisposable.add(countDownTick.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        countdownTick -> {
                            tvCountDown.setText(countdownTick.getDisplay());
                        },
                        Throwable::printStackTrace));
    }

    /**
     * Lets the host stop all countdown updates, for example when the carousel leaves the screen.
     */
    public void clear() {
        countdownCompositeDisposable.clear();
    }

    private View createVideoSlide(ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        // The slide must be a CarouselVideoSlide, or the cast throws.
        HomeInitialCarouselUseCase.CarouselVideoSlide videoSlide = (HomeInitialCarouselUseCase.CarouselVideoSlide) slide;
        Context context = container.getContext();
        View root = LayoutInflater.from(context).inflate(R.layout.carousel_page_layout, container, false);
        populateViewWithVideoData(context, root, videoSlide.getVideo());
        return root;
    }

    /**
     * Fills a video slide's title, topics, duration, difficulty level and both thumbnails from the
     * Video model.
     */
    private void populateViewWithVideoData(Context ctx, View root, Video item) {
        TextView title = root.findViewById(R.id.tv_video_title);
        TextView levelNumber = root.findViewById(R.id.iv_difficulty_num);
        ImageView levelIcon = root.findViewById(R.id.iv_difficulty_icon);
        TextView levelText = root.findViewById(R.id.tv_difficulty_label);
        TextView duration = root.findViewById(R.id.tv_duration);
        TextView videoTopics = root.findViewById(R.id.tv_topics);
        ImageView thumbnail = root.findViewById(R.id.video_thumbnail);
        TextView divider = root.findViewById(R.id.divider_two);
        ImageView thumnailBlurred = root.findViewById(R.id.video_thumbnail_blurred);

        title.setText(item.getTitle());
        String topicText = item.getTopicNames();
        // The divider and topic text appear together, and only when there is topic text; null or
        // empty hides both.
        if (topicText != null && !topicText.isEmpty()) {
            divider.setVisibility(View.VISIBLE);
            videoTopics.setVisibility(View.VISIBLE);
            videoTopics.setText(topicText);
        } else {
            divider.setVisibility(View.GONE);
            videoTopics.setVisibility(View.GONE);
        }

        // Strips only a leading "00:" hour part: "00:12:34" becomes "12:34", while "01:05:00"
        // stays as it is.
        duration.setText((item.getDuration().replaceAll("^00:", "")));

        DifficultyLevelUtil.setLevelDrawable(levelIcon, levelNumber, levelText, item.getDifficulty());

        // Each image load gets its own callback on the same root, so both loads toggle the same
        // spinner and whichever finishes last sets its final state.
        ImageHelper.loadFromURI(root.getContext(), thumbnail, item.getDemoPictureUrl(), false, new ImageLoaderCallback(root));

        // findViewById returns null when the inflated layout has no blurred thumbnail view, and
        // then the blurred load is skipped.
        if (thumnailBlurred != null) {
            ImageHelper.loadFromURIBlur(root.getContext(), thumnailBlurred, item.getDemoPictureUrl(), new ImageLoaderCallback(root));
        }
    }

    private View createLevelTestSlide(ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        HomeInitialCarouselUseCase.CarouselLevelTestSlide levelTestSlide = (HomeInitialCarouselUseCase.CarouselLevelTestSlide) slide;
        Context context = container.getContext();

        // The slide must be a CarouselLevelTestSlide. Its status picks the layout, and any status
        // not listed here falls through to the customized-plan promotion.
        switch (levelTestSlide.getStatus()) {
            case MISSED: {
                return getMissedStatusSlide(context, container, slide);
            }
            case CANCELLED: {
                return getCancelledStatusSlide(context, container, slide);
            }
            case COMPLETED: {
                return getCompletedStatusSlide(context, container, slide);
            }
            case SCHEDULED: {
                HomeInitialCarouselUseCase.CarouselLevelTestSlide carouselLevelTestSlide = levelTestSlide;
                // isWebRtcLesson returns a Boolean, so null is treated the same as false.
                boolean classRoomButton = carouselLevelTestSlide.isWebRtcLesson() != null &&
                        carouselLevelTestSlide.isWebRtcLesson();
                if (classRoomButton || levelTestSlide.hasContactDetails()) {
                    return getScheduledStatusSlide(context, container, carouselLevelTestSlide);
                } else {
                    // A scheduled slide with neither a WebRTC classroom nor contact details must
                    // be the no-contact-details subtype, or this cast throws.
                    HomeInitialCarouselUseCase.CarouselLevelTestNoContactDetailsSlide carouselLevelTestNoContactDetailsSlide =
                            (HomeInitialCarouselUseCase.CarouselLevelTestNoContactDetailsSlide) levelTestSlide;
                    return getScheduledStatusNoContactSlide(context, container, carouselLevelTestNoContactDetailsSlide);
                }
            }
            case REPORT_PENDING: {
                return getReportPendingStatusSlide(context, container, slide);
            }
            default: {
                // The promotion slide tags its button and root with a Bundle naming the customized
                // plan. setViewForPosition then replaces the root's tag with the slide itself, so
                // only the button keeps the Bundle.
                View root = LayoutInflater.from(context).inflate(R.layout.customized_plan_layout, container, false);
                Button button = root.findViewById(R.id.schedule_now);
                Bundle bundle = new Bundle();
                bundle.putSerializable("promotionalSlide", EcConstants.PROMOTIONAL_SLIDE.CUSTOMIZED_PLAN);
                button.setTag(bundle);
                button.setOnClickListener(view ->
                        onRecyclerItemClick.onCarouselSlideClick(slide));
                root.setTag(bundle);
                return root;
            }
        }
    }

    /**
     * Replaces the data and notifies the base adapter so the slides are rebuilt from the new
     * carousel.
     */
    public void setCarousel(HomeInitialCarouselUseCase.Carousel carousel) {
        this.carousel = carousel;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The tag was set in setViewForPosition to the slide behind this page.
        HomeInitialCarouselUseCase.CarouselSlide slide = (HomeInitialCarouselUseCase.CarouselSlide) v.getTag();
        onRecyclerItemClick.onCarouselSlideClick(slide);
    }

    /**
     * Cancelled free lesson: shows a warning icon and a reschedule button that reports the slide
     * tap.
     */
    private View getCancelledStatusSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = root.findViewById(R.id.text);
        text.setText(R.string.tutor_free_lesson_has_been_cancelled);

        Button button = root.findViewById(R.id.button);
        button.setText(R.string.tutor_reschedule_now);
        button.setOnClickListener(view -> onRecyclerItemClick.onCarouselSlideClick(slide));

        ImageView icon = root.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.warning);

        return root;
    }

    /**
     * Missed free lesson: same layout, icon and reschedule button as the cancelled slide, with
     * different text.
     */
    private View getMissedStatusSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = root.findViewById(R.id.text);
        text.setText(R.string.looks_like_youve_missed);

        Button button = root.findViewById(R.id.button);
        button.setText(R.string.tutor_reschedule_now);
        button.setOnClickListener(view -> onRecyclerItemClick.onCarouselSlideClick(slide));

        ImageView icon = root.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.warning);

        return root;
    }

    /**
     * Scheduled free lesson without contact details: shows the scheduled date, the time at which
     * the lesson is cancelled automatically, and a button that reports the slide tap. Its icon is
     * tinted gray with MULTIPLY.
     */
    private View getScheduledStatusNoContactSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselLevelTestNoContactDetailsSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_no_contact_info_slide, container, false);

        TextView text = root.findViewById(R.id.header);
        text.setText(R.string.your_free_lesson_is_scheduled_for);

        TextView infoText = root.findViewById(R.id.info);
        ProgressBar progressBar = root.findViewById(R.id.info_progressbar);

        TextView cancelMessage = root.findViewById(R.id.cancel_message);
        // Formats the auto-cancel time as 24-hour hours and minutes in English, e.g. 14:05. This
        // needs a non-null auto-cancel date.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        cancelMessage.setText(context.getString(R.string.session_cancel_no_contact_msg,
                simpleDateFormat.format(slide.getAutoCancelDateTime()).toString()));

        // With no scheduled date the info text is null, so the progress bar stays visible in place
        // of the date.
        String info = slide.getScheduledDate() != null ? TutorSessionTextUtils.formatScheduledDateForCarousel(context, slide.getScheduledDate()) : null;

        if (info != null && !info.isEmpty()) {
            UITools.hide(progressBar);
        } else {
            UITools.show(progressBar);
        }

        infoText.setText(info);

        Button button = root.findViewById(R.id.button);
        button.setOnClickListener(view -> onRecyclerItemClick.onCarouselSlideClick(slide));

        ImageView icon = root.findViewById(R.id.icon);


        icon.setColorFilter(context.getResources().getColor(R.color.ec_gray_800), PorterDuff.Mode.MULTIPLY);

        return root;
    }

    /**
     * Scheduled free lesson with a WebRTC classroom or contact details: shows the date, a schedule
     * icon and a details button. The progress bar shows while the date text is null or empty.
     */
    private View getScheduledStatusSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselLevelTestSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = root.findViewById(R.id.header);
        text.setText(R.string.your_free_lesson_is_scheduled_for);

        TextView infoText = root.findViewById(R.id.info);
        ProgressBar progressBar = root.findViewById(R.id.info_progressbar);

        String info = slide.getScheduledDate() != null ? TutorSessionTextUtils.formatScheduledDateForCarousel(context, slide.getScheduledDate()) : null;

        if (info != null && !info.isEmpty()) {
            UITools.hide(progressBar);
        } else {
            UITools.show(progressBar);
        }

        infoText.setText(info);

        Button button = root.findViewById(R.id.button);
        button.setText(R.string.tutor_view_free_lesson_details);
        button.setOnClickListener(view -> onRecyclerItemClick.onCarouselSlideClick(slide));

        ImageView icon = root.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.schedule);


        return root;
    }

    /**
     * Completed free lesson: the report is ready, and the button reports the slide tap to open the
     * results.
     */
    private View getCompletedStatusSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = root.findViewById(R.id.text);
        text.setText(R.string.your_level_test_report_is_ready);

        Button button = root.findViewById(R.id.button);
        button.setText(R.string.tutor_view_test_results);
        button.setOnClickListener(view -> onRecyclerItemClick.onCarouselSlideClick(slide));

        ImageView icon = root.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.ec_tutor_session_icon);

        return root;
    }


    /**
     * Report still pending: the button is hidden, so only a tap on the whole slide reaches the
     * callback.
     */
    private View getReportPendingStatusSlide(Context context, ViewGroup container, HomeInitialCarouselUseCase.CarouselSlide slide) {
        View root = LayoutInflater.from(context).inflate(R.layout.level_test_status_slide, container, false);

        TextView text = root.findViewById(R.id.text);
        text.setText(R.string.lt_report_pending_message);

        Button button = root.findViewById(R.id.button);
        UITools.hide(button);

        ImageView icon = root.findViewById(R.id.icon);
        icon.setImageResource(R.drawable.ec_tutor_session_icon);

        return root;
    }

    /**
     * Image-load callback that toggles the spinner with id spinner inside a slide root. Success
     * makes it INVISIBLE, which keeps its layout space, and an error makes it VISIBLE again.
     */
    static class ImageLoaderCallback implements Callback {
        protected View view;
        protected ProgressBar thumbnailSpinner;

        public ImageLoaderCallback(View view) {
            this.view = view;
            this.thumbnailSpinner = view.findViewById(R.id.spinner);
        }

        @Override
        public void onSuccess() {
            thumbnailSpinner.setVisibility(View.INVISIBLE);

        }

        @Override
        public void onError() {
            thumbnailSpinner.setVisibility(View.VISIBLE);

        }
    }
}
