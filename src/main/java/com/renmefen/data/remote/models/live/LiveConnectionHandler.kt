/*
 * Receives connection events, but all three callbacks have empty bodies, so success, errors and
 * exhausted retries cause no action.
 */
package com.renmefen.data.remote.models.live

import connection.ConnectionListener

class LiveConnectionHandler: ConnectionListener {
    override fun onConnectionSuccess() {

    }

    override fun onConnectionError(e: Exception, attemptNumber: Int) {

    }

    override fun onMaxAttemptsReached() {

    }
}
