// Stand-in for the game's command manager.
package net.minecraft;

import java.util.function.Predicate;

public class class_2170 {
    public static final int field_31840 = 3;

    public static Predicate<class_2168> method_71774(int level) { return source -> source.level() >= level; }
}
