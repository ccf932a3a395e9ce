/*
 * Finds the launcher activity at run time from the package manager, so the run follows whatever
 * the manifest names. It advances the main looper by hand in 10 ms steps, so delayed work and
 * frames fire only as the clock reaches them. The picture is taken 3 s in, before the hand-off is
 * read 11 s later.
 */
package com.lorrorex.photo.sketch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

import java.io.File
import java.time.Duration

/**
 * The app's start, with Robolectric as its Android host: launches the activity that the manifest
 * marks MAIN/LAUNCHER, lets the splash run on the main looper, prints its visible texts and the
 * activity it opens next, and draws the splash screen to target/splash.png.
 * Run with: mvn -q test -Dtest=SplashStart
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashStart {
    @Test
    fun start() {
        // Frames follow the clock, a 10 ms frame at a time, as a device's display would run them.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when no activity is marked MAIN/LAUNCHER, and the
        // !! then throws at once.
        val launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        run(3000)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/splash.png")
        // The target folder must already exist, as in a Maven build, or opening the stream throws;
        // PNG is lossless, so quality 100 is ignored.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("Started: ${launcher.name}")
        printTexts(screen)
        run(11000)
        // nextStartedActivity removes the intent it returns, and the line prints null when nothing
        // was started.
        println("Next activity: ${shadowOf(activity).nextStartedActivity?.component?.className}")
        println("Screen picture: ${png.absolutePath}")
    }

    private fun run(millis: Int) = repeat(millis / 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    private fun printTexts(view: View) {
        // isShown is false if this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView) println("  text: ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
