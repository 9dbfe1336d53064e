/*
 * Starts the mod once on the stub server and checks that the disabled-item list is loaded,
 * rewritten and validated. It also checks that listed items fail in the hand using them, get a
 * cooldown ending at Integer.MAX_VALUE on join, respawn and reload, and are hidden by the mixin.
 * Tests share the config file, listeners and player list, so tests that need a list write it
 * first.
 */
package org.lorlania.brickitem;

import static net.minecraft.server.Main.stack;
import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParseException;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.*;
import org.lorlania.brickitem.config.Config;
import org.lorlania.brickitem.mixin.LivingEntityMixin;

class BrickItemTest {
    static final Path FILE = Constants.CONFIG_FILE.toPath();
    /**
     * Expected cooldown map for a listed stone; its key set doubles as the expected disabled list.
     */
    static final Map<class_2960, Integer> STONE = Map.of(class_2960.method_12829("stone"), Integer.MAX_VALUE);

    @BeforeAll
    static void start() throws Exception {
        // Main.start runs once per class, so each event gets one listener, as
        // startRegistersCallbacks checks.
        Files.deleteIfExists(FILE);
        Config.getInstance();
        Main.start();
    }

    /**
     * Replaces the whole file and reloads; a bad entry throws from Config.reload.
     */
    static void list(String items) throws Exception {
        Files.writeString(FILE, "{\"disabled_items\": " + items + "}");
        Config.reload();
    }

    @Test
    void startRegistersCallbacks() {
        for (var event : List.of(UseItemCallback.EVENT, UseBlockCallback.EVENT, UseEntityCallback.EVENT, AttackEntityCallback.EVENT, AttackBlockCallback.EVENT)) assertEquals(1, event.listeners.size());
    }

    @Test
    void configFillsDefaultsAndRejectsBadEntries() throws Exception {
        Files.delete(FILE);
        Config.reload();
        // A missing file is recreated from a fresh Config's defaults; trim ignores surrounding
        // whitespace.
        assertEquals(new Config().serialize(), Files.readString(FILE).trim());
        list("[\"stone\"]");
        // A bare stone is read as minecraft:stone, and the file then equals the loaded config
        // serialized.
        assertEquals(STONE.keySet(), Config.getInstance().disabledItems);
        assertEquals(Config.getInstance().serialize(), Files.readString(FILE).trim());
        // Null, a number and an invalid id each make the reload throw.
        for (String bad : List.of("[null]", "[1]", "[\"Stone!\"]")) assertThrows(JsonParseException.class, () -> list(bad), bad);
    }

    @Test
    void disabledItemFailsOnlyInItsHand() throws Exception {
        list("[\"stone\"]");
        var player = new class_1657("p", 0);
        player.hands[0] = stack("stone");
        player.hands[1] = stack("dirt");
        var use = UseItemCallback.EVENT.listeners.get(0);
        assertEquals(class_1269.field_21466, use.interact(player, null, class_1268.field_5808));
        assertEquals(class_1269.field_5811, use.interact(player, null, class_1268.field_5810));
        // Stone is now only in the off hand and the main-hand use passes, so only the hand used is
        // checked.
        player.hands[0] = class_1799.field_8037;
        player.hands[1] = stack("stone");
        assertEquals(class_1269.field_5811, use.interact(player, null, class_1268.field_5808));
        // Only the one failed use sent a message, on the action bar.
        assertEquals(List.of("p [action bar] §cThis item has been disabled!"), player.seen);
    }

    @Test
    void joinAndRespawnSetCooldownsOfListedItemsOnly() throws Exception {
        list("[\"stone\"]");
        var player = new class_1657("p", 0);
        player.method_7357().method_7906(class_2960.method_12829("dirt"), 5);
        ServerPlayConnectionEvents.JOIN.listeners.get(0).onPlayReady(new class_3244(player), null, null);
        // The earlier dirt cooldown is gone, since the map must equal STONE exactly.
        assertEquals(STONE, player.method_7357().field_8024);
        var respawned = new class_1657("p", 0);
        ServerPlayerEvents.AFTER_RESPAWN.listeners.get(0).afterRespawn(player, respawned, false);
        assertEquals(STONE, respawned.method_7357().field_8024);
    }

    @Test
    void reloadNeedsLevelAndKeepsOldListOnBadFile() throws Exception {
        list("[]");
        Main.run("join low " + (class_2170.field_31840 - 1));
        Main.run("join op " + class_2170.field_31840);
        Files.writeString(FILE, "{\"disabled_items\": [\"stone\"]}");
        // Below the required level the stub dispatcher refuses the command, so the file's new list
        // is not loaded.
        assertThrows(IllegalArgumentException.class, () -> Main.run("low /brickitem reload"));
        assertEquals(Set.of(), Config.getInstance().disabledItems);
        var op = Main.server.method_3760().byName.get("op");
        // With current tick 700 the end must still be Integer.MAX_VALUE; adding MAX_VALUE ticks to
        // 700 would wrap past int range.
        op.method_7357().field_8025 = 700;
        Main.run("op /brickitem reload");
        assertEquals(STONE, op.method_7357().field_8024);
        assertEquals(List.of("op [chat] §6BrickItem has been reloaded"), op.seen);
        Files.writeString(FILE, "{\"disabled_items\": [1]}");
        assertThrows(JsonParseException.class, () -> Main.run("op /brickitem reload"));
        assertEquals(STONE.keySet(), Config.getInstance().disabledItems);
    }

    @Test
    void mixinHidesOnlyDisabledStacks() throws Exception {
        list("[\"stone\"]");
        var entity = new class_1309();
        entity.hands[0] = stack("stone");
        entity.hands[1] = stack("dirt");
        // An anonymous subclass gives an instance whose handler can be called directly.
        var mixin = new LivingEntityMixin() {};
        assertSame(class_1799.field_8037, mixin.Brickitem$getItemInHand(entity, class_1268.field_5808));
        assertSame(entity.hands[1], mixin.Brickitem$getItemInHand(entity, class_1268.field_5810));
    }
}
