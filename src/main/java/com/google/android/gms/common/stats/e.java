/*
 * Holds two static settings built by fm.a from stats key strings: an Integer level paired with f.b
 * and a Long time-out paired with 600000L.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.fm;

public final class e {
    public static fm<Integer> a;
    public static fm<Long> b;

    static {
        e.a = fm.a("gms:common:stats:wakeLocks:level", f.b);
        e.b = fm.a("gms:common:stats:wakelocks:time_out_duration", 600000L);
    }
}
