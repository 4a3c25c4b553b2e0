/*
 * Static joins of four or five strings; a null argument appears as the text "null".
 */
package strings;

/**
 * Joins a fixed number of strings in order.
 */
public final class StringConcat {
    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
