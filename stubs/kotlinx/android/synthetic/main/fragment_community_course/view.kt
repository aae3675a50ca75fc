// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_community_course (View receivers).
package kotlinx.android.synthetic.main.fragment_community_course.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmefen.renmefen.R

/**
 * A missing id throws here; the plugin's property gives null.
 */
val View.btn_add_question: FloatingActionButton get() = findViewById(R.id.btn_add_question)
val View.btn_show_comments: MaterialButton get() = findViewById(R.id.btn_show_comments)
val View.btn_show_questions: MaterialButton get() = findViewById(R.id.btn_show_questions)
val View.description_empty_state_contributions: TextView get() = findViewById(R.id.description_empty_state_contributions)
val View.img_empty_state_contributions: ImageView get() = findViewById(R.id.img_empty_state_contributions)
val View.linear_layout_empty_state_community: LinearLayout get() = findViewById(R.id.linear_layout_empty_state_community)
val View.progress_bar_community: ProgressBar get() = findViewById(R.id.progress_bar_community)
val View.recycler_view_discussions: RecyclerView get() = findViewById(R.id.recycler_view_discussions)
val View.title_empty_state_contributions: TextView get() = findViewById(R.id.title_empty_state_contributions)
