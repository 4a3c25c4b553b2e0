// Stand-in for Firebase's data transport: a clock.
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
