package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the newer (Kotlin) screens and the type under which adapters and helpers receive such a
 * screen as their context.
 */
public class ActivityContext extends com.application.ui.activity.BaseActivity {
}
