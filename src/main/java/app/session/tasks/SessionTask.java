/*
 * Runnable that, when run, drives a Sudint_2 through one of three call sequences picked by mode: 0
 * calls k.f() then b.b(); 1 calls k.f(), stores a new object of the other Sudint_2 class as k.h,
 * starts it, then calls b.a(); any other mode calls k.g().
 */
package app.session.tasks;

import Sudthrows.Sudint_2;
import Sudthrows.Sudnew_2;

import android.os.SystemClock;

import java.util.UUID;

/**
 * Runs one of the session actions, chosen by {@code mode}.
 */
public final class SessionTask implements Runnable {
    public final Sudint_2 session;
    public final int mode;

    public SessionTask(Sudint_2 session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                session.k.f();
                session.b.b();
                break;
            }
            case 1: {
                Sudnew_2 manager = session.k;
                manager.f();
                // Built from the manager's i, k, j and g fields, which are read after f() has run.
                tech.renlefen.gip.asr.base.Sudint_2 asrSession =
                        new tech.renlefen.gip.asr.base.Sudint_2(manager.i, manager.k, manager.j, manager.g);
                // Assigned before the start block, so the manager already refers to the new object
                // while its lock is held.
                manager.h = asrSession;
                // Start it only once: fresh id, start time and a 10-second timeout callback.
                synchronized (asrSession) {
                    if (!asrSession.Sudcase) {
                        asrSession.Sudcase = true;
                        asrSession.Suddo = 0;
                        asrSession.Sudif = Sudboolean.Sudnew_2.b(UUID.randomUUID().toString());
                        asrSession.Sudchar = SystemClock.elapsedRealtime();
                        asrSession.Sudgoto.removeCallbacks(asrSession.Sudelse);
                        asrSession.Sudgoto.postDelayed(asrSession.Sudelse, 10000L);
                    }
                }
                session.b.a();
                break;
            }
            default:
                session.k.g();
                break;
        }
    }
}
