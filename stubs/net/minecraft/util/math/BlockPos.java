// Stand-in for the game's BlockPos.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {

    public final int x, y, z;

    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public BlockPos func_177972_a(EnumFacing facing) { // offset
        return new BlockPos(x + facing.x, y, z + facing.z);
    }

    public BlockPos func_177984_a() { return new BlockPos(x, y + 1, z); } // up

    /**
     * Equal to any object with the same text, unlike the game's coordinate check.
     */
    @Override public boolean equals(Object other) { return ("" + other).equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
