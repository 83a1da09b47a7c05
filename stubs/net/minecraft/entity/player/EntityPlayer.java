// Stand-in for the game's player.
package net.minecraft.entity.player;

import java.util.ArrayList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer {

    public enum SleepResult { OTHER_PROBLEM, TOO_FAR_AWAY }

    public final World field_70170_p; // world
    public final ArrayList<String> messages = new ArrayList<>();
    private final BlockPos at;
    private BlockPos spawn;

    public EntityPlayer(World world, BlockPos at) { field_70170_p = world; this.at = at; }

    // isBedInRange: within 3 blocks across and 2 up or down of either half
    private boolean func_190774_a(BlockPos pos, EnumFacing facing) {
        return near(pos) || near(pos.func_177972_a(facing.func_176734_d()));
    }

    private boolean near(BlockPos pos) {
        return Math.abs(at.x - pos.x) <= 3 && Math.abs(at.y - pos.y) <= 2 && Math.abs(at.z - pos.z) <= 3;
    }

    public BlockPos func_180470_cg() { return spawn; } // getBedLocation, null when none
    /**
     * The forced flag is ignored here; the game's setSpawnPoint also records it.
     */
    public void func_180473_a(BlockPos pos, boolean forced) { spawn = pos; } // setSpawnPoint
    public void func_145747_a(TextComponentTranslation text) { func_146105_b(text, false); } // sendMessage

    public void func_146105_b(TextComponentTranslation text, boolean actionBar) { // sendStatusMessage
        messages.add((actionBar ? "[action bar] " : "") + text);
    }
}
