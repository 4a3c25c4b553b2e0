// Stand-in for Firebase Database's token change listener (G3.D_2), registered through ExecutorPair.
package G3;

public interface D_2 {
}
