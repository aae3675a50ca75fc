// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_profile (View receivers).
package kotlinx.android.synthetic.main.item_profile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmefen.renmefen.R

val View.img_item_profile: ImageView get() = findViewById(R.id.img_item_profile)
val View.txv_item_title: TextView get() = findViewById(R.id.txv_item_title)
