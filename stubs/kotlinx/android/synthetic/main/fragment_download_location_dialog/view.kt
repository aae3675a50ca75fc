// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_download_location_dialog (View receivers).
package kotlinx.android.synthetic.main.fragment_download_location_dialog.view

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.renmefen.renmefen.R

/**
 * A missing id throws here; the plugin's property gives null.
 */
val View.txv_title_dialog_location_download: TextView get() = findViewById(R.id.txv_title_dialog_location_download)
val View.txv_description_dialog_location_download: TextView get() = findViewById(R.id.txv_description_dialog_location_download)
val View.txv_button_accept_dialog_location_download: TextView get() = findViewById(R.id.txv_button_accept_dialog_location_download)
val View.rg_storage_download_video: RadioGroup get() = findViewById(R.id.rg_storage_download_video)
