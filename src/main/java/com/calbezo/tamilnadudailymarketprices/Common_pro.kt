/*
 * Serves as a base activity that gives every subclass the same options menu, an update-time text
 * and an AppLovin MAX banner ad. Menu choices open the home or feedback screens, share the app's
 * package name, open its store page, or leave to the launcher. dis_update_msg stores the current
 * date and a fixed time string picked by the current hour in fields that subclasses read
 * afterward. Subclasses must set adViewBanner, then call initializeAdNetwork and loadBannerAd.
 * onDestroy stops the banner's refresh and releases it.
 */
package com.calbezo.tamilnadudailymarketprices

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("Registered")
open class Common_pro : AppCompatActivity(), MaxAdViewAdListener, MaxAdListener {
    /**
     * The subclass assigns this before calling loadBannerAd. onDestroy sets it back to null.
     */
    var adViewBanner: MaxAdView? = null
    fun code_for_ad() {
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * Each menu id handled here returns true. Any other id, including Home/Up, falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        val id = item.itemId

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_home) {
            // This starts a new MainActivity on top without finishing the current one.
            val i_home = Intent(this, MainActivity::class.java)
            startActivity(i_home)
            return true
        }
        if (id == R.id.action_feedback) {
            fedback_it()
            return true
        }
        if (id == R.id.action_share) {
            share_it()
            return true
        }
        if (id == R.id.action_rate) {
            rate_it()
            return true
        }
        if (id == R.id.action_exit) {
            exit_it()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    //fedback_it
    fun fedback_it() {
        val i_feedback = Intent(this, Feedback::class.java)
        startActivity(i_feedback)
    }

    //exit_it
    fun exit_it() {
        // The current activity is finished first, and then the launcher's home screen is started
        // in a new task.
        finish()
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    //rate_it
    fun rate_it() {
        // The market: scheme needs an app-store handler. Without one, a toast says so.
        try {
            // The market: URI is built from this app's own package name.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "No app store found", Toast.LENGTH_LONG).show()
        }
    }

    //share_it
    fun share_it() {
        // The value is kept in the companion, so it is shared by every instance. It is appended
        // directly after share_msg with no separator.
        PACKAGE_NAME = applicationContext.packageName
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg) + PACKAGE_NAME)
        sendIntent.type = "text/plain"
        // The plain-text send intent is started without a chooser wrapper.
        startActivity(sendIntent)
    }

    var formattedDate: String? = null
    var updateTime: String? = null
    fun dis_update_msg() {
        val cal = Calendar.getInstance()
        println("Current time => " + cal.time)
        // The format produces day-month-year, for example 05-03-2024 style text.
        val df = SimpleDateFormat("dd-MM-yyyy")
        formattedDate = df.format(cal.time)
        val timeOfDay = cal[Calendar.HOUR_OF_DAY]
        val minute = cal[Calendar.MINUTE]
        // The raw hour is only a fallback. The ranges below cover every hour from 0 to 23, so one
        // of them always replaces it.
        updateTime = timeOfDay.toString()
        if (timeOfDay in 0..5) updateTime = "12 : 00 : 35 AM"
        if (timeOfDay in 6..9) updateTime = "06 : 00 : 55 AM"
        if (timeOfDay in 10..13) updateTime = "10 : 00 : 12 AM"
        // For example, at 15:40 the hour is 15, which falls in 14..17, so updateTime becomes "02 :
        // 00 : 35 PM".
        if (timeOfDay in 14..17) updateTime = "02 : 00 : 35 PM"
        if (timeOfDay in 18..20) updateTime = "06 : 00 : 25 PM"
        if (timeOfDay in 21..23) updateTime = "09 : 00 : 15 PM"
    }

    // Initialize the Mobile Ads SDK
    fun initializeAdNetwork() {
        // The mediation provider is set on the SDK instance before initializeSdk is called.
        AppLovinSdk.getInstance(applicationContext).setMediationProvider("max")
        // The completion callback ignores the configuration it receives.
        AppLovinSdk.getInstance(applicationContext).initializeSdk { configuration: AppLovinSdkConfiguration -> }
    }

    // ---- Banner Ads -------------------------------------------------------------------------------------------------------------------------------------------------
    fun loadBannerAd() {
        // Registering this activity as the listener routes every ad callback to the empty
        // overrides below.
        adViewBanner?.setListener(this)
        adViewBanner?.visibility = View.VISIBLE
        adViewBanner?.loadAd()
        // Auto-refresh keeps reloading the banner until onDestroy stops it.
        adViewBanner?.startAutoRefresh()
    }

    override fun onAdLoaded(maxAd: MaxAd) {}
    override fun onAdLoadFailed(adUnitId: String?, maxError: MaxError?) {}
    override fun onAdDisplayed(maxAd: MaxAd) {}
    override fun onAdHidden(maxAd: MaxAd) {}
    override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {}
    override fun onAdClicked(maxAd: MaxAd) {}
    override fun onAdExpanded(maxAd: MaxAd) {}
    override fun onAdCollapsed(maxAd: MaxAd) {}
    /**
     * The banner is stopped and destroyed before super.onDestroy. Nulling it afterward makes any
     * later safe call skip it.
     */
    override fun onDestroy() {
        adViewBanner?.stopAutoRefresh()
        adViewBanner?.destroy()
        adViewBanner = null
        super.onDestroy()
    }

    //Interstitial Ad
    fun loadInterstitialAd() {}

    fun showInterstitialAd() {}
    companion object {
        var PACKAGE_NAME: String? = null
    }
}
