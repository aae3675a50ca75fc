package com.renmefen.android_core

import android.annotation.SuppressLint
import android.view.View

open class BaseUiState() {
    /**
     * Dada una variable para saber si es visible o no devuelve el tipo para setearla en la vista
     * @param isVisible indica boolean si es visible o no
     * @return Int para asignar a la parte visual
     * */
    @SuppressLint("Range")
    fun getViewVisibility(isVisible: Boolean): Int{
        return if (isVisible){
            View.VISIBLE
        }else{
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            View.GONE
        }
    }
}
