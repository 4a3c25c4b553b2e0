/*
 * Adapts a token Task's success and failure callbacks to a GetTokenCallback. A successful result
 * hands over its token string. A missing API or no signed-in user counts as success with a null
 * token, and any other failure is logged on the callback's run loop instead of being reported as a
 * result.
 */
package app.subscription;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.database.core.GetTokenCallback;
import com.google.firebase.database.core.LogTokenErrorRunnable;
import com.google.firebase.database.logging.LogWrapper;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class TokenResultListener implements OnSuccessListener, OnFailureListener {
    public final GetTokenCallback owner;

    public TokenResultListener(GetTokenCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object value) {
        GetTokenResult result = (GetTokenResult) value;
        GetTokenCallback owner=this.owner;
        String token = result.token;
        owner.onSuccess(token);
    }

    @Override
    public void onFailure(Exception exception) {
        GetTokenCallback owner = this.owner;
        // These two exception types mean there is no token, not an error.
        if ((exception instanceof FirebaseApiNotAvailableException) || (exception instanceof FirebaseNoSignedInUserException)) {
            owner.onSuccess(null);
            return;
        }
        // Only the exception message is passed to the logging runnable.
        String stackTrace = exception.getMessage();
        LogWrapper logger = owner.logger;
        LogTokenErrorRunnable loggingRunnable = new LogTokenErrorRunnable(logger, stackTrace, 1);
        // Logging runs on the owner's run loop, and the owner receives no success callback in this
        // case.
        owner.runLoop.execute(loggingRunnable);
    }
}
