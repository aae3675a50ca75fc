/*
 * A Material top app bar with a bold white title and a white back arrow that calls clickEvent. The
 * background comes from a color resource id, which is resolved while composing.
 */
package com.renmefen.custom_ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun ToolBarRenmefen(title: String, clickEvent: () -> Unit, backgroundColor: Int) {
    TopAppBar(
        title = {
            Text(
                text = title,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        },
        navigationIcon = {
            IconButton(onClick = { clickEvent() }) {
                // The title string also serves as the icon's content description for
                // accessibility.
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = title,
                    tint = Color.White,
                )
            }
        },
        backgroundColor = colorResource(id = backgroundColor),
    )
}
