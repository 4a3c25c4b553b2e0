// Stand-in for Firebase's components: hands out a dependency on demand.
package com.google.firebase.inject;

public interface Provider {
    Object get();
}
