/*
 * Runs a splash screen that gathers ad consent, starts the ad SDKs and then opens SelectActivity,
 * showing an app-open ad first when one has loaded. onCreate starts the consent flow and a
 * 10-second progress animation side by side. For non-premium users, consent leads to SDK
 * initialization, which loads the app-open ad and arms a 6-second fallback. Navigation can be
 * triggered from the animation end, the timeout, a load failure, the ad's dismissal or the
 * continue card, and the navigated flag lets only the first of these start SelectActivity.
 * onDestroy sets that flag and clears pending work, so nothing fires after the activity is gone.
 */
package com.lorrorex.photo.sketch.activities

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat

import com.lorrorex.photo.sketch.ads.AppContext
import com.lorrorex.photo.sketch.maker.editor.R
import com.lorrorex.photo.sketch.photo.SelectActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd

import k1.AppPreferences

import n1.AdsManager
import n1.AdsUtil
import n1.AppOpenManager
import n1.GoogleMobileAdsConsentManager

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("DEPRECATION")
class FirstActivity : AppCompatActivity() {
    /**
     * Set only by a successful load. It stays null when loading failed or never started, for
     * example when consent was refused or the user is premium.
     */
    private var appOpenAd: AppOpenAd? = null
    private var adLoaded = false
    private lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    lateinit var progressBar2: ProgressBar
    lateinit var textView_loading: TextView
    lateinit var card_continue: CardView
    private var progressAnimator: ValueAnimator? = null
    private var loadingAnimation: YoYo.YoYoString? = null
    /**
     * Last integer value from the progress animator, kept so onResume can tell whether loading
     * finished; an animated 57.8f is stored as 57.
     */
    private var progress = 0
    lateinit var context: Context
    /**
     * Once true, goToSelectActivity does nothing, so SelectActivity is started at most once.
     */
    private var navigated = false  
    private var preferences: AppPreferences? = null

    private var resumeAnimate =  false
    private val logTag = "SketchTool"
    private val PRIVACY_KEY = "isPrivacyAccepted"
    /**
     * Makes initializeAdsSdk run at most once even if the consent callback fires again.
     */
    private val adsInitStarted = AtomicBoolean(false)
    /**
     * Bound to the main looper, so delayed fallbacks run on the UI thread and can all be cleared
     * in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var isFirstLaunch = true
    private val PREF_FIRST_LAUNCH_KEY =  "yes"
    
    
    private fun savePrivacyAccepted(value: Boolean) {
        preferences?.putBoolean(PRIVACY_KEY,value)
    }

    /**
     * Navigates after the ad is dismissed or fails to show. With no ad loaded it navigates at
     * once, so a tap on the continue card always moves on.
     */
    private fun showAppOpenAd() {
        appOpenAd?.let { ad ->
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.e("AdsManager", "app open Dismissed")
                    goToSelectActivity() 
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.e("AdsManager", "App Open onAdFailedToShowFullScreenContent: $adError")
                    goToSelectActivity()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("AdsManager", "App Open onAdShowedFullScreenContent")
                }
            })

            ad.show(this)
        } ?: goToSelectActivity()
    }

    private fun showAppOpenOrNavigate() {

        // Both values are set together in onAdLoaded, so this is in effect a loaded-ad check.
        if (appOpenAd != null && adLoaded) {
            showAppOpenAd()
        } else {
            goToSelectActivity()
        }
    }

    @Synchronized
    private fun goToSelectActivity() {
        if (!navigated) {
            navigated = true
            startActivity(Intent(this, SelectActivity::class.java))
            finish()
        }
    }

    private fun initializeAdsSdk() {
        // getAndSet both tests and marks the flag in one step, so a second call returns here.
        if (adsInitStarted.getAndSet(true)) return
        // Premium users load no ads; they reach SelectActivity through the animation end or the
        // continue card.
        if (!AppPreferences.isPremium(this)) {
            Log.e("AdsManager", "initializeMobileAdsSdk: Not Premium ")
            AudienceNetworkAds.initialize(this)
            // Ad loading and the timeout start only after MobileAds reports initialization, so the
            // 6-second window counts from then, not from onCreate.
            MobileAds.initialize(this) { initializationStatus ->
                startAdTimeout()
                AdsManager.getInstance().loadAds(this, 1)

            }
        }
    }

    private fun isPrivacyAccepted(): Boolean {
        return preferences?.getBoolean(PRIVACY_KEY,false) ?: false
    }

    private fun loadAppOpenAd() {
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                Log.e("AdsManager", "App Open onAdLoaded: $ad")
                adLoaded = true
                appOpenAd = ad
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error
                Log.e("AdsManager", "App Open onAdFailedToLoad: $loadAdError")
                // The timeout from startAdTimeout is also still pending; whichever runs first
                // navigates, and the navigated guard turns the other into a no-op.
                handler.postDelayed({
                    goToSelectActivity()
                }, 6000)

            }
        }

        val request = AdRequest.Builder().build()
        AppOpenAd.load(
            this,
            AdsUtil.get_app_open(),
            request,
            1,
            loadCallback
        )
    }
    private fun startAdTimeout() {

        loadAppOpenAd()

        // If the ad loads at 4 s, adLoaded is true and this does nothing, and the ad is shown when
        // the animation ends. If it loads at 7 s, navigation has already happened at 6 s.
        handler.postDelayed({
            if (!adLoaded) {
                goToSelectActivity()
            }
        }, 6000)

    }


    /**
     * repeat(-1) flashes the text indefinitely until onDestroy stops it.
     */
    fun startLoadingAnimation() {
        loadingAnimation = YoYo.with(Techniques.Flash)
            .duration(6000)
            .repeat(-1)
            .playOn(textView_loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        preferences = AppPreferences(this)
        googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
        // The consent result decides between initializing ads and leaving for SelectActivity right
        // away; a load or show error is only logged.
        googleMobileAdsConsentManager.gatherConsent(this) { loadAndShowError ->
            loadAndShowError?.let {
                Log.w(
                    "TAG",
                    String.format("%s: %s", it.errorCode, it.message)
                )
            }
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeAdsSdk()
            } else {
                goToSelectActivity()
                Log.e("TAG", "onCreate: consent Error ${loadAndShowError?.message}")
            }
        }


        progressBar2 = findViewById(R.id.progressBar2)
        textView_loading = findViewById(R.id.textView_loading)
        card_continue = findViewById(R.id.card_continue)

        val privacyCheckbox: CheckBox = findViewById(R.id.checkbox_privacy)
        val readLink: TextView = findViewById(R.id.privacy_read)
        // The stored value is applied before the listener is attached, so restoring it does not
        // write it back.
        privacyCheckbox.isChecked = isPrivacyAccepted()
        privacyCheckbox.setOnCheckedChangeListener { _, isChecked ->
            savePrivacyAccepted(isChecked)
        }

        // Tapping the text toggles the checkbox, and that change is saved through the checkbox
        // listener.
        readLink.setOnClickListener {
            privacyCheckbox.isChecked = !privacyCheckbox.isChecked
        }
        this.context = this

        val sharedPref: SharedPreferences = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE)
        // The flag is written on the very first launch; on every later launch it is found true and
        // isFirstLaunch becomes false.
        if (!sharedPref.getBoolean(PREF_FIRST_LAUNCH_KEY, false)) {
            val editor = sharedPref.edit()
            editor.putBoolean(PREF_FIRST_LAUNCH_KEY, true)
            editor.apply()
        } else {
            isFirstLaunch = false
        }

        // Kept disabled for this activity's lifetime and re-enabled in onDestroy.
        AppOpenManager.setEnabled(false)
        Log.e("testcase", "onCreate: ${AppPreferences.isPremium(this)}")
        (application as AppContext).setCurrentActivity(this)

        // Drives the progress bar from 0 to 100 over 10 seconds; its end is the main path out of
        // the splash screen.
        progressAnimator = ValueAnimator.ofFloat(0f, 100f)     // Initialize the animator
            .apply {
            duration = 10000
                addUpdateListener { animation ->
                val animatedValue = animation.animatedValue as Float
                val progressValue = animatedValue.toInt()

                    progressBar2.progress = progressValue
                    progress = progressValue
            }
                addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                        progressBar2.visibility = View.GONE
                        // At 10 s this shows an ad that has loaded by now, or else navigates
                        // directly.
                        showAppOpenOrNavigate()
                }
            })
                start()
        }


        startLoadingAnimation()

        // For non-premium users the click shows the loaded ad, or navigates when none has loaded.
        card_continue.setOnClickListener {
            if (!AppPreferences.isPremium(this)) {
                showAppOpenAd()
                Log.e("AdsManager", "app open Show")
            } else {
                Log.e("AdsManager", "app open Else")
                goToSelectActivity()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Left (e.g. by back): no late callback may open SelectActivity, and nothing pending keeps
        // this activity.
        navigated = true
        // Listeners are removed before cancel, because cancel would otherwise call onAnimationEnd
        // and try to navigate from a destroyed activity.
        progressAnimator?.removeAllListeners()
        progressAnimator?.cancel()
        loadingAnimation?.stop()
        handler.removeCallbacksAndMessages(null)
        AppOpenManager.setEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        // A stored progress of 100 means the animation finished, so the loading views are replaced
        // by the continue card.
        if(progress>= 100) {
            progressBar2.visibility = View.GONE
            textView_loading.visibility = View.GONE
            card_continue.visibility = View.VISIBLE
        }
        else if(progress <= 0 &&  resumeAnimate){
            progressAnimator!!.start()
        }
    }

    @Suppress("DEPRECATION")
    fun showPrivacy(view: View) {
        val privacy = getString(R.string.policy_content)

        // The window background is made transparent so the dialog layout supplies its own frame.
        val dialog = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_privacy_policy)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val textView = dialog.findViewById<TextView>(R.id.textViewPrivacyPolicy)
        // Legacy mode renders the policy's HTML markup as styled text in the dialog.
        val spanned = HtmlCompat.fromHtml(privacy, HtmlCompat.FROM_HTML_MODE_LEGACY)
        textView.text = spanned
        val closeButton = dialog.findViewById<Button>(R.id.buttonClose)
        closeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {

        }
        dialog.show()
    }
}
