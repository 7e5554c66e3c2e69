/*
 * Lets subclasses of BindingActivity do their view setup in onInitViews, which runs from
 * onBindingReady.
 */
package shared

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.BindingActivity

abstract class BaseBindingActivity<VB : ViewDataBinding>(@LayoutRes layoutId: Int) : BindingActivity<VB>(layoutId) {
    abstract fun onInitViews()

    override fun onBindingReady() = onInitViews()
}
