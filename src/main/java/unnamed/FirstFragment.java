package unnamed;

/**
 * Photo tab of the create-story screen on Marshmallow and above (the camera permission is asked
 * for by the screen).
 */
public class FirstFragment extends LegacyFirstFragment {

    public static FirstFragment newInstance() {
        return new FirstFragment();
    }
}
