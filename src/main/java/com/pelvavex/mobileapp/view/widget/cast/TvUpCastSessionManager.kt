/*
 * Adapts the Cast framework's session callbacks to a two-method listener. Started and resumed
 * sessions report as connected, while ended sessions and failed starts or resumes report as
 * disconnected. The starting, resuming, ending and suspended callbacks do nothing, so the listener
 * sees no change while a session is suspended and hears about it again only on resume or end.
 */
package com.pelvavex.mobileapp.view.widget.cast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

class TvUpCastSessionManager(
    private var castSessionListener: CastSessionListener
) : SessionManagerListener<CastSession> {
    /**
     * The session from the framework is passed through unchanged, although these parameters are
     * declared nullable.
     */
    interface CastSessionListener {
        fun onApplicationConnected(castSession: CastSession?)
        fun onApplicationDisconnected(castSession: CastSession?)
    }

    /**
     * Reports connected whether or not the session had been suspended before.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        onApplicationConnected(session)
    }

    private fun onApplicationConnected(castSession: CastSession?) {
        castSessionListener.onApplicationConnected(castSession)
    }

    private fun onApplicationDisconnected(castSession: CastSession?) {
        castSessionListener.onApplicationDisconnected(castSession)
    }

    override fun onSessionStarting(session: CastSession) {
    }

    override fun onSessionStarted(session: CastSession, p1: String) {
        onApplicationConnected(session)
    }

    override fun onSessionResuming(p0: CastSession, p1: String) {
    }

    override fun onSessionEnded(session: CastSession, p1: Int) {
        onApplicationDisconnected(session)
    }

    override fun onSessionResumeFailed(session: CastSession, p1: Int) {
        onApplicationDisconnected(session)
    }

    override fun onSessionStartFailed(session: CastSession, p1: Int) {
        onApplicationDisconnected(session)
    }

    override fun onSessionEnding(session: CastSession) {

    }

    override fun onSessionSuspended(session: CastSession, reason: Int) {
    }
}
