// Stands in for the code the Kotlin Android Extensions plugin generated for layout activity_note (Activity receivers).
package kotlinx.android.synthetic.main.activity_note

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R

/**
 * Searches anew on each access, where the plugin caches; a missing id throws instead of giving
 * null.
 */
val Activity.toolbar_note: Toolbar get() = findViewById(R.id.toolbar_note)
val Activity.txv_title_toolbar: TextView get() = findViewById(R.id.txv_title_toolbar)
val Activity.btn_save_note: MaterialButton get() = findViewById(R.id.btn_save_note)
val Activity.progress_bar_note: LinearLayout get() = findViewById(R.id.progress_bar_note)
val Activity.edt_title_note: EditText get() = findViewById(R.id.edt_title_note)
val Activity.edt_content_note: EditText get() = findViewById(R.id.edt_content_note)
val Activity.img_btn_share_note: ImageView get() = findViewById(R.id.img_btn_share_note)
val Activity.img_btn_pin_note: ImageView get() = findViewById(R.id.img_btn_pin_note)
val Activity.img_btn_delete_note: ImageView get() = findViewById(R.id.img_btn_delete_note)
val Activity.linearLayout_Category: LinearLayout get() = findViewById(R.id.linearLayout_Category)
val Activity.txv_category_tag: TextView get() = findViewById(R.id.txv_category_tag)
val Activity.view_category_tag: View get() = findViewById(R.id.view_category_tag)
