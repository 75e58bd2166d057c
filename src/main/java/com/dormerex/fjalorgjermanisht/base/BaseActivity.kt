package com.dormerex.fjalorgjermanisht.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.dormerex.fjalorgjermanisht.base.BaseErrorDialog.Companion.ERROR_DIALOG_DURATION
import com.dormerex.fjalorgjermanisht.base.BaseErrorDialog.Companion.TAG_ERROR_DIALOG
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base screen that inflates its layout with data binding, binds the view model, and shows the
 * shared progress and error dialogs that the view model requests.
 */
abstract class BaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    companion object {

        private const val TAG_PROGRESS = "Progress"

    }

    private lateinit var dataBinding: B
    private lateinit var viewModel: V

    abstract fun bindViewModel(model: V, dataBinding: B)

    abstract fun getViewModel(): Lazy<V>

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Each call reads the lazy again, so it returns the same instance as the one stored in
     * onCreate.
     */
    fun vModel(): V = getViewModel().value

    val binding: B
        get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before bindViewModel and the observers run, because subclasses
        // reach it through binding.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = getViewModel().value

        bindViewModel(viewModel, dataBinding)

        // A true value adds a new progress dialog each time, and a false value dismisses every
        // progress dialog now attached.
        observe(viewModel.progressLiveData) {
            if (it) showProgress() else hideProgress()
        }
        observe(viewModel.errorLiveData) {
            showErrorDialog(it)
        }
    }

    fun showProgress() {
        val progress = BaseProgress().apply {
            isCancelable = true
        }
        progress.show(supportFragmentManager, TAG_PROGRESS)
    }

    /**
     * The error dialog closes itself after ERROR_DIALOG_DURATION, which is 4000 ms, even when the
     * activity has been stopped by then. The coroutine is tied to the activity lifecycle, so it is
     * cancelled if the activity is destroyed first.
     */
    fun showErrorDialog(error: BaseError) {
        val dialog = BaseErrorDialog(error).apply {
            isCancelable = true
        }
        dialog.show(supportFragmentManager, TAG_ERROR_DIALOG)
        lifecycleScope.launch {
            delay(ERROR_DIALOG_DURATION)
            dialog.dismissAllowingStateLoss()
        }
    }

    fun hideProgress() {
        // Dismissing by type rather than by tag also removes any extra copies left by repeated
        // showProgress calls. It runs after the transactions already committed, so a progress
        // whose show is still pending when a quick load ends is dismissed too.
        supportFragmentManager.beginTransaction().runOnCommit {
            val progressFragments = supportFragmentManager.fragments.filterIsInstance<BaseProgress>()
            progressFragments.forEach {
                it.dismiss()
            }
        }.commit()
    }

}
