/*
 * Registers both screen view models with Koin's viewModel DSL.
 */
package com.dormerex.fjalorgjermanisht.di

import com.dormerex.fjalorgjermanisht.ui.MainActivityViewModel
import com.dormerex.fjalorgjermanisht.ui.WordListViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val viewModelModule = module(createdAtStart = true, override = true) {

    viewModel { MainActivityViewModel() }

    // get() resolves the constructor argument, so some loaded module must bind its type.
    viewModel { WordListViewModel(get()) }

}
