package app.subscription;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import x3.m_2;

public final class TokenResultListener implements OnSuccessListener, OnFailureListener {
    public final C3.h owner;

    public TokenResultListener(C3.h owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
        m_2 result = (m_2) value;
        C3.h owner=this.owner;
        String token = result.a;
        owner.t(token);
    }

    @Override
    public void onFailure(Exception exception) {
        C3.h owner = this.owner;
        if ((exception instanceof r3.c_2) || (exception instanceof g4.a_2)) {
            owner.t(null);
            return;
        }
        String stackTrace = exception.getMessage();
        E3.b_2 logger = (E3.b_2) owner.c;
        G3.d_2 loggingRunnable = new G3.d_2(logger, stackTrace, 1);
        ((J3.b_2) owner.b).execute(loggingRunnable);
    }
}
