/*
 * Shows a drop-down list of cities and, when one is picked, loads that city's results page into a
 * JavaScript-enabled WebView. The page address is built from a Base64-decoded string resource, a
 * key resource and the 1-based position of the picked item. A progress dialog is shown when each
 * page starts and hidden when it finishes. If a load fails, the page is replaced with a blank one
 * and a toast appears. The menu, the update-time banner text and the banner ad all come from
 * Common_pro.
 */
package com.calbezo.tamilnadudailymarketprices

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import kotlin.text.Charsets

class City_search : Common_pro(), View.OnClickListener {
    var web: WebView? = null
    var spinner_city: Spinner? = null
    var mProgressDialog: ProgressDialog? = null
    var str_name_edittext: String? = null
    var str_day_edittext: String? = null
    var str_month_edittext: String? = null
    var str_year_edittext: String? = null
    var str_city_com: String? = null
    var get_rad_value: String? = null
    var lati: String? = null
    var longi: String? = null
    var lati1: String? = null
    var lati2: String? = null
    var longi1: String? = null
    var longi2: String? = null
    var str_spinner_hr: String? = null
    var str_spinner_min: String? = null
    var str_spinner_sec: String? = null
    var str_gender: String? = null
    var str_long: String? = null
    var str_lati: String? = null
    var str_spi_index: String? = null
    var update_msg_txt: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.city_search)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The banner view must be found before loadBannerAd runs, because the base class reaches
        // it only through safe calls and does nothing while it is null.
        adViewBanner = findViewById(R.id.ad_view_banner)
        initializeAdNetwork()
        loadBannerAd()
        update_msg_txt = findViewById<TextView>(R.id.update_msg_txt)
        // This fills formattedDate and updateTime, which the next line reads, so it has to run
        // first. The text is appended to whatever the TextView already shows.
        dis_update_msg()
        update_msg_txt!!.append("$formattedDate - $updateTime")
        spinner_city = findViewById<Spinner>(R.id.spinner_city)
        val adapter = ArrayAdapter.createFromResource(
            this,
            R.array.city_list,
            R.layout.spinner_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        spinner_city!!.setAdapter(adapter)
        spinner_city!!.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, l: Long) {
                // The spinner position starts at zero, so one is added to form the id. For
                // example, the third entry (position 2) gives "3".
                str_spi_index = (spinner_city!!.getSelectedItemPosition() + 1).toString()
                if (str_spi_index === "1") {
                    // The address is the decoded base, then "?key=", the sec_key resource, then
                    // "&city_id=" and the 1-based index.
                    web!!.loadUrl(Bd(baseContext.getString(R.string.get_city_result)) + "?key=" + resources.getString(R.string.sec_key) + "&city_id=" + str_spi_index)
                } else {
                    web!!.loadUrl(Bd(baseContext.getString(R.string.get_city_result)) + "?key=" + resources.getString(R.string.sec_key) + "&city_id=" + str_spi_index)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // web is assigned after the listener above is registered. The listener reads it only when
        // a selection event arrives, not while it is being registered.
        web = findViewById<WebView>(R.id.webview01)
        mProgressDialog = ProgressDialog(this)
        mProgressDialog!!.setTitle("Getting Data List")
        mProgressDialog!!.setMessage("Loading...")
        mProgressDialog!!.setCanceledOnTouchOutside(false)
        // The dialog cannot be dismissed by touch or back, so it disappears only when myWebClient
        // hides it on page finish.
        mProgressDialog!!.setCancelable(false)
        mProgressDialog!!.setIndeterminate(false)
        mProgressDialog!!.hide()
        web!!.setWebViewClient(myWebClient())
        web!!.setWebChromeClient(object : WebChromeClient() {
            // Returning true marks every console message from the page as handled, so none reach
            // the default console handling.
            override fun onConsoleMessage(cm: ConsoleMessage): Boolean {
                return true
            }
        })
        web!!.getSettings().setJavaScriptEnabled(true)
    }

    inner class myWebClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            mProgressDialog!!.show()
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Each link the page follows is loaded in this same WebView, and returning true keeps it
         * from being passed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            mProgressDialog!!.hide()
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // The failed content is swapped for a blank page before the toast is shown.
            view.loadUrl("about:blank")
            Toast.makeText(applicationContext, "No Internet Connection", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * The back key closes this activity. The method returns false for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }

    /**
     * The up arrow enabled in onCreate simply closes this activity and does not navigate to a
     * parent.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onClick(view: View) {}

    companion object {
        // Decodes a Base64 string into UTF-8 text
        fun Bd(base64String: String): String {
            // Base64.DEFAULT accepts standard Base64 text. Input that is not valid Base64 makes
            // Base64.decode throw IllegalArgumentException.
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)
            return String(decodedBytes, Charsets.UTF_8)
        }
    }
}
