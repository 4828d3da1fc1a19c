/*
 * Sorts ((ip, port), latency) pairs by latency, smallest first.
 */
package com.alibaba.sdk.android.httpdns.speed;

import android.util.Pair;

import java.util.Comparator;

class PairSecondComparator implements Comparator<Pair<Pair<String, Integer>, Integer>> {
    @Override // java.util.Comparator
    public final int compare(Pair<Pair<String, Integer>, Integer> pair, Pair<Pair<String, Integer>, Integer> pair2) {
        // For example, 5 ms against an unreachable Integer.MAX_VALUE gives a negative result, so
        // the reachable address comes first.
        return pair.second.intValue() - pair2.second.intValue();
    }

    public PairSecondComparator(SpeedProbeTask task) {
    }
}
