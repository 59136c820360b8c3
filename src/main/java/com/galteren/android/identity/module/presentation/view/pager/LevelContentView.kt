/*
 * Inflates a layout holding a title, a level label, a list of ability lines and a grid of score
 * boxes, and fills them from an Adapter each time setAdapter is called. refreshViews clears both
 * containers first, so repeated calls replace the content instead of appending to it. Test scores
 * are placed in horizontal rows of up to three ScoreBoxViews, stacked inside the score container.
 */
package com.galteren.android.identity.module.presentation.view.pager

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.presentation.view.utils.LevelUtil
import com.galteren.android.core.lib.presentation.view.utils.PixelUtil
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.databinding.LevelContentViewBinding
import com.galteren.android.identity.module.presentation.englishlevel.adapter.EnglishLevelTestData
import com.galteren.android.identity.module.presentation.view.score.ScoreBoxView

class LevelContentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var binding: LevelContentViewBinding

    /**
     * Read only in refreshViews; later changes to the adapter's values appear only after
     * setAdapter is called again.
     */
    private var adapter: Adapter? = null

    init {
        setup()
    }

    private fun setup() {
        val inflater = LayoutInflater.from(context)
        // Attaches the inflated views to this FrameLayout. Running from init guarantees binding is
        // set before any refreshViews call.
        binding = LevelContentViewBinding.inflate(inflater, this, true)
    }

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
        refreshViews()
    }

    private fun refreshViews() {
        binding.llLevelContentAbilities.removeAllViews()
        binding.llLevelContentTestScores.removeAllViews()

        // A missing adapter falls back to level 0 and an empty title, empty abilities and empty
        // test data.
        val levelInt = adapter?.level ?: 0
        val titleS = adapter?.title ?: ""

        binding.tvLevelContentTitle.text = titleS
        binding.tvLevelContentLabel.text = context.getString(R.string.level_label_format, levelInt)
        binding.tvLevelContentLabel.setTextColor(LevelUtil.getLevelColor(context, levelInt))
        // 5 dp converted to pixels and truncated. It is used for the spacing between ability lines
        // and for the score box margins.
        val margin = PixelUtil.dpToPx(context, 5).toInt()

        // Setup data
        val abilities = adapter?.abilities ?: listOf()

        val testDataItemList = adapter?.testData ?: listOf()

        val levelTestTypeList = testDataItemList.map { it.testType }
        // Both lists are mapped from the same testData, so the same index pairs each test type
        // with its score range.
        val levelTestTypeScoreList = testDataItemList.map { it.testScoreRange }

        // generate abilities
        abilities.forEach { ability ->
            val levelAbilityTextView = AppFontTextView(context)
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = margin
                bottomMargin = topMargin
            }

            // Each ability is capitalized and prefixed with a marker entity, which Html.fromHtml
            // renders.
            levelAbilityTextView.text = Html.fromHtml(
                    "&#9675; ${ability.capitalize()}",
                    Html.FROM_HTML_MODE_LEGACY
            )

            binding.llLevelContentAbilities.addView(levelAbilityTextView, params)
        }

        // generate test scores
        var perRow = 3

        // With fewer than three tests, the row size shrinks to the count. With none, perRow is 0
        // and the loop below adds nothing.
        if(levelTestTypeList.size < 3) {
            perRow = levelTestTypeList.size
        }

        // The 1-based slot within the current row; slot 1 starts a new row layout.
        var currentPosition = 1
        var linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }

        levelTestTypeList.forEachIndexed { index, testType ->

            val range = levelTestTypeScoreList[index]
            val isLastIndex = index == levelTestTypeList.lastIndex
            val scoreBoxView = ScoreBoxView(context)
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(margin, margin, margin, margin)
            }

            scoreBoxView.title = testType
            scoreBoxView.range = range

            if(currentPosition == 1) {
                linearLayout = LinearLayout(context)
                linearLayout.orientation = LinearLayout.HORIZONTAL
            }

            linearLayout.addView(scoreBoxView, params)

            // A row is added once, either when it fills or at the last item. With five tests,
            // indices 0 to 2 fill row one at slot 3. Indices 3 and 4 go into row two, which is
            // added at the last index in slot 2.
            if(currentPosition == perRow) {
                binding.llLevelContentTestScores.addView(linearLayout)
            } else if(isLastIndex) {
                binding.llLevelContentTestScores.addView(linearLayout)
            }
            currentPosition++
            if(currentPosition > perRow) currentPosition = 1
        }
    }

    interface Adapter {
        val level: Int
        val title: String
        val abilities: List<String>
        val testData: List<EnglishLevelTestData>
    }

}
