package app.ui.base

import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import dorsato.SellerContactFragment
import analytics.AnalyticsListener
import analytics.AnalyticsProxy
import androidx.lifecycle.Observer
import app.authinput.AuthCodeFragment
import app.authinput.CreateAccountFragment
import breadcrumbs.BreadcrumbHandler
import bundles.BundleHelper
import callback.IndexedCallback
import com.google.firebase.messaging.FirebaseMessaging
import connector.AnalyticsBridge
import connector.AnalyticsRegistration
import contentview.ContentPayload
import contentview.ViewSupport
import crash.QueuedReport
import deferred.DeferredComponent
import deferred.DeferredProvider
import dialogs.FragmentDialog
import eventlog.BlockingEventLogger
import events.BreadcrumbDispatcher
import extensions.LiveDataExtensions
import input.CommitContentListener
import input.InputContentWrapper
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.TimeUnit
import kg.eltavel.app.data.AuthEvent
import kg.eltavel.app.data.ProfileEvents
import kg.eltavel.app.data.ShortAdvert
import kg.eltavel.app.data.VmEvent
import kg.eltavel.app.ui.auth.AuthActivity
import logging.CrashLogger
import messaging.NotificationLogger
import messaging.TopicSyncer
import persistence.EventDatabase
import persistence.MetricsStore
import profile2.MyAdvertsFragment
import profile2.ProfileInboxFragment
import scheduling.StartupWork
import scheduling.UploadWorker
import supply.ResultProducer
import sync.SyncGuard
import tasks.CompletionCallback
import tasks.ResultSource
import tasks.SuccessCallback
import tasks.TaskContinuation
import tasks.TaskResult
import transport.DeliveryContext

// One callback object serving several listener roles; kind selects what target is and which branch runs
class ObserverAdapter(val kind: Int, val target: Any?) : Observer<Any?>, CommitContentListener,
					SyncGuard.Section<Any?>, ResultProducer, DeferredComponent.DeferredHandle<Any?>,
					TaskContinuation<Any?, Any?>, SuccessCallback<Any?>, CompletionCallback<Any?> {

	override fun onCommitContent(content: InputContentWrapper, flags: Int, opts: Bundle?): Boolean {
		val view = target as View
		val sdk = Build.VERSION.SDK_INT
		var extras = opts
		// On API 25 and above, flag bit 1 means read permission must be requested first; if that
		// request throws, the content is rejected rather than inserted.
		if (sdk >= 25 && (flags and 1) != 0) {
			try {
				content.impl.requestPermission()
			} catch (e: Exception) {
				Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
				return false
			}
			val info = content.impl.getPlatformInfo() as InputContentInfo
			// The caller's bundle is copied so that adding the content info never changes the
			// caller's own extras.
			extras = if (extras == null) Bundle() else Bundle(extras)
			extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
		}
		val clip = ClipData(content.impl.getDescription(), ClipData.Item(content.impl.getContentUri()))
		// API 31 and above use the platform builder; older levels use the legacy one. Both get the
		// same clip and source value 2.
		val builder: ContentPayload.Builder = if (sdk >= 31) {
			ContentPayload.PlatformBuilder(clip, 2)
		} else {
			ContentPayload.LegacyBuilder(clip, 2)
		}
		builder.setLink(content.impl.getLinkUri())
		builder.setExtras(extras)
		return ViewSupport.receiveContent(view, builder.build()) == null
	}

	override fun then(task: TaskResult<Any?>): Any? {
		when (kind) {
			9 -> {
				// Kind 9 returns whether the report was enqueued. The report file is deleted only
				// after a successful enqueue, so a failed report stays on disk.
				val enqueued: Boolean
				if (task.isSuccessful()) {
					val report = task.getResult() as QueuedReport
					val logger = CrashLogger.instance
					logger.debug(
						androidx.activity.f_2.i("Crashlytics report successfully enqueued to DataTransport: ")
							.append(report.getSessionId()).toString()
					)
					val file = report.getReportFile()
					if (file.delete()) {
						logger.debug(androidx.activity.f_2.i("Deleted report file: ").append(file.path).toString())
					} else {
						logger.warn(
							androidx.activity.f_2.i("Crashlytics could not delete report file: ")
								.append(file.path).toString(), null
						)
					}
					enqueued = true
				} else {
					Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
						task.getException())
					enqueued = false
				}
				return enqueued
			}
			else -> {
				// Copies the task's outcome into the source. A failed task must carry an
				// exception, or requireNonNull throws.
				@Suppress("UNCHECKED_CAST")
				val source = target as ResultSource<Any?>
				if (task.isSuccessful()) {
					source.setResult(task.getResult())
				} else {
					val exception = task.getException()
					Objects.requireNonNull(exception)
					source.setException(exception!!)
				}
				return null
			}
		}
	}

	override fun execute(): Any? {
		when (kind) {
			3 -> return (target as EventDatabase).cleanUp()
			4 -> {
				(target as UploadWorker).metricsStore.resetMetrics()
				return null
			}
			5 -> return (target as MetricsStore).loadMetrics()
			else -> {
				val work = target as StartupWork
				// Every context still active in the store is handed to the scheduler again, one
				// call per context.
				for (context: DeliveryContext in work.eventStore.loadActiveContexts()) {
					work.workScheduler.schedule(context, 1)
				}
				return null
			}
		}
	}

	override fun handle(provider: DeferredProvider<Any?>) {
		val proxy = target as AnalyticsProxy
		val logger = CrashLogger.instance
		logger.debug("AnalyticsConnector now available.")
		val connector = provider.get() as AnalyticsBridge
		val eventLogger = IndexedCallback(16, connector)
		val listener = AnalyticsListener()
		// Registration is tried under "clx" first and then under "crash". A result from either
		// origin is handled the same way; "crash" only adds a warning.
		var registration: AnalyticsRegistration? = connector.register("clx", listener)
		if (registration == null) {
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.",
					null)
			}
			registration = connector.register("crash", listener)
			if (registration != null) {
				Log.w("FirebaseCrashlytics",
					"A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.",
					null)
			}
		}
		if (registration != null) {
			logger.debug("Registered Firebase Analytics listener.")
			val dispatcher = BreadcrumbDispatcher()
			val blockingLogger = BlockingEventLogger(eventLogger, TimeUnit.MILLISECONDS)
			// Handlers queued on the proxy before the connector arrived are moved into the
			// dispatcher, and both receivers are set, all inside one lock held on the proxy.
			synchronized(proxy) {
				@Suppress("UNCHECKED_CAST")
				for (handler in proxy.pendingHandlers as ArrayList<BreadcrumbHandler>) {
					dispatcher.register(handler)
				}
				listener.breadcrumbReceiver = dispatcher
				listener.eventReceiver = blockingLogger
				proxy.breadcrumbSource = dispatcher
				proxy.eventLogger = blockingLogger
			}
		} else {
			logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null)
		}
	}

	override fun onChanged(value: Any?) {
		when (kind) {
			0 -> {
				val fragment = target as BaseViewBindingFragment<*>
				// Kind 0 needs a non-null Boolean and a hosting SimpleActivity; any other value
				// makes the cast throw.
				val show = value as Boolean
				val activity = fragment.activity as SimpleActivity<*>
				if (show) {
					activity.showProgress()
				} else {
					activity.hideProgress()
				}
			}
			1 -> {
				val activity = target as AuthActivity
				val event = value as VmEvent?
				val fragment: BaseViewBindingFragment<*>
				if (event is AuthEvent.OpenCodeFragment) {
					fragment = AuthCodeFragment()
				} else {
					// Only the two open-fragment events replace the fragment. OpenMainActivity,
					// any other event and null all return before showFragment.
					if (event !is AuthEvent.OpenProfileFragment) {
						if (event is AuthEvent.OpenMainActivity) {
							activity.openMainActivity()
						}
						return
					}
					fragment = CreateAccountFragment()
				}
				LiveDataExtensions.showFragment(activity, fragment, 12)
			}
			2 -> {
				val fragment = target as ProfileInboxFragment
				val event = value as VmEvent?
				if (event is ProfileEvents.OnShowBuyerInfo) {
					val buyer = event.buyer
					val sellerFragment = SellerContactFragment()
					sellerFragment.arguments = BundleHelper.bundleOf(Pair("SELLER", buyer))
					FragmentDialog(sellerFragment, 0, 6).g0(fragment.j(), null)
				}
			}
			3 -> {
				val fragment = target as MyAdvertsFragment
				val event = value as VmEvent?
				if (event is ProfileEvents.AddMoreAdverts) {
					val adapter = fragment.advertsAdapter
					val items: List<ShortAdvert> = event.items
					// Added adverts are appended to the existing list, while a reload replaces the
					// whole list.
					adapter.items.addAll(items)
					adapter.d()
				} else if (event is ProfileEvents.AdvertListsReloaded) {
					fragment.advertsAdapter.setItems(fragment.viewModel.advertState.adverts)
				}
			}
			else -> {
				@Suppress("UNCHECKED_CAST")
				val observer = target as (Any) -> Any?
				if (value != null) {
					observer.invoke(value)
				}
			}
		}
	}

	override fun onSuccess(result: Any?) {
		val messaging = target as FirebaseMessaging
		val subscriber = result as TopicSyncer
		val autoInit = messaging.g
		// The flag is read while holding its lock. A value set explicitly wins over the fallback
		// from messaging.
		val enabled = synchronized(autoInit) {
			autoInit.a()
			val explicit = autoInit.c
			explicit ?: messaging.a.f()
		}
		// A sync is scheduled only when enabled, when an operation is pending, and when no sync is
		// already scheduled.
		if (enabled && subscriber.operationStore.peekOperation() != null) {
			val scheduled = synchronized(subscriber) {
				subscriber.syncScheduled
			}
			if (!scheduled) {
				subscriber.scheduleSync(0L)
			}
		}
	}

	/**
	 * Logs the intent, which may be null, whether or not the task succeeded.
	 */
	override fun onComplete(task: TaskResult<Any?>) {
		NotificationLogger.log(target as Intent?)
	}
}
