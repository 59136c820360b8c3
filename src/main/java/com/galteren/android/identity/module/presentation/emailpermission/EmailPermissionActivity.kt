/*
 * Shows the marketing-email permission screen and passes both buttons to EmailPermissionViewModel.
 * Either answer ends, once the view model reports success, in goToHome, which reads the
 * MainAppNavigation stored by createIntent, may redirect it to the free lesson promo, starts it
 * and finishes. setupInjection must fill viewModel before setup subscribes to it.
 */
package com.galteren.android.identity.module.presentation.emailpermission

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.ActivityEmailPermissionBinding
import com.galteren.android.root.injection.base.activity.BaseActivity

import javax.inject.Inject

class EmailPermissionActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: EmailPermissionViewModel

    val binding: ActivityEmailPermissionBinding by ActivityViewBindingDelegate(
        ActivityEmailPermissionBinding::class.java
    )

    override fun setupInjection() {
        Injector.inject(this)
    }

    companion object {
        private const val MAIN_APP_NAVIGATION = "mainNavigation"

        fun createIntent(
            context: Context?,
            mainAppNavigation: MainAppNavigation
        ): Intent {
            val intent = Intent(context, EmailPermissionActivity::class.java)
            intent.putExtra(MAIN_APP_NAVIGATION, mainAppNavigation)
            return intent
        }
    }

    /**
     * Back is swallowed, so the screen can only be left through confirm or close.
     */
    override fun onBackPressed() {
        // empty
    }

    override fun getScreenName(): String = "Email Permission screen"

    override fun onActivityFinishing() {
        Log.d("TAG", "onActivityFinishing: ")
    }

    /**
     * setup reads views from the binding, so content is set first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        setContentView(view)
        setup()
    }

    private fun setup() {

        binding.btnConfirm.setOnClickListener {
            viewModel.acceptReceivingMarketingEmail()
        }

        binding.ibClose.setOnClickListener {
            viewModel.canceledReceivingEmailPermission()
        }

        viewModel.navigateToHomePageLiveData.observe(this) {
            if (it) goToHome()
        }
    }

    /**
     * If the intent carries no MainAppNavigation, nothing happens and the user stays on this
     * screen.
     */
    private fun goToHome() {
        val mainNavigation =
            intent?.getParcelableExtra<MainAppNavigation>(MAIN_APP_NAVIGATION)

        mainNavigation?.let {
            // Redirects only when the promo flag has already arrived as true; a null value, as
            // before the feature-knob call returns, keeps the default destination.
            if (viewModel.showFreeLessonLiveData.value == true) {
                mainNavigation.setRedirection(MainAppNavigationScreen.FL_PROMO_POST_REGISTRATION)
            }

            startActivity(mainNavigation.createMainAppNavigationIntent(this))
            finish()
        }
    }

    override fun subscribeToAccessChanges(): Boolean = true

}
