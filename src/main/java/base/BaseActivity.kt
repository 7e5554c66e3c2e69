/*
 * Activity base mapping BindingActivity's onBindingReady to initViews; the layout id goes straight
 * to the superclass.
 */
package base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.BindingActivity

abstract class BaseActivity<VB : ViewDataBinding>(@LayoutRes layoutId: Int) : BindingActivity<VB>(layoutId) {
    abstract fun initViews()

    override fun onBindingReady() = initViews()
}
