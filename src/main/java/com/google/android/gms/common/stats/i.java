/*
 * Converts WakeLockEvent to and from a Parcel as numbered fields. The static writer emits fields
 * 1, 2, 4–6, 8 and 10–17 between an opening call and a closing call that receives the opening
 * call's result. The reader walks field headers until the recorded end, fills locals and then
 * makes one constructor call. createFromParcel and newArray are the Parcelable.Creator entry
 * points and only delegate to the two a overloads; field numbers 3, 7 and 9 are never written.
 */
package com.google.android.gms.common.stats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a_2;
import com.google.android.gms.common.internal.safeparcel.b_2;
import com.google.android.gms.common.internal.safeparcel.c_2;

import java.util.ArrayList;

public class i implements Parcelable.Creator {
    /**
     * Each field number written here needs a matching case in a(Parcel) that reads the same type;
     * otherwise the value ends up in that method's default branch.
     */
    static void a(final WakeLockEvent wakeLockEvent, final Parcel parcel, final int flags) {
        // start is handed back to the closing call at the end, so the two calls must stay paired
        // around all the field writes.
        final int start = c_2.a(parcel);
        c_2.a(parcel, 1, wakeLockEvent.a);
        c_2.a(parcel, 2, wakeLockEvent.a());
        c_2.a(parcel, 4, wakeLockEvent.c(), false);
        c_2.a(parcel, 5, wakeLockEvent.f());
        c_2.a(parcel, 6, wakeLockEvent.g(), false);
        c_2.a(parcel, 8, wakeLockEvent.j());
        c_2.a(parcel, 10, wakeLockEvent.d(), false);
        c_2.a(parcel, 11, wakeLockEvent.b());
        c_2.a(parcel, 12, wakeLockEvent.h(), false);
        c_2.a(parcel, 13, wakeLockEvent.m(), false);
        c_2.a(parcel, 14, wakeLockEvent.k());
        c_2.a(parcel, 15, wakeLockEvent.n());
        c_2.a(parcel, 16, wakeLockEvent.o());
        c_2.a(parcel, 17, wakeLockEvent.e(), false);
        c_2.a(parcel, start);
    }

    /**
     * Any field missing from the parcel leaves its local at 0, 0L, 0.0f or null, and a repeated
     * field number overwrites the earlier value.
     */
    public WakeLockEvent a(final Parcel parcel) {
        final int end = a_2.b(parcel);
        int intField1 = 0;
        long longField2 = 0L;
        int intField11 = 0;
        String stringField4 = null;
        int intField5 = 0;
        ArrayList<String> listField6 = null;
        String stringField12 = null;
        long longField8 = 0L;
        int intField14 = 0;
        String stringField10 = null;
        String stringField13 = null;
        float floatField15 = 0.0f;
        long longField16 = 0L;
        String stringField17 = null;
        // Each pass reads one header, and the switch treats a_2.a(header) as the field number.
        while (parcel.dataPosition() < end) {
            final int header = a_2.a(parcel);
            switch (a_2.a(header)) {
                case 1: {
                    intField1 = a_2.d(parcel, header);
                    continue;
                }
                case 2: {
                    longField2 = a_2.f(parcel, header);
                    continue;
                }
                case 4: {
                    stringField4 = a_2.k(parcel, header);
                    continue;
                }
                case 5: {
                    intField5 = a_2.d(parcel, header);
                    continue;
                }
                case 6: {
                    listField6 = a_2.n(parcel, header);
                    continue;
                }
                case 8: {
                    longField8 = a_2.f(parcel, header);
                    continue;
                }
                case 10: {
                    stringField10 = a_2.k(parcel, header);
                    continue;
                }
                case 11: {
                    intField11 = a_2.d(parcel, header);
                    continue;
                }
                case 12: {
                    stringField12 = a_2.k(parcel, header);
                    continue;
                }
                case 13: {
                    stringField13 = a_2.k(parcel, header);
                    continue;
                }
                case 14: {
                    intField14 = a_2.d(parcel, header);
                    continue;
                }
                case 15: {
                    floatField15 = a_2.h(parcel, header);
                    continue;
                }
                case 16: {
                    longField16 = a_2.f(parcel, header);
                    continue;
                }
                case 17: {
                    stringField17 = a_2.k(parcel, header);
                    continue;
                }
                // Field numbers with no case, including 3, 7 and 9, come here and the loop carries
                // on.
                default: {
                    a_2.b(parcel, header);
                    continue;
                }
            }
        }
        // The loop stops only once the position reaches or passes end, so the throw below is
        // reached only when the read went past end.
        if (parcel.dataPosition() == end) {
            // Argument order differs from field order: field 11 is the third argument, 12 the
            // seventh, 14 the ninth and 10 the tenth. For example, a parcel holding only field 11
            // = 3 gives 3 as the third argument and zero or null everywhere else.
            return new WakeLockEvent(intField1, longField2, intField11, stringField4, intField5, listField6, stringField12, longField8, intField14, stringField10, stringField13, floatField15, longField16, stringField17);
        }
        // 37 is only the builder's starting capacity; the message grows beyond it as needed.
        throw new b_2(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
    }

    /**
     * Backs newArray with an empty array of the requested length.
     */
    public WakeLockEvent[] a(final int size) {
        return new WakeLockEvent[size];
    }

    @Override
    public Object createFromParcel(final Parcel parcel) {
        return a(parcel);
    }

    @Override
    public Object[] newArray(final int size) {
        return a(size);
    }
}
