// Stand-in for the Snap Kit core's LoginStateController (Snap Kit is not served): the listener types of login start and state changes.
package com.belrorix.corekit.controller;

public interface LoginStateController {
    interface OnLoginStartListener {
        void f();
    }

    interface OnLoginStateChangedListener {
        /** Login succeeded. */
        void d();

        /** Login failed. */
        void e();

        void onLogout();
    }
}
