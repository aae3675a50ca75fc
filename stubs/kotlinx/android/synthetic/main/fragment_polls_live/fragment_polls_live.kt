// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_polls_live (Fragment receivers).
package kotlinx.android.synthetic.main.fragment_polls_live

import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R

/**
 * These properties look the view up again on every access and throw at once when the fragment has
 * no view, whereas the plugin's generated code caches the views and yields null when there is no
 * view.
 */
val Fragment.relative_layout_container_polls: RelativeLayout get() = view!!.findViewById(R.id.relative_layout_container_polls)
val Fragment.linear_layout_empty_state_polls: LinearLayout get() = view!!.findViewById(R.id.linear_layout_empty_state_polls)
val Fragment.rv_polls: RecyclerView get() = view!!.findViewById(R.id.rv_polls)
