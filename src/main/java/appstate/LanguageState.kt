package appstate

import langitem.LanguageItem

/**
 * The languages the list shows and the code of the one selected.
 */
class LanguageState(val languages: ArrayList<LanguageItem>, var selected: String)
