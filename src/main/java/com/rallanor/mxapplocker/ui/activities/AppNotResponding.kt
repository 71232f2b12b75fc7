/*
 * Inflates a dialog-sized card saying that the target app, or this app itself, keeps stopping, and
 * wires its two buttons. The target package comes from the pkgName extra of a nested
 * redirectIntent extra. That inner intent goes to the Close button's callback, while App info
 * receives only the package name. Component creation and the view model factory come from Hilt
 * through generatedComponent and the overridden factory property.
 */
package com.rallanor.mxapplocker.ui.activities

import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.GeneratedComponentManager
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import app.home.listeners.ActionClickListener
import app.home.listeners.UnlockTouchListener
import app.lock.BaseActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import settings.AppSettings
import com.rallanor.mxapplocker.release.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import receivers.ClickListenerCallback
import receivers.ContextAvailableCallback
import util.AppInfoUtils

/**
 * Dialog-style screen with an "app keeps stopping" message for the target package,
 * with Close and App info buttons.
 */
@SuppressLint("ClickableViewAccessibility")
class AppNotResponding : BaseActivity(), GeneratedComponentManager {

    /**
     * Created lazily by generatedComponent; volatile so that the double-checked lock sees a fully
     * assigned value across threads.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    @JvmField
    var actionPending = false

    lateinit var appSettings: AppSettings

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    /**
     * Created in init without a looper argument, so it is bound to the thread that builds the
     * activity.
     */
    @JvmField
    val handler: Handler

    init {
        addOnContextAvailableListener(ContextAvailableCallback(this, 1))
        handler = Handler()
    }

    /**
     * Double-checked locking: the outer null test avoids taking the lock after the first call, and
     * the inner test stops two threads from both creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_app_not_responding, null, false)

        // Bind the views, remembering which id is missing
        var missingId = R.id.btnAppInfo
        // Each view that is found moves missingId on to the next lookup, so a failure names the
        // exact absent id; for example, finding btnAppInfo and btnClose but not txtTitle reports
        // txtTitle.
        val btnAppInfo = ViewBindings.findChildViewById(view, R.id.btnAppInfo) as AppCompatButton?
        if (btnAppInfo != null) {
            missingId = R.id.btnClose
            val btnClose = ViewBindings.findChildViewById(view, R.id.btnClose) as AppCompatButton?
            if (btnClose != null) {
                missingId = R.id.txtTitle
                val title = ViewBindings.findChildViewById(view, R.id.txtTitle) as TextView?
                if (title != null) {
                    // The layout root must be a CardView; any other root type makes this cast
                    // throw.
                    setContentView(view as CardView)

                    // Full width and content height, centred on a transparent background so that
                    // only the card shows.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setGravity(Gravity.CENTER)

                    // The caller must supply redirectIntent with a pkgName extra; without it the
                    // cast or the non-null assertion throws.
                    val redirectIntent = this.intent.extras?.get("redirectIntent") as Intent
                    val targetPackage = redirectIntent.extras?.getString("pkgName")!!

                    // A blank package or this app's own package shows the local message; otherwise
                    // the app's label is put in front of the keeps_stopping text.
                    if (targetPackage.isBlank() || targetPackage == packageName) {
                        title.text = getString(R.string.app_locker_keeps_stopping_local)
                    } else {
                        val appName = AppInfoUtils.getAppName(
                            this,
                            targetPackage
                        )
                        title.text = "$appName ${getString(R.string.keeps_stopping)}"
                    }

                    btnAppInfo.setOnClickListener(
                        ActionClickListener(this, 0, targetPackage)
                    )

                    val unlockCallback = ClickListenerCallback(
                        this,
                        25,
                        redirectIntent
                    )
                    // Close gets a touch listener that wraps the callback, not a click listener.
                    btnClose.setOnTouchListener(
                        UnlockTouchListener(this, unlockCallback)
                    )
                    return
                }
            }
        }
        // Reached only when a lookup failed; getResourceName supplies the full resource name for
        // the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        /** Read by the button listeners of this screen; no view id is missing once it is shown. */
        @JvmField
        var missingViewId = 0
    }

    /**
     * Wraps the activity's default factory so that view models are created through Hilt's activity
     * factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
