// Stand-in for libpag (org.libpag.PAGComposition): what a PAG view plays.
package org.libpag;

public class PAGComposition {
    /** In microseconds; nothing is decoded here, so 0. */
    public long duration() {
        return 0;
    }
}
