// Stands in for the code the Kotlin Android Extensions plugin generated for layout fragment_chat_live (View receivers).
package kotlinx.android.synthetic.main.fragment_chat_live.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R

/**
 * A missing id throws here; the plugin's property gives null.
 */
val View.constraintLayout_chat_last_message: ConstraintLayout get() = findViewById(R.id.constraintLayout_chat_last_message)
val View.edt_chat_message: EditText get() = findViewById(R.id.edt_chat_message)
val View.img_send_chat_message: ImageView get() = findViewById(R.id.img_send_chat_message)
val View.progressbarLiveChat: ProgressBar get() = findViewById(R.id.progressbarLiveChat)
val View.recycler_live_chat: RecyclerView get() = findViewById(R.id.recycler_live_chat)
