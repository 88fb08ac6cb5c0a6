/*
 * Holds two public, initially empty hash maps for forward and reverse mappings.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyMapHolder implements KeyMap {

    public final Map forwardMap = new HashMap();
    public final Map reverseMap = new HashMap();


}
