package app.ui.holder

import androidx.recyclerview.widget.RecyclerView

/**
 * bind() takes no arguments, so each holder binds from its own state.
 */
abstract class BaseViewHolder : RecyclerView.u_2() {

    abstract fun bind()

    companion object

}
