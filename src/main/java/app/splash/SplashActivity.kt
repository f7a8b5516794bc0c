package app.splash

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import admin.subdomain.AdminChangeUrlDialogFragment
import app.activity2.HashProviderAware
import app.activity2.HashProviderImpl
import app.tellenia.MessageDialog
import app.dialog.MaltLoadingDialog
import app.passcode.ui.ViewUtil2
import app.theme.MaltTheme
import app.util.getProgressDialog
import com.lorsatra.wplay.R
import com.lorsatra.wplay.helpers.DeviceHelper
import com.lorsatra.wplay.helpers.RegionHelper
import com.lorsatra.wplay.model.handleErrorDialog
import com.lorsatra.wplay.model.handleLoadingProgressDialog
import com.lorsatra.wplay.viewmodel.LegacyDownloadMigrationViewModel
import com.lorsatra.wplay.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import download.license.MigrationResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.AsyncSubject
import io.reactivex.subjects.Subject
import splash.SplashView
import ui.flow.toast

/**
 * Splash screen whose readiness, exposed by splashStateObservable, needs two things to finish: the
 * end of the splash animation (or a launch from an in-app event) and the legacy download migration
 * check. Hash-provider behavior is delegated to a HashProviderImpl instance.
 */
@AndroidEntryPoint
open class SplashActivity: HiltSplashActivity(), HashProviderAware by HashProviderImpl() {
    private val viewModel: SplashViewModel by viewModels()
    private val downloadViewModel by viewModels<LegacyDownloadMigrationViewModel>()
    /**
     * AsyncSubject emits only its last value, and only once onComplete is called, to both current
     * and later subscribers. A subscriber that arrives after the animation ended therefore still
     * receives Unit. Once the subject completes, further onNext calls are ignored.
     */
    private val completionSubject: Subject<Unit> by lazy { AsyncSubject.create<Unit>() }

    /**
     * Holds the progress dialog currently shown. It is replaced, not stacked, whenever the loading
     * message changes.
     */
    private var progressDialog: MessageDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtil2.lockScreenOrientation(this)
        if (DeviceHelper.isTelevision()) {
            setTheme(R.style.Theme_Tv_Wavve)
        }

        ViewUtil2.setStatusBarTransparent(this@SplashActivity)

        // Each loading message first dismisses the previous dialog. A non-empty message then opens
        // a new one, while an empty message leaves no dialog shown.
        handleLoadingProgressDialog(this) {
            progressDialog?.dismiss()
            if (it.isNotEmpty()) {
                progressDialog = getProgressDialog(this, it).also { dialog -> dialog?.show() }
            }
        }

        handleErrorDialog(this)

        // The flag defaults to false when the extra is absent, so normal launches wait for the
        // animation callback instead.
        val fromInAppEvent = intent.getBooleanExtra("in_app_event", false)
        if (fromInAppEvent) {
            // 인앱 이벤트로 진입한 경우 스플래시 애니메이션을 기다리지 않고 바로 완료 처리한다.
            completionSubject.onNext(Unit)
            completionSubject.onComplete()
        }

        // showLoading is collected as Compose state. The deletion loading dialog therefore appears
        // and disappears with the download view model's flag, while SplashView stays composed
        // underneath.
        setContent {
            val showLoading by downloadViewModel.showLoading.collectAsState()
            MaltTheme {
                SplashView(
                    lifecycle = lifecycle,
                    viewModel = viewModel,
                    onRetry = { showAdminChangeDialog() },
                    onFinished = { onSplashAnimationEnd() },
                )
                AnimatedVisibility(visible = showLoading) {
                    MaltLoadingDialog(content = stringResource(R.string.loading_delete_business_user_data))
                }
            }
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        // Only on API 25 and below is the locale also written into the override configuration
        // before it is applied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            RegionHelper.updateLocale(overrideConfiguration)
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Being final stops subclasses from skipping the locale update on the base context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(RegionHelper.updateLocale(newBase))
    }

    /**
     * 스플래시 완료 이벤트와 다운로드 마이그레이션이 모두 끝나면 값을 내보낸다.
     */
    fun splashStateObservable(): Observable<Unit> {
        // subscribeOn makes the subscription to the subject happen on the main thread.
        val splashCompleteEventObservable: Observable<Unit> =
            completionSubject.subscribeOn(AndroidSchedulers.mainThread())
        // The need-migration answer chooses between running the migration and a NOT_NEED_MIGRATION
        // result. Failed results only show a toast, so each of the four results becomes a single
        // Unit.
        val migrationTryObservable: Observable<Unit> = downloadViewModel.isNeedMigrations()
            .flatMap { isNeedMigrations ->
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(isNeedMigrations)
                }
            }
            .flatMap { isNeedMigration ->
                if (isNeedMigration)
                    downloadViewModel.tryDownloadMigration()
                else
                    Single.just(MigrationResult.NOT_NEED_MIGRATION)
            }
            .map { result ->
                when (result) {
                    MigrationResult.SUCCESS_ALL -> {}
                    MigrationResult.FAILED_ALL -> {
                        toast(R.string.error_migration_failed_all)
                    }
                    MigrationResult.FAILED_PARTIAL -> {
                        toast(R.string.error_migration_failed_partial)
                    }
                    MigrationResult.NOT_NEED_MIGRATION -> {}
                }
            }
            .toObservable()

        // zip pairs the first item of each source. One Unit is emitted only after both the splash
        // completion and the migration step have produced theirs, and an error from either source
        // ends the zipped stream with that error.
        return Observable.zip(
            splashCompleteEventObservable,
            migrationTryObservable,
            BiFunction { _: Unit, _: Unit -> }
        )
    }

    /**
     * Called by SplashView when its animation finishes. After an in-app-event launch the subject
     * is already complete, so these calls have no effect.
     */
    private fun onSplashAnimationEnd() {
        completionSubject.onNext(Unit)
        completionSubject.onComplete()
    }

    /**
     * Used as SplashView's retry action; the dialog fragment is shown without a tag.
     */
    private fun showAdminChangeDialog() {
        AdminChangeUrlDialogFragment().show(supportFragmentManager, null)
    }
}
