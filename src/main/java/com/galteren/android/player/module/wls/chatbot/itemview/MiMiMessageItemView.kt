package com.galteren.android.player.module.wls.chatbot.itemview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galteren.android.core.lib.presentation.view.layout.ChatBubbleShapeDrawable
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.databinding.ChatBubbleMimiMsgLayoutBinding

class MiMiMessageItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ChatBubbleMimiMsgLayoutBinding

    private var autoPlay = false
    private var audioUrl: String? = null
    private var audioPlayer: AudioPlayer? = null
    /**
     * The player reports status for any url. The stop icon shows only while this item's own url is
     * playing, so other bubbles using the same player fall back to play.
     */
    private val playerStatusListener: (String, Boolean) -> Unit = { url, isPlaying ->
        if (url == audioUrl && isPlaying) {
            binding.ivPlayerIcon.setImageResource(R.drawable.play_stop)
        } else {
            binding.ivPlayerIcon.setImageResource(R.drawable.play)
        }
    }
    /**
     * Takes a callback and is expected to call it with an audio url when none was set.
     */
    private var audioPlayerListener: (((String) -> Unit) -> Unit)? = null

    private var translateListener: (() -> Unit)? = null
    private var viewReportClickListener: (() -> Unit)? = null

    init {
        setup()
    }

    private fun setup() {
        binding = ChatBubbleMimiMsgLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        val bgSelf = ChatBubbleShapeDrawable(
            context,
            active = false,
            color = ContextCompat.getColor(context, R.color.md_white_1000)
        )
        binding.flBubble.background = ShapeDrawable(bgSelf)

        binding.llMimi.setOnClickListener {
            // stop icon shown means audio is playing: pause it, otherwise start playback
            if (areDrawablesIdentical(binding.ivPlayerIcon.drawable, ContextCompat.getDrawable(context, R.drawable.play_stop))) {
                audioPlayer?.pause()
                binding.ivPlayerIcon.setImageResource(R.drawable.play)
            } else {
                playAudio()
            }
        }

        binding.btnGoogleTranslate.setOnClickListener {
            // The button is disabled before the listener runs, so repeated taps do not fire the
            // listener again until setTranslation shows the button for an untranslated message.
            binding.btnGoogleTranslate.isEnabled = false
            translateListener?.invoke()
        }

        binding.btnViewReport.setOnClickListener {
            viewReportClickListener?.invoke()
        }
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    fun setAudioPlayer(audioPlayer: AudioPlayer) {
        this.audioPlayer = audioPlayer
    }

    // The shared player holds this view's one status listener only while the view is on screen,
    // so binds add no listeners and views that left the screen are let go.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        audioPlayer?.addPlayerStatusChangeListener(playerStatusListener)
    }

    override fun onDetachedFromWindow() {
        audioPlayer?.removePlayerStatusChangeListener(playerStatusListener)
        super.onDetachedFromWindow()
    }

    fun setTranslation(translationData: TranslationData) {
        if (translationData.enabled) {
            // When translation is enabled but empty, the translate button shows in place of the
            // text and divider, enabled again even if this view's button was tapped for an
            // earlier message.
            if (translationData.translation.isEmpty()) {
                binding.tvTranslation.visibility = View.GONE
                binding.viewDivider.visibility = View.GONE
                binding.btnGoogleTranslate.visibility = View.VISIBLE
                binding.btnGoogleTranslate.isEnabled = true
                binding.tvTranslation.text = ""
            } else {
                binding.tvTranslation.visibility = View.VISIBLE
                binding.viewDivider.visibility = View.VISIBLE
                binding.btnGoogleTranslate.visibility = View.GONE
                binding.tvTranslation.text = translationData.translation
            }
        } else {
            binding.tvTranslation.visibility = View.GONE
            binding.viewDivider.visibility = View.GONE
            binding.btnGoogleTranslate.visibility = View.GONE
            binding.tvTranslation.text = ""
        }
    }

    fun setShowViewReport(show: Boolean) {
        binding.btnViewReport.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setAudioUrl(url: String?) {
        audioUrl = url
    }

    fun showSender(show: Boolean) {
        binding.llMimi.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
        if (autoPlay) {
            playAudio() // calls with or without url
            // The flag is reset right after playback is asked for, so each setAutoPlay(true) call
            // triggers playback once.
            this.autoPlay = false
        }
    }

    fun setTranslateListener(listener: (() -> Unit)?) {
        translateListener = listener
    }

    fun setViewReportListener(listener: (() -> Unit)?) {
        viewReportClickListener = listener
    }

    fun setAudioPlayerListener(listener: (((String) -> Unit) -> Unit)?) {
        audioPlayerListener = listener
    }

    private fun playAudio() {
        // No playback while the sender row is hidden.
        if (binding.llMimi.visibility != View.VISIBLE) return
        if (audioUrl.isNullOrBlank()) {
            // no url yet: wait briefly, without holding the UI thread, then ask the listener of
            // this moment to supply one
            val listener = audioPlayerListener
            postDelayed({
                listener?.invoke {
                    // A blank url from the listener is ignored. A supplied one is kept as this
                    // item's url, so the status listener shows stop for it and a tap pauses it.
                    if (it.isNotBlank()) {
                        audioUrl = it
                        play(it)
                    }
                }
            }, 500)
        } else {
            play()
        }
    }

    private fun play(audioUrl: String? = null) {
        // A non-blank argument takes precedence, and a blank one falls back to the stored url.
        val url = if (audioUrl.isNullOrBlank()) this.audioUrl else audioUrl
        if (!url.isNullOrBlank()) audioPlayer?.loadAudioUrl(url)
    }

    private fun areDrawablesIdentical(drawable1: Drawable?, drawable2: Drawable?): Boolean {
        // If either drawable is null the result is false, so a missing icon counts as not playing
        // and a tap starts playback.
        return if (drawable1 != null && drawable2 != null) {
            val bitmap1 = drawableToBitmap(drawable1)
            val bitmap2 = drawableToBitmap(drawable2)
            bitmap1.sameAs(bitmap2)
        } else {
            false
        }
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // createBitmap rejects zero sizes, so drawables without an intrinsic size become a blank
        // 1x1 bitmap. Two such drawables compare as identical.
        if (drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
