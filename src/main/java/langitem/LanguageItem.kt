package langitem

/**
 * One language row: the shown name, the language code and the flag's drawable name.
 */
class LanguageItem(val name: String, val code: String, val drawable: String)
