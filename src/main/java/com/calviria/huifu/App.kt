/*
 * Application entry point that reports its debug state to the common params provider and sets up
 * Koin dependency injection when the process starts. onCreate starts Koin with appModule, which
 * holds one shared MainApi and factories for each screen's view model. The recover and repair
 * photo view models take a Bundle supplied as a parameter at lookup, and the repair photo one also
 * receives the shared MainApi.
 */
package com.calviria.huifu

import android.app.Application
import android.os.Bundle
import com.ahzy.common.IAhzyParamsProvider
import com.calviria.huifu.module.main.MainViewModel
import com.calviria.huifu.module.mine.MineViewModel
import com.calviria.huifu.module.recover.RecoverViewModel
import com.calviria.huifu.module.repair.RepairPhotoViewModel
import com.calviria.huifu.module.repair.RepairViewModel
import com.calviria.huifu.module.vip.VipViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import x4.LocalRepairService
import x4.MainApi

class App : Application(), IAhzyParamsProvider {
    /**
     * Reads the FLAG_DEBUGGABLE bit from the manifest's application flags, so the value follows
     * how the build was packaged rather than a constant.
     */
    override val isDebug: Boolean get() = applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun onCreate() {
        super.onCreate()
        // A process starts one Application; a host that starts several in one process (tests) stops
        // the previous Koin first.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }

    /**
     * Built as a property initializer, so it already exists when onCreate hands it to Koin.
     */
    private val appModule = module {
        single<MainApi> { LocalRepairService() }
        viewModel { MainViewModel(androidApplication()) }
        viewModel { MineViewModel(androidApplication()) }
        // The bundle comes from the caller's lookup parameters; here it may be null, while the
        // repair photo factory below takes a non-null one and also resolves the single MainApi
        // through get().
        viewModel { (bundle: Bundle?) -> RecoverViewModel(androidApplication(), bundle) }
        viewModel { RepairViewModel(androidApplication()) }
        viewModel { (bundle: Bundle) -> RepairPhotoViewModel(androidApplication(), bundle, get()) }
        viewModel { VipViewModel(androidApplication()) }
    }
}
