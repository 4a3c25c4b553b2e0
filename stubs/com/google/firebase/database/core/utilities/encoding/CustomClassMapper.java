// Stand-in for Firebase Realtime Database: turns objects into plain values and back, by field
// name.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CustomClassMapper {
    /** An object of type built from a map of its field values; null stays null. */
    public static <T> T convertToCustomClass(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("Can't convert " + value.getClass().getName() + " to " + type.getName());
        }
        try {
            T object = type.getDeclaredConstructor().newInstance();
            Map<?, ?> map = (Map<?, ?>) value;
            // Only fields declared on type itself are filled, by field name; Firebase also fills
            // inherited fields and uses setters.
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !map.containsKey(field.getName())) {
                    continue;
                }
                field.setAccessible(true);
                Object v = map.get(field.getName());
                Class<?> t = field.getType();
                if (v instanceof Number && (t == long.class || t == Long.class)) {
                    v = ((Number) v).longValue();
                } else if (v instanceof Number && (t == int.class || t == Integer.class)) {
                    v = ((Number) v).intValue();
                } else if (v instanceof Number && (t == double.class || t == Double.class)) {
                    v = ((Number) v).doubleValue();
                } else if (v != null && t == String.class) {
                    v = String.valueOf(v);
                }
                if (v != null || !t.isPrimitive()) {
                    field.set(object, v);
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " can't be built: " + e);
        }
    }

    /** value as plain values: strings, booleans, longs, doubles and maps of field values. */
    public static Object convertToPlainJavaTypes(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Double
                || value instanceof Long) {
            return value;
        }
        if (value instanceof Number) {
            return value instanceof Float ? (Object) ((Float) value).doubleValue() : (Object) ((Number) value).longValue();
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convertToPlainJavaTypes(entry.getValue()));
            }
            return map;
        }
        try {
            // Reads declared fields only, private ones included and inherited ones left out;
            // Firebase also reads inherited public fields and getters.
            for (Field field : value.getClass().getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object v = convertToPlainJavaTypes(field.get(value));
                if (v != null) {
                    map.put(field.getName(), v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new DatabaseException("Can't serialize " + value.getClass().getName());
        }
        return map;
    }
}
