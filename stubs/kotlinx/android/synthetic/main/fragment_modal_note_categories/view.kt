// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_modal_note_categories (View receivers).
package kotlinx.android.synthetic.main.fragment_modal_note_categories.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R

val View.recycler_view_categories: RecyclerView get() = findViewById(R.id.recycler_view_categories)
