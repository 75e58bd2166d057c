/*
 * Base for data-bound fragments that send the progress and error UI of their BaseViewModel to the
 * host activity. The view model is resolved in onCreate and the binding is inflated in
 * onCreateView. In onViewCreated the subclass binds the two, and progress and error events are
 * passed on to the hosting BaseActivity, which shows or hides the dialogs.
 */
package com.dormerex.fjalorgjermanisht.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<V : BaseViewModel, B : ViewDataBinding> : Fragment() {

    private lateinit var dataBinding: B
    private lateinit var viewModel: V

    abstract fun getViewModel(): Lazy<V>

    abstract fun bindViewModel(model: V, dataBinding: B)

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Reads the lazy on each call, so it works before onCreate sets the private field.
     */
    fun vModel(): V = getViewModel().value

    val binding: B
        get() = dataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = getViewModel().value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding and observing happen after the view exists, so dataBinding is already set at
        // this point. The observers follow the view's lifecycle, so a view made again adds none.
        bindViewModel(viewModel, dataBinding)

        viewLifecycleOwner.observe(viewModel.progressLiveData) {
            // When the host is not a BaseActivity, progress changes are ignored.
            if (it) (activity as? BaseActivity<*, *>)?.showProgress() else (activity as? BaseActivity<*, *>)?.hideProgress()
        }
        viewLifecycleOwner.observe(viewModel.errorLiveData) {
            // An error is shown only while the fragment's view is attached to a parent.
            if (dataBinding.root.parent != null){
                (activity as? BaseActivity<*, *>)?.showErrorDialog(it)
            }
        }
    }

}
