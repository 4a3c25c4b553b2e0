/*
 * Builds the whole screen in onCreate: it inflates the layout through BindingFactory and creates a
 * LanguageState holding three fixed languages, English first. It then hands the list and the state
 * to a LanguageAdapter on the RecyclerView.
 */
package language

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingFactory
import appstate.LanguageState
import battery.lowalarm.xyz.R
import binding.FragmentChooseLanguageBinding
import langitem.LanguageItem

/**
 * Shows the language list; tapping a row selects its language.
 */
class ChooseLanguageActivity : AppCompatActivity() {
    lateinit var state: LanguageState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingFactory.inflate(R.layout.fragment_choose_language, layoutInflater, null)
                as FragmentChooseLanguageBinding
        setContentView(binding.root)
        // Built fresh on each onCreate, so nothing from an earlier instance of the activity
        // carries over.
        state = LanguageState(
            arrayListOf(
                LanguageItem("English", "en", "flag_en"),
                LanguageItem("Español", "es", "flag_es"),
                LanguageItem("Français", "fr", "flag_fr")
            ), "en"
        )
        // The adapter's context, items and state are all set before it is attached to the list.
        val adapter = LanguageAdapter()
        adapter.context = this
        adapter.items = state.languages
        adapter.state = state
        binding.languageList.layoutManager = LinearLayoutManager(this)
        binding.languageList.adapter = adapter
    }
}
