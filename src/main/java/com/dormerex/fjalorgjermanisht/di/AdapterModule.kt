/*
 * Declares Koin factory bindings for the three list adapters.
 */
package com.dormerex.fjalorgjermanisht.di

import com.dormerex.fjalorgjermanisht.ui.SentenceUsagesAdapter
import com.dormerex.fjalorgjermanisht.ui.UsagesAdapter
import com.dormerex.fjalorgjermanisht.ui.WordsAdapter
import org.koin.dsl.module

val adapterModule = module(createdAtStart = true, override = true) {



    // A factory builds a new adapter on each resolve, so no two screens share one.
    factory { WordsAdapter() }

    factory { UsagesAdapter() }

    factory { SentenceUsagesAdapter() }

}
