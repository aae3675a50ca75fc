// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_blog_post (Activity receivers).
package kotlinx.android.synthetic.main.fragment_blog_post

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmefen.renmefen.R

/**
 * Each access repeats findViewById, where the plugin caches per Activity; a missing id throws
 * here, not null as with the plugin.
 */
val Activity.linearLayout_progress_bar: LinearLayout get() = findViewById(R.id.linearLayout_progress_bar)
val Activity.scroll_view_content: NestedScrollView get() = findViewById(R.id.scroll_view_content)
val Activity.fab_favorite: FloatingActionButton get() = findViewById(R.id.fab_favorite)
val Activity.fab_share: FloatingActionButton get() = findViewById(R.id.fab_share)
val Activity.fab_options: FloatingActionButton get() = findViewById(R.id.fab_options)
val Activity.img_avatar_author: ImageView get() = findViewById(R.id.img_avatar_author)
val Activity.txv_username_author: TextView get() = findViewById(R.id.txv_username_author)
val Activity.img_cover: ImageView get() = findViewById(R.id.img_cover)
val Activity.collapsing_toolbar: CollapsingToolbarLayout get() = findViewById(R.id.collapsing_toolbar)
val Activity.txv_created_at: TextView get() = findViewById(R.id.txv_created_at)
val Activity.web_view_content: WebView get() = findViewById(R.id.web_view_content)
val Activity.coordinator_layout_container_blog_post: CoordinatorLayout get() = findViewById(R.id.coordinator_layout_container_blog_post)
