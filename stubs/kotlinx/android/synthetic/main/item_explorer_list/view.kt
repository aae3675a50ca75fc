// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_explorer_list (View receivers).
package kotlinx.android.synthetic.main.item_explorer_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.renmefen.renmefen.R

/**
 * A missing id throws NullPointerException in this stub; the plugin's synthetic properties return
 * null and fail only when used.
 */
val View.img_badge_item: ImageView get() = findViewById(R.id.img_badge_item)
val View.txv_title_item: TextView get() = findViewById(R.id.txv_title_item)
val View.img_add_course_or_learningpath_from_explorer: ImageView get() = findViewById(R.id.img_add_course_or_learningpath_from_explorer)
val View.ly_tag_course: LinearLayout get() = findViewById(R.id.ly_tag_course)
val View.txv_tag_course: TextView get() = findViewById(R.id.txv_tag_course)
val View.ly_tag_new_course: LinearLayout get() = findViewById(R.id.ly_tag_new_course)
val View.txv_tag_new_course: TextView get() = findViewById(R.id.txv_tag_new_course)
