// Stand-in for Firebase Realtime Database: a write task and its completion listener, held together.
package com.google.firebase.database.core.utilities;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
