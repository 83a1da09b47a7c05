// Stand-in for the game's EnumFacing.
package net.minecraft.util;

public enum EnumFacing {
    NORTH(0, -1), SOUTH(0, 1);

    public final int x, z;

    EnumFacing(int x, int z) { this.x = x; this.z = z; }

    public EnumFacing func_176734_d() { return values()[ordinal() ^ 1]; } // getOpposite
}
