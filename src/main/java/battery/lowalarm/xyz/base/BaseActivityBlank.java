package battery.lowalarm.xyz.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * This class adds nothing, so subclasses get AppCompatActivity's behaviour unchanged.
 */
public class BaseActivityBlank extends AppCompatActivity {
}
