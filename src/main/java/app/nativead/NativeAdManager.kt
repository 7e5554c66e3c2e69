/*
 * A single shared helper for native ads. It inflates a native ad layout, hands the ad and view to
 * NativeAdPopulator, and forwards clicks on one registered view to one registered listener. A
 * screen calls setActivity and showAd, then setClickView and setClickListener; refresh drops all
 * three references when the screen is done with them.
 */
package app.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import splash.NativeAdPopulator

/**
 * Shows the splash, language and onboarding native ads, and routes a click on the screen's next or
 * confirm button (the click view) to the screen's click listener. One instance serves the app;
 * callers reach it as instance and as getInstance().
 */
class NativeAdManager private constructor() {
    /**
     * Held only until refresh or the next setActivity, so the shared instance does not keep a
     * finished screen alive.
     */
    private var activity: AppCompatActivity? = null
    private var clickView: View? = null
    private var clickListener: ((View) -> Unit)? = null

    fun setActivity(activity: AppCompatActivity?) {
        this.activity = activity
    }

    /** Inflates the native layout (its root a NativeAdView), fills it with the ad and shows it in container. */
    fun showAd(container: ViewGroup, ad: NativeAd, @LayoutRes layoutRes: Int, style: Int) {
        // Falls back to the container's context when no activity is set, for example after
        // refresh.
        val inflater = activity?.layoutInflater ?: LayoutInflater.from(container.context)
        // Throws ClassCastException if the layout's root is not a NativeAdView.
        val adView = inflater.inflate(layoutRes, container, false) as NativeAdView
        NativeAdPopulator.populate(ad, adView, container)
    }

    fun setClickView(view: View) {
        clickView = view
        // The lambda reads clickListener at click time, so a listener set after this call still
        // applies, and after refresh a click does nothing.
        view.setOnClickListener { v -> clickListener?.invoke(v) }
    }

    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }

    /** Lets go of the screen: its activity, click view and listener. */
    fun refresh() {
        activity = null
        clickView = null
        clickListener = null
    }

    companion object {
        /**
         * lazy defaults to synchronised initialisation, so concurrent first calls still get one
         * instance.
         */
        val instance: NativeAdManager by lazy { NativeAdManager() }

        /**
         * instance's getter already compiles to getInstance(), so this function needs a different
         * JVM name.
         */
        @JvmName("sharedInstance")
        fun getInstance(): NativeAdManager = instance
    }
}
