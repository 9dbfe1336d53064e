// Stand-in for Fabric API's AttackEntityCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>();

    /**
     * World, entity and hit result are plain Object here; Fabric API types them.
     */
    class_1269 interact(class_1657 player, Object world, class_1268 hand, Object entity, Object hitResult);
}
