/*
 * Expanded Cast controller screen that adds the expanded_controller menu and wires its
 * media_route_menu_item as the Cast route button.
 */
package com.renmefen.android_core.googleCast

import android.view.Menu

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.renmefen.android_core.R

class ExpandedControlsActivity : ExpandedControllerActivity() {
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(
            this,
            menu,
            R.id.media_route_menu_item
        )
        // Returning true shows the menu.
        return true
    }
}
