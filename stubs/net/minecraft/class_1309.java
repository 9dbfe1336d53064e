// Stand-in for the game's living entity: its hands and its totem check.
package net.minecraft;

public class class_1309 {
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public boolean method_6095(Object damageSource) {
        for (var hand : class_1268.values()) if (method_5998(hand).equals(net.minecraft.server.Main.stack("totem_of_undying"))) return true;
        return false;
    }
}
