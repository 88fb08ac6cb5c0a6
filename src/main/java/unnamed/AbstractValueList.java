/*
 * Abstract ChartData subclass whose three constructors pass no data sets, a varargs array, or a
 * list straight to ChartData.
 */
package unnamed;

import java.util.List;

public abstract class AbstractValueList extends ChartData {

    public AbstractValueList() {
        super();
    }

    public AbstractValueList(DataSet... dataSets) {
        super(dataSets);
    }

    public AbstractValueList(List<DataSet> dataSets) {
        super(dataSets);
    }
}
