// Stand-in for the game's server.
package net.minecraft.server;

import net.minecraft.class_3324;

public class MinecraftServer {
    final class_3324 players = new class_3324();

    public class_3324 method_3760() { return players; }
}
