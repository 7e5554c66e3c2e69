/*
 * A Robolectric test that checks SnowFlakesLayout adds falling flake views while snowing, clears
 * them when stopped and stops by itself once its whole timing runs out. snowLayout attaches the
 * layout to a started activity and applies the settings the screens use, calling init first. idle
 * advances the main looper in 16 ms steps, so the flake timer's posts and the animation frames of
 * the paused choreographer interleave like real frames instead of running in one jump.
 */
package com.pelnelia.aesthetic.wallpaper.customView

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SnowFlakesLayoutTest {

    private fun snowLayout() = Robolectric.buildActivity(Activity::class.java).setup().get().let { activity ->
        SnowFlakesLayout(activity).also { activity.setContentView(it) }
    }.apply {
        // The settings the screens apply before each start or stop.
        init()
        setWholeAnimateTiming(200000)
        setAnimateDuration(8000)
        setGenerateSnowTiming(100)
        setRandomSnowSizeRange(60, 2)
        setEnableRandomCurving(true)
        setEnableAlphaFade(true)
    }

    // Steps of one frame, so that the flake timer and the animations run in between.
    private fun idle(millis: Long) = repeat((millis / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    @Test
    fun snowStartsFallsAndStops() {
        // Animation frames follow the test's clock instead of running the whole snowfall at once.
        ShadowChoreographer.setPaused(true)
        val snow = snowLayout()
        snow.startSnowing()
        idle(1000)
        assertTrue("flakes fall while snowing", snow.childCount >= 5)
        val flake = snow.getChildAt(0)
        assertTrue("a flake moves down", flake.translationY > 0f)

        snow.stopSnowing()
        // stopSnowing removes the flakes at once, with no frame needed; the later idle checks that
        // the timer adds no new ones.
        assertEquals(0, snow.childCount)
        idle(1000)
        assertEquals("no flake after stopping", 0, snow.childCount)

        // Snowing also ends by itself once the whole timing has passed, and the last flakes land.
        snow.setWholeAnimateTiming(500)
        snow.setAnimateDuration(300)
        snow.startSnowing()
        // 2000 ms covers the 500 ms whole timing plus a 300 ms fall for the last flakes, so every
        // flake has landed and been removed.
        idle(2000)
        assertEquals(0, snow.childCount)
    }
}
