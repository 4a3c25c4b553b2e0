package app.subscription;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.core.GetTokenCallback;
import com.google.firebase.database.core.LogTokenErrorRunnable;
import com.google.firebase.database.logging.LogWrapper;

import x3.m_2;

public final class TokenResultListener implements OnSuccessListener, OnFailureListener {
    public final GetTokenCallback owner;

    public TokenResultListener(GetTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
        m_2 result = (m_2) value;
        GetTokenCallback owner=this.owner;
        String token = result.a;
        owner.onSuccess(token);
    }

    @Override
    public void onFailure(Exception exception) {
        GetTokenCallback owner = this.owner;
        if ((exception instanceof r3.c_2) || (exception instanceof g4.a_2)) {
            owner.onSuccess(null);
            return;
        }
        String stackTrace = exception.getMessage();
        LogWrapper logger = owner.logger;
        LogTokenErrorRunnable loggingRunnable = new LogTokenErrorRunnable(logger, stackTrace, 1);
        owner.runLoop.execute(loggingRunnable);
    }
}
