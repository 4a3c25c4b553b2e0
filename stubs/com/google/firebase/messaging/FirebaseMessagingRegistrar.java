// Stand-in for Firebase Cloud Messaging's component registration: builds FirebaseMessaging from the
// container.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import components.QualifiedType;

import restricted.RestrictedContainer;

public final class FirebaseMessagingRegistrar {
    public static Object create(QualifiedType transportFactory, RestrictedContainer container) {
        return new FirebaseMessaging((FirebaseApp) container.get(FirebaseApp.class), (Context) container.get(Context.class));
    }
}
