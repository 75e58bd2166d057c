/*
 * Starts the mobile ads SDK and the Koin container once per process, before any activity is
 * created, so the view models and adapters in both modules can be injected.
 */
package com.dormerex.fjalorgjermanisht

import android.app.Application
import com.dormerex.fjalorgjermanisht.di.adapterModule
import com.dormerex.fjalorgjermanisht.di.viewModelModule
import com.google.android.gms.ads.MobileAds
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        MobileAds.initialize(this)

        startKoin {
            // Koin keeps the application context, which outlives every activity.
            androidContext(this@MainApplication)
            modules(
                listOf(
                    viewModelModule,
                    adapterModule
                )
            )
        }

    }

}
