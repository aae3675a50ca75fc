/*
 * Starts each of the six onViewCreated parts of a DownloadClassesFragment as its own coroutine in
 * the receiver scope.
 */
package com.renmefen.downloads.ui.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The parts start in this order, but a suspending part does not hold back the ones after it.
 */
internal fun CoroutineScope.launchOnViewCreatedBlocks(fragment: DownloadClassesFragment) {
    launch { fragment.onViewCreatedPart1() }
    launch { fragment.onViewCreatedPart2() }
    launch { fragment.onViewCreatedPart3() }
    launch { fragment.onViewCreatedPart4() }
    launch { fragment.onViewCreatedPart5() }
    launch { fragment.onViewCreatedPart6() }
}
