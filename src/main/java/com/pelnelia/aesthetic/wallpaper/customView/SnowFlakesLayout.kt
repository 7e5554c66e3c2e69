/*
 * Flakes are added by a loop that reposts itself with View.post, so it runs on the UI thread. Each
 * flake is a white oval View moved down and sideways by its own ValueAnimator, which removes the
 * flake when it ends. Size, duration, timing and curve are read when a flake is made, so changing
 * them mid-snow affects only later flakes. enableAlphaFade is read on every frame, so it also
 * affects flakes already falling. startSnowing sets a deadline and starts the loop; stopSnowing
 * ends the loop early and cancels every flake.
 */
package com.pelnelia.aesthetic.wallpaper.customView

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

/**
 * Falling-snow overlay. While snowing, a flake is dropped every generateSnowTiming ms; each falls
 * from the top edge to the bottom in animateDuration ms, and snowing stops by itself once
 * wholeAnimateTiming ms have passed. It takes no touches, so the views below stay usable.
 */
class SnowFlakesLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var wholeAnimateTiming = DEFAULT_WHOLE_TIMING
    private var animateDuration = DEFAULT_DURATION
    private var generateSnowTiming = DEFAULT_GENERATE_TIMING
    private var maxSnowSize = DEFAULT_MAX_SIZE
    private var minSnowSize = DEFAULT_MIN_SIZE
    private var enableRandomCurving = false
    private var enableAlphaFade = false
    /**
     * Uptime deadline for adding flakes; 0 means never started, since uptime is always past it.
     */
    private var snowingUntil = 0L
    /**
     * Running animators, kept so stopSnowing can cancel the flakes still falling.
     */
    private val flakes = mutableListOf<ValueAnimator>()

    private val dropFlake = object : Runnable {
        override fun run() {
            // The deadline is checked before adding, so with the defaults 10000 and 200 flakes
            // drop at 0, 200 … 9800 ms, which is 50 flakes; a whole timing of 0 or less adds none.
            if (SystemClock.uptimeMillis() >= snowingUntil) return
            addFlake()
            postDelayed(this, generateSnowTiming)
        }
    }

    /** Back to the default settings; the setters that follow override them. */
    fun init() {
        wholeAnimateTiming = DEFAULT_WHOLE_TIMING
        animateDuration = DEFAULT_DURATION
        generateSnowTiming = DEFAULT_GENERATE_TIMING
        maxSnowSize = DEFAULT_MAX_SIZE
        minSnowSize = DEFAULT_MIN_SIZE
        enableRandomCurving = false
        enableAlphaFade = false
    }

    fun setWholeAnimateTiming(millis: Int) {
        wholeAnimateTiming = millis.toLong()
    }

    fun setAnimateDuration(millis: Int) {
        animateDuration = millis.toLong()
    }

    fun setGenerateSnowTiming(millis: Int) {
        generateSnowTiming = millis.toLong()
    }

    /** Flake diameters in pixels, from min to max. */
    fun setRandomSnowSizeRange(max: Int, min: Int) {
        // Swapped arguments are tolerated: (4, 24) still gives max 24 and min 4.
        maxSnowSize = maxOf(max, min)
        minSnowSize = minOf(max, min)
    }

    fun setEnableRandomCurving(enable: Boolean) {
        enableRandomCurving = enable
    }

    fun setEnableAlphaFade(enable: Boolean) {
        enableAlphaFade = enable
    }

    fun startSnowing() {
        // Removing any pending run first stops a second call from starting a second loop at double
        // rate; restarting only moves the deadline, and flakes already falling carry on.
        removeCallbacks(dropFlake)
        snowingUntil = SystemClock.uptimeMillis() + wholeAnimateTiming
        post(dropFlake)
    }

    /** Stops dropping flakes and clears the ones still falling. */
    fun stopSnowing() {
        removeCallbacks(dropFlake)
        // Cancelling ends each animator, and its end listener removes it from flakes, so the loop
        // runs over a copy to avoid changing the list while iterating it.
        flakes.toList().forEach { it.cancel() }
        flakes.clear()
        // This also removes any child that is not a flake.
        removeAllViews()
    }

    private fun addFlake() {
        // The upper bound is exclusive, hence the +1: sizes run from min to max inclusive, and min
        // equal to max gives one fixed size.
        val size = Random.nextInt(minSnowSize, maxSnowSize + 1)
        val flake = View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.WHITE)
            }
        }
        addView(flake, LayoutParams(size, size))
        // The start is in [0, width - size); before layout, or when the flake is wider than the
        // view, the range is clamped to 0.
        val startX = Random.nextFloat() * (width - size).coerceAtLeast(0)
        // The sideways swing lies within ±width/8, e.g. up to ±135 px on a 1080 px wide view.
        val curve = if (enableRandomCurving) (Random.nextFloat() - 0.5f) * width / 4 else 0f
        val fall = ValueAnimator.ofFloat(0f, 1f)
        fall.duration = animateDuration
        fall.interpolator = LinearInterpolator()
        fall.addUpdateListener {
            val f = it.animatedFraction
            // The flake moves from fully above the top to the bottom edge: size 20 and height 1920
            // give -20 at the start and 1920 at the end.
            flake.translationY = -size + (height + size) * f
            // sin(f·π) is 0 at both ends and 1 halfway, so a flake drifts out by curve and lands
            // back at startX.
            flake.translationX = startX + curve * sin(f * PI).toFloat()
            if (enableAlphaFade) flake.alpha = 1f - f
        }
        fall.addListener(object : AnimatorListenerAdapter() {
            // Runs on cancel too, so every flake leaves both the list and the view hierarchy.
            override fun onAnimationEnd(animation: Animator) {
                flakes.remove(fall)
                removeView(flake)
            }
        })
        flakes.add(fall)
        fall.start()
    }

    /**
     * Timings are in milliseconds, sizes in pixels.
     */
    private companion object {
        const val DEFAULT_WHOLE_TIMING = 10_000L
        const val DEFAULT_DURATION = 3_000L
        const val DEFAULT_GENERATE_TIMING = 200L
        const val DEFAULT_MAX_SIZE = 24
        const val DEFAULT_MIN_SIZE = 4
    }
}
