// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_bottom_sheet_menu_profile (View receivers).
package kotlinx.android.synthetic.main.fragment_bottom_sheet_menu_profile.view

import android.view.View
import android.widget.TextView
import com.renmefen.renmefen.R

/**
 * A missing id throws here; the plugin's property gives null.
 */
val View.txv_name_version: TextView get() = findViewById(R.id.txv_name_version)
val View.txv_menu_logout: TextView get() = findViewById(R.id.txv_menu_logout)
val View.txv_menu_configuration: TextView get() = findViewById(R.id.txv_menu_configuration)
val View.txv_menu_terms_and_conditions: TextView get() = findViewById(R.id.txv_menu_terms_and_conditions)
val View.txv_menu_privacy: TextView get() = findViewById(R.id.txv_menu_privacy)
