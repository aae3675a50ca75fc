/*
 * Closed set of single-instance signals for a profile screen: delete succeeded, cache cleared,
 * delete failed.
 */
package com.renmefen.renmefen.settings

sealed class ConfigurationProfileUIEvents {
    object DeleteCompleted : ConfigurationProfileUIEvents()
    object ClearCacheCompleted : ConfigurationProfileUIEvents()
    object DeleteFailed : ConfigurationProfileUIEvents()
}
