/*
 * Wraps a LevelSelectorView in a ScrollView and forwards level, selection and listener access to
 * it. onLayout stretches the child so that each level past minLevelToDisplay adds one slot height,
 * and it records that slot height in distancePerLevel. scrollToLevel turns a level number into a
 * scroll offset from distancePerLevel, so it depends on a layout having run first. User touches
 * reach ScrollView's scrolling only while enableScrolling is true.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.ScrollView

import com.galteren.android.core.lib.presentation.view.level.LevelView2

class ScrollableLevelSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    // region Attributes
    private val scrollLevelSelectorId: Int
        get() = this.id
    /**
     * Gates both touch overrides below.
     */
    private var enableScrolling: Boolean = false
    private var distancePerLevel: Int = 0
    var minLevelToDisplay: Int = 5
    var scrollSpeed: Long = 500L

    /**
     * ---------------------------------------------------------------
     *            DELEGATION ATTRIBUTES TO LEVEL SELECTOR VIEW
     * ---------------------------------------------------------------
     */
    val levelViews: ArrayList<LevelView2>
        get() = levelSelectorView.levelViews
    val maxLevel: Int get() = levelSelectorView.maxLevel
    /**
     * Get the previous selected level.
     */
    val prevLevel: Int get() = levelSelectorView.prevLevel
    /**
     * Get the current selected level.
     */
    var currentLevel: Int = 1
        get() = levelSelectorView.currentLevel
        set(value) {
            // Reads come from the child view; the setter also keeps a copy in the backing field.
            field = value
            levelSelectorView.currentLevel = value
        }
    /**
     * Set the listener for the scroll view selector.
     */
    var listener: ((score: Int) -> Unit)? = null
        get() = levelSelectorView.listener
        set(value) {
            field = value
            levelSelectorView.listener = value
        }
    // endregion

    // region Inits
    private val levelSelectorView: LevelSelectorView by lazy {
        // The child gets this view's id plus 1000, so its id differs from the parent's.
        LevelSelectorView(context).apply {
            id = scrollLevelSelectorId + 1000
        }
    }

    init {
        setup()
    }
    // endregion

    // region Private Methods
    private fun setup() {
        this.removeAllViews()
        this.isFillViewport = true
        this.addView(levelSelectorView)
    }
    // endregion

    // region Override Methods
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When scrolling is disabled, this returns false so touch events are not intercepted and
        // go to the children, and onTouchEvent below neither scrolls nor consumes them.
        return if(enableScrolling) super.onInterceptTouchEvent(ev)
        else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if(enableScrolling) super.onTouchEvent(ev)
        else false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Example: a height of 500, minLevelToDisplay 5 and 8 selectors give a slot of 100 and 3
        // extra levels. That makes the child 800 tall and sets distancePerLevel to 100.
        if(levelSelectorView.noOfSelectors >= minLevelToDisplay) {
            val extraLevels: Int = levelSelectorView.noOfSelectors - minLevelToDisplay
            val oneExtendedHeight = this.height / minLevelToDisplay
            val extendedHeight: Int = extraLevels * oneExtendedHeight
            val displayedViewNormalSize: Int = this.height + extendedHeight
            distancePerLevel = oneExtendedHeight
            Log.d(TAG, "onLayout -> oneExtendedHeight: $oneExtendedHeight")
            levelSelectorView.layout(0, 0, this.width, displayedViewNormalSize)
        }
        else {
            levelSelectorView.layout(0, 0, this.width, this.height)
        }
    }
    // endregion

    // region Public Methods
    fun scrollToLevel(
        toLevel: Int,
        smooth: Boolean = true
    ) {
        if(toLevel in 0..maxLevel) {
            // Level 1 maps to offset 0. Higher levels stop a quarter slot above the top of their
            // slot, e.g. level 3 with distancePerLevel 100 gives 200 − 25 = 175.
            val y: Int =
                if(toLevel > 1) ((toLevel - 1) * distancePerLevel) - (distancePerLevel / 4)
                else ((toLevel - 1) * distancePerLevel)
            Log.d(TAG, "scrollToLevel -> level: $toLevel x: 0, y: $y")
            if (smooth) {
                // Animates the scrollY property to y over scrollSpeed milliseconds.
                ObjectAnimator.ofInt(
                    this,
                    "scrollY",
                    y
                ).setDuration(scrollSpeed).start()
            } else {
                this.scrollTo(0, y)
            }
        }
    }
    // endregion

    companion object {
        private const val TAG: String = "ScrollableLevelSelectorView"
    }
}
