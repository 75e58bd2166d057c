/*
 * Binds a single app-wide DatabaseProvider, built from the Android Application, in Koin.
 */
package com.dormerex.fjalorgjermanisht.di

import com.dormerex.fjalorgjermanisht.db.DatabaseProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val applicationModule = module(override = true) {

    single{ DatabaseProvider(androidApplication()) }

}
