// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_downloaded (View receivers).
package kotlinx.android.synthetic.main.item_downloaded.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmefen.renmefen.R

val View.txv_title_course_downloaded: TextView get() = findViewById(R.id.txv_title_course_downloaded)
val View.txv_data_storage_course_downloaded: TextView get() = findViewById(R.id.txv_data_storage_course_downloaded)
val View.img_badge_course_downloaded: ImageView get() = findViewById(R.id.img_badge_course_downloaded)
