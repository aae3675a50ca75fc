// Stands in for the code the Kotlin Android Extensions plugin generated for layout activity_sign_in (Activity receivers).
package kotlinx.android.synthetic.main.activity_sign_in

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R

/**
 * Searches anew on each access, where the plugin caches; a missing id throws instead of giving
 * null.
 */
val Activity.toolbar_sign_in: Toolbar get() = findViewById(R.id.toolbar_sign_in)
val Activity.edt_email: EditText get() = findViewById(R.id.edt_email)
val Activity.edt_password: EditText get() = findViewById(R.id.edt_password)
val Activity.txt_email_error: TextView get() = findViewById(R.id.txt_email_error)
val Activity.txt_password_error: TextView get() = findViewById(R.id.txt_password_error)
val Activity.btn_show_password: MaterialButton get() = findViewById(R.id.btn_show_password)
val Activity.btn_sign_in: MaterialButton get() = findViewById(R.id.btn_sign_in)
val Activity.btn_sign_up: MaterialButton get() = findViewById(R.id.btn_sign_up)
val Activity.btn_forgot_password: MaterialButton get() = findViewById(R.id.btn_forgot_password)
val Activity.btn_facebook: MaterialButton get() = findViewById(R.id.btn_facebook)
val Activity.btn_twitter: MaterialButton get() = findViewById(R.id.btn_twitter)
val Activity.linear_loading: LinearLayout get() = findViewById(R.id.linear_loading)
