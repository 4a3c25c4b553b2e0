// Stand-in for Firebase Cloud Messaging's component registration: builds FirebaseMessaging from the
// container.
package com.google.firebase.messaging;

import android.content.Context;

import components.QualifiedType;

import restricted.RestrictedContainer;

public final class FirebaseMessagingRegistrar {
    public static Object a(QualifiedType transportFactory, RestrictedContainer container) {
        return new FirebaseMessaging((r3.h) container.get(r3.h.class), (Context) container.get(Context.class));
    }
}
