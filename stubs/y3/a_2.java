// Stand-in for Firebase Auth: the sign-in provider handed to other Firebase parts.
package y3;

public interface a_2 {
}
