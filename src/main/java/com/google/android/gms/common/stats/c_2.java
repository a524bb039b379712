/*
 * Holds two static Integer settings, each built by fm.a from a stats key string and the value 100.
 */
package com.google.android.gms.common.stats;

import com.google.android.gms.b.fm;

public final class c_2 {
    public static fm<Integer> a;
    public static fm<Integer> b;

    static {
        c_2.a = fm.a("gms:common:stats:max_num_of_events", 100);
        c_2.b = fm.a("gms:common:stats:max_chunk_size", 100);
    }
}
