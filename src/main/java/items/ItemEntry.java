package items;

/**
 * An item that ServiceFactory's filter accepts.
 */
public interface ItemEntry {
}
