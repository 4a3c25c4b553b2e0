package menu

/**
 * The main screen's menu options. The screen holds one instance and reads nothing from it yet.
 */
class MenuOptions
