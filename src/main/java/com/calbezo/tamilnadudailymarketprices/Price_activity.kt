/*
 * Shows a list of per-city prices for one category, which the intent's find_way extra selects.
 * onCreate maps that extra to a screen title, the JSON field to read (PET_ROL) and a request id
 * (str_find_way). It then sets up the list and calls JSON_HTTP_CALL, so those fields must be set
 * before the request goes out. The response goes to ParseJSonResponse, which builds DataAdapter
 * rows and installs a RecyclerViewAdapter. One shared progress dialog is shown during the request
 * and hidden on success or error.
 */
package com.calbezo.tamilnadudailymarketprices

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.applovin.mediation.ads.MaxAdView

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Price_activity : Common_pro(), View.OnClickListener {
    var recyclerView: RecyclerView? = null
    var assign_url: String? = null

    /**
     * JSON field holding the city name, read the same way for every category.
     */
    var CI_TY = "tnmp_city_id"
    /**
     * JSON field holding the price value; onCreate replaces it for each category except petrol,
     * which keeps this initial value.
     */
    var PET_ROL = "tnmp_petrol"
    var RequestOfJSonArray: JsonArrayRequest? = null
    var requestQueue: RequestQueue? = null
    var ListOfdataAdapter: MutableList<DataAdapter>? = null
    var view: View? = null
    /**
     * Adapter position of the last row single-tapped, written only by the touch listener in
     * onCreate.
     */
    var RecyclerViewItemPosition = 0
    var layoutManagerOfrecyclerView: RecyclerView.LayoutManager? = null
    var recyclerViewadapter: RecyclerView.Adapter<*>? = null
    var ImageTitleNameArrayListForClick: ArrayList<String>? = null
    var mProgressDialog: ProgressDialog? = null
    var find_way: String? = null
    /**
     * Id sent as the request's id parameter, assigned only inside the when branches below.
     */
    var str_find_way: String? = null
    var die_1: String? = null
    var g_22k_1g_1: String? = null
    var g_22k_8g_1: String? = null
    var fcm_data: String? = null
    var vid_id: TextView? = null
    var banner_image: ImageView? = null
    var update_msg_txt: TextView? = null

    public override fun onCreate(savedstate: Bundle?) {
        super.onCreate(savedstate)
        setContentView(R.layout.price_activity)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        find_way = intent.getStringExtra("find_way")
        fcm_data = intent.getStringExtra("fcm_data")

        adViewBanner = findViewById<MaxAdView>(R.id.ad_view_banner)
        initializeAdNetwork()
        loadBannerAd()


        update_msg_txt = findViewById<TextView>(R.id.update_msg_txt)
        dis_update_msg()

        // Runs after dis_update_msg, so the date and time are added after whatever text the view
        // already holds.
        update_msg_txt!!.append(formattedDate + " - " + updateTime)

        // A null extra or an unmatched label leaves the default title, PET_ROL at tnmp_petrol, and
        // str_find_way null.
        if (find_way != null) {
            when (find_way) {
                "பெட்ரோல்" -> {
                    title = "பெட்ரோல் விலைகள்"
                    str_find_way = "1"
                }

                "டீசல்" -> {
                    title = "டீசல் விலைகள்"
                    PET_ROL = "tnmp_diesel"
                    str_find_way = "2"
                }

                "முட்டை" -> {
                    title = "முட்டை விலைகள்"
                    PET_ROL = "tnmp_egg_rate"
                    str_find_way = "3"
                }

                "டாலர் மதிப்பு" -> {
                    title = "டாலர் மதிப்பு"
                    PET_ROL = "tnmp_usd_rat"
                    str_find_way = "14"
                }
            }
        }



        // Built before JSON_HTTP_CALL because that call shows it immediately; hidden again once
        // the response is parsed or the request fails.
        mProgressDialog = ProgressDialog(this@Price_activity)
        mProgressDialog!!.setTitle("Getting Data List")
        mProgressDialog!!.setMessage("Loading...")
        mProgressDialog!!.setCanceledOnTouchOutside(false)
        mProgressDialog!!.setIndeterminate(false)
        mProgressDialog!!.hide()

        ImageTitleNameArrayListForClick = ArrayList()
        ListOfdataAdapter = ArrayList()

        recyclerView = findViewById<RecyclerView>(R.id.recyclerview1)
        recyclerView!!.setHasFixedSize(true)
        layoutManagerOfrecyclerView = LinearLayoutManager(this@Price_activity)
        recyclerView!!.layoutManager = layoutManagerOfrecyclerView
        JSON_HTTP_CALL()

        // Only records which row was tapped; onInterceptTouchEvent always returns false, so
        // scrolling and the rows themselves still receive every event.
        recyclerView!!.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var gestureDetector: GestureDetector = GestureDetector(this@Price_activity, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(motionEvent: MotionEvent): Boolean {
                    // Returning true marks a completed single tap, which is the condition the
                    // intercept check waits for.
                    return true
                }
            })

            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {
                // findChildViewUnder gives null when the touch is outside any row, which skips the
                // position update.
                view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)
                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view!!)
                }
                return false
            }

            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

            }

        })
    }

    /**
     * Builds the URL from the Base64-decoded get_pet_die string plus key and id query parameters,
     * then queues a JSON array request. Success goes to ParseJSonResponse; any error hides the
     * dialog and shows a toast.
     */
    fun JSON_HTTP_CALL() {
        mProgressDialog!!.show()
        RequestOfJSonArray = JsonArrayRequest(
                Bd(baseContext.getString(R.string.get_pet_die)) + "?key=" + resources.getString(R.string.sec_key) + "&id=" + str_find_way,
                Response.Listener { array -> ParseJSonResponse(array) }) {
            mProgressDialog!!.hide()
            Toast.makeText(applicationContext, "No Internet Connection", Toast.LENGTH_LONG).show()
        }
        // A new queue is created on each call, and onDestroy stops only the most recent one.
        requestQueue = Volley.newRequestQueue(this)
        requestQueue?.add(RequestOfJSonArray)
    }

    /**
     * Each array element becomes one row, in array order. On a JSONException the row is still
     * added with whatever was set before the failure. For example, a missing value field leaves
     * only the city set.
     */
    fun ParseJSonResponse(array: JSONArray) {
        for (i in 0 until array.length()) {
            val GetDataAdapter2 = DataAdapter()
            var json: JSONObject? = null
            try {
                json = array.getJSONObject(i)
                GetDataAdapter2.setci_ty(json!!.getString(CI_TY))
                GetDataAdapter2.setpet_rol(json.getString(PET_ROL))

            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Rows are appended, not replaced, so calling this again would add them to the
            // existing list.
            ListOfdataAdapter!!.add(GetDataAdapter2)
        }

        recyclerViewadapter = RecyclerViewAdapter(ListOfdataAdapter, this@Price_activity, str_find_way)
        recyclerView!!.adapter = recyclerViewadapter
        mProgressDialog!!.hide()
    }



    /**
     * Shows the interstitial, then finishes the activity. A non-empty fcm_data also starts
     * MainActivity first. Returns true on every path.
     */
    public override fun onSupportNavigateUp(): Boolean {
        showInterstitialAd()
        if(fcm_data!= null){
            if (fcm_data!!.isNotEmpty()) {
                startActivity(Intent(this@Price_activity, MainActivity::class.java))
                finish()
                return true
            }else {
                finish()
            }
        }else{
            finish()
            return true
        }
        return true
    }

    /**
     * Same branching as onSupportNavigateUp, run after the default back handling.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        showInterstitialAd()

        if(fcm_data != null){
            if (fcm_data!!.isNotEmpty()) {
                startActivity(Intent(this@Price_activity, MainActivity::class.java))
                finish();
            }else {
                finish()
            }
        }else{
            finish()
        }

    }

    override fun onDestroy() {
        // Dismissing the dialog and stopping the queue here means no further queued requests are
        // dispatched after destruction.
        mProgressDialog?.dismiss()
        requestQueue?.stop()
        super.onDestroy()
    }

    override fun onClick(view: View) {

    }

    companion object {
        // Decodes a Base64 (default flags) string into UTF-8 text.
        fun Bd(str: String?): String {
            // Base64.decode throws IllegalArgumentException on malformed input, which this method
            // does not catch.
            val bs = Base64.decode(str, Base64.DEFAULT)
            return String(bs, Charsets.UTF_8)
        }
    }

}
