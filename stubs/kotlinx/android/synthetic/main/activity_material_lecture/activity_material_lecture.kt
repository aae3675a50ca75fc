// Stands in for the code the Kotlin Android Extensions plugin generated for layout activity_material_lecture.
package kotlinx.android.synthetic.main.activity_material_lecture

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.R

/**
 * No view cache, unlike the plugin; each access searches again, and an absent id throws here
 * rather than giving null.
 */
val Activity.constraintLayout_content: ConstraintLayout get() = findViewById(R.id.constraintLayout_content)
val Activity.img_backward: ImageView get() = findViewById(R.id.img_backward)
val Activity.img_expand: ImageView get() = findViewById(R.id.img_expand)
val Activity.img_forward: ImageView get() = findViewById(R.id.img_forward)
val Activity.nested_scroll_material_lecture: NestedScrollView get() = findViewById(R.id.nested_scroll_material_lecture)
val Activity.progress_bar_material_lecture: LinearLayout get() = findViewById(R.id.progress_bar_material_lecture)
val Activity.tab_layout_material_lecture: TabLayout get() = findViewById(R.id.tab_layout_material_lecture)
val Activity.toolbar_material_lecture: Toolbar get() = findViewById(R.id.toolbar_material_lecture)
val Activity.txv_name_material_lecture: TextView get() = findViewById(R.id.txv_name_material_lecture)
val Activity.view_pager_material_lecture: ViewPager get() = findViewById(R.id.view_pager_material_lecture)
val Activity.web_view_material_lecture: WebView get() = findViewById(R.id.web_view_material_lecture)
