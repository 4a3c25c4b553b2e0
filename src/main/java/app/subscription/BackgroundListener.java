/*
 * Interrupts the persistent connection when the app moves to the background and resumes it when it
 * returns, using the same "app_in_background" reason for both calls so they pair up.
 */
package app.subscription;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.connection.PersistentConnection;

public final class BackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
    public final PersistentConnection eventLogger;

    public BackgroundListener(PersistentConnection logger) {
        this.eventLogger = logger;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        if (background) {
            eventLogger.interrupt("app_in_background");
        } else {
            eventLogger.resume("app_in_background");
        }
    }
}
