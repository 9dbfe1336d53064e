// Stand-in for the game's player list.
package net.minecraft;

import java.util.*;

public class class_3324 {
    public final Map<String, class_1657> byName = new LinkedHashMap<>();

    public List<class_1657> method_14571() { return List.copyOf(byName.values()); }
}
