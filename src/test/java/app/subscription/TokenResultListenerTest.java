package app.subscription;

import static org.junit.Assert.*;

import com.google.firebase.database.connection.PersistentConnection;
import com.google.firebase.database.core.GetTokenCallback;
import com.google.firebase.database.core.utilities.DefaultRunLoop;
import com.google.firebase.database.logging.LogWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenResultListenerTest {
    @Test
    public void tokenResultsAndBackgroundState() throws Exception {
        GetTokenCallback request = new GetTokenCallback(new DefaultRunLoop(), new LogWrapper());
        TokenResultListener listener = new TokenResultListener(request);
        listener.onSuccess(new x3.m_2("tok"));
        assertEquals("tok", request.token);
        listener.onFailure(new g4.a_2("no user"));
        assertNull(request.token);
        listener.onFailure(new RuntimeException("offline"));
        request.runLoop.submit(() -> { }).get();

        PersistentConnection connection = new PersistentConnection();
        new BackgroundListener(connection).a(true);
        assertTrue(connection.interruptReasons.contains("app_in_background"));
        new BackgroundListener(connection).a(false);
        assertTrue(connection.interruptReasons.isEmpty());
    }
}
