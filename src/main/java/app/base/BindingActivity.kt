/*
 * Creates the activity's data binding in onCreate after the Hilt base has run its own onCreate,
 * and only then calls onBindingReady, so subclasses always see an initialised binding.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * An activity shown from a data-binding layout: onCreate sets the layout as content, keeps its
 * binding in binding and then calls onBindingReady, where each screen base calls its own hook.
 */
abstract class BindingActivity<VB : ViewDataBinding>(@LayoutRes private val layoutId: Int) :
    Hilt_BaseActivity() {

    lateinit var binding: VB
        private set

    protected abstract fun onBindingReady()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData used in layout expressions be observed while this activity is active.
        binding.lifecycleOwner = this
        onBindingReady()
    }
}
