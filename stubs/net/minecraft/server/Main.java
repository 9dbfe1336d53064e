// Stand-in for the dedicated server: starts the mod, then reads console lines.
package net.minecraft.server;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

public class Main {
    public static final MinecraftServer server = new MinecraftServer();
    public static final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start();
        var in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                run(line.trim());
            } catch (Throwable e) {
                System.out.println("error: " + e);
            }
        }
    }

    /**
     * Unlike the game, which leaves entrypoints to Fabric Loader, this builds only the first main
     * entrypoint from fabric.mod.json, then fires command registration and server start once.
     */
    public static void start() throws Exception {
        var mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        var main = mod.getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(dispatcher, null, null));
        ServerLifecycleEvents.SERVER_STARTED.listeners.forEach(l -> l.onServerStarted(server));
        System.out.println("Started " + main);
    }

    /**
     * Unlike the game's console, a line with a slash runs a command as its first word's player, or
     * at level 4 when it starts with a slash. Other lines script players: join, respawn, hold,
     * cooldowns and the five use and attack events.
     */
    public static void run(String line) {
        var a = line.split(" +");
        var players = server.players.byName;
        if (line.contains("/")) {
            var sender = players.get(a[0]);
            dispatcher.execute(line.substring(line.indexOf('/') + 1), line.startsWith("/")
                    ? new class_2168(4, t -> System.out.println("console: " + t.text()))
                    : new class_2168(sender.level, t -> sender.method_7353(t, false)));
            return;
        }
        var p = players.get(a[1]);
        var hand = a.length > 2 && a[2].equals("off") ? class_1268.field_5810 : class_1268.field_5808;
        switch (a[0]) {
            case "join" -> {
                var joined = new class_1657(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
                players.put(a[1], joined);
                ServerPlayConnectionEvents.JOIN.listeners.forEach(l -> l.onPlayReady(new class_3244(joined), null, server));
            }
            case "respawn" -> {
                var respawned = new class_1657(a[1], p.level);
                players.put(a[1], respawned);
                ServerPlayerEvents.AFTER_RESPAWN.listeners.forEach(l -> l.afterRespawn(p, respawned, false));
            }
            case "hold" -> {
                for (int i = 2; i < a.length; i++) p.hands[i - 2] = stack(a[i]);
            }
            case "cooldowns" -> p.method_7357().field_8024.forEach((id, ticks) -> System.out.println(id + " " + ticks));
            case "use_item" -> UseItemCallback.EVENT.listeners.forEach(l -> print(l.interact(p, null, hand)));
            case "use_block" -> UseBlockCallback.EVENT.listeners.forEach(l -> print(l.interact(p, null, hand, null)));
            case "use_entity" -> UseEntityCallback.EVENT.listeners.forEach(l -> print(l.interact(p, null, hand, null, null)));
            case "attack_entity" -> AttackEntityCallback.EVENT.listeners.forEach(l -> print(l.interact(p, null, hand, null, null)));
            case "attack_block" -> AttackBlockCallback.EVENT.listeners.forEach(l -> print(l.interact(p, null, hand, null, null)));
            default -> throw new IllegalArgumentException("Unknown console line: " + line);
        }
    }

    static void print(class_1269 result) {
        System.out.println(result == class_1269.field_5811 ? "PASS" : "FAIL");
    }

    public static class_1799 stack(String id) {
        return id.equals("-") ? class_1799.field_8037 : new class_1799(new class_1792(class_2960.method_12829(id)));
    }
}
