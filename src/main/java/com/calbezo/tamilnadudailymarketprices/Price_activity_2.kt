/*
 * Shows one city's market prices for a single category in a list, with a city spinner and ad
 * banners. onCreate turns the category name from the launching intent into a screen title, a
 * numeric category id (str_find_way) and the JSON key names held in STR_1..STR_41. Each spinner
 * selection clears the list, builds a URL from the category id and the city number, and sends it
 * through JSON_HTTP_CALL. ParseJSonResponse reads each returned object with those same keys into a
 * DataAdapter row and installs a new RecyclerViewAdapter_2 over the shared list. The progress
 * dialog is shown for each request and hidden by the success or error path.
 */
package com.calbezo.tamilnadudailymarketprices

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.RequestQueue
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.applovin.mediation.ads.MaxAdView

import java.util.ArrayList

import kotlin.text.Charsets

import org.json.JSONArray
import org.json.JSONException

class Price_activity_2 : Common_pro(), View.OnClickListener {

    /**
     * Created hidden in onCreate. JSON_HTTP_CALL shows it, and ParseJSonResponse or the error
     * listener hides it.
     */
    var mProgressDialog: ProgressDialog? = null
    /**
     * One list object for the whole screen: clear() empties it in place, ParseJSonResponse appends
     * to it, and each new adapter is handed this same instance.
     */
    var ListOfdataAdapter: MutableList<DataAdapter>? = null

    var recyclerView: RecyclerView? = null
    var layoutManagerOfrecyclerView: RecyclerView.LayoutManager? = null
    /**
     * Replaced with a fresh RecyclerViewAdapter_2 on every successful response, so clear()
     * notifies whichever adapter the last response installed.
     */
    var recyclerViewadapter: RecyclerView.Adapter<*>? = null

    /**
     * Full request URL for the current category and city, rebuilt on every spinner selection
     * before JSON_HTTP_CALL reads it.
     */
    var assign_url: String? = null

    var ImageTitleNameArrayListForClick: ArrayList<String>? = null
    var RequestOfJSonArray: JsonArrayRequest? = null
    var requestQueue: RequestQueue? = null
    var view: View? = null
    /**
     * Adapter position of the last child under a single tap, written by the touch listener. It can
     * be RecyclerView.NO_POSITION (-1) if the tapped view has no bound position yet.
     */
    var RecyclerViewItemPosition: Int = 0
    var vid_id: TextView? = null

    var spinner_city: Spinner? = null
    var update_msg_txt: TextView? = null

    /**
     * Category name from the intent. It selects one branch of the chain in onCreate; a name
     * matching no branch leaves str_find_way null.
     */
    var find_way: String? = null
    /**
     * A non-empty value sends the user to MainActivity on back or up navigation instead of just
     * finishing.
     */
    var fcm_data: String? = null

    var get_city_id: String? = null

    /**
     * Numeric category id, sent as the id query parameter and tested again in ParseJSonResponse.
     * Both places must use the same values, "4" to "13".
     */
    var str_find_way: String? = null

    var g_22k_1g_1: String? = null
    var g_22k_8g_1: String? = null

    var banner_image: ImageView? = null

    /**
     * City key, read from every response object whatever the category.
     */
    var CI_TY = "tnmp_city_id"
    /**
     * STR_1..STR_4 start with the gold key names, so the gold branch in onCreate sets no keys. Any
     * other category overwrites the ones it reads.
     */
    var STR_1 = "tnmp_go_22k_1g"
    var STR_2 = "tnmp_go_22k_8g"
    var STR_3 = "tnmp_go_24k_1g"
    var STR_4 = "tnmp_go_24k_8g"
    /**
     * STR_5..STR_41 stay null unless a category branch assigns them. The parser reads only as many
     * keys as its branch has assigned.
     */
    var STR_5: String? = null
    var STR_6: String? = null
    var STR_7: String? = null
    var STR_8: String? = null
    var STR_9: String? = null
    var STR_10: String? = null
    var STR_11: String? = null
    var STR_12: String? = null
    var STR_13: String? = null
    var STR_14: String? = null
    var STR_15: String? = null
    var STR_16: String? = null
    var STR_17: String? = null
    var STR_18: String? = null
    var STR_19: String? = null
    var STR_20: String? = null
    var STR_21: String? = null
    var STR_22: String? = null
    var STR_23: String? = null
    var STR_24: String? = null
    var STR_25: String? = null
    var STR_26: String? = null
    var STR_27: String? = null
    var STR_28: String? = null
    var STR_29: String? = null
    var STR_30: String? = null
    var STR_31: String? = null
    var STR_32: String? = null
    var STR_33: String? = null
    var STR_34: String? = null
    var STR_35: String? = null
    var STR_36: String? = null
    var STR_37: String? = null
    var STR_38: String? = null
    var STR_39: String? = null
    var STR_40: String? = null
    var STR_41: String? = null



    /**
     * Order matters here. adViewBanner is set before the ad calls, update_msg_txt is found before
     * it is written, and the spinner listener is attached before the dialog and list exist. That
     * last order works only because the listener runs after onCreate returns.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.price_activity_2)

        // The `!!` requires the activity theme to supply an action bar, otherwise this throws.
        this.supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        find_way = intent.getStringExtra("find_way")
        fcm_data = intent.getStringExtra("fcm_data")

        // The banner view must be assigned before loadBannerAd, which works on adViewBanner in
        // Common_pro.
        this.adViewBanner = findViewById<MaxAdView>(R.id.ad_view_banner)

        initializeAdNetwork()
        loadBannerAd()

        update_msg_txt = findViewById<TextView>(R.id.update_msg_txt)

        dis_update_msg()

        // Appended after dis_update_msg, so the date and update time follow whatever text that
        // call put in the view.
        update_msg_txt!!.append(formattedDate + " - " + updateTime)

        spinner_city = findViewById<Spinner>(R.id.spinner_city)

        // The entry order of R.array.city_list defines the city ids: entry at position p is sent
        // as city_id p+1.
        val myAdapter = ArrayAdapter.createFromResource(this, R.array.city_list, R.layout.spinner_item)
        myAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)

        spinner_city!!.adapter = myAdapter

        // Pick the title, the category id and the JSON keys for the chosen category
        if (find_way == "தங்கம்") {
            title = "தங்கம் விலைகள்"
            str_find_way = "4"

        }
         else if (find_way == "வெள்ளி") {
            // Silver overrides only STR_1 and STR_2. STR_3 and STR_4 keep the gold names, but the
            // "5" branch of the parser never reads them.
            title = "வெள்ளி விலைகள்"
            STR_1 = "tnmp_si_1g"
            STR_2 = "tnmp_si_1k"
            str_find_way = "5"
        }
        else if (find_way == "எரிவாயு") {
            // Gas uses five keys, which the "6" parser branch reads through setpet_rol to
            // setCyl_gas.
            title = "எரிவாயு விலைகள்"
            STR_1 = "tnmp_14cyl"
            STR_2 = "tnmp_14cylsub"
            STR_3 = "tnmp_19cyl"
            STR_4 = "tnmp_5cylcom"
            STR_5 = "tnmp_5cyldom"
            str_find_way = "6"
        }
        else if (find_way == "காய்கறிகள்") {
            // Vegetables fill all 41 key slots, matching the 41 value setters in the "7" parser
            // branch plus the city key.
            title = "காய்கறிகள் விலைகள்"
            STR_1 = "tnmp_sir_kee"
            STR_2 = "tnmp_sur_sam"
            STR_3 = "tnmp_ban_flo"
            STR_4 = "tnmp_bee_roo"
            STR_5 = "tnmp_cap"
            STR_6 = "tnmp_pag_kai"
            STR_7 = "tnmp_sur_kai"
            STR_8 = "tnmp_bea_n"
            STR_9 = "tnmp_mut_gos"
            STR_10 = "tnmp_car_rot"

            STR_11 = "tnmp_cau_flo"
            STR_12 = "tnmp_coc_onu"
            STR_13 = "tnmp_kot_mal"
            STR_14 = "tnmp_cor_n"
            STR_15 = "tnmp_val_ari"
            STR_16 = "tnmp_cur_lea"
            STR_17 = "tnmp_mur_kai"
            STR_18 = "tnmp_bri_jal"
            STR_19 = "tnmp_kar_kil"
            STR_20 = "tnmp_ven_kee"

            STR_21 = "tnmp_gar"
            STR_22 = "tnmp_gin"
            STR_23 = "tnmp_gch"
            STR_24 = "tnmp_pat"
            STR_25 = "tnmp_mit"
            STR_26 = "tnmp_pal_lam"
            STR_27 = "tnmp_lem_on"
            STR_28 = "tnmp_min_lea"
            STR_29 = "tnmp_kal_an"
            STR_30 = "tnmp_ven_dai"

            STR_31 = "tnmp_oni_yan"
            STR_32 = "tnmp_val_kai"
            STR_33 = "tnmp_pot_ato"
            STR_34 = "tnmp_pum_pki"
            STR_35 = "tnmp_mul_lak"
            STR_36 = "tnmp_bee_kai"
            STR_37 = "tnmp_pri_oni"
            STR_38 = "tnmp_pud_ala"
            STR_39 = "tnmp_pul_kee"
            STR_40 = "tnmp_sak_vall"
            STR_41 = "tnmp_tom_ato"
            str_find_way = "7"
        }
        else if (find_way == "பழங்கள்") {
            // Fruits use STR_1..STR_19, and the "8" parser branch reads exactly those 19.
            title = "பழங்கள் விலைகள்"
            STR_1 = "tnmp_app_was"
            STR_2 = "tnmp_app_sim"
            STR_3 = "tnmp_app_gre"
            STR_4 = "tnmp_ban_mor"
            STR_5 = "tnmp_ban_ras"
            STR_6 = "tnmp_ban_nat"
            STR_7 = "tnmp_mus_mel"
            STR_8 = "tnmp_cus_app"
            STR_9 = "tnmp_gra_bla"
            STR_10 = "tnmp_gra_gre"

            STR_11 = "tnmp_gru_va"
            STR_12 = "tnmp_man_go"
            STR_13 = "tnmp_ora_imp"
            STR_14 = "tnmp_ora_nge"
            STR_15 = "tnmp_pap_aya"
            STR_16 = "tnmp_pea_rs"
            STR_17 = "tnmp_pin_eap"
            STR_18 = "tnmp_pom_egr"
            STR_19 = "tnmp_sap_ota"
            str_find_way = "8"

        }
        else if (find_way == "ஆவின்") {
            // Category "9" assigns all 41 slots. The parser branch for "9" reads all 41, so every
            // one of these keys must be present in each response object.
            title = "ஆவின் விலைகள்"
            str_find_way = "9"

            STR_1 = "aa_toned_milk_blue"
            STR_2 = "aa_std_milk_green"
            STR_3 = "aa_full_cre_kilk"
            STR_4 = "aa_dou_ton_milk"
            STR_5 = "Cooking_Butter"
            STR_6 = "Table_Butter"
            STR_7 = "Cheese"
            STR_8 = "ghee_tin_jar"
            STR_9 = "Ghee_Carton"
            STR_10 = "SM_Tetra"

            STR_11 = "TM_Tetra"
            STR_12 = "FM_Tetra"
            STR_13 = "Milk_Shake_(Tetra)"
            STR_14 = "Maavin"
            STR_15 = "Butter_Milk_(Tetra)"
            STR_16 = "Delite_(Finopack)"
            STR_17 = "Skimmed_Milk_Powder"
            STR_18 = "Badam_Mix_Powder"
            STR_19 = "Gulabjamun"
            STR_20 = "Khoa_(Sugared)"

            STR_21 = "Dates_Khoa"
            STR_22 = "Unsugared_Khoa"
            STR_23 = "Milk_Peda"
            STR_24 = "Paneer"
            STR_25 = "Mysorepa"
            STR_26 = "Probiotic_Curd"
            STR_27 = "Probiotic_Lassi"
            STR_28 = "Lassi_(Sachet)"
            STR_29 = "Yoghurt_(Spl)"
            STR_30 = "Yoghurt_(Ord)"

            STR_31 = "Curd_(Loose)"
            STR_32 = "Curd_(Sachet)"
            STR_33 = "Curd_Special"

            STR_34 = "tnmp_pum_pki"
            STR_35 = "tnmp_mul_lak"
            STR_36 = "tnmp_bee_kai"
            STR_37 = "tnmp_pri_oni"
            STR_38 = "tnmp_pud_ala"
            STR_39 = "tnmp_pul_kee"
            STR_40 = "tnmp_sak_vall"
            STR_41 = "tnmp_tom_ato"
        }
        else if (find_way == "பூ") {
            // Flowers use 17 keys, matching the "11" branch, which stops at setVeg_s17.
            title = "பூ விலைகள்"
            STR_1 = "tnmp_flo_mul"
            STR_2 = "tnmp_flo_mal"
            STR_3 = "tnmp_flo_jat"
            STR_4 = "tnmp_flo_kak"
            STR_5 = "tnmp_flo_kan"
            STR_6 = "tnmp_flo_roj"
            STR_7 = "tnmp_flo_sev"
            STR_8 = "tnmp_flo_ara"
            STR_9 = "tnmp_flo_sam"
            STR_10 = "tnmp_flo_mar"

            STR_11 = "tnmp_flo_bur"
            STR_12 = "tnmp_flo_dep"
            STR_13 = "tnmp_flo_san"
            STR_14 = "tnmp_flo_vad"
            STR_15 = "tnmp_flo_kol"
            STR_16 = "tnmp_flo_che"
            STR_17 = "tnmp_flo_thu"
            str_find_way = "11"
        }
        else if (find_way == "இறைச்சி") {
            // Meat overwrites all four default gold keys; the "12" branch reads exactly
            // STR_1..STR_4.
            title = "இறைச்சி விலைகள்"
            str_find_way = "12"

            STR_1 = "tnmp_mea_bee"
            STR_2 = "tnmp_mea_chi"
            STR_3 = "tnmp_mea_mut"
            STR_4 = "tnmp_mea_por"

        }
        else if (find_way == "மீன்கள்") {
            // Fish has id "10" and nine keys, read by the "10" branch up to setVeg_s9.
            title = "மீன்கள் விலைகள்"
            str_find_way = "10"

            STR_1 = "tnmp_fish_anc"
            STR_2 = "tnmp_fish_cra"
            STR_3 = "tnmp_fish_pom"
            STR_4 = "tnmp_fish_pra"
            STR_5 = "tnmp_fish_red"
            STR_6 = "tnmp_fish_sar"
            STR_7 = "tnmp_fish_see"
            STR_8 = "tnmp_fish_thr"
            STR_9 = "tnmp_fish_til"
        }

        else if (find_way == "ஆட்டோ LPG") {
            // Auto LPG reads only the city and STR_1 in the "13" branch.
            title = "ஆட்டோ LPG விலைகள்"
            str_find_way = "13"
            STR_1 = "tnmp_auto_lpg"


        }



        // Spinner delivers onItemSelected once for its initial selection after layout, so the
        // first request for city 1 goes out without a user tap. Later picks each trigger a new
        // request.
        spinner_city!!.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position is 0-based and city ids start at 1. For example, silver with the third
                // city gives position 2, city_id "3", and the query ends "&id=5&city_id=3".
                val get_city_id = (spinner_city!!.selectedItemPosition + 1).toString()
                if (get_city_id == "1") {
                    clear()
                    // The base address is stored Base64-encoded in resources and decoded by Bd. If
                    // no category matched, str_find_way is null and the string concatenation
                    // inserts "null" as the id.
                    assign_url = Bd(baseContext.getString(R.string.get_gold_pri)) + "?key=" + resources.getString(R.string.sec_key) + "&id=" + str_find_way + "&city_id=" + get_city_id
                    // For category "9" the spinner is hidden after the first load. No other city
                    // can be chosen, so only city 1 is ever requested for it.
                    if (str_find_way == "9") {
                        spinner_city!!.visibility = View.GONE
                    }
                    JSON_HTTP_CALL()


                } else {

                    clear()
                    // Same URL as the city-1 branch. The two branches differ only in the
                    // spinner-hiding check.
                    assign_url = Bd(baseContext.getString(R.string.get_gold_pri)) + "?key=" + resources.getString(R.string.sec_key) + "&id=" + str_find_way + "&city_id=" + get_city_id

                    JSON_HTTP_CALL()

                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }


        mProgressDialog = ProgressDialog(this@Price_activity_2)
        mProgressDialog!!.setTitle("Getting Data List")

        mProgressDialog!!.setMessage("Loading...")

        // Touches outside the dialog do not close it. It stays until the response or error
        // handler hides it.
        mProgressDialog!!.setCanceledOnTouchOutside(false)

        // Indeterminate is switched off, so the dialog shows its title and message without a
        // spinning progress indicator.
        mProgressDialog!!.isIndeterminate = false

        // The dialog starts hidden; only JSON_HTTP_CALL brings it up.
        mProgressDialog!!.hide()


        ImageTitleNameArrayListForClick = ArrayList()


        ListOfdataAdapter = ArrayList()

        recyclerView = findViewById<RecyclerView>(R.id.recyclerview1)

        // Row changes never resize the RecyclerView itself, which lets layout skip remeasuring the
        // whole view.
        recyclerView!!.setHasFixedSize(true)

        layoutManagerOfrecyclerView = LinearLayoutManager(this@Price_activity_2)

        recyclerView!!.layoutManager = layoutManagerOfrecyclerView

        // Records which row was tapped without consuming touches. Because onInterceptTouchEvent
        // always returns false, scrolling and the rows' own click handling still receive every
        // event.
        recyclerView!!.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var gestureDetector = GestureDetector(this@Price_activity_2, object : GestureDetector.SimpleOnGestureListener() {

                // Returning true here makes gestureDetector.onTouchEvent report true only on the
                // up event that completes a single tap. Drags and flings do not change the stored
                // position.
                override fun onSingleTapUp(e: MotionEvent): Boolean {

                    return true
                }
            })

            override fun onInterceptTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent): Boolean {


                // The child under the touch point, or null when the touch lands between rows or
                // past the last one. In that case no position is recorded.
                view = recyclerView.findChildViewUnder(motionEvent.x, motionEvent.y)

                if (view != null && gestureDetector.onTouchEvent(motionEvent)) {
                    RecyclerViewItemPosition = recyclerView.getChildAdapterPosition(view!!)
                }

                return false
            }

            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {


            }

            override fun onRequestDisallowInterceptTouchEvent(b: Boolean) {


            }
        })
    }


    /**
     * Always shows the dialog first. The success path goes on to ParseJSonResponse, which hides it
     * after rebuilding the list.
     */
    fun JSON_HTTP_CALL() {

        mProgressDialog!!.show()

        // The previous city's request is cancelled, so a late answer to it adds no rows. On a
        // failure no rows change; the dialog is hidden and a toast says so.
        RequestOfJSonArray?.cancel()
        // A GET for a JSON array. Volley delivers both callbacks on the main thread, so they may
        // touch the views directly.
        RequestOfJSonArray = JsonArrayRequest(assign_url,
            { array -> ParseJSonResponse(array) }
        ) {
            // The same toast is shown for any Volley error, including server errors and
            // unparseable bodies, not only a lost connection.
            mProgressDialog!!.hide()
            Toast.makeText(applicationContext, "No Internet Connection", Toast.LENGTH_LONG).show()
        }


        // The request queue is created on the first call and kept in requestQueue for the later
        // ones; onDestroy stops it.
        requestQueue = requestQueue ?: Volley.newRequestQueue(this@Price_activity_2)
        requestQueue?.add(RequestOfJSonArray)


    }

    // ParseJSonResponse Method.
    fun ParseJSonResponse(array: JSONArray) {
        // Each array element becomes one row. An empty array adds no rows but still installs a
        // fresh adapter and hides the dialog.
        for (i in 0 until array.length()) {


            // A new DataAdapter for every element, so no values carry over between rows.
            val GolData = DataAdapter()
            try {
                val json = array.getJSONObject(i)

                // The category ids are distinct, so at most one of these ifs runs per element.
                // With a null str_find_way, none run and the row stays empty.
                if (str_find_way == "4") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))

                }
                if (str_find_way == "5") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))

                }

                if (str_find_way == "6") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))


                }

                if (str_find_way == "7") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))
                    GolData.setVeg_s6(json.getString(STR_6))
                    GolData.setVeg_s7(json.getString(STR_7))
                    GolData.setVeg_s8(json.getString(STR_8))
                    GolData.setVeg_s9(json.getString(STR_9))
                    GolData.setVeg_s10(json.getString(STR_10))
                    GolData.setVeg_s11(json.getString(STR_11))
                    GolData.setVeg_s12(json.getString(STR_12))
                    GolData.setVeg_s13(json.getString(STR_13))
                    GolData.setVeg_s14(json.getString(STR_14))
                    GolData.setVeg_s15(json.getString(STR_15))
                    GolData.setVeg_s16(json.getString(STR_16))
                    GolData.setVeg_s17(json.getString(STR_17))
                    GolData.setVeg_s18(json.getString(STR_18))
                    GolData.setVeg_s19(json.getString(STR_19))
                    GolData.setVeg_s20(json.getString(STR_20))
                    GolData.setVeg_s21(json.getString(STR_21))
                    GolData.setVeg_s22(json.getString(STR_22))
                    GolData.setVeg_s23(json.getString(STR_23))
                    GolData.setVeg_s24(json.getString(STR_24))
                    GolData.setVeg_s25(json.getString(STR_25))
                    GolData.setVeg_s26(json.getString(STR_26))
                    GolData.setVeg_s27(json.getString(STR_27))
                    GolData.setVeg_s28(json.getString(STR_28))
                    GolData.setVeg_s29(json.getString(STR_29))
                    GolData.setVeg_s30(json.getString(STR_30))
                    GolData.setVeg_s31(json.getString(STR_31))
                    GolData.setVeg_s32(json.getString(STR_32))
                    GolData.setVeg_s33(json.getString(STR_33))
                    GolData.setVeg_s34(json.getString(STR_34))
                    GolData.setVeg_s35(json.getString(STR_35))
                    GolData.setVeg_s36(json.getString(STR_36))
                    GolData.setVeg_s37(json.getString(STR_37))
                    GolData.setVeg_s38(json.getString(STR_38))
                    GolData.setVeg_s39(json.getString(STR_39))
                    GolData.setVeg_s40(json.getString(STR_40))
                    GolData.setVeg_s41(json.getString(STR_41))

                }

                if (str_find_way == "8") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))
                    GolData.setVeg_s6(json.getString(STR_6))
                    GolData.setVeg_s7(json.getString(STR_7))
                    GolData.setVeg_s8(json.getString(STR_8))
                    GolData.setVeg_s9(json.getString(STR_9))
                    GolData.setVeg_s10(json.getString(STR_10))
                    GolData.setVeg_s11(json.getString(STR_11))
                    GolData.setVeg_s12(json.getString(STR_12))
                    GolData.setVeg_s13(json.getString(STR_13))
                    GolData.setVeg_s14(json.getString(STR_14))
                    GolData.setVeg_s15(json.getString(STR_15))
                    GolData.setVeg_s16(json.getString(STR_16))
                    GolData.setVeg_s17(json.getString(STR_17))
                    GolData.setVeg_s18(json.getString(STR_18))
                    GolData.setVeg_s19(json.getString(STR_19))

                }

                if (str_find_way == "9") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))
                    GolData.setVeg_s6(json.getString(STR_6))
                    GolData.setVeg_s7(json.getString(STR_7))
                    GolData.setVeg_s8(json.getString(STR_8))
                    GolData.setVeg_s9(json.getString(STR_9))
                    GolData.setVeg_s10(json.getString(STR_10))
                    GolData.setVeg_s11(json.getString(STR_11))
                    GolData.setVeg_s12(json.getString(STR_12))
                    GolData.setVeg_s13(json.getString(STR_13))
                    GolData.setVeg_s14(json.getString(STR_14))
                    GolData.setVeg_s15(json.getString(STR_15))
                    GolData.setVeg_s16(json.getString(STR_16))
                    GolData.setVeg_s17(json.getString(STR_17))
                    GolData.setVeg_s18(json.getString(STR_18))
                    GolData.setVeg_s19(json.getString(STR_19))
                    GolData.setVeg_s20(json.getString(STR_20))
                    GolData.setVeg_s21(json.getString(STR_21))
                    GolData.setVeg_s22(json.getString(STR_22))
                    GolData.setVeg_s23(json.getString(STR_23))
                    GolData.setVeg_s24(json.getString(STR_24))
                    GolData.setVeg_s25(json.getString(STR_25))
                    GolData.setVeg_s26(json.getString(STR_26))
                    GolData.setVeg_s27(json.getString(STR_27))
                    GolData.setVeg_s28(json.getString(STR_28))
                    GolData.setVeg_s29(json.getString(STR_29))
                    GolData.setVeg_s30(json.getString(STR_30))
                    GolData.setVeg_s31(json.getString(STR_31))
                    GolData.setVeg_s32(json.getString(STR_32))
                    GolData.setVeg_s33(json.getString(STR_33))
                    GolData.setVeg_s34(json.getString(STR_34))
                    GolData.setVeg_s35(json.getString(STR_35))
                    GolData.setVeg_s36(json.getString(STR_36))
                    GolData.setVeg_s37(json.getString(STR_37))
                    GolData.setVeg_s38(json.getString(STR_38))
                    GolData.setVeg_s39(json.getString(STR_39))
                    GolData.setVeg_s40(json.getString(STR_40))
                    GolData.setVeg_s41(json.getString(STR_41))

                }

                if (str_find_way == "10") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))
                    GolData.setVeg_s6(json.getString(STR_6))
                    GolData.setVeg_s7(json.getString(STR_7))
                    GolData.setVeg_s8(json.getString(STR_8))
                    GolData.setVeg_s9(json.getString(STR_9))


                }

                if (str_find_way == "11") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))
                    GolData.setCyl_gas(json.getString(STR_5))
                    GolData.setVeg_s6(json.getString(STR_6))
                    GolData.setVeg_s7(json.getString(STR_7))
                    GolData.setVeg_s8(json.getString(STR_8))
                    GolData.setVeg_s9(json.getString(STR_9))
                    GolData.setVeg_s10(json.getString(STR_10))
                    GolData.setVeg_s11(json.getString(STR_11))
                    GolData.setVeg_s12(json.getString(STR_12))
                    GolData.setVeg_s13(json.getString(STR_13))
                    GolData.setVeg_s14(json.getString(STR_14))
                    GolData.setVeg_s15(json.getString(STR_15))
                    GolData.setVeg_s16(json.getString(STR_16))
                    GolData.setVeg_s17(json.getString(STR_17))

                }

                if (str_find_way == "12") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))
                    GolData.setGol_k228g(json.getString(STR_2))
                    GolData.setGol_k241g(json.getString(STR_3))
                    GolData.setGol_k248g(json.getString(STR_4))

                }

                if (str_find_way == "13") {
                    GolData.setci_ty(json.getString(CI_TY))
                    GolData.setpet_rol(json.getString(STR_1))


                }




            } catch (e: JSONException) {
                e.printStackTrace()
            }


            // Runs whether or not parsing succeeded, so the row count always equals the array
            // length.
            ListOfdataAdapter!!.add(GolData)

        }

        // The adapter receives the shared list and the category id.
        recyclerViewadapter = RecyclerViewAdapter_2(ListOfdataAdapter, this@Price_activity_2, str_find_way)

        recyclerView!!.adapter = recyclerViewadapter

        mProgressDialog!!.hide()

    }// End of ParseJSonResponse array.

    /**
     * Empties the list in place. The list object is shared with the current adapter, which is
     * told of it, so the visible rows go too.
     */
    fun clear() {
        // ListOfdataAdapter must already exist; onCreate creates it before any spinner callback
        // can fire.
        val size = ListOfdataAdapter!!.size

        ListOfdataAdapter!!.clear()
        // Null before the first response has installed an adapter, in which case only the list is
        // emptied.
        recyclerViewadapter?.notifyDataSetChanged()
    }

    override fun onSupportNavigateUp(): Boolean {


        // The interstitial is requested before any navigation.
        showInterstitialAd()

        // A null or empty fcm_data just finishes, returning to whatever screen started this one.
        // Every path returns true, so the up action counts as handled.
        if (fcm_data != null) {
            if (fcm_data!!.isEmpty() == false) // opened from a notification: go back to the main screen
            {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
                return true

            } else {
                finish()
                return true
            }
        } else {
            finish()
            return true
        }

    }

    override fun onBackPressed() {
        // The default back handling runs first, then the interstitial, then the same notification
        // check as up navigation.
        super.onBackPressed()
        showInterstitialAd()

        if (fcm_data != null) {
            if (fcm_data!!.isEmpty() == false) // opened from a notification: go back to the main screen
            {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        } else {
            finish()
        }

    }

    override fun onDestroy() {
        // Dismissing here keeps a visible dialog from outliving the activity's window. Stopping
        // the queue halts its dispatch threads.
        mProgressDialog?.dismiss()
        requestQueue?.stop()
        super.onDestroy()
    }

    override fun onClick(v: View) {

    }

    /**
     * Bd lives in the companion so it can be called without an instance.
     */
    companion object {

        // Decodes a Base64-encoded string as UTF-8 text
        fun Bd(str: String?): String {
            // Base64.DEFAULT accepts line breaks in the input. Malformed Base64 makes decode throw
            // IllegalArgumentException, which Bd does not catch.
            val bytes = Base64.decode(str, Base64.DEFAULT)
            return String(bytes, Charsets.UTF_8)
        }
    }
}// End OF Activity.
