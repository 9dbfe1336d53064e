// Stand-in for the game's command source.
package net.minecraft;

import java.util.function.Consumer;

public record class_2168(int level, Consumer<class_2561> out) {
    public void method_45068(class_2561 text) { out.accept(text); }
}
