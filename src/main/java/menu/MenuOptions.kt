package menu

/**
 * The main screen's menu options.
 */
class MenuOptions
