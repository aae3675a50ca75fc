// Stands in for the code the Kotlin Android Extensions plugin generated for layout activity_exam (Activity receivers).
package kotlinx.android.synthetic.main.activity_exam

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.widget.EmptyStateView

/**
 * Each access calls findViewById anew, unlike the plugin's per-Activity cache; an id absent from
 * the layout throws here, where the plugin gives null.
 */
val Activity.img_back: ImageView get() = findViewById(R.id.img_back)
val Activity.txv_title_toolbar_exam: TextView get() = findViewById(R.id.txv_title_toolbar_exam)
val Activity.number_questions: TextView get() = findViewById(R.id.number_questions)
val Activity.txv_timer: TextView get() = findViewById(R.id.txv_timer)
val Activity.constraint_layout_container_progress_exam: ConstraintLayout get() = findViewById(R.id.constraint_layout_container_progress_exam)
val Activity.constraint_layout_progress_exam: ConstraintLayout get() = findViewById(R.id.constraint_layout_progress_exam)
val Activity.frame_layout_content_exam: FrameLayout get() = findViewById(R.id.frame_layout_content_exam)
val Activity.linear_layout_loading_exam: LinearLayout get() = findViewById(R.id.linear_layout_loading_exam)
val Activity.empty_state_detail_exam: EmptyStateView get() = findViewById(R.id.empty_state_detail_exam)
val Activity.img_empty_state_component: ImageView get() = findViewById(R.id.img_empty_state_component)
val Activity.txv_title_empty_state: TextView get() = findViewById(R.id.txv_title_empty_state)
val Activity.txv_description_empty_state: TextView get() = findViewById(R.id.txv_description_empty_state)
val Activity.btn_action_empty_state: MaterialButton get() = findViewById(R.id.btn_action_empty_state)
