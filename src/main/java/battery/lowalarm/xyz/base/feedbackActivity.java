/*
 * Shows a feedback form. onCreate inflates activity_feedback, keeps the title, email, phone and
 * content inputs and the submit button in public fields, and wires back_button and submit_button
 * to listeners built with the values 3 and 0.
 */
package battery.lowalarm.xyz.base;

import app.ui.ActionClickListener;
import navigation.NavigationClickListener;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import battery.lowalarm.xyz.R;

import androidx.appcompat.app.AppCompatActivity;

public class feedbackActivity extends AppCompatActivity {
    public Button submitButton;
    public EditText contentInput;
    public EditText emailInput;
    public EditText phoneInput;
    public EditText titleInput;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_feedback);
        // These lookups must follow setContentView, because findViewById searches the inflated
        // layout. Until onCreate runs, the fields stay null.
        this.titleInput = findViewById(R.id.title_input);
        this.emailInput = findViewById(R.id.email_input);
        this.phoneInput = findViewById(R.id.phone_input);
        this.contentInput = findViewById(R.id.content_input);
        this.submitButton = findViewById(R.id.submit_button);
        findViewById(R.id.back_button).setOnClickListener(new NavigationClickListener(this, 3));
        this.submitButton.setOnClickListener(new ActionClickListener(this, 0));
    }
}
