// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_explorer (Fragment receivers).
package kotlinx.android.synthetic.main.fragment_explorer

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.widget.EmptyStateView

/**
 * Searches anew each access, unlike the plugin's cache; no fragment view or a missing id throws
 * here instead of giving null.
 */
val Fragment.tab_layout: TabLayout get() = view!!.findViewById(R.id.tab_layout)
val Fragment.linear_layout_explorer_empty_state: LinearLayout get() = view!!.findViewById(R.id.linear_layout_explorer_empty_state)
val Fragment.linear_layout_progress_bar_explorer: LinearLayout get() = view!!.findViewById(R.id.linear_layout_progress_bar_explorer)
val Fragment.empty_state_detail_course: EmptyStateView get() = view!!.findViewById(R.id.empty_state_detail_course)
val Fragment.img_empty_state_component: ImageView get() = view!!.findViewById(R.id.img_empty_state_component)
val Fragment.txv_title_empty_state: TextView get() = view!!.findViewById(R.id.txv_title_empty_state)
val Fragment.txv_description_empty_state: TextView get() = view!!.findViewById(R.id.txv_description_empty_state)
val Fragment.btn_action_empty_state: MaterialButton get() = view!!.findViewById(R.id.btn_action_empty_state)
