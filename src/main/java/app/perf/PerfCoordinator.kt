/*
 * Sets up session reporting for the app object it receives. The constructor builds the settings
 * holder, a session sender and a one-time sampling decision, then hooks lifecycle callbacks into
 * the Application. Later, processSessions pushes the current session id to every active
 * subscriber. It then builds and sends a session event, but only when collection and settings
 * allow it and the device was sampled in. applyCurrentSession records a subscriber under one of
 * two types and, if the sampler's f field already holds an fh.t_2, gives that subscriber its id at
 * once. The sampler is shared: its a flag gates sending.
 */
package app.perf

import android.app.Application
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import java.util.Objects

class PerfCoordinator(
    @JvmField val app: ie.h_2,
    currentLang: ig.d_2,
    campaignConfigInput: ho.a0_2,
    remoteApiInput: ho.a0_2,
    iab: hg.c_2,
) {
    @JvmField
    val config: hh.l_2

    @JvmField
    val sessionSender: fh.s_2

    // Determines if the device is in a sampled cohort for the session reporting.
    @JvmField
    val sampler: xe.c_2

    /**
     * Order matters here. config must exist before the sampler, whose flag is drawn against
     * config.a(). The sampler must exist before lifecycleCallbacks, which takes it.
     */
    init {
        val settingsSource = fh.v_2.a(app)
        app.a()
        val context = app.a
        config = hh.l_2(context, remoteApiInput, campaignConfigInput, currentLang, settingsSource)
        val dispatcher = tg.b_2()
        sessionSender = fh.s_2(currentLang, fh.j_2(iab))
        // Math.random() yields a value in [0, 1), so the flag is true with probability about
        // config.a(). With a threshold of 0.25, a draw of 0.1 is kept and a draw of 0.3 is
        // dropped. The draw happens once per instance, so the choice holds for its lifetime.
        sampler = xe.c_2(Math.random() <= config.a(), dispatcher)
        val sessionWriter = fh.n_2(this)
        val lifecycleCallbacks = fh.z_2(dispatcher, campaignConfigInput, sessionWriter, config, sampler)
        app.a()
        val applicationContext = context.applicationContext
        // The callbacks and the listener are registered only when the application context is an
        // Application; otherwise nothing is registered.
        if (applicationContext is Application) {
            applicationContext.registerActivityLifecycleCallbacks(lifecycleCallbacks.g)
            val listener = cg.y_2(8, applicationContext, lifecycleCallbacks)
            app.a()
            Preconditions.checkNotNull(listener)
            app.j.add(listener)
        } else {
            applicationContext.javaClass.toString()
        }
    }

    /**
     * Returns early at three gates, in order: no active sessions, no subscriber whose a() is true,
     * and a disabled setting. Only after all three, and only when sampler.a is set, is an event
     * built and sent.
     */
    private suspend fun sendSessionV2(sessionReason: fh.t_2) {
        val activeSessions = gh.c_2.a.c()
        if (activeSessions.isEmpty()) {
            return
        }

        // Ids are pushed to all subscribers before any gate, so subscribers get the new id even
        // when no event is sent.
        for (subscriber in activeSessions.values) {
            setSessionId(subscriber as ze.h_2, gh.e_2(sessionReason.a))
        }

        // Only go on when at least one subscriber has data collection enabled.
        if (!activeSessions.values.any { (it as ze.h_2).a() }) {
            return
        }
        config.b()

        // The first non-null of the two settings wins, and both null means enabled. For example,
        // null then false yields false and the method returns, while null then null yields true.
        val enabled = config.a.a() ?: config.b.a() ?: true
        if (!enabled) {
            return
        }

        if (sampler.a) {
            // An IllegalStateException from building or sending is swallowed, so the caller never
            // sees it; other exceptions still propagate.
            try {
                val proto =
                    fh.v_2.b(this.app, sessionReason, this.config, activeSessions)

                this.sessionSender.a(proto)
            } catch (prohibited: IllegalStateException) {
                // Sending the session event is best effort.
            }
        }
    }

    fun applyCurrentSession(session: ze.h_2) {
        val crashlytics = gh.d_2.CRASHLYTICS
        val performance = gh.d_2.PERFORMANCE
        val kind = session.a
        // Kind 0 maps to CRASHLYTICS, and any other value, such as 1 or -1, maps to PERFORMANCE.
        val type = when (kind) {
            0 -> crashlytics
            else -> performance
        }
        val firstSession = gh.c_2.b(type)

        // Only the first subscriber per type is stored. When one is already held, the new session
        // is not stored and firstSession.a.b is not called.
        if (firstSession.b != null) {
            type.toString()
        } else {
            firstSession.b = session
            firstSession.a.b(null)
        }

        val registeredType = when (kind) {
            0 -> crashlytics
            else -> performance
        }
        registeredType.toString()
        session.a()

        // When the sampler's f is null, no id is pushed here.
        val current = sampler.f as fh.t_2?
        if (current != null) {
            val perfSession = gh.e_2(current.a)

            setSessionId(session, perfSession)
        }
    }

    /**
     * Kind 0 subscribers get the id written into their c field. Every other kind leaves the
     * subscriber untouched and instead hands a PerfSession with the same id to the Firebase
     * SessionManager instance.
     */
    private fun setSessionId(session: ze.h_2, encodedSessionId: gh.e_2) {
        val id: String = encodedSessionId.a
        when (session.a) {
            0 -> {
                Objects.toString(encodedSessionId)
                session.c = id
            }

            else -> {
                val perfSession = PerfSession.createWithId(id)
                val sessionManager = SessionManager.getInstance()
                sessionManager.updatePerfSession(perfSession)
            }
        }
    }

    companion object {
        /**
         * Static entry point so that callers outside the class can reach the private
         * sendSessionV2.
         */
        @JvmStatic
        suspend fun processSessions(coordinator: PerfCoordinator, sessionReason: fh.t_2) {
            coordinator.sendSessionV2(sessionReason)
        }
    }

}
