/*
 * Empty-state layout whose action button forwards taps to an optional listener. Every constructor
 * runs init, which inflates the layout into this view and wires the button's click handler.
 */
package com.renmefen.renmefen.Utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R

class EmptyStateView : ConstraintLayout {

    /**
     * Read on each click, so it can be set after construction; while null, taps are ignored.
     */
    var emptyListener: EmptyListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init(){
        LayoutInflater.from(context).inflate(R.layout.empty_state_component, this)

        val actionButton = findViewById<MaterialButton>(R.id.btn_action_empty_state)
        actionButton.setOnClickListener {
            emptyListener?.onCheckAgainClicked()
        }
    }
}
