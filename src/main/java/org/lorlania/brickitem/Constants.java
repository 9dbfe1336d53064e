/*
 * Places BrickItem.json in a BrickItem folder inside Fabric's config directory.
 */
package org.lorlania.brickitem;

import java.io.File;

import net.fabricmc.loader.api.FabricLoader;

public class Constants
{
    public static final File CONFIG_DIR = FabricLoader.getInstance().getConfigDir().resolve("BrickItem").toFile();
    public static final File CONFIG_FILE = new File(CONFIG_DIR, "BrickItem.json");
}
