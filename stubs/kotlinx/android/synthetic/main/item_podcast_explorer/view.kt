// Stands in for the code the Kotlin Android Extensions plugin generated for layout item_podcast_explorer (View receivers).
package kotlinx.android.synthetic.main.item_podcast_explorer.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.renmefen.renmefen.R

val View.txv_title_item_podcast_explorer: TextView get() = findViewById(R.id.txv_title_item_podcast_explorer)
val View.img_item_podcast_explorer: ImageView get() = findViewById(R.id.img_item_podcast_explorer)
