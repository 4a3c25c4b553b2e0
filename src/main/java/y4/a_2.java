package y4;

/**
 * Supplies a value on demand.
 */
public interface a_2 {
    Object a();
}
