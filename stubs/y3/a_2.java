// Stand-in for Firebase Auth's InternalAuthProvider.
package y3;

public interface a_2 {
}
