/*
 * Holds the disabled item identifiers and the block message, read from and written to the JSON
 * file named in Constants through one shared Gson instance that uses IdentifierTypeAdapter for
 * class_2960 values. The static block loads the file when the class initializes, so getInstance
 * returns the parsed instance from then on, and each reload swaps in a fresh one.
 */
package org.lorlania.brickitem.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;

import net.minecraft.class_2960;

import org.lorlania.brickitem.Constants;
import org.lorlania.brickitem.config.adapter.IdentifierTypeAdapter;

public class Config
{
    private static final Gson gson = new GsonBuilder()
                                        .registerTypeAdapter(class_2960.class, new IdentifierTypeAdapter())
                                        .setPrettyPrinting()
                                        .create();

    private static Config instance;
    public static Config getInstance()
    {
        return instance;
    }

    public String serialize()
    {
        return gson.toJson(this, Config.class);
    }

    public static void reload()
    {
        Constants.CONFIG_DIR.mkdirs();
        if (!Constants.CONFIG_FILE.exists())
        {
            // A missing file is first written with the field defaults, then the recursive call
            // reads it back; the recursion ends because save throws rather than returning when the
            // write fails.
            new Config().save();
            reload();
            return;
        }

        // We must have a file that exists now
        try
        {
            reload(Files.readString(Constants.CONFIG_FILE.toPath(), StandardCharsets.UTF_8));
        } catch (IOException e)
        {
            throw new RuntimeException("Unable to load config from file: %s".formatted(Constants.CONFIG_FILE.getAbsolutePath()), e);
        }

        // Save config back to file
        // This ensures any new parameters are populated in the file
        instance.save();
    }

    public static void reload(String json)
    {
        instance = gson.fromJson(json, Config.class);
    }

    public void save()
    {
        save(serialize());
    }

    public void save(String json)
    {
        try {
            PrintWriter out = new PrintWriter(Constants.CONFIG_FILE);
            out.println(json);
            out.close();
        } catch (Exception e) {
            throw new RuntimeException("Unable to save config to file: %s".formatted(Constants.CONFIG_FILE.getAbsolutePath()), e);
        }
    }

    static {
        // Static initializers run in source order, so gson above is already built when this first
        // reload needs it.
        reload();
    }

    @SerializedName("disabled_items")
    public HashSet<class_2960> disabledItems = new HashSet<>();

    @SerializedName("disabled_message")
    public String disabledMessage = "§cThis item has been disabled!";
}
