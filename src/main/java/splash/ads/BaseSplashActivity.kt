/*
 * Subclasses supply the binding and the setup steps. The base owns binding and noBinding, which
 * only it can set, and runs the steps once on each onCreate.
 */
package splash.ads

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.base.Hilt_BaseActivity

/**
 * The splash's base, on a view binding: onCreate inflates it through inflateBinding, sets its root
 * as content, then calls createNoBinding, setupScreen and onBindViewsComplete in that order.
 */
abstract class BaseSplashActivity<VB : ViewBinding, X> : Hilt_BaseActivity() {

    /**
     * lateinit: reading binding before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    /** What createNoBinding made, if anything. */
    var noBinding: X? = null
        private set

    abstract fun inflateBinding(): VB

    abstract fun createNoBinding(): X?

    abstract fun setupScreen()

    abstract fun onBindViewsComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        // Runs after setContentView, so the binding already exists; a null return leaves noBinding
        // null.
        noBinding = createNoBinding()
        setupScreen()
        onBindViewsComplete()
    }
}
