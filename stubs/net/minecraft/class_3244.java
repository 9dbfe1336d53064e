// Stand-in for the game's play network handler.
package net.minecraft;

public record class_3244(class_1657 method_32311) {}
