// Part of the backend stand-in (see ../BackendServer.kt): the paths of the app's study screens.
package backend

internal fun BackendServer.studyRoutes(r: BackendServer.Req): BackendServer.Reply? = null
