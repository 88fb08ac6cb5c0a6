package unnamed;

/**
 * Holder type of AppUtils.stateHolder (declared only).
 */
public class StateHolder {
}
