/*
 * Shows the home screen: a grid of price categories, a scrolling line filled from a web service,
 * an update-time line and an exit dialog on the back key. If FileUtility reports no connection,
 * only a non-cancelable alert appears, and its OK button finishes the activity, so none of the
 * rest is set up. Otherwise it loads the banner ad, starts GetContacts in the background and
 * builds the grid from the parallel arrays web and imageId. GetContacts shows a progress dialog,
 * fetches JSON from an address decoded by Bd and puts the last "name" it finds into the scrolling
 * line. A tap on the grid is routed by the label at that position to one of three screens.
 */
package com.calbezo.tamilnadudailymarketprices

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import android.app.ProgressDialog
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.applovin.mediation.ads.MaxAdView
import org.json.JSONException
import org.json.JSONObject

class MainActivity : Common_pro() {
    private val TAG = MainActivity::class.java.simpleName

    /**
     * Written on the worker thread by GetContacts and read in onPostExecute; it holds the "name"
     * of the last parsed entry, or null if none was parsed.
     */
    var name: String? = null

    var update_msg_txt: TextView? = null
    var marque_scrolling_text: TextView? = null

    var gridview: GridView? = null
    var contactList: ArrayList<HashMap<String, String>>? = null
    /**
     * Created and shown by GetContacts, hidden when it finishes, and dismissed in onDestroy if it
     * exists.
     */
    var mProgressDialog: ProgressDialog? = null
    var grid: GridView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        if (!FileUtility.isOnline(this@MainActivity)) {
            val alert = AlertDialog.Builder(this@MainActivity)
            alert.setTitle("Internet Connection Not Found !!!")
            alert.setCancelable(false)
            alert.setMessage("Please check your Mobile/Tab Internet connection and then try again")
            alert.setPositiveButton("OK") { _, _ -> finish() }
            alert.show()
        } else {

            adViewBanner = findViewById<MaxAdView>(R.id.ad_view_banner)

            initializeAdNetwork()
            loadBannerAd()

            contactList = ArrayList()
            GetContacts().execute()

            update_msg_txt = findViewById<TextView>(R.id.update_msg_txt)

            dis_update_msg()

            // append keeps whatever text the view already holds and adds the date and time joined
            // by " - ".
            update_msg_txt!!.append(formattedDate + " - " + updateTime)

            marque_scrolling_text = findViewById<TextView>(R.id.marque_scrolling_text)
            // A marquee TextView only scrolls while it is selected or focused, so selecting it
            // starts the scrolling.
            marque_scrolling_text!!.isSelected = true

            // web and imageId are parallel arrays of 15 entries each: grid position i shows label
            // web[i] with icon imageId[i], so an entry added, removed or moved in one must be
            // changed the same way in the other.
            val adapter = CustomGrid_v(this@MainActivity, web, imageId)
            grid = findViewById<GridView>(R.id.grid)
            grid!!.adapter = adapter

            // Routing matches the exact label text: ten labels open Price_activity_2, one opens
            // City_search, and the rest (positions 2, 3, 4 and 13, the egg, petrol, diesel and usd
            // icons) fall to Price_activity; tapping position 3, for example, starts
            // Price_activity with find_way set to web[3].
            grid!!.onItemClickListener = OnItemClickListener { _, _, position, _ ->
                when (web[position]) {

                    "\u0ba4\u0b99\u0bcd\u0b95\u0bae\u0bcd", "\u0bb5\u0bc6\u0bb3\u0bcd\u0bb3\u0bbf", "\u0b8e\u0bb0\u0bbf\u0bb5\u0bbe\u0baf\u0bc1", "\u0b95\u0bbe\u0baf\u0bcd\u0b95\u0bb1\u0bbf\u0b95\u0bb3\u0bcd", "\u0baa\u0bb4\u0b99\u0bcd\u0b95\u0bb3\u0bcd", "\u0b86\u0bb5\u0bbf\u0ba9\u0bcd", "\u0bae\u0bc0\u0ba9\u0bcd\u0b95\u0bb3\u0bcd", "\u0baa\u0bc2", "\u0b87\u0bb1\u0bc8\u0b9a\u0bcd\u0b9a\u0bbf", "\u0b86\u0b9f\u0bcd\u0b9f\u0bcb LPG" -> {
                        val price_screen_2 = Intent(this@MainActivity, Price_activity_2::class.java)
                        // The label itself is passed as find_way, so the target screen receives
                        // exactly the text shown in the grid.
                        price_screen_2.putExtra("find_way", web[position])
                        startActivity(price_screen_2)
                    }

                    "\u0ba8\u0b95\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bcd" -> {
                        val city = Intent(this@MainActivity, City_search::class.java)
                        startActivity(city)
                    }

                    else -> {
                        run {
                            val price_screen = Intent(this@MainActivity, Price_activity::class.java)
                            price_screen.putExtra("find_way", web[position])
                            startActivity(price_screen)

                        }
                    }
                }
            }
        }
    }

    var web = arrayOf(
            "\u0b95\u0bbe\u0baf\u0bcd\u0b95\u0bb1\u0bbf\u0b95\u0bb3\u0bcd",
            "\u0baa\u0bb4\u0b99\u0bcd\u0b95\u0bb3\u0bcd",
            "\u0bae\u0bc1\u0b9f\u0bcd\u0b9f\u0bc8",
            "\u0baa\u0bc6\u0b9f\u0bcd\u0bb0\u0bcb\u0bb2\u0bcd",
            "\u0b9f\u0bc0\u0b9a\u0bb2\u0bcd",
            "\u0ba4\u0b99\u0bcd\u0b95\u0bae\u0bcd",
            "\u0bb5\u0bc6\u0bb3\u0bcd\u0bb3\u0bbf",
            "\u0b8e\u0bb0\u0bbf\u0bb5\u0bbe\u0baf\u0bc1",
            "\u0b86\u0b9f\u0bcd\u0b9f\u0bcb LPG",
            "\u0b86\u0bb5\u0bbf\u0ba9\u0bcd",
            "\u0bae\u0bc0\u0ba9\u0bcd\u0b95\u0bb3\u0bcd",
            "\u0baa\u0bc2",
            "\u0b87\u0bb1\u0bc8\u0b9a\u0bcd\u0b9a\u0bbf",
            "\u0b9f\u0bbe\u0bb2\u0bb0\u0bcd \u0bae\u0ba4\u0bbf\u0baa\u0bcd\u0baa\u0bc1",
            "\u0ba8\u0b95\u0bb0\u0b99\u0bcd\u0b95\u0bb3\u0bcd"
    )

    var imageId = intArrayOf(
            R.drawable.veg_icon,
            R.drawable.fri_icon,
            R.drawable.egg_icon,
            R.drawable.petrol_icon,
            R.drawable.diesel_icon,
            R.drawable.gold_icon,
            R.drawable.silver_icon,
            R.drawable.gas_icon,
            R.drawable.auto_lpg_icon,
            R.drawable.aavin,
            R.drawable.fish_icon,
            R.drawable.flower_icon,
            R.drawable.meat_icon,
            R.drawable.usd_icon,
            R.drawable.city_icon

    )

    /**
     * AsyncTask runs onPreExecute on the UI thread, then doInBackground on a worker thread, then
     * onPostExecute back on the UI thread, which is why the views are touched only in the first
     * and last steps.
     */
    private inner class GetContacts : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
            // Showing progress dialog
            mProgressDialog = ProgressDialog(this@MainActivity)
            mProgressDialog!!.setTitle("Getting Data List")
            mProgressDialog!!.setMessage("Loading...")
            mProgressDialog!!.setCanceledOnTouchOutside(false)
            mProgressDialog!!.isIndeterminate = false
            // Show Progress Dialog
            mProgressDialog!!.show()
        }

        override fun doInBackground(vararg arg0: Void?): Void? {
            // Creating service handler class instance
            val sh = HttpHandler()

            // Making a request to URL and getting response
            val jsonStr = sh.makeServiceCall(Bd(baseContext
                    .getString(R.string.get_home_marquee))+"?key="+resources.getString(R.string.sec_key))
            // A null response skips parsing, so name keeps its earlier value.
            if (jsonStr != null) {
                try {
                    val jsonObj = JSONObject(jsonStr)

                    // Getting JSON Array node
                    val contacts = jsonObj.getJSONArray("contacts")

                    // looping through All Contacts
                    var i = 0
                    val len = contacts.length()
                    // Each pass overwrites name, so only the last entry survives: entries named A,
                    // B and C leave "C". An empty array leaves name unchanged.
                    while (i < len) {
                        val c = contacts.getJSONObject(i)
                        name = c.getString("name")
                        i++
                    }
                } catch (e: JSONException) {
                    runOnUiThread {
                    }
                }
            } else {
                runOnUiThread {
                }
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            // Hide the progress dialog
            mProgressDialog!!.hide()
            // Runs on the UI thread after the fetch, so it shows the name parsed in
            // doInBackground.
            marque_scrolling_text!!.text = name
        }
    }

    /**
     * The dialog is dismissed before super.onDestroy so its window is not left open after the
     * activity goes away.
     */
    override fun onDestroy() {
        mProgressDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * Each back press builds and shows a new dialog with exit, feedback, rate and share buttons;
     * feedback and rate also finish this activity after their action, while share leaves it open.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The package name is stored in Common_pro's shared field before any dialog button can
            // run the helpers.
            Common_pro.PACKAGE_NAME = applicationContext.packageName
            val exitdialog = AlertDialog.Builder(this@MainActivity)
            val view: View = layoutInflater.inflate(R.layout.custom_layout, null)
            view.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            exitdialog.setTitle(getString(R.string.app_name))
            exitdialog.setIcon(R.mipmap.ic_launcher)
            exitdialog.setView(view)
            val app_exit = view.findViewById<Button>(R.id.app_exit_btn)
            val feedback = view.findViewById<Button>(R.id.feedback_btn)
            val rateus = view.findViewById<Button>(R.id.rate_us_btn)
            val share = view.findViewById<Button>(R.id.share_btn)
            view.findViewById<TextView>(R.id.textView2)
                    .append("  \u0b9a\u0bc6\u0baf\u0bb2\u0bbf\u0baf\u0bc8 \u0baa\u0baf\u0ba9\u0bcd\u0baa\u0b9f\u0bc1\u0ba4\u0bcd\u0ba4\u0bbf\u0baf\u0ba4\u0bcd\u0ba4\u0bbf\u0bb1\u0bcd\u0b95\u0bc1 \u0ba8\u0ba9\u0bcd\u0bb1\u0bbf...")
            // The listeners sit on buttons inside the custom view, not on dialog buttons, so
            // tapping them does not close the dialog by itself.
            val alertDialog = exitdialog.create()
            share.setOnClickListener { share_it() }
            app_exit.setOnClickListener { exit_it() }
            feedback.setOnClickListener {
                fedback_it()
                finish()
            }
            rateus.setOnClickListener {
                rate_it()
                finish()
            }
            alertDialog.show()
        }
        return false
    }

    companion object {
        // Decodes a Base64 string into UTF-8 text
        fun Bd(input: String?): String {
            // Base64.decode throws IllegalArgumentException on input that is not valid Base64, and
            // String(bytes) uses the platform default charset, which is UTF-8 on Android.
            val decodedBytes = Base64.decode(input, Base64.DEFAULT)
            return String(decodedBytes)
        }
    }
}
