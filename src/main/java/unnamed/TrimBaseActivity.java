package unnamed;

/**
 * Base of the video trimming screen: the app's screen base (language, screenshot protection).
 */
public class TrimBaseActivity extends AppBaseActivity {
}
