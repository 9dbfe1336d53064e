// Stand-in for the game's player, who keeps the messages shown to it.
package net.minecraft;

import java.util.*;

public class class_1657 extends class_1309 {
    public final String name;
    public final int level;
    public final List<String> seen = new ArrayList<>();
    final class_1796 cooldowns = new class_1796();

    public class_1657(String name, int level) { this.name = name; this.level = level; }
    public class_1796 method_7357() { return cooldowns; }

    /**
     * Records and prints the message instead of sending it to a client as the game does.
     */
    public void method_7353(class_2561 text, boolean actionBar) {
        var line = name + (actionBar ? " [action bar] " : " [chat] ") + text.text();
        seen.add(line);
        System.out.println(line);
    }
}
