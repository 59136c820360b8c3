/*
 * Hosts a test screen with two buttons: one forces a logout before a test runs, the other builds a
 * video deep link from a typed id and fires it as a VIEW intent. Logout first asks hasActiveLogin
 * on the io scheduler, then handles the answer on the post-execution scheduler, and calls logout
 * only when a login is active. Both branches end the same way: the status text becomes OK, the
 * activity finishes and listener is notified. The lateinit @Inject fields throw
 * UninitializedPropertyAccessException if a click reaches logOut before injection has filled them.
 */
package com.galteren.android.app.presentation.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galteren.android.app.R
import com.galteren.android.app.dagger.Injector
import com.galteren.android.app.databinding.UiTestingActivityBinding
import com.galteren.android.app.domain.logout.LogoutUseCase
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.root.injection.base.activity.BaseActivity
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UiTestingActivity : BaseActivity() {

    private val binding by ActivityViewBindingDelegate(UiTestingActivityBinding::class.java)

    override fun getScreenName(): String = ""

    override val isUiTesting: Boolean = true

    override fun subscribeToAccessChanges(): Boolean = false

    override fun onActivityFinishing() {}

    @Inject
    lateinit var logoutUseCase: LogoutUseCase

    @Inject
    lateinit var postExecutionThread: PostExecutionThread

    @Inject
    lateinit var threadExecutorProvider: ThreadExecutorProvider

    /**
     * Collects the hasActiveLogin subscription from each logOut call, so repeated clicks add one
     * entry each.
     */
    val disposables = CompositeDisposable()

    /**
     * Set by outside code; when null, the logout result shows only in tvLogoutStatus.
     */
    var listener: EventListener? = null

    override fun setupInjection() {
        Injector.testInject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.btnLogout.setOnClickListener {
            logOut()
        }

        binding.btnLaunchDialog.setOnClickListener {
            val id = binding.etDialogId.text.toString()
            if (id.isNotEmpty()) {
                // Parsing normalises the id, so "007" yields .../video/7.
                Uri.parse("sample-mobile://www.sample.example/video/${id.toLong()}").run {
                    triggerDeeplink(this)
                }
            }
        }
    }

    private fun triggerDeeplink(uri: Uri) {
        // Implicit intent: the system resolves a handler from the URI scheme and host.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun logOut() {
        // The status appears at once, before the asynchronous check, and is replaced with OK when
        // the flow completes.
        binding.tvLogoutStatus.visibility = View.VISIBLE
        binding.tvLogoutStatus.text = getString(R.string.logging_out)

        // The check runs on the io scheduler, and results are observed on the post-execution
        // scheduler, so the view updates inside onNext happen there.
        logoutUseCase.hasActiveLogin()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.getScheduler())
            .let { observable ->
                val onNext: (Boolean) -> Unit = {
                    if (it) {
                        // Only with an active login is logout run, using the same scheduler pair
                        // as the check.
                        logoutUseCase.logout()
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe({
                                println("Force logout was successful!")

                                binding.tvLogoutStatus.text = "OK"

                                // finish is called before the callback, so a listener is notified
                                // after the activity has been asked to close.
                                finish()
                                listener?.loggedOut()
                            },
                                {
                                    it.printStackTrace()
                                    throw RuntimeException("Unable to force log out from test rule!")
                                })
                    } else {
                        // Without an active login, the screen reaches the same end state as a
                        // successful logout, without calling logout.
                        println("No active login. Running test")

                        binding.tvLogoutStatus.text = "OK"

                        finish()
                        listener?.loggedOut()
                    }
                }
                // Subscribes with onNext only and keeps the returned Disposable in disposables.
                observable.subscribe(onNext).run {
                    disposables.add(this)
                }
            }
    }

    private fun invokeLogOutCallback(): Disposable {
        return Completable.fromCallable {
            listener?.loggedOut()
        }
            .subscribeOn(threadExecutorProvider.computationScheduler())
            .observeOn(threadExecutorProvider.computationScheduler())
            .subscribe()
    }

    /**
     * Notified after either logout path completes.
     */
    interface EventListener {
        fun loggedOut()
    }

    companion object {
        private const val TAG = "UiTestingActivity"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, UiTestingActivity::class.java)
    }
}
