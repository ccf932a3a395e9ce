/*
 * Robolectric tests of the splash activity's timing against the ad and consent stubs: with no ad
 * fill it leaves at about 6 s, with a served app-open ad or premium it waits for the 10 s bar or a
 * continue tap, and refused consent makes it leave at once. The privacy choice and the policy
 * dialog are checked too. The main looper moves by hand in 10 ms steps.
 */
package com.lorrorex.photo.sketch.activities

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView

import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.lorrorex.photo.sketch.maker.editor.R
import com.lorrorex.photo.sketch.photo.SelectActivity

import k1.AppPreferences

import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstActivityTest {
    /**
     * Robolectric gives each test a fresh application, so preferences written in one test are gone
     * in the next.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun framesFollowTheClock() {
        // Frames run as the clock passes them, not ahead of it, so the 10 s bar takes 10 s.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The stubs keep these flags in static fields, which outlive a test, so each is put back to
     * its default.
     */
    @After
    fun resetStandIns() {
        MobileAds.setServeAdsForTesting(false)
        UserMessagingPlatform.setRefuseAdsForTesting(false)
    }

    private fun launch(): ActivityController<FirstActivity> =
        Robolectric.buildActivity(FirstActivity::class.java).setup()

    /** Runs the main looper for millis, a 10 ms frame at a time. */
    private fun idle(millis: Long) = repeat((millis / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /** Asserts that the splash opened SelectActivity (once) and finished, or that it opened nothing yet. */
    private fun assertOpened(activity: FirstActivity, opened: Boolean) {
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(if (opened) SelectActivity::class.java.name else null, next?.component?.className)
        assertEquals(opened, activity.isFinishing)
        // The first read took the recorded start away, so any intent left means the activity was
        // started twice.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun splashWithNoAdFillOpensSelectActivityOnceAfterTheAdTimeout() {
        val activity = launch().get()
        // The splash sets a "yes" flag in the preferences file named by app_name as soon as it is
        // set up.
        assertTrue(app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getBoolean("yes", false))
        // Idling 5.9 s and then 6.1 s in total brackets the hand-off that follows an ad load that
        // never fills.
        idle(5900)
        assertOpened(activity, false)
        idle(200)
        assertOpened(activity, true)
        // Ten more seconds with no new start shows that the 10 s bar does not open SelectActivity
        // a second time.
        idle(10000)
        assertNull(shadowOf(activity).nextStartedActivity)

        // Back pressed during the splash: nothing opens later, and the loading text stops flashing.
        val left = launch()
        left.get().onBackPressed()
        assertTrue(left.get().isFinishing)
        left.pause().stop().destroy()
        idle(10100)
        assertNull(shadowOf(left.get()).nextStartedActivity)
        // Two readings 700 ms apart match only if the loading text's alpha animation has stopped.
        val alpha = left.get().textView_loading.alpha
        idle(700)
        assertEquals(alpha, left.get().textView_loading.alpha)
    }

    @Test
    fun loadedAppOpenAdIsShownWhenTheBarEndsOrOnContinue() {
        // Every load now returns an ad, so the splash skips the 6 s exit and waits for the bar.
        MobileAds.setServeAdsForTesting(true)
        val waiting = launch().get()
        idle(9900)
        assertOpened(waiting, false)
        idle(200)
        assertTrue(ShadowLog.getLogsForTag("AdsManager").any { it.msg == "App Open onAdShowedFullScreenContent" })
        assertOpened(waiting, true)

        val tapping = launch().get()
        idle(1000)
        tapping.card_continue.performClick()
        // One 10 ms step lets the stub's posted show and dismiss run before the check.
        idle(10)
        assertOpened(tapping, true)
    }

    @Test
    fun premiumUserGetsNoAdsAndLeavesWhenTheBarEndsOrAtOnceOnContinue() {
        AppPreferences(app).putBoolean("isPremium", true)
        val waiting = launch().get()
        idle(9900)
        assertOpened(waiting, false)
        idle(200)
        assertEquals(100, waiting.progressBar2.progress)
        assertOpened(waiting, true)

        val tapping = launch().get()
        tapping.card_continue.performClick()
        assertOpened(tapping, true)
    }

    @Test
    fun refusedConsentOpensSelectActivityAtOnce() {
        UserMessagingPlatform.setRefuseAdsForTesting(true)
        val activity = launch().get()
        // The stub's consent refresh and form answers are posted tasks, so one short idle lets
        // them run and the splash leave.
        idle(100)
        assertOpened(activity, true)
    }

    @Test
    fun continueCardReplacesTheProgressViewsOnResumeAfterTheBarEnds() {
        AppPreferences(app).putBoolean("isPremium", true)
        val controller = launch()
        val activity = controller.get()
        assertEquals(View.GONE, activity.card_continue.visibility)
        controller.pause()
        // The bar's 10 s passes while the activity is paused; after resume the continue card has
        // taken the progress views' place.
        idle(10100)
        controller.resume()
        assertEquals(View.VISIBLE, activity.card_continue.visibility)
        assertEquals(View.GONE, activity.progressBar2.visibility)
        assertEquals(View.GONE, activity.textView_loading.visibility)
    }

    @Test
    fun privacyChoiceIsSavedShownOnTheNextLaunchAndToggledByTheReadLink() {
        val first = launch().get()
        val checkbox = first.findViewById<CheckBox>(R.id.checkbox_privacy)
        assertFalse(checkbox.isChecked)
        checkbox.performClick()
        assertTrue(AppPreferences(app).getBoolean("isPrivacyAccepted", false))

        val next = launch().get()
        assertTrue(next.findViewById<CheckBox>(R.id.checkbox_privacy).isChecked)
        next.findViewById<TextView>(R.id.privacy_read).performClick()
        assertFalse(next.findViewById<CheckBox>(R.id.checkbox_privacy).isChecked)
        // The default of true in this read proves that a false was actually written, not just
        // missing.
        assertFalse(AppPreferences(app).getBoolean("isPrivacyAccepted", true))
    }

    @Test
    fun privacyLinkOpensThePolicyRenderedFromHtmlAndCloseDismissesIt() {
        val activity = launch().get()
        val links = ArrayList<View>()
        activity.window.decorView.findViewsWithText(links, activity.getString(R.string.privacy_policy), View.FIND_VIEWS_WITH_TEXT)
        // findViewsWithText matches case-insensitive substrings, so single keeps the one view
        // whose text equals the string exactly.
        links.single { (it as TextView).text == activity.getString(R.string.privacy_policy) }.performClick()

        val dialog = ShadowDialog.getLatestDialog()
        val policy = dialog.findViewById<TextView>(R.id.textViewPrivacyPolicy).text.toString()
        assertTrue(policy.contains("Privacy Policy\n\n"))
        // Blank lines after the title and no angle brackets mean the HTML was rendered, not shown
        // as markup.
        assertFalse(policy.contains("<"))
        dialog.findViewById<Button>(R.id.buttonClose).performClick()
        assertFalse(dialog.isShowing)
    }
}
