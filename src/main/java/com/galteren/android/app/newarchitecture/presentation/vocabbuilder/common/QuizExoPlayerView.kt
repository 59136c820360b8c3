/*
 * A frame view that wraps a responsive video player, a play button and a colored cover layer, and
 * forwards play, stop, destroy and adapter calls to the player once it has been inflated. The
 * cover's visibility and color come from XML attributes or from the two public properties, and
 * every invalidate call re-applies them to the cover view. Construction reads the attributes
 * first, then setup inflates the layout and finds the children, and a final invalidate shows the
 * cover state.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.support.v7.widget.AppCompatImageButton
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.BasicExoPlayer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.player.ExoPlayerAdapter

class QuizExoPlayerView : FrameLayout {
    /**
     * Setting either cover property calls invalidate, which updates the cover layer straight away.
     */
    var coverVideo = false
        set(value) {
            field = value
            invalidate()
        }
    var coverColor = resources.getColor(R.color.white)
        set(value) {
            field = value
            invalidate()
        }
    private var revVideoPlayer: ResponsiveExoPlayerView? = null
    private var btnPlay: AppCompatImageButton? = null

    private var flCover: FrameLayout? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val arr = context.theme.obtainStyledAttributes(it, R.styleable.QuizExoPlayerView, 0, 0)
            // These setters fire invalidate while flCover is still null, so only the base redraw
            // happens until setup runs.
            coverVideo = arr.getBoolean(1, false)
            coverColor = arr.getColor(0, resources.getColor(R.color.white))
        }
        setup()
    }

    /**
     * The player must be an ExoPlayerAdapter, or the cast throws ClassCastException. Nothing
     * happens before the player view is found.
     */
    fun setPlayerAdapter(player: BasicExoPlayer) {
        revVideoPlayer?.run {
            setPlayerAdapter(player as ExoPlayerAdapter)
        }
    }

    fun setPlayBtnOnClickListener(listener: () -> Unit) {
        btnPlay?.run {
            setOnClickListener {
                listener.invoke()
            }
        }
    }

    fun play() {
        revVideoPlayer?.apply {
            play()
        }
    }

    fun stop() {
        revVideoPlayer?.apply {
            stop()
        }
    }

    /**
     * Fires the listener given to setPlayBtnOnClickListener, as if the user had tapped the button.
     */
    fun performPlayBtnClick() {
        btnPlay?.run {
            performClick()
        }
    }

    fun showPlayBtn(show: Boolean) {
        btnPlay?.let {
            it.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    fun destroy() {
        revVideoPlayer?.run {
            destroy()
        }
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.quiz_exoplayer_view, this, true)
        revVideoPlayer = findViewById(R.id.rev_vocab_video)
        btnPlay = findViewById(R.id.ib_play_vocab_video)
        flCover = findViewById(R.id.fl_cover)
        invalidate()
    }

    /**
     * Before setup the null check skips the cover update.
     */
    override fun invalidate() {
        super.invalidate()
        flCover?.let {
            flCover?.visibility = if (coverVideo) View.VISIBLE else View.GONE
            flCover?.setBackgroundColor(coverColor)
        }
    }
}
