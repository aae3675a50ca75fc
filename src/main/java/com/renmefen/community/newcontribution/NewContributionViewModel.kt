/*
 * Declares a ViewModel subclass with no state or methods.
 */
package com.renmefen.community.newcontribution

import androidx.lifecycle.ViewModel

class NewContributionViewModel : ViewModel() {
}
