// Stand-in for androidx.databinding.DataBinderMapper (data binding is not used by any layout):
// only the dependency list is called.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /**
     * Only collectDependencies exists here; like the real default it returns an empty list, but
     * the real abstract class also declares getDataBinder, getLayoutId and convertBrIdToString.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
