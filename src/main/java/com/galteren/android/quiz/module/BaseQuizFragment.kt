package com.galteren.android.quiz.module

import androidx.annotation.LayoutRes
import com.galteren.android.core.lib.utils.activity.replaceFragment
import com.galteren.android.root.injection.base.BaseFragment

abstract class BaseQuizFragment(@LayoutRes contentLayoutId: Int): BaseFragment(contentLayoutId) {
    /**
     * Empty by default. Subclasses override it to supply their own tag.
     */
    open val quizFragmentTag: String
        get() {
            return ""
        }

    /**
     * Accepts the @param fragment and calls the childFragmentManager to replace the view in the given container
     *
     * @param fragment
     */
    protected fun replaceBaseFragment(fragment: BaseFragment, container: Int, tag: String = "") {
        // This uses childFragmentManager, so the container must be inside this fragment's own
        // layout.
        fragment.replaceFragment(childFragmentManager, container, tag)
    }
}
