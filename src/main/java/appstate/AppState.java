package appstate;

/**
 * The app state object that ServiceSupplier's provider hands to AppService; its callers read no
 * members from it.
 */
public final class AppState {
}
