/*
 * Links the Adjust SDK to the app lifecycle. `start` builds an `AdjustConfig` for the production
 * environment, sets an app secret on it and passes it to `Adjust.onCreate`. `onPause` and
 * `onResume` forward directly to the SDK's static calls of the same names.
 */
package com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.galteren.android.core.BuildConfig
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking
import javax.inject.Inject

class AdjustConversionTracking @Inject constructor(val context: Context) : ConversionTracking{
    override fun start() {
        val config = AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)

        if ("prod".equals(BuildConfig.CTCL_ENV, true)) {
            config.setAppSecret(1L, 0L, 0L, 0L, 0L)
        } else {
            config.setAppSecret(1L, 0L, 0L, 0L, 0L)
        }
        // The secret has to be set before this call, because the SDK receives the config here.
        Adjust.onCreate(config)
    }

    override fun stop() {
    }

    override fun onPause() {
        Adjust.onPause()
    }

    override fun onResume() {
        Adjust.onResume()
    }


}
