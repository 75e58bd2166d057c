/*
 * Hosts the navigation graph held in fragment_container and binds MainActivityViewModel into the
 * activity layout. The bindViewModel override looks up the NavController and registers the
 * activity as a destination listener. onBackPressed reads that same controller, so it relies on
 * bindViewModel having run first.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.base.BaseActivity
import com.dormerex.fjalorgjermanisht.databinding.ActivityMainBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity<MainActivityViewModel, ActivityMainBinding>(), NavController.OnDestinationChangedListener {

    override fun getViewModel(): Lazy<MainActivityViewModel> {
        return viewModel()
    }

    private lateinit var navController: NavController

    override fun bindViewModel(model: MainActivityViewModel, dataBinding: ActivityMainBinding) {
        dataBinding.vm = model
        // The cast assumes fragment_container holds a NavHostFragment; any other fragment, or
        // none, makes it throw.
        navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment)
                .findNavController()
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {
        }
    }

    override fun onBackPressed() {
        // Back on fragmentWordListing finishes the activity; on any other destination, or when
        // none is current, the default handling runs.
        if(navController.currentDestination?.id == R.id.fragmentWordListing)
            finish()
        else
            super.onBackPressed()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

}
