package unnamed;

/**
 * Video tab of the create-story screen on Marshmallow and above (the camera permission is asked
 * for by the screen).
 */
public class SecondFragment extends LegacySecondFragment {

    public static SecondFragment newInstance() {
        return new SecondFragment();
    }
}
