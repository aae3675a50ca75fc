/*
 * Shows the screen that asks the user to verify their email. It has a toolbar with an Up arrow and
 * a button that opens the device's email app.
 */
package com.renmefen.renmefen.auth.ui.signup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R

class VerifyEmailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_email)

        setUpToolbar()
        goToEmailApp()
    }

    //toolbar
    private fun setUpToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar_verify_email)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    //ir a la app de correos
    private fun goToEmailApp(){
        findViewById<MaterialButton>(R.id.btn_go_to_email_app).setOnClickListener {
            // makeMainSelectorActivity builds a launcher intent whose selector matches
            // CATEGORY_APP_EMAIL. It opens an email app at its main screen, not at a particular
            // message.
            val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no email app available; stay on this screen
            }
        }
    }
}
