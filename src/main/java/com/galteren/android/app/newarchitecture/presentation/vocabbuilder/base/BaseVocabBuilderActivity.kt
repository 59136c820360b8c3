/*
 * Base activity for vocab builder screens: it locks them to portrait, builds a toolbar whose
 * custom view shows a back label and a title, and sends both the up arrow and that label through
 * onBackPressed. When a child activity finishes with one of four navigation result codes, this
 * activity copies the code into its own result and finishes, so the code travels back screen by
 * screen.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.support.v7.app.ActionBar
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity
import com.galteren.android.app.newarchitecture.presentation.base.OnBackPressedListener
import com.galteren.android.core.util.EcConstants

abstract class BaseVocabBuilderActivity : BaseActivity() {
    override fun setOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Needs a Toolbar with id toolbar in the current layout, since the cast fails otherwise, so
     * call it after the content view is set.
     */
    internal fun setupActionBar(title: String, backText: String = getString(R.string.back)) {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // Clears the built-in title so that only the inflated custom view shows the title
            // text.
            setTitle(null)
            setDisplayShowCustomEnabled(true)
            val layoutParams = ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            val view = layoutInflater.inflate(R.layout.ec_quiz_action_bar, null)
            val txtBack = view.findViewById<View>(R.id.action_bar_back) as TextView
            val txtActionBarTitle = view.findViewById<View>(R.id.toolbar_title) as TextView
            txtBack.text = backText
            txtActionBarTitle.text = title
            setCustomView(view, layoutParams)
            txtBack.setOnClickListener { onBackPressed() }
        }
    }

    internal fun setBackPressedListener(listener: OnBackPressedListener) {
        setOnBackPressedListener(listener)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other result codes are ignored here. Example: a child ending with
        // NAVIGATE_TO_HOME_RESULT_CODE makes this activity finish with the same code, and a caller
        // that is also one of these activities repeats the step.
        when (resultCode) {
            EcConstants.NAVIGATE_TO_HOME_RESULT_CODE,
            EcConstants.NAVIGATE_TO_MYWORDS_RESULT_CODE,
            EcConstants.NAVIGATE_TO_AVQ_RESULT_CODE,
            EcConstants.NAVIGATE_TO_MYWORDS_REMOVED_FILTER_RESULT_CODE -> passResultToPreviousActivity(resultCode)
        }
    }

    protected fun passResultToPreviousActivity(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
