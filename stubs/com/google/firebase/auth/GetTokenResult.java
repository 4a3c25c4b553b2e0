// Stand-in for Firebase Auth's token result: the token string.
package com.google.firebase.auth;

public final class GetTokenResult {
    public final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }
}
