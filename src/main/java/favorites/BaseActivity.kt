/*
 * A BindingActivity for the favorites screens: when the binding is ready, setupContent runs, and
 * viewBinding returns that same binding.
 */
package favorites

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.BindingActivity

/** Its screens read the binding as viewBinding. */
abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes layoutId: Int) : BindingActivity<VB>(layoutId) {
    val viewBinding: VB
        get() = binding

    abstract fun setupContent()

    override fun onBindingReady() = setupContent()
}
