/*
 * Shows a BaseError as a dialog fragment. The secondary constructor stores the error in the
 * arguments, onCreateView reads it back through baseError to fill the text views, and onStart
 * styles the window. BaseActivity shows it under TAG_ERROR_DIALOG and dismisses it after
 * ERROR_DIALOG_DURATION.
 */
package com.dormerex.fjalorgjermanisht.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.databinding.DialogErrorBinding

/**
 * Bottom-aligned, full-width dialog that shows an error for a fixed time. The error is kept in the
 * arguments, so the fragment manager can create the dialog again after the activity is recreated.
 */
class BaseErrorDialog() : DialogFragment() {

    constructor(baseError: BaseError) : this() {
        arguments = bundleOf(ARG_ERROR to baseError)
    }

    companion object {

        /**
         * In milliseconds; BaseActivity waits this long before it dismisses the dialog.
         */
        const val ERROR_DIALOG_DURATION = 4000L
        const val TAG_ERROR_DIALOG = "Error-dialog"
        private const val ARG_ERROR = "baseError"

    }

    /**
     * Read again on each access, and requireArguments throws if the dialog was built with the
     * no-argument constructor alone.
     */
    val baseError: BaseError
        get() = requireArguments().getSerializable(ARG_ERROR) as BaseError

    private lateinit var dataBinding: DialogErrorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, container, false)
        dataBinding.apply {
            // The title is fixed, so errorTitle is never shown.
            tvErrorTitle.text = "Something went wrong!"
            // An empty message falls back to the fixed text, so the description is never empty.
            tvErrorDescription.text = if (baseError.errorMessage.isEmpty()) "Something went wrong!" else baseError.errorMessage
        }
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then the window styling
        // is skipped.
        if (dialog != null){
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            // The attributes are changed in place and then assigned back, because the window
            // applies a gravity change only when the attributes are set.
            dialog?.window?.attributes = dialog?.window?.attributes
            dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog?.window?.setBackgroundDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.inset_error_dialog
                )
            )
        }
    }

}
