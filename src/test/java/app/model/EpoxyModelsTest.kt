/*
 * Builds an Epoxy list with two data-binding models on a real activity, then reads the bound views
 * back through DataBindingUtil. This checks that the model setters reach the views and that click
 * listeners fire. A second build with a changed captured value checks that the existing row is
 * rebound in place.
 */
package app.model

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ItemCardBinding
import app.databinding.ItemLanguageBindingImpl
import com.airbnb.epoxy.EpoxyRecyclerView
import com.pelnelia.aesthetic.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EpoxyModelsTest {

    @Test
    fun controllerBuildsModelsAndBindsTheirVariablesToTheViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The recycler view is set as the activity's content so it is laid out and creates child
        // rows for getChildAt.
        val recyclerView = EpoxyRecyclerView(activity)
        activity.setContentView(recyclerView)
        var language = "English"
        var clicked: View? = null
        var opened = 0
        // Built as LanguageFragment and HistoryFragment build their lists.
        recyclerView.withModels {
            // language is read inside the build lambda, so the later requestModelBuild sees its
            // new value.
            add(
                ItemLanguageBindingModel().ids(1).setName(language).setFlag(R.drawable.ic_radio_checked)
                    .setChecked(true).setOnClickListener { clicked = it }
            )
            add(FavoriteItemModel().apply {
                id(2)
                // A null image URL still binds, and the premium flag makes the card's actionIcon
                // visible.
                setImageUrl(null)
                setIsPremium(true)
                setOnItemClick { opened++ }
            })
        }
        // Model building and layout wait on the main looper, so it is idled before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val row = recyclerView.getChildAt(0)
        val languageBinding = DataBindingUtil.getBinding<ItemLanguageBindingImpl>(row)!!
        assertEquals("English", languageBinding.titleText.text.toString())
        row.performClick()
        assertSame(row, clicked)

        val card = DataBindingUtil.getBinding<ItemCardBinding>(recyclerView.getChildAt(1))!!
        assertEquals(View.VISIBLE, card.actionIcon.visibility)
        card.root.performClick()
        assertEquals(1, opened)

        // A rebuild with a changed value rebinds only what changed, on the same row.
        language = "Deutsch"
        recyclerView.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // This reads the binding captured before the rebuild, so it passes only if the same row
        // was rebound rather than replaced.
        assertEquals("Deutsch", languageBinding.titleText.text.toString())
    }
}
