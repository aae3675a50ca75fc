package com.renmefen.renmefen.auth.ui.signup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.renmefen.Utils.CountDownTimer
import com.renmefen.renmefen.Utils.label_days
import com.renmefen.renmefen.Utils.label_hours
import com.renmefen.renmefen.Utils.label_minutes
import com.renmefen.renmefen.Utils.label_seconds
import com.renmefen.renmefen.databinding.ActivityInitialRegisterBinding
import com.renmefen.shared.extensions.goToOnboarding
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

const val URL_TERMS = "https://company.example/terminos/"
const val URL_POLITICS = "https://company.example/privacidad/"
const val URL_SING_UP = "https://company.example/onboarding/"
const val LABEL_TERMS = "Términos de Servicio"
const val LABEL_POLITICS = "Política de Privacidad"
/**
 * Pattern for parsing and formatting timestamps; RENMEFEN_DAY_END_AT carries only the date part of
 * it.
 */
const val FORMAT_DATE = "yyyy/MM/dd HH:mm:ss"
const val RENMEFEN_DAY_END_AT = "2021/06/03"

/**
 * Renmefen Day entry for logged-out users (opened by the splash while the promotion runs): a
 * countdown to its end, a button that starts the sign-up, and links to log in and to the terms.
 */
class InitialRegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityInitialRegisterBinding
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInitialRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarInitialRegisterRenmefenDay)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        CountDownTimer(remoteConfig.countDownRenmefenDay).observe(this) {
            binding.numberDays.text = it[label_days].toString()
            binding.numberHours.text = it[label_hours].toString()
            binding.numberMinutes.text = it[label_minutes].toString()
            binding.numberSeconds.text = it[label_seconds].toString()
        }
        binding.btnTestRenmefen.setOnClickListener {
            startActivity(Intent().goToOnboarding(this))
        }
        binding.login.setOnClickListener {
            startActivity(Intent("action.LoginActivity.open").setPackage(packageName))
        }
        binding.termsAndConditions.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_TERMS)))
        }
    }
}
