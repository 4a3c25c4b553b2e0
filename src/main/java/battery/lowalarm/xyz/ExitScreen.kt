/*
 * Shows the exit screen. onCreate inflates the layout and registers a back callback. It then gives
 * each of three image views an ExitClickListener built from this activity and that view's own
 * index, 0, 1 or 2.
 */
package battery.lowalarm.xyz

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import app.ui.exit.ExitBackCallback
import app.ui.exit.ExitClickListener
import androidx.appcompat.app.AppCompatActivity

class ExitScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exit_screen)
        // Exit Callback
        onBackPressedDispatcher.addCallback(backCallback)
        // These views exist only after setContentView, so the lookups must stay below it; reading
        // the lateinit fields before onCreate throws.
        exitImage = findViewById(R.id.exitimgc)
        homeImage = findViewById(R.id.homeimg)
        closeImage = findViewById(R.id.closeimg)

        exitImage.setOnClickListener(ExitClickListener(this, 0))
        homeImage.setOnClickListener(ExitClickListener(this, 1))
        closeImage.setOnClickListener(ExitClickListener(this, 2))

    }

    /**
     * Built as a property initializer, so it already exists when onCreate registers it.
     */
    val backCallback = ExitBackCallback(true, 0)

    @JvmField
    var intent: Intent? = null

    lateinit var homeImage: ImageView
    lateinit var exitImage: ImageView
    lateinit var closeImage: ImageView

    companion object {
        @JvmField
        var defaultValue = 0
    }

}
