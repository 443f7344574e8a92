/*
 * Mutable parts gathered before a TargetingParams is built. The collections are final and start
 * empty, so callers fill them rather than replace them.
 */
package ads.bridge;

import java.util.ArrayList;
import java.util.HashMap;

/** The parts a TargetingParams is built from. */
public final class TargetingBuilder {
    public int level;
    public final ArrayList ids = new ArrayList();
    public final ArrayList excluded = new ArrayList();
    public final HashMap extras = new HashMap();
    public final ArrayList values = new ArrayList();
    public final ArrayList tags = new ArrayList();
}
