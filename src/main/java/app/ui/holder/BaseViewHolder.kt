/*
 * Declares an abstract RecyclerView holder whose subclasses must implement a parameterless bind.
 */
package app.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind()

    companion object

}
