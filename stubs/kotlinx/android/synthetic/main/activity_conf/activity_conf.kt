// Stands in for the code the Kotlin Android Extensions plugin generated for layout activity_conf (Activity receivers),
// including the views of the empty_state_component layout that its EmptyStateView inflates.
package kotlinx.android.synthetic.main.activity_conf

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.widget.EmptyStateView

/**
 * Looks the view up again on each access, where the plugin's code caches found views per Activity;
 * an id missing from the current layout throws here, while the plugin's property gives null.
 */
val Activity.coordinator_layout_container_conf: CoordinatorLayout get() = findViewById(R.id.coordinator_layout_container_conf)
val Activity.appbar: AppBarLayout get() = findViewById(R.id.appbar)
val Activity.collapsing_toolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_toolbar)
val Activity.toolbar_conf: Toolbar get() = findViewById(R.id.toolbar_conf)
val Activity.rv_events_conf: RecyclerView get() = findViewById(R.id.rv_events_conf)
val Activity.rv_events_conf_currently_live: RecyclerView get() = findViewById(R.id.rv_events_conf_currently_live)
val Activity.txv_title_events_currently_live: TextView get() = findViewById(R.id.txv_title_events_currently_live)
val Activity.btn_sign_up_to_conf: MaterialButton get() = findViewById(R.id.btn_sign_up_to_conf)
val Activity.linear_layout_loading_conf: LinearLayout get() = findViewById(R.id.linear_layout_loading_conf)
val Activity.linear_layout_empty_state_try_again_conf: LinearLayout get() = findViewById(R.id.linear_layout_empty_state_try_again_conf)
val Activity.empty_state_try_again_conf: EmptyStateView get() = findViewById(R.id.empty_state_try_again_conf)
val Activity.img_empty_state_component: ImageView get() = findViewById(R.id.img_empty_state_component)
val Activity.txv_title_empty_state: TextView get() = findViewById(R.id.txv_title_empty_state)
val Activity.txv_description_empty_state: TextView get() = findViewById(R.id.txv_description_empty_state)
val Activity.btn_action_empty_state: MaterialButton get() = findViewById(R.id.btn_action_empty_state)
