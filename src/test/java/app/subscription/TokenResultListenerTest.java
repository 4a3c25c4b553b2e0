package app.subscription;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenResultListenerTest {
    @Test
    public void tokenResultsAndBackgroundState() throws Exception {
        C3.h request = new C3.h(new J3.b_2(), new E3.b_2());
        TokenResultListener listener = new TokenResultListener(request);
        listener.onSuccess(new x3.m_2("tok"));
        assertEquals("tok", request.token);
        listener.onFailure(new g4.a_2("no user"));
        assertNull(request.token);
        listener.onFailure(new RuntimeException("offline"));
        request.b.submit(() -> { }).get();

        E3.s_2 connection = new E3.s_2();
        new BackgroundListener(connection).a(true);
        assertTrue(connection.a.contains("app_in_background"));
        new BackgroundListener(connection).a(false);
        assertTrue(connection.a.isEmpty());
    }
}
