/*
 * Singleton factory that yields a new PipActionsDelegate on each invocation.
 */
package com.renmefen.renmefen.Player

internal object PlayerActivityPipActionsDelegateFactory : () -> PipActionsDelegate {
  override fun invoke() = PipActionsDelegate()
}
