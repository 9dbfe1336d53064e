// Stand-in for Fabric API's AttackBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface AttackBlockCallback {
    Event<AttackBlockCallback> EVENT = new Event<>();

    /**
     * World, position and direction are plain Object here; Fabric API types them.
     */
    class_1269 interact(class_1657 player, Object world, class_1268 hand, Object pos, Object direction);
}
