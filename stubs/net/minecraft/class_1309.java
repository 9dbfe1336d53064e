// Stand-in for the game's living entity and its hands.
package net.minecraft;

public class class_1309 {
    public final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
}
