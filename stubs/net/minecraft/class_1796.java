// Stand-in for the game's item cooldown manager; it keeps each cooldown's end tick.
package net.minecraft;

import java.util.*;

public class class_1796 {
    public final Map<class_2960, Integer> field_8024 = new HashMap<>();
    public int field_8025;

    public void method_7906(class_2960 id, int ticks) { field_8024.put(id, field_8025 + ticks); }
    public void method_7900(class_2960 id) { field_8024.remove(id); }
}
