// Stands in for registry.ItemRegistry, an AdColony registry under R8's name (AdColony is not served): the items it holds.
package registry;

import java.util.ArrayList;

public class ItemRegistry {
    public final Object items = new ArrayList<>();
}
