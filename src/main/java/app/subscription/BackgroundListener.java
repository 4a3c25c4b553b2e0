package app.subscription;

import com.google.firebase.database.connection.PersistentConnection;

public final class BackgroundListener implements r3.e_2 {
    public final PersistentConnection eventLogger;

    public BackgroundListener(PersistentConnection logger) {
        this.eventLogger = logger;
    }

    @Override // r3.e_2
    public final void a(boolean background) {
        if (background) {
            eventLogger.interrupt("app_in_background");
        } else {
            eventLogger.resume("app_in_background");
        }
    }
}
