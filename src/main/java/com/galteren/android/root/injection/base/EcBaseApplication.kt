package com.galteren.android.root.injection.base

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import com.galteren.android.root.injection.dagger.component.CoreComponent
import com.galteren.android.root.injection.dagger.component.DaggerCoreComponent
import io.reactivex.plugins.RxJavaPlugins

/** An application class for english central application. */
open class EcBaseApplication : MultiDexApplication() {

  /** A component set from outside; when present it is used instead of [regularComponent]. */
  private var coreComponent: CoreComponent? = null

  /** A [regularComponent] built in [ApplicationMode.NORMAL]. */
  private val regularComponent: CoreComponent by lazy {
    // Built once, on first use, and only when no component has been set.
    DaggerCoreComponent.builder()
      .application(this)
      .context(this)
      .applicationMode(ApplicationMode.NORMAL).build()
  }

  override fun onCreate() {
    // Turned on before super.onCreate so it is in place for the rest of startup.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

    super.onCreate()

    // Errors with nowhere else to go are only printed, instead of going to RxJava's default
    // handling, which can crash the app.
    RxJavaPlugins.setErrorHandler { it.printStackTrace() }
  }

  /**
   * Lookups read this field each time, so calls made after this one return the new component.
   */
  fun setCoreComponent(coreComponent: CoreComponent) {
    this.coreComponent = coreComponent
  }

  companion object {
    /**
     * Null-safe getter for coreComponent.
     *
     * @return An instance of [CoreComponent].
     */
    @JvmStatic
    fun coreComponent(context: Context): CoreComponent {
      // Throws ClassCastException if the application context is not an EcBaseApplication.
      return (context.applicationContext as EcBaseApplication).coreComponent
        ?: (context.applicationContext as EcBaseApplication).regularComponent
    }
  }
}
