// Stand-in for kotlinx.android.synthetic (the kotlin-android-extensions plugin, no longer made): the
// views it gave for layout upgrade_fragment_layout, each the view of the R id of the same name, found in
// the fragment's view.
package kotlinx.android.synthetic.main.upgrade_fragment_layout

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.galteren.android.app.R

/**
 * Throws when the fragment has no view; the plugin's version returned null there and cached each
 * view it found.
 */
val Fragment.ll_products: LinearLayout get() = view!!.findViewById(R.id.ll_products)
val Fragment.pb_loading: ProgressBar get() = view!!.findViewById(R.id.pb_loading)
val Fragment.tl_plans: TabLayout get() = view!!.findViewById(R.id.tl_plans)
val Fragment.tv_title: TextView get() = view!!.findViewById(R.id.tv_title)
val Fragment.vp_plans: ViewPager get() = view!!.findViewById(R.id.vp_plans)
