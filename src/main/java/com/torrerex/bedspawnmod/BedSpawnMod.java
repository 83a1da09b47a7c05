/*
 * Forge mod entry point: pre-initialization logs a greeting and registers a single BedEventHandler
 * on the Forge event bus, so its bed handler reacts to later sleep attempts; the server-start hook
 * does nothing.
 */
package com.torrerex.bedspawnmod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Tags.MOD_ID,
    name = Tags.MOD_NAME,
    version = Tags.VERSION)
public class BedSpawnMod {

    public static final Logger LOGGER = LogManager.getLogger(Tags.MOD_NAME);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        LOGGER.info("Hello From {}!", Tags.MOD_NAME);
        // Registering here, during pre-initialization, makes the handler active before any world
        // is loaded.
        MinecraftForge.EVENT_BUS.register(new BedEventHandler());
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event) {
    }

}
