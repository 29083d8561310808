// Stands in for firebase-sessions' SessionEvents under R8's name: a() the app's identity, b() a session-start event for the subscribers.
package fh

import gh.d_2
import ze.h_2

object v_2 {
    class AppInfo(@JvmField val appId: String, @JvmField val packageName: String)

    class Event(
        @JvmField val session: t_2,
        @JvmField val appInfo: AppInfo,
        @JvmField val dataCollection: Map<d_2, Boolean>,
        @JvmField val samplingRate: Double,
    )

    @JvmStatic
    fun a(app: ie.h_2): AppInfo = AppInfo(app.app.options.applicationId, app.a.packageName)

    @JvmStatic
    fun b(app: ie.h_2, session: t_2, settings: hh.l_2, subscribers: Map<d_2, h_2>): Event =
        Event(session, a(app), subscribers.mapValues { it.value.a() }, settings.a())
}
