// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_poll_option (View receivers).
package kotlinx.android.synthetic.main.item_poll_option.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.renmefen.R

val View.cl_progress_percent_option: ConstraintLayout get() = findViewById(R.id.cl_progress_percent_option)
val View.txv_item_poll_option: TextView get() = findViewById(R.id.txv_item_poll_option)
val View.txv_percent_poll_option: TextView get() = findViewById(R.id.txv_percent_poll_option)
