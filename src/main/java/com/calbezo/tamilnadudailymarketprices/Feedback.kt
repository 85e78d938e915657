/*
 * Collects a feedback message from the user and hands it to an email app through a system chooser.
 * onCreate sets the layout, turns on the up arrow and runs the shared ad code, then wires the
 * submit button. The subject is fixed once from the app name and the installed version name, while
 * the message body is read only when the button is tapped. Both sending and the up arrow end by
 * finishing the activity.
 */
package com.calbezo.tamilnadudailymarketprices

import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText

class Feedback : Common_pro(), View.OnClickListener {

    var textTo: EditText? = null
    var textSubject: EditText? = null
    var textMessage: EditText? = null
    var buttonShare: Button? = null
    var buttonSend: Button? = null
    private var btnSubmit: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.feedback)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        code_for_ad()
        addItemsOnSpinner2()
        addListenerOnButton()
        addListenerOnSpinnerItemSelection()
    }

    fun addItemsOnSpinner2() {

        val list: MutableList<String> = ArrayList()
        list.add("list 1")
        list.add("list 2")
        list.add("list 3")
        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, list)
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

    }

    fun addListenerOnButton() {

        btnSubmit = findViewById<Button>(R.id.btnSubmit)

        // Looks up this app's own package with no extra flags, only to read its version name; the
        // variable stays null if the lookup throws.
        var packageInfo: PackageInfo? = null
        try
        {
            packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
        }
        catch (e1: PackageManager.NameNotFoundException) {
            e1.printStackTrace()
        }

        // The version is captured by the click lambda below, so every send uses the value read
        // here; an app named "Prices" at version "1.4" gives the subject "Prices - 1.4".
        val version = packageInfo!!.versionName
        textMessage = findViewById<EditText>(R.id.editTextMessage)


        btnSubmit!!.setOnClickListener {
            val emailIds = getString(R.string.email_id)
            val subject = getString(R.string.app_name)+" - "+version
            val message = textMessage!!.text.toString()
            val email = Intent(Intent.ACTION_SEND)
            // EXTRA_EMAIL takes an array of recipient addresses, so the single address from
            // resources is wrapped in a one-element array.
            email.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailIds))
            email.putExtra(Intent.EXTRA_SUBJECT, subject)
            email.putExtra(Intent.EXTRA_TEXT, message)

            // Restrict the chooser to email clients
            email.type = "message/rfc822"
            startActivity(Intent.createChooser(email, "Choose an Email client :"))
            // Finishing right after launching the chooser removes this screen from the back stack.
            finish()
        }
    }


    /**
     * Up navigation only closes this activity instead of starting a parent screen, and returning
     * true marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onClick(v: View) {}

    fun addListenerOnSpinnerItemSelection() {

    }

}
