// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_certificates (Fragment receivers).
package kotlinx.android.synthetic.main.fragment_certificates

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.widget.EmptyStateView

/**
 * Uncached, and throws on no view or missing id; the plugin gives null.
 */
val Fragment.rv_certificates: RecyclerView get() = view!!.findViewById(R.id.rv_certificates)
val Fragment.linear_layout_empty_state_certificates: LinearLayout get() = view!!.findViewById(R.id.linear_layout_empty_state_certificates)
val Fragment.pb_loading_certificates: ProgressBar get() = view!!.findViewById(R.id.pb_loading_certificates)
val Fragment.empty_state_certificates: EmptyStateView get() = view!!.findViewById(R.id.empty_state_certificates)
