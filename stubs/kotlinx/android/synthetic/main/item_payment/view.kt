// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_payment (View receivers).
package kotlinx.android.synthetic.main.item_payment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmefen.renmefen.R

val View.txv_description_plan_benefit: TextView get() = findViewById(R.id.txv_description_plan_benefit)
val View.img_icon_plan_benefit: ImageView get() = findViewById(R.id.img_icon_plan_benefit)
