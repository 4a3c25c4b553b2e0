// Stand-in for Firebase Database's token change listener, registered through ExecutorPair.
package com.google.firebase.database.core;

public interface TokenChangeListener {
}
