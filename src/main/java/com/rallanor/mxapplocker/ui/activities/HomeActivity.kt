/*
 * Builds and runs the home screen: onCreate looks up each required view by hand, assembles the
 * binding, starts loading all and locked apps, and wires ads, billing, a debounced search stream,
 * the drawer, pager, tabs and filter spinner. Most listeners receive a PurchaseAcknowledger
 * wrapping this activity, so UI events route back through it. targetPackageName carries a package
 * to lock across permission-dialog trips, while searchActive and backPressedOnce drive
 * onBackPressed. onResume re-delivers purchases and reopens the permission dialog while a
 * permission is missing. onDestroy tears down billing, completes the search subject and
 * unregisters the install receiver.
 */
package com.rallanor.mxapplocker.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.adapters.MainPagerAdapter
import app.adapters.NavAdapter
import app.adapters.SpinnerAdapter
import app.applocker.DeviceSecurityChecker
import app.applocker.MixpanelTracker
import app.applocker.RemoteConfigFlags
import app.applocker2.LockServiceManager
import app.billing.BillingLog
import app.databinding.ActivityHomeBinding
import app.dialogs.LockScreenDialogs
import app.home.listeners.DialogConfirmListener
import app.home.listeners.DismissDialogListener
import app.home.listeners.FilterSelectedListener
import app.home.listeners.HiltBaseActivity
import app.home.listeners.HomeActivityCallbacks
import app.home.listeners.HomeClickListener
import app.home.listeners.PageSelectedCallback
import app.home.listeners.PermissionDialog
import app.home.listeners.PurchaseAcknowledgedRunnable
import app.home.listeners.PurchaseAcknowledger
import app.home.listeners.SimpleActionClickListener as SearchCloseClickListener
import app.home.listeners.SearchKeyboardRunnable
import app.home.listeners.SearchTextWatcher
import app.home.listeners.TabSelectedListener
import app.model.NavItemData
import app.rx.SearchQueryObserver
import app.toast.ToastUtils
import settings.AppSettings
import app.update.AppUpdateChecker
import com.android.billingclient.api.Purchase
import com.applovin.sdk.AppLovinSdk
import com.facebook.ads.AdSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewRequest
import com.google.android.play.core.review.ReviewService
import com.google.android.play.core.tasks.Task
import com.google.android.play.core.tasks.TaskCompletionSource
import com.rallanor.mxapplocker.HomeViewModel
import com.rallanor.mxapplocker.billing.PaymentsManagerWrapper
import com.rallanor.mxapplocker.receivers.NewAppInstalledReceiver
import com.rallanor.mxapplocker.release.R
import com.rallanor.mxapplocker.ui.application.MyApp
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.operators.observable.ObservableDebounceTimed
import io.reactivex.internal.operators.observable.ObservableObserveOn.ObserveOnObserver
import io.reactivex.internal.schedulers.TrampolineScheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivity : HiltBaseActivity(0) {
	lateinit var viewBinding: ActivityHomeBinding
	lateinit var viewModel: HomeViewModel
	lateinit var permissionHelper: DeviceSecurityChecker
	lateinit var permissionDialog: PermissionDialog

	lateinit var appUpdateChecker: AppUpdateChecker

	lateinit var paymentsManager: PaymentsManagerWrapper

	lateinit var reviewManager: ReviewManager

	@Inject lateinit var mixPanelHelper: MixpanelTracker

	@Inject lateinit var appSettings: AppSettings

	@Inject lateinit var serviceManager: LockServiceManager

	lateinit var pagerAdapter: MainPagerAdapter

	/**
	 * Bound to the main looper, so the runnable onBackPressed posts 2000 ms later runs on the UI
	 * thread.
	 */
	val handler = Handler(Looper.getMainLooper())

	/**
	 * onCreate debounces this subject into SearchQueryObserver; as a PublishSubject it replays
	 * nothing to late subscribers, and completing it in onDestroy ends the whole chain.
	 */
	val searchTextSubject = PublishSubject.create()

	/**
	 * Stays null unless the new-install setting was on in onCreate; onDestroy unregisters only a
	 * non-null receiver.
	 */
	var newAppReceiver: NewAppInstalledReceiver? = null

	/**
	 * Set by the first back press that reaches the exit step; a second press while it is still
	 * true finishes the activity.
	 */
	@JvmField var backPressedOnce = false
	var isLoading = false
	/**
	 * While true and on page 0, back leaves search mode instead of exiting; exitSearchMode clears
	 * it.
	 */
	@JvmField var searchActive = false

	/**
	 * showEmptyState and hideEmptyState toggle the same three views in opposite directions,
	 * swapping the spinner and search button for the plain title.
	 */
	fun showEmptyState() {
		viewBinding.mainSpinner.visibility = View.GONE
		viewBinding.btnSearch.visibility = View.GONE
		viewBinding.title.visibility = View.VISIBLE
	}

	fun hideEmptyState() {
		viewBinding.mainSpinner.visibility = View.VISIBLE
		viewBinding.btnSearch.visibility = View.VISIBLE
		viewBinding.title.visibility = View.GONE
	}


	/**
	 * Set by lockApp and cleared by checkPermissions once both permissions are granted.
	 */
	var targetPackageName: String = ""
	var searchQuery = ""
	var lastQuery = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Inflated with no parent; the root is cast to DrawerLayout below, so a layout with
		// another root type throws ClassCastException.
		val rootView = layoutInflater.inflate(R.layout.activity_home, null, false)
		// Each lookup throws a NullPointerException naming the missing view; several (app bar,
		// constraint layout, nav view, header icon and name) are checked for presence only and not
		// kept.
		val adView = ViewBindings.findChildViewById(rootView, R.id.adView) as AdView?
			?: throw missingViewException(rootView, R.id.adView)
		ViewBindings.findChildViewById(rootView, R.id.appbarLayout) as AppBarLayout?
			?: throw missingViewException(rootView, R.id.appbarLayout)
		val btnHome = ViewBindings.findChildViewById(rootView, R.id.btnHome) as ImageView?
			?: throw missingViewException(rootView, R.id.btnHome)
		val btnSearch = ViewBindings.findChildViewById(rootView, R.id.btn_search) as ImageView?
			?: throw missingViewException(rootView, R.id.btn_search)
		val btnSearchClose = ViewBindings.findChildViewById(rootView, R.id.btnSearchClose) as ImageView?
			?: throw missingViewException(rootView, R.id.btnSearchClose)
		ViewBindings.findChildViewById(rootView, R.id.constraintLayout) as ConstraintLayout?
			?: throw missingViewException(rootView, R.id.constraintLayout)
		// The same DrawerLayout is passed twice to the binding, as its root and as its
		// drawerLayout field.
		val drawerLayout = rootView as DrawerLayout
		val mainSpinner = ViewBindings.findChildViewById(rootView, R.id.mainSpinner) as AppCompatSpinner?
			?: throw missingViewException(rootView, R.id.mainSpinner)
		ViewBindings.findChildViewById(rootView, R.id.nav_view) as NavigationView?
			?: throw missingViewException(rootView, R.id.nav_view)
		val rvNav = ViewBindings.findChildViewById(rootView, R.id.rvNav) as RecyclerView?
			?: throw missingViewException(rootView, R.id.rvNav)
		val searchEditText = ViewBindings.findChildViewById(rootView, R.id.searchEditText) as EditText?
			?: throw missingViewException(rootView, R.id.searchEditText)
		val tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout) as TabLayout?
			?: throw missingViewException(rootView, R.id.tabLayout)
		val titleView = ViewBindings.findChildViewById(rootView, R.id.title) as TextView?
			?: throw missingViewException(rootView, R.id.title)
		val toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar) as Toolbar?
			?: throw missingViewException(rootView, R.id.toolbar)
		val viewHeader = ViewBindings.findChildViewById<View>(rootView, R.id.view_header)
			?: throw missingViewException(rootView, R.id.view_header)
		ViewBindings.findChildViewById(viewHeader, R.id.appIcon) as ImageView?
			?: throw missingViewException(viewHeader, R.id.appIcon)
		ViewBindings.findChildViewById(viewHeader, R.id.appName) as TextView?
			?: throw missingViewException(viewHeader, R.id.appName)
		// Throws ClassCastException if the header root is not a ConstraintLayout.
		viewHeader as ConstraintLayout
		val viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager) as ViewPager2?
			?: throw missingViewException(rootView, R.id.viewPager)

		viewBinding = ActivityHomeBinding(drawerLayout, adView, btnHome, btnSearch, btnSearchClose,
			drawerLayout, mainSpinner, rvNav, searchEditText, tabLayout, titleView, toolbar, viewPager)
		// ViewModelProvider returns the retained model after a configuration change, so each
		// recreation launches both loads again on the same instance.
		viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)

		setContentView(viewBinding.root)
		window?.setNavigationBarColor(Color.BLACK)

		val app = application as MyApp
		// Double-checked locking creates one process-wide wrapper; create() still runs on every
		// onCreate and onDestroy calls onDestroy on it.
		if (PaymentsManagerWrapper.instance == null) {
			synchronized(PaymentsManagerWrapper::class.java) {
				if (PaymentsManagerWrapper.instance == null) {
					PaymentsManagerWrapper.instance = PaymentsManagerWrapper(app)
				}
			}
		}
		val manager = PaymentsManagerWrapper.instance!!
		paymentsManager = manager
		manager.create()
		// Incremented on every onCreate; the review check below fires when the new value is a
		// multiple of 15, e.g. 15 or 30 but not 14.
		appSettings.putInt("homeLaunchedCounter", appSettings.getInt("homeLaunchedCounter", 0) + 1)

		permissionHelper = DeviceSecurityChecker(applicationContext)
		// The two loads run concurrently on the Default dispatcher with no order between them;
		// failures go to the model's exceptionHandler.
		viewModel.viewModelScope.launch(viewModel.exceptionHandler + Dispatchers.Default) {
			viewModel.loadAllApps()
		}
		viewModel.viewModelScope.launch(viewModel.exceptionHandler + Dispatchers.Default) {
			viewModel.loadLockedApps()
		}

		AdSettings.setDataProcessingOptions(arrayOf())
		AdSettings.setVideoAutoplayOnMobile(true)
		AdSettings.setVideoAutoplay(true)
		// The mediation provider is set before initializeSdk, whose completion is reported to
		// HomeActivityCallbacks.
		AppLovinSdk.getInstance(this).setMediationProvider("max")
		AppLovinSdk.initializeSdk(this, HomeActivityCallbacks(this))

		// The banner shows only when there is no license and the remote flag allows it; otherwise
		// the view is hidden.
		if (appSettings.hasLicense()) {
			viewBinding.adView.visibility = View.GONE
		} else {
			if (!RemoteConfigFlags.shouldLoadBannerAds()) {
				viewBinding.adView.visibility = View.GONE
			} else {
				viewBinding.adView.visibility = View.VISIBLE
				// Create an ad request.
				val adRequest = AdRequest.Builder().build()

				// Start loading the ad in the background.
				viewBinding.adView.loadAd(adRequest)
			}
		}

		setSupportActionBar(viewBinding.toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(false)

		viewBinding.searchEditText.addTextChangedListener(SearchTextWatcher(PurchaseAcknowledger(this)))

		// Debounce search input and deliver it on the main thread
		val unit = TimeUnit.MILLISECONDS
		// These checks repeat the argument validation RxJava's debounce and observeOn operators
		// perform, since both operators are built by hand here.
		val computationScheduler: Scheduler? = Schedulers.computation()
		if (unit == null) {
			throw NullPointerException("unit is null")
		}
		if (computationScheduler == null) {
			throw NullPointerException("scheduler is null")
		}
		// onDestroy calls onComplete() on this same searchTextSubject.
		val debounced: Observable = ObservableDebounceTimed(searchTextSubject, unit, computationScheduler)
		val mainScheduler: Scheduler? = AndroidSchedulers.mainThread()
		if (mainScheduler == null) {
			throw NullPointerException("scheduler == null")
		}
		val bufferSize = Flowable.bufferSize()
		if (bufferSize <= 0) {
			throw IllegalArgumentException("bufferSize > 0 required but it was $bufferSize")
		}
		// Receives each query that stays unchanged for the debounce window, delivered on the main
		// thread.
		val queryObserver = SearchQueryObserver(PurchaseAcknowledger(this))
		try {
			// With a TrampolineScheduler the observer is subscribed directly; any other scheduler
			// gets a worker from createWorker() and a queue of bufferSize.
			if (mainScheduler is TrampolineScheduler) {
				debounced.subscribe(queryObserver)
			} else {
				// The Android main-thread scheduler is not a TrampolineScheduler, so this branch
				// runs; delayError is false, so an error is delivered ahead of queued items.
				val worker: Scheduler.Worker = mainScheduler.createWorker()
				debounced.subscribe(ObserveOnObserver(queryObserver, worker, false, bufferSize))
			}
		} catch (e: NullPointerException) {
			throw e
		} catch (e: Throwable) {
			Exceptions.throwIfFatal(e)
			RxJavaPlugins.onError(e)
			val npe = NullPointerException("Actually not, but can't throw other exceptions due to RS")
			npe.initCause(e)
			throw npe
		}

		viewBinding.btnHome.setImageResource(R.drawable.baseline_menu_24)
		// Mode 2 here; exitSearchMode rebinds the same button with mode 0.
		viewBinding.btnHome.setOnClickListener(HomeClickListener(this, 2))
		// Six drawer entries, each pairing a label string with an icon.
		val items = listOf(
			NavItemData(getString(R.string.remove_ads), R.drawable.nav_premium),
			NavItemData(getString(R.string.intruders), R.drawable.nav_intruder),
			NavItemData(getString(R.string.faq), R.drawable.nav_faq),
			NavItemData(getString(R.string.rate_us), R.drawable.nav_rate),
			NavItemData(getString(R.string.share), R.drawable.nav_share),
			NavItemData(getString(R.string.exit), R.drawable.nav_exit)
		)

		val adapter = NavAdapter(items, PurchaseAcknowledger(this))
		viewBinding.rvNav.adapter = adapter

		// Read once per onCreate, defaulting to true; changing the setting takes effect only when
		// the activity is created again. onDestroy unregisters the receiver.
		if (appSettings.getBoolean("confirmLockNewInstalledApp", true)) {
			// Package broadcasts carry a package: URI, so the filter matches only because the
			// "package" data scheme is added.
			val intentFilter = IntentFilter()
			intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
			intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL)
			intentFilter.addDataScheme("package")
			newAppReceiver = NewAppInstalledReceiver()
			// Registered at runtime, so it receives broadcasts only while this activity lives.
			registerReceiver(newAppReceiver, intentFilter)
		}

		pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
		viewBinding.viewPager.adapter = pagerAdapter
		// Swiping is off, so pages change only from code, such as onBackPressed returning to page
		// 0; offscreenPageLimit 3 keeps up to three pages alive on each side.
		viewBinding.viewPager.isUserInputEnabled = false
		viewBinding.viewPager.offscreenPageLimit = 3
		viewBinding.viewPager.registerOnPageChangeCallback(
			PageSelectedCallback(PurchaseAcknowledger(this)))

		viewBinding.tabLayout.addOnTabSelectedListener(TabSelectedListener(PurchaseAcknowledger(this)))
		viewBinding.mainSpinner.onItemSelectedListener = FilterSelectedListener(PurchaseAcknowledger(this))

		// Position 0 is all apps and 1 is locked apps; onBackPressed relies on position 1 to reset
		// the filter to 0.
		val spinnerItems = listOf(
			getString(R.string.all_apps),
			getString(R.string.locked_apps)
		)
		val spinnerAdapter = SpinnerAdapter(this, spinnerItems)
		viewBinding.mainSpinner.adapter = spinnerAdapter


		viewBinding.btnSearch.setOnClickListener(HomeClickListener(this, 1))

		// When the service is not running, any scheduled restart is cancelled, the state is
		// checked again, and a restart is scheduled only if it is still down.
		if (!serviceManager.isLockServiceRunning()) {
			serviceManager.cancelRestart()
			if (!serviceManager.isLockServiceRunning()) {
				serviceManager.scheduleRestart()
			}
		}

		// Must exist before onActivityResult, which reads its requestCode.
		appUpdateChecker = AppUpdateChecker(this)
		appUpdateChecker.checkForUpdate()

		mixPanelHelper.trackEvent("TotalAppLaunches")

		// Created here because onResume reaches it through lockApp right after onCreate.
		permissionDialog = PermissionDialog(this,
			this,
			PurchaseAcknowledger(this))

		// The flag is only read here, so the dialog shows on every onCreate while it stays true.
		if (appSettings.getBoolean("showNewIntruderDialog", false)) {
			LockScreenDialogs.showConfirmDialog(this,
				getString(R.string.intruder_selfie_title),
				getString(R.string.intruder_selfie_desc),
				getString(R.string.check),
				DialogConfirmListener(this, 0),
				getString(R.string.cancel),
				DismissDialogListener(0))
		}

		// Track app launches and trigger review
		if (appSettings.getInt("homeLaunchedCounter", 0) % 15 == 0) {
			// Uses the application context when available, else the activity itself.
			val context: Context = applicationContext ?: this
			reviewManager = ReviewManager(ReviewService(context))
			val reviewService = reviewManager.reviewService as ReviewService
			val logger = ReviewService.logger
			logger.debug("requestInAppReview (%s)", reviewService.packageName)
			val connection = reviewService.connection
			val reviewFlowTask: Task
			// Without a Play Store connection the task fails at once with a ReviewException;
			// either way HomeActivityCallbacks receives the completion.
			if (connection == null) {
				logger.error("Play Store app is either not installed or not the official version")
				val exception = ReviewException()
				reviewFlowTask = Task()
				reviewFlowTask.setException(exception)
			} else {
				val completionSource = TaskCompletionSource()
				connection.execute(ReviewRequest(reviewService, completionSource, completionSource, 3), completionSource)
				reviewFlowTask = completionSource.task
			}
			reviewFlowTask.addOnCompleteListener(HomeActivityCallbacks(this))
		}
	}

	/**
	 * getResourceName yields the "package:type/entry" form, e.g. "<pkg>:id/adView", so the message
	 * names the exact missing view.
	 */
	private fun missingViewException(view: View, id: Int): NullPointerException {
		return NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
	}

	override fun onResume() {
		super.onResume()

		// A fresh listener is built on each resume.
		val listener = PurchaseAcknowledger(
			this)

		// Deliver the current purchases to the listener
		val billingClient = paymentsManager.billingClient
		// Skipped when the wrapper has no billing client; with one, an unset product type throws
		// IllegalArgumentException.
		if (billingClient != null) {
			if (paymentsManager.productType == null) {
				throw IllegalArgumentException("Product type must be set")
			}
			val okResult = n2.g_2.b
			billingClient.c.p(BillingLog.entry(2, 9, okResult))
			val purchaseList = com.google.android.gms.internal.play_billing.b_2.g
			if (okResult.b == 0) {
				if (!purchaseList.isEmpty()) {
					for (purchase in purchaseList) {
						Objects.toString(purchase)
					}
					// The listener gets the purchase list, or a new empty ArrayList when there are
					// none.
					listener.acknowledgePurchases(purchaseList)
				} else {
					listener.acknowledgePurchases(ArrayList())
				}
			}
		}
		// While either permission is missing, every resume opens the permission dialog, keeping
		// the package a tap asked to lock (empty if none) for when both are granted.
		if (!checkPermissions()) {
			lockApp(targetPackageName)
		}
	}

	/**
	 * Billing is torn down, the search stream completed and the receiver unregistered before the
	 * framework's own teardown.
	 */
	override fun onDestroy() {
		paymentsManager.onDestroy()
		searchTextSubject.onComplete()
		newAppReceiver?.let { unregisterReceiver(it) }
		super.onDestroy()
	}

	/**
	 * Returns true only when both overlay and usage-stats access are granted; success clears any
	 * pending package so it is not reused.
	 */
	fun checkPermissions(): Boolean {
		if (permissionHelper.canDrawOverlays() && permissionHelper.hasUsageStatsAccess()) {
			targetPackageName = ""
			return true
		}
		return false
	}

	/**
	 * The package name is stored before the dialog is shown; onResume passes the package a tap
	 * asked to lock (targetPackageName, empty if none).
	 */
	fun lockApp(targetPkgNameToLock: String) {
		targetPackageName = targetPkgNameToLock
		// The dialog is shown before its permission state is refreshed.
		permissionDialog.show()
		permissionDialog.refreshPermissions()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request codes 1001 and 1002 both refresh the permission dialog; other codes skip that.
		if (requestCode != 1001) {
			if (requestCode == 1002) {
				permissionDialog.refreshPermissions()
			}
		} else {
			permissionDialog.refreshPermissions()
		}
		super.onActivityResult(requestCode, resultCode, data)
		// The update check reruns only for a result that is neither OK (-1) nor CANCELED (0), e.g.
		// RESULT_FIRST_USER (1).
		if (requestCode == appUpdateChecker.requestCode && resultCode != Activity.RESULT_OK && resultCode != Activity.RESULT_CANCELED) {
			appUpdateChecker.checkForUpdate()
		}
	}

	fun exitSearchMode() {
		viewBinding.mainSpinner.visibility = View.VISIBLE
		viewBinding.searchEditText.visibility = View.GONE
		viewBinding.btnSearch.visibility = View.VISIBLE
		viewBinding.btnSearchClose.visibility = View.GONE
		// The close button is given a SimpleActionClickListener imported under the
		// SearchCloseClickListener alias.
		viewBinding.btnSearchClose.setOnClickListener(SearchCloseClickListener(0))
		viewBinding.btnHome.setImageResource(R.drawable.baseline_menu_24)
		// setText fires the attached TextWatcher, so the search watcher also sees the cleared
		// text.
		viewBinding.searchEditText.setText("")
		// Posted so it runs after the view processes the pending visibility and text changes.
		viewBinding.searchEditText.post(SearchKeyboardRunnable(this, 1))
		viewBinding.btnHome.setOnClickListener(HomeClickListener(this, 0))
		searchActive = false
	}

	/**
	 * Back handling goes in order: close the drawer; on page 0 leave search, then reset a
	 * locked-apps filter; on page 1 go to page 0; otherwise use the double-press exit. Example: on
	 * page 0 with search open and the locked filter, four presses exit search, reset the filter,
	 * show the toast, then finish if the flag is still set.
	 */
	override fun onBackPressed() {
		if (isDrawerOpen()) {
			closeDrawer()
		} else {
			if (viewBinding.viewPager.currentItem == 0) {
				if (searchActive) {
					exitSearchMode()
					return
				}
				if (viewBinding.mainSpinner.selectedItemPosition == 1) {
					viewBinding.mainSpinner.setSelection(0)
					return
				}
			}

			if (viewBinding.viewPager.currentItem == 1) {
				viewBinding.viewPager.currentItem = 0
				return
			}

			if (backPressedOnce) {
				super.onBackPressed()
				return
			}

			backPressedOnce = true
			ToastUtils.show(this, getString(R.string.please_click_back_again_to_exit))

			// Posts a runnable 2000 ms after the toast on the main-thread handler.
			handler.postDelayed(SearchKeyboardRunnable(this, 0), 2000L)
		}
	}

	/**
	 * isDrawerOpen, closeDrawer and openDrawer all act on the drawer at the START edge.
	 */
	fun isDrawerOpen(): Boolean {
		return viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)
	}

	fun closeDrawer() {
		viewBinding.drawerLayout.closeDrawer(GravityCompat.START)
	}

	fun openDrawer() {
		viewBinding.drawerLayout.openDrawer(GravityCompat.START)
	}

	companion object {
		const val DEFAULT_FLAG = 0

		@JvmStatic
		fun acknowledgePurchase(activity: HomeActivity, purchase: Purchase) {
			val billing = activity.paymentsManager
			val json = purchase.c
			if (json.optBoolean("acknowledged", true)) {
				return
			}
			// Reads "token", falling back to "purchaseToken" when "token" is absent.
			val purchaseToken = json.optString("token", json.optString("purchaseToken"))
			if (purchaseToken == null) {
				throw IllegalArgumentException("Purchase token must be set")
			}
			val billingClient = billing.billingClient
			if (billingClient != null) {
				val okResult = n2.g_2.b
				billingClient.c.p(BillingLog.entry(2, 3, okResult))
				if (okResult.b != 0) {
					return
				}
				// Continues only when purchaseState is not 4, a missing state counting as 1: state
				// 4 maps to 2 and returns, while 0 or 1 maps to 1 and proceeds.
				if ((if (purchase.c.optInt("purchaseState", 1) != 4) 1 else 2) != 1) {
					return
				}
				val productIds = ArrayList<String>()
				val purchaseJson = purchase.c
				// Product IDs come from the "productIds" array when present, else from a single
				// "productId".
				if (purchaseJson.has("productIds")) {
					val productIdArray = purchaseJson.optJSONArray("productIds")
					if (productIdArray != null) {
						for (i in 0 until productIdArray.length()) {
							productIds.add(productIdArray.optString(i))
						}
					}
				} else if (purchaseJson.has("productId")) {
					productIds.add(purchaseJson.optString("productId"))
				}
				// Throws IndexOutOfBoundsException when neither key yielded an ID.
				val productId = productIds[0]
				// runOnUiThread runs the runnable at once on the main thread, or posts it there
				// from any other thread.
				activity.runOnUiThread(PurchaseAcknowledgedRunnable(activity, 26, productId))
			}
		}
	}
}
