// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_concept_course (View receivers).
package kotlinx.android.synthetic.main.item_concept_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R

/**
 * Unlike the plugin's platform-typed properties, which give null, these getters throw
 * NullPointerException when the id is not found under the view.
 */
val View.img_download: ImageView get() = findViewById(R.id.img_download)
val View.img_cancel_downloads: ImageView get() = findViewById(R.id.img_cancel_downloads)
val View.img_icon_quiz: ImageView get() = findViewById(R.id.img_icon_quiz)
val View.linear_layout_quiz_concept: View get() = findViewById(R.id.linear_layout_quiz_concept)
val View.recyclerView_material_course: RecyclerView get() = findViewById(R.id.recyclerView_material_course)
val View.txv_title_concept_course: TextView get() = findViewById(R.id.txv_title_concept_course)
