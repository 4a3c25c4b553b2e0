// Stand-in for Firebase Realtime Database: records value-listener registrations.
package com.google.firebase.database.core;

import java.util.HashMap;

public final class ZombieEventManager {
    public static final ZombieEventManager defaultInstance = new ZombieEventManager();
    public final HashMap globalEventRegistrations = new HashMap();
}
