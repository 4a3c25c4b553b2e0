// Stand-in for Firebase Realtime Database: a value listener registered for a query.
package com.google.firebase.database.core;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
    /** Set once the registration is dropped; the listener is then told nothing more. */
    public final AtomicBoolean zombied = new AtomicBoolean(false);
    public ZombieEventManager listener;
    /** Set when the app itself registered the listener. */
    public boolean isUserInitiated;
    public final QuerySpec spec;
    public final Repo repo;
    public final ValueEventListener eventListener;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }

    /** The same listener registered for spec. */
    public ValueEventRegistration clone(QuerySpec spec) {
        return new ValueEventRegistration(repo, eventListener, spec);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ValueEventRegistration && ((ValueEventRegistration) o).eventListener.equals(eventListener)
                && ((ValueEventRegistration) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return eventListener.hashCode() * 31 + spec.hashCode();
    }
}
