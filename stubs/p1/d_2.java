// Stand-in for Firebase transport's Priority.
package p1;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
