/*
 * Gives every app dialog the same setup path: onCreate inflates the subclass's layout through data
 * binding, makes it the content, styles the window and then calls onBind. Subclasses only supply a
 * layout id and wire their listeners in onBind.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog shown from its data-binding layout, full width on a transparent window; onBind wires the
 * binding's views once the content is set.
 */
abstract class BaseDialog<VB : ViewDataBinding>(context: Context, @LayoutRes private val layoutId: Int) :
    Dialog(context) {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    protected abstract fun onBind()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // No parent and no attach: setContentView attaches the root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Called last, so subclasses find the binding assigned and the window already configured.
        onBind()
    }
}
