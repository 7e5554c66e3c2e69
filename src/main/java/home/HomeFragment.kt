/*
 * getLayoutId names the layout, and setupViews gives each card a click that calls
 * ListOfContentCategoryActivity.start with the fragment's context and a fixed number, following
 * the cards' order.
 */
package home

import app.base.BaseFragment
import app.databinding.CardGridBindingBase
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity

/**
 * The Home tab: three category cards, each opening its category's wallpapers (1, 2 and 3, the
 * categories ListOfContentCategoryActivity names).
 */
class HomeFragment : BaseFragment<CardGridBindingBase>() {
    override fun getLayoutId() = R.layout.fragment_home

    override fun setupViews() {
        // context is read when the click happens and can be null once the fragment is detached;
        // start receives it as it is.
        binding.cardFirst.setOnClickListener { ListOfContentCategoryActivity.start(context, 1) }
        binding.cardSecond.setOnClickListener { ListOfContentCategoryActivity.start(context, 2) }
        binding.cardThird.setOnClickListener { ListOfContentCategoryActivity.start(context, 3) }
    }
}
