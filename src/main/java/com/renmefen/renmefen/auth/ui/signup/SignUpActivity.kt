/*
 * Runs the sign-up flow. It starts with the buttons fragment and gives three companion lambdas
 * that fragments call to open the form, move on to the main screen or return to sign-in. The
 * lambdas are only set in onCreate, so a ?.invoke made earlier does nothing. Facebook and Twitter
 * results come back through onActivityResult.
 */
package com.renmefen.renmefen.auth.ui.signup

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.facebook.CallbackManager
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.auth.ui.signin.SignInActivity
import com.renmefen.walkthrough.WalkthroughActivity
import com.twitter.sdk.android.core.identity.TwitterAuthClient

class SignUpActivity : AppCompatActivity() {
    /**
     * One manager per activity. It is passed to SignUpButtonsFragment, so the Facebook result
     * forwarded in onActivityResult reaches the callback that fragment registers.
     */
    private val callbackManager = CallbackManager.Factory.create()

    companion object {
        // The companion is static, so each onCreate replaces these lambdas, and they act on the
        // latest SignUpActivity.
        var onToggleFormSignUp: (() -> Unit)? = null
        var goToMainActivity: (() -> Unit)? = null
        var goToSignIn: (() -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up)
        SetStatusBarColor.setStatusBarColor(this@SignUpActivity, resources.getColor(R.color.night_15))

        //Inicializar toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar_sign_up)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container_view, SignUpButtonsFragment(callbackManager))
            commit()
        }

        //Lambda para hacer la animación
        onToggleFormSignUp = {
            toggleFormSignUp()
        }

        //Lambda para ir a la actividad main
        goToMainActivity = {
            WalkthroughActivity.onFinishActivity?.invoke()
            SignInActivity.onFinishActivity?.invoke()

            startActivity(Intent(this@SignUpActivity, MainActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK empties the current task, so Back from
                // MainActivity cannot return to the auth screens.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            finish()
        }

        //goToSignIn
        goToSignIn = {
            finish()
        }
    }

    //Habilitar el botón back de la barra de navegación
    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back. From the form it pops the back stack to the buttons fragment. From
        // the buttons fragment it finishes the activity.
        onBackPressed()
        return true
    }

    //Respuesta de resultado de autenticación de Facebook y Twitter
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both the Facebook and the Twitter handler, with no check on
        // requestCode here.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        TwitterAuthClient().onActivityResult(requestCode, resultCode, data)
    }

    private fun toggleFormSignUp(){
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.slide_in,R.anim.slide_out, R.anim.slide_pop_enter, R.anim.slide_pop_exit)
            // Replacing the fragment with addToBackStack lets Back undo the swap, using the pop
            // animations.
            replace(R.id.fragment_container_view, SignUpFormFragment())
            addToBackStack(null)
            commit()
        }
    }
}
