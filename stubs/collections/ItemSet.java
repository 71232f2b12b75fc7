// Stand-in for the scope set (an ArraySet) passed to GMS ClientSettings.
package collections;

import java.util.HashSet;

public class ItemSet extends HashSet<Object> {
}
