// Stand-in for Firebase Common's library-version reporting.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    /** Which version value to read from the context (kind says which). */
    public static final class VersionExtractor {
        public final int kind;

        public VersionExtractor(int kind) {
            this.kind = kind;
        }
    }
}
