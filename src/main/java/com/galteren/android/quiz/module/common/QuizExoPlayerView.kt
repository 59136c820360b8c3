/*
 * Wraps a ResponsiveExoPlayerView, a play button and a cover layer, all inflated from
 * quiz_exoplayer_view, in one frame. Callers hand it a player adapter and then drive playback
 * through play, stop and destroy, which are forwarded to the inner player view. The coverVideo and
 * coverColor attributes are read before inflation. The overridden invalidate copies them onto the
 * cover layer, so a change to either property updates the cover at once.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.video.BasicQuizExoPlayerView
import com.galteren.android.quiz.module.video.adapter.ExoPlayerQuizAdapter

/**
 * @Desc: a view that represent {@link androidx.media3.ui.PlayerView}
 */
class QuizExoPlayerView : FrameLayout {

    /**
     * Responsive ExoPlayer for currently playing
     */
    private var revVideoPlayer: ResponsiveExoPlayerView? = null

    private var btnPlay: AppCompatImageButton? = null

    private var flCover: FrameLayout? = null

    /**
     * Whether the cover layer is shown; the setter calls invalidate so that the cover follows the
     * new value.
     */
    private var coverVideo: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private var coverColor: Int = R.color.md_white_1000
        set(value) {
            field = value
            invalidate()
        }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray: TypedArray = context.theme.obtainStyledAttributes(it, R.styleable.QuizExoPlayerView, 0, 0)
            coverVideo = typedArray.getBoolean(R.styleable.QuizExoPlayerView_coverVideo, false)
            coverColor = typedArray.getColor(R.styleable.QuizExoPlayerView_coverColor, ContextCompat.getColor(context, R.color.md_white_1000))
        }

        setup()
    }

    private fun setup() {
        LayoutInflater.from( context ).inflate(R.layout.quiz_exoplayer_view, this, true)

        revVideoPlayer = findViewById(R.id.rev_vocab_video)
        btnPlay = findViewById(R.id.ib_play_vocab_video)
        flCover = findViewById(R.id.fl_cover)
        // Needed because the cover attributes were set while flCover was still null, so the
        // setters' invalidate calls could not reach it; this call copies them onto the cover.
        invalidate()
    }

    fun setPlayerAdapter(player: BasicQuizExoPlayerView.BasicQuizExoPlayer) {
        // The cast requires the player to be an ExoPlayerQuizAdapter; any other implementation
        // throws ClassCastException.
        revVideoPlayer?.setPlayerAdapter(player as ExoPlayerQuizAdapter)
    }

    fun setPlayBtnOnClickListener(listener: () -> Unit) {
        btnPlay?.setOnClickListener {
            listener()
        }
    }

    fun play() {
        revVideoPlayer?.play()
    }

    fun stop() {
        revVideoPlayer?.stop()
    }

    /**
     * Clicks the button in code, which runs the listener given to setPlayBtnOnClickListener if one
     * was set.
     */
    fun performPlayBtnClick() {
        btnPlay?.performClick()
    }

    fun showPlayBtn(show: Boolean) {
        btnPlay?.apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun destroy() {
        revVideoPlayer?.destroy()
    }

    /**
     * Besides redrawing, keeps the cover in step with coverVideo and coverColor; while flCover is
     * null, only the redraw happens.
     */
    override fun invalidate() {
        super.invalidate()
        flCover?.apply {
            visibility = if (coverVideo) View.VISIBLE else View.GONE
            setBackgroundColor(coverColor)
        }
    }
}
