/*
 * Inflates every data-binding layout through DataBindingUtil and checks that the generated mapper
 * picks the expected binding class and fills each public View field. Extra lookups cover views
 * reached by id or include, and the one view-binding screen, which sits outside the map. A second
 * test calls the generated DataBinderMapperImpl directly to show how it treats a root whose tag
 * does not match the requested layout, and a layout it does not own.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.pelnelia.aesthetic.wallpaper.DataBinderMapperImpl
import com.pelnelia.aesthetic.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    /**
     * Material widgets refuse to inflate without a MaterialComponents theme, so the application
     * context is wrapped in one.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    private val inflater = LayoutInflater.from(context)
    /**
     * Passed with attachToRoot false, the parent supplies layout params but never receives the
     * views, so it can be reused for every layout in the loop.
     */
    private val parent = FrameLayout(context)

    /**
     * Several layouts map to classes without the Impl suffix, and activity_favorite and
     * fragment_favorite share one class, so each expected type is spelled out rather than derived
     * from the layout name.
     */
    private val bindings = mapOf(
        R.layout.activity_favorite to FavoriteFragmentBinding::class.java,
        R.layout.activity_history to ActivityHistoryBindingImpl::class.java,
        R.layout.activity_language to ActivityLanguageBindingImpl::class.java,
        R.layout.activity_list_content_category to ActivityListContentCategoryBindingImpl::class.java,
        R.layout.activity_main to MainActivityBinding::class.java,
        R.layout.activity_onboarding to ActivityOnboardingBindingImpl::class.java,
        R.layout.activity_preview to ActivityPreviewBindingImpl::class.java,
        R.layout.activity_preview_for_you to ActivityPreviewForYouBindingImpl::class.java,
        R.layout.activity_splash to ActivitySplashBindingImpl::class.java,
        R.layout.activity_success to ActivitySuccessBindingImpl::class.java,
        R.layout.dialog_exit to ExitDialogBinding::class.java,
        R.layout.dialog_loading to DialogLoadingBindingImpl::class.java,
        R.layout.dialog_more_set_wallpaper to DialogMoreSetWallpaperBindingImpl::class.java,
        R.layout.dialog_rate to RateDialogContentBinding::class.java,
        R.layout.dialog_remove to DialogRemoveBindingImpl::class.java,
        R.layout.dialog_remove_watermark_wallpaper to DialogRemoveWatermarkWallpaperBindingImpl::class.java,
        R.layout.dialog_set_wallpaper_favorite to SetWallpaperBinding::class.java,
        R.layout.dialog_unlock_wallpaper to DialogUnlockWallpaperBindingImpl::class.java,
        R.layout.fragment_favorite to FavoriteFragmentBinding::class.java,
        R.layout.fragment_for_you to FragmentForYouBindingImpl::class.java,
        R.layout.fragment_history to HistoryListBinding::class.java,
        R.layout.fragment_home to CategoryCardsBinding::class.java,
        R.layout.fragment_language to FragmentLanguageBindingImpl::class.java,
        R.layout.fragment_onboarding to FragmentOnboardingBindingImpl::class.java,
        R.layout.fragment_onboarding_child to FragmentOnboardingChildBindingImpl::class.java,
        R.layout.fragment_setting to SettingsScreenBinding::class.java,
        R.layout.item_content_ads_native to NativeAdScreenBinding::class.java,
        R.layout.item_content_ads_native_for_you to NativeFullScreenLayoutBinding::class.java,
        R.layout.item_image_for_you to ItemImageForYouBindingImpl::class.java,
        R.layout.item_image_h180 to ItemCardBinding::class.java,
        R.layout.item_language to ItemLanguageBindingImpl::class.java,
        R.layout.item_list_content_category to ImageItemCardBinding::class.java,
        R.layout.item_onboarding to ItemOnboardingBindingImpl::class.java,
    )

    @Test
    fun eachLayoutInflatesIntoItsBindingWithEveryViewFound() {
        for ((layout, type) in bindings) {
            // The entry name labels each assert, so a failure names the layout it came from.
            val name = context.resources.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertEquals(name, type, binding.javaClass)
            // Reflection over public fields catches any View field the binding left null, for
            // example when an id in the layout no longer matches.
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("$name: ${it.name}", it.get(binding)) }
            // No variables are set, so the binding expressions must tolerate unset values for this
            // to pass.
            binding.executePendingBindings()
        }
        // Views the screens and controllers look up by id besides the binding's fields.
        val forYou = DataBindingUtil.inflate<ItemImageForYouBindingImpl>(inflater, R.layout.item_image_for_you, parent, false)
        // imageWatermark is found by id rather than through a binding field, and includedBinding
        // is a binding rather than a View, so the reflection loop above checks neither.
        assertNotNull(forYou.root.findViewById<View>(R.id.imageWatermark))
        assertNotNull(forYou.includedBinding)
        assertNotNull(DataBindingUtil.inflate<ItemCardBinding>(inflater, R.layout.item_image_h180, parent, false).root.findViewById<View>(R.id.viewImage))

        // The splash screen's view binding.
        val splash = ActivitySplashNewBinding.inflate(inflater)
        // This screen uses view binding, inflated through its own static method, which is why its
        // layout is absent from the map and the mapper below returns null for it.
        assertEquals(R.id.layoutContainer, splash.root.id)
        assertNotNull(splash.tvAds)
    }

    @Test
    fun mapperRefusesARootWithoutTheLayoutsTag() {
        val mapper = DataBinderMapperImpl()
        // A plain LayoutInflater gives the raw root, whose tag can then be set by hand.
        val root = inflater.inflate(R.layout.dialog_remove, parent, false)
        // The mapper checks the root's tag against the requested layout: another layout's tag
        // gives IllegalArgumentException, and a missing tag a RuntimeException.
        root.tag = "layout/dialog_exit_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, root, R.layout.dialog_remove) }
        root.tag = null
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, root, R.layout.dialog_remove) }
        // A layout the mapper does not own is left alone.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_splash_new))
    }
}
