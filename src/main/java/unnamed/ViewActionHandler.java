/*
 * Declares one callback that receives a view and an ActionBase item and returns a boolean. It also
 * nests an empty abstract ActionBase class and seven empty abstract subclasses of it, which are
 * implicitly public and static inside the interface.
 */
package unnamed;

import android.view.View;

public interface ViewActionHandler {
    boolean onActionSelected(View body,
                             ViewActionHandler.ActionBase item);

    abstract class ActionVariantD extends ActionBase {
    }

    abstract class ActionVariantF extends ActionBase {
    }

    abstract class ActionVariantE extends ActionBase {
    }

    abstract class ActionVariantH extends ActionBase {
    }

    abstract class ActionVariantG extends ActionBase {
    }

    abstract class ActionVariantC extends ActionBase {
    }

    abstract class ActionVariantB extends ActionBase {
    }

    abstract class ActionBase {
    }
}
