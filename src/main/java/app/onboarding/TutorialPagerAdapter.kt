package app.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelnelia.aesthetic.wallpaper.R

class TutorialPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val fragments = ArrayList<() -> Fragment>()

    /**
     * Pages are listed once here by index, and createFragment builds a new instance of the page
     * each time the pager asks for it.
     */
    init {
        fragments.add { OnboardingChildFragment.create(0, R.string.tut_title_1, R.string.tut_desc_1, R.drawable.img_tut_1) }
        fragments.add { OnboardingChildFragment.create(1, R.string.tut_title_2, R.string.tut_desc_2, R.drawable.img_tut_2) }
        fragments.add { OnboardingChildFragment.create(2, R.string.tut_title_2, R.string.tut_desc_2, R.drawable.img_tut_2) }
        fragments.add { OnboardingChildFragment.create(3, R.string.tut_title_3, R.string.tut_desc_3, R.drawable.img_tut_3) }
    }



    override fun createFragment(position: Int) = fragments[position]()

    override fun getItemCount() = fragments.size
}
