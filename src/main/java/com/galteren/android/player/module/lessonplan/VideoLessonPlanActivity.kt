/*
 * Shows a web lesson plan page for one dialog in a WebView and handles the links and downloads
 * that page triggers. onCreate binds the presenter and calls start, which calls back into setup.
 * Setup builds the page URL from the intent extras and hands it to the presenter, which adds query
 * parameters and calls loadWebView. The WebView client passes URLs containing the app scheme text
 * to the presenter, which may call redirectToSentences to finish this screen with a result. Page
 * downloads go to DownloadManager when storage write permission is granted; otherwise a dialog
 * asks for it, and errors fall back to an ACTION_VIEW intent.
 */
package com.galteren.android.player.module.lessonplan

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.config.ServerBase
import com.galteren.android.core.lib.utils.DomainUtils
import com.galteren.android.core.lib.utils.WebViewUtils
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoLessonPlanActivityBinding
import com.galteren.android.root.injection.base.activity.BaseActivity
import com.google.android.material.snackbar.Snackbar

import java.util.Formatter

import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/**
 * Lesson plan screen
 *
 */
class VideoLessonPlanActivity : BaseActivity(), VideoLessonPlanContract.View {

    /**
     * onCreate calls this directly, so it must already be injected through setupInjection by then.
     */
    @Inject
    lateinit var presenter: VideoLessonPlanContract.ActionListener

    private val binding by ActivityViewBindingDelegate(VideoLessonPlanActivityBinding::class.java)

    // region Constructors

    companion object {
        private const val EXTRA_DIALOG_ID = "dialogId"
        private const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_NATIVE_LANGUAGE = "nativeLanguage"
        private const val BASE_URL = "%1s://%2s/videodetails/%3s"
        // Matched as a substring anywhere in a URL, not only as its scheme.
        private const val APP_INTENT_SCHEME = "galteren-mobile"

        private const val USER_AGENT = "MobileEcAndrOS"

        private val TAG = VideoLessonPlanActivity::class.java.simpleName

        // Passed to setResult as the result code, so the caller can tell a sentences redirect from
        // other exits.
        private const val REQ_CODE_SENTENCES = 1010

        /**
         * Instantiate new Intent for [VideoLessonPlanActivity].
         * @param context a context.
         * @param dialogId a dialog id.
         * @param nativeLanguage a native language.
         * @param courseId a course id.
         */
        fun createIntent(context: Context?, dialogId: Long, courseId: Long, nativeLanguage: String) =
            Intent(context, VideoLessonPlanActivity::class.java).apply {
                // These keys are read back by the dialogId, courseId and nativeLanguage getters,
                // which supply defaults when an extra is missing.
                putExtra(EXTRA_DIALOG_ID, dialogId)
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_NATIVE_LANGUAGE, nativeLanguage)
            }
    }

    // endregion

    // region Overridden functions

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun getScreenName(): String {
        return "Lesson plan screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before start, because start calls setup, which uses the
        // binding.
        setContentView(binding.root)

        presenter.setView(this)
        presenter.start()
    }

    // endregion

    // region View Interface functions

    override fun setup() {
        val dialogId = dialogId
        val nativeLanguage = nativeLanguage

        // 0 is what the getter returns for a missing extra; the page is then never loaded and the
        // WebView stays blank.
        if (dialogId == 0L) {
            return
        }

        WebViewUtils.clearCookies(this)

        val ws = binding.vlpLessonPlan.settings
        // The scheme falls back to "https" when ServerBase.scheme is null, and the host depends on
        // the native language.
        val url = Formatter().format(BASE_URL, ServerBase.scheme ?: "https", DomainUtils.getDomainUrl(nativeLanguage), dialogId.toString()).toString()

        // The course id must be stored before setUrl, because setUrl reads it to decide whether to
        // add the courseId parameter.
        presenter.setCourseId(courseId)
        presenter.setUrl(url)

        ws.userAgentString = USER_AGENT
        ws.javaScriptEnabled = true
        binding.vlpLessonPlan.webViewClient = VideoLessonPlanWebViewClient()
        binding.vlpLessonPlan.webChromeClient = VideoLessonPlanChromeClient()

        val activity = this
        // Permission is checked on each download; without it, the rationale dialog is shown and
        // this download is dropped, so the user must start it again after granting. Any exception
        // on this path falls back to handing the URL to another app.
        binding.vlpLessonPlan.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            try {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.showRationaleMsgForStoragePermission()
                    return@setDownloadListener
                }
                activity.downloadFileUsingDownloadManager(url)
            } catch (e: Exception) {
                e.printStackTrace()
                activity.downloadFileUsingBrowser(url)
            }
        }
    }

    override fun loadWebView(url: String) {
        binding.vlpLessonPlan.loadUrl(url)
    }

    override fun redirectToSentences() {
        // Finishes with REQ_CODE_SENTENCES as the result code rather than a standard result value.
        setResult(REQ_CODE_SENTENCES)
        finish()
    }

    override fun onActivityFinishing() {
        // Do nothing
    }

    override fun subscribeToAccessChanges() = true

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Checks the current permission state instead of grantResults, for any request code, and
        // shows the settings snackbar when still denied.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            showPermissionSnackbar()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // endregion

    // region Helper functions

    private val dialogId: Long
        get() {
            // Returns 0 when there is no intent or no dialogId extra, which makes setup skip
            // loading.
            val data = intent
            data?.let {
                return data.getLongExtra(EXTRA_DIALOG_ID, 0)
            }

            return 0
        }

    /**
     * 0 when absent; the presenter then leaves out the courseId query parameter.
     */
    private val courseId: Long
        get() = intent?.getLongExtra(EXTRA_COURSE_ID, 0) ?: 0

    private val nativeLanguage: String
        get() {
            val data = intent
            data?.let {
                data.getStringExtra(EXTRA_NATIVE_LANGUAGE)?.let {
                    return it
                }
            }

            // Default language used for the domain when the extra is missing.
            return "en"
        }

    /**
     * Both overloads route app scheme URLs to the presenter and return true, so the WebView does
     * not try to load them.
     */
    inner class VideoLessonPlanWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()

            if (url != null && url.contains(APP_INTENT_SCHEME)) {
                presenter.onAppRedirectionRequest(url)
                return true
            }

            // Passes the URL string to the older overload, so both paths end in the same handling.
            return super.shouldOverrideUrlLoading(view, url)
        }

        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null && url.contains(APP_INTENT_SCHEME)) {
                presenter.onAppRedirectionRequest(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    inner class VideoLessonPlanChromeClient : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The bar shows only while loading is between 1 and 99; at 0 and at 100 it is hidden.
            binding.vlpPbar.visibility = if (newProgress in 1..99) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }

    /**
     * Saves the file to the public Downloads folder under the URL's last path segment, with a
     * notification on completion; the toast appears once the request is queued, not when it
     * finishes.
     */
    fun downloadFileUsingDownloadManager(fileUrl:String) {
        val downloadUri = Uri.parse(fileUrl)
        val lastPathSegment = downloadUri.lastPathSegment

        val request = DownloadManager.Request(downloadUri)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, lastPathSegment)

        // get download service and enqueue file
        val manager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
        Toast.makeText(applicationContext, getString(R.string.label_downloading_file), Toast.LENGTH_LONG).show()
    }

    /**
     * A PermissionsDispatcher request is proceeded or cancelled when given; with none, as from the
     * download listener, Allow requests the permission with code 1, whose result arrives in
     * onRequestPermissionsResult, and Deny shows the settings snackbar. The dialog cannot be
     * dismissed without a choice.
     */
    fun showRationaleMsgForStoragePermission(request: PermissionRequest? = null) {
        val activity = this
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
            .setPositiveButton(R.string.label_allow)
            { _, _ ->
                if (request != null) request.proceed()
                else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1)
            }
            .setNegativeButton(R.string.label_deny) { _, _ -> if (request != null) request.cancel() else showPermissionSnackbar() }
            .setCancelable(false)
            .setMessage(getString(R.string.permission_storage_denied))
            .show()
    }

    /**
     * Show Snackbar with permission denied message.
     */
    fun onStoragePermissionDenied() = showPermissionSnackbar()

    /**
     * Gives the same settings snackbar as a plain denial.
     */
    fun onStoragePermissionNeverAskAgain() = showPermissionSnackbar()

    private fun showPermissionSnackbar() {
        val activity = this

        // The action opens this app's details in system settings, where the storage permission can
        // be granted.
        Snackbar.make(binding.flLessonPlanContainer, getString(R.string.permission_storage_denied), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.settings)) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    activity.startActivity(intent)
                }
                .show()
    }

    /**
     * Lets any app that handles ACTION_VIEW open the URL; failures such as no matching app are
     * only printed.
     */
    private fun downloadFileUsingBrowser(fileUrl:String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(fileUrl)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // endregion
}
