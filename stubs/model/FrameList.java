// Stand-in for Crashlytics ImmutableList<Frame>.
package model;

import java.util.ArrayList;

public class FrameList extends ArrayList<Frame> {
}
