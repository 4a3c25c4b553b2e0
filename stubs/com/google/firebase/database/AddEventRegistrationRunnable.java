// Stand-in for Firebase Realtime Database: registers a value listener when run (kind 2).
package com.google.firebase.database;

import com.google.firebase.database.core.ValueEventRegistration;

public final class AddEventRegistrationRunnable implements Runnable {
    private final DatabaseReference ref;
    private final ValueEventRegistration registration;

    public AddEventRegistrationRunnable(DatabaseReference ref, ValueEventRegistration registration, int kind, boolean remove) {
        this.ref = ref;
        this.registration = registration;
    }

    @Override
    public void run() {
        ref.repo.addEventRegistration(registration);
    }
}
