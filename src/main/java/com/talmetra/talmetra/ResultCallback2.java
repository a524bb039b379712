/*
 * Two-method callback: onResult receives two strings, ligne1 and ligne2, and onFinished takes no
 * arguments.
 */
package com.talmetra.talmetra;

public interface  ResultCallback2{
    void onResult(String ligne1, String ligne2);
    void onFinished();
}
