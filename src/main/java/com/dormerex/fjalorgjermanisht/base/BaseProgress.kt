package com.dormerex.fjalorgjermanisht.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment

/**
 * Progress dialog that BaseActivity shows while a view model is loading.
 */
class BaseProgress : DialogFragment() {

    /**
     * No layout: DialogFragment makes the returned view its dialog's content, so a bare spinner is
     * all the dialog shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ProgressBar(requireContext())

}
