/*
 * Declares a word details view model that adds nothing to BaseViewModel.
 */
package com.dormerex.fjalorgjermanisht.ui

import com.dormerex.fjalorgjermanisht.base.BaseViewModel

class WordDetailsViewModel : BaseViewModel() {

}
