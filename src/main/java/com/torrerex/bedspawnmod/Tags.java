/*
 * Constants for the mod id, name and version read by the @Mod annotation and logger.
 */
package com.torrerex.bedspawnmod;

public class Tags {

    public static final String MOD_ID = "bedspawnmod";
    public static final String MOD_NAME = "Bed Spawn Backport";
    public static final String VERSION = "1.0.3";

    private Tags() {}

}
