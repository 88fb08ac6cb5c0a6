package unnamed;

/**
 * Base of the tablet punch screen (MotherActivityTab): the attendance screens' base.
 */
public class BaseTabActivity extends AppBaseActivity {
}
