/*
 * Installs a Factory2 on a layout inflater so the factory can create views during inflation.
 */
package unnamed;

import android.view.LayoutInflater;

public abstract class LayoutInflaterHelper {

    public static void setFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 layoutInflaterFactory2) {
        layoutInflater.setFactory2(layoutInflaterFactory2);

    }

}
