/*
 * Holds four constant arrays of attribute resource ids as static fields of an abstract class that
 * is used without instances.
 */
package app.applocker2;

// Groups of attribute resource ids.
public abstract class ResourceIds {
    /**
     * final fixes only the array reference; callers can still change the elements.
     */
    public static final int[] primaryIds = {2130968832, 2130969110, 2130969111};
    public static final int[] secondaryIds = {2130969196, 2130969198, 2130969262, 2130969923};
    public static final int[] extraIds = {2130969010, 2130969108, 2130969109, 2130969183, 2130969184, 2130969185, 2130969186, 2130969226, 2130969227, 2130969352, 2130969505};
    public static final int[] tertiaryIds = {2130969575, 2130969576, 2130969577, 2130969578, 2130969579, 2130969580};
}
