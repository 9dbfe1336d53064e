/*
 * Blocks the items whose identifiers are listed in Config's disabledItems set. The isDisabled
 * overloads narrow a stack to its item and then to its registry identifier before the set lookup.
 * useEvent is registered on every item, block and entity use or attack callback. updateCooldowns
 * reconciles each player's class_1796 map with the set on join, on respawn and after the reload
 * command. The reload command needs server, which is only assigned once SERVER_STARTED fires.
 */
package org.lorlania.brickitem;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.lorlania.brickitem.config.Config;

public class BrickItem implements ModInitializer {

    MinecraftServer server = null;

    public static boolean isDisabled(class_1799 stack) {
        // A stack for which method_7960 is true is never disabled, so its item is not looked up at
        // all.
        if (stack.method_7960()) return false;
        return isDisabled(stack.method_7909());
    }
    public static boolean isDisabled(class_1792 item) {
        return isDisabled(class_7923.field_41178.method_10221(item));
    }
    public static boolean isDisabled(class_2960 identifier) {
        return Config.getInstance().disabledItems.contains(identifier);
    }

    public class_1269 useEvent(class_1657 player, class_1268 hand)
    {
        // Only the stack returned by method_5998 for the hand that raised the event is checked.
        if (isDisabled(player.method_5998(hand)))
        {
            player.method_7353(class_2561.method_43470(Config.getInstance().disabledMessage), true);
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    public void registerCommand(CommandDispatcher<class_2168> dispatcher)
    {
        // Registers /brickitem reload, gated by class_2170.method_71774 with field_31840; the bare
        // brickitem literal has no executes, so on its own it runs nothing.
        dispatcher.register(LiteralArgumentBuilder.<class_2168>literal("brickitem")
                .then(LiteralArgumentBuilder.<class_2168>literal("reload")
                        .requires(class_2170.method_71774(class_2170.field_31840))
                        .executes(ctx -> {
                            // Reloading first means updateCooldowns below diffs against the new
                            // disabled set rather than the old one.
                            Config.reload();
                            server.method_3760().method_14571().forEach(this::updateCooldowns);
                            ctx.getSource().method_45068(class_2561.method_43470("§6BrickItem has been reloaded"));
                            return 1;
                        })
                )
        );
    }

    public void updateCooldowns(class_1657 player) {
        class_1796 manager = player.method_7357();
        // Both sets are read at call time, so the result follows whichever Config instance reload
        // last installed.
        var diff = SetDiff.diff(manager.field_8024.keySet(), Config.getInstance().disabledItems);
        diff.removed().forEach(manager::method_7900);
        // The duration is Integer.MAX_VALUE minus field_8025, so the two always sum to exactly
        // Integer.MAX_VALUE; with field_8025 at 1000 the argument is 2147482647, and adding them
        // cannot overflow an int.
        diff.added().forEach(x -> manager.method_7906(x, Integer.MAX_VALUE - manager.field_8025));
    }

    @Override
    public void onInitialize() {

        // Store server instance for later;
        ServerLifecycleEvents.SERVER_STARTED.register(server -> this.server = server);

        // On command registration
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> this.registerCommand(dispatcher));

        // Re-populate disabled items whenever player joins
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> updateCooldowns(handler.method_32311()));

        // Re-populate on player respawns if needed
        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> updateCooldowns(newPlayer));

        // Register use and attack events
        UseItemCallback.EVENT.register((player, world, hand) -> useEvent(player, hand));
        // Each use and attack callback drops the world, target and hit data and passes only player
        // and hand to useEvent, so the same held-item check guards all five paths.
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> useEvent(player, hand));
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> useEvent(player, hand));
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> useEvent(player, hand));
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> useEvent(player, hand));
    }
}
