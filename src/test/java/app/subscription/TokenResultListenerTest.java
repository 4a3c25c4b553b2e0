/*
 * Checks how TokenResultListener feeds token results into a GetTokenCallback, and how
 * BackgroundListener adds and clears a connection's background interrupt reason.
 */
package app.subscription;

import static org.junit.Assert.*;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.connection.PersistentConnection;
import com.google.firebase.database.core.GetTokenCallback;
import com.google.firebase.database.core.utilities.DefaultRunLoop;
import com.google.firebase.database.logging.LogWrapper;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenResultListenerTest {
    @Test
    public void tokenResultsAndBackgroundState() throws Exception {
        GetTokenCallback request = new GetTokenCallback(new DefaultRunLoop(), new LogWrapper());
        TokenResultListener listener = new TokenResultListener(request);
        listener.onSuccess(new GetTokenResult("tok"));
        assertEquals("tok", request.token);
        listener.onFailure(new FirebaseNoSignedInUserException("no user"));
        // A no-signed-in-user failure clears the stored token instead of keeping the old one.
        assertNull(request.token);
        listener.onFailure(new RuntimeException("offline"));
        // Waiting on an empty task lets anything the failure queued on the run loop finish before
        // the test moves on.
        request.runLoop.submit(() -> { }).get();

        PersistentConnection connection = new PersistentConnection();
        new BackgroundListener(connection).onBackgroundStateChanged(true);
        assertTrue(connection.interruptReasons.contains("app_in_background"));
        new BackgroundListener(connection).onBackgroundStateChanged(false);
        // Leaving the background removes the reason, leaving no interrupt reasons.
        assertTrue(connection.interruptReasons.isEmpty());
    }
}
