// Stand-in for Firebase Realtime Database: checks a write against the depth and key-path size limits.
package com.google.firebase.database.core;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ValidationPath {
    private final Path path;

    public ValidationPath(Path path) {
        this.path = path;
    }

    /** Throws when value, written at this path, goes too deep or has too long a key path. */
    public void validateWithObject(Object value) {
        check(path.keys.size(), path.toString().getBytes(StandardCharsets.UTF_8).length, CustomClassMapper.convertToPlainJavaTypes(value));
    }

    private void check(int depth, int bytes, Object value) {
        if (depth > 32) {
            throw new DatabaseException("Path specified exceeds the maximum depth that can be written (32)");
        }
        if (bytes > 768) {
            throw new DatabaseException("Data has a key path longer than 768 bytes");
        }
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                check(depth + 1, bytes + 1 + String.valueOf(entry.getKey()).getBytes(StandardCharsets.UTF_8).length, entry.getValue());
            }
        }
    }
}
