// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_material_course (View receivers).
package kotlinx.android.synthetic.main.item_material_course.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.renmefen.R

/**
 * The declared non-null type makes a missing view throw NullPointerException here, unlike the
 * plugin, whose properties give null.
 */
val View.txv_title_material_course: TextView get() = findViewById(R.id.txv_title_material_course)
val View.img_delete_downloaded: ImageView get() = findViewById(R.id.img_delete_downloaded)
val View.img_pause_download_material: ImageView get() = findViewById(R.id.img_pause_download_material)
val View.img_waiting_material: ImageView get() = findViewById(R.id.img_waiting_material)
val View.img_seen_play: ImageView get() = findViewById(R.id.img_seen_play)
val View.layout_item_material_course_click: ConstraintLayout get() = findViewById(R.id.layout_item_material_course_click)
