// Stand-in for Firebase Realtime Database: registers a value listener when run (kind 2).
package q3;

import B3.f_2;

import G3.G_2;

public final class a_2 implements Runnable {
    private final f_2 ref;
    private final G_2 registration;

    public a_2(f_2 ref, G_2 registration, int kind, boolean remove) {
        this.ref = ref;
        this.registration = registration;
    }

    @Override
    public void run() {
        ref.a.addEventRegistration(registration);
    }
}
