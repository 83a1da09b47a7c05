package com.torrerex.bedspawnmod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.block.BlockBed;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BedEventHandler {

    private static final Logger LOGGER = LogManager.getLogger(BedEventHandler.class);
    /**
     * Must match the method name present at runtime; if the lookup fails, the range check is
     * skipped.
     */
    private static final String ENTITYPLAYER_BED_IN_RANGE = "func_190774_a"; // isBedInRange

    /**
     * Resolved once when the class loads; stays null if the lookup threw.
     */
    private static final Method BED_IN_RANGE_METHOD = setupBedInRange();
    private static Method setupBedInRange() {
        Method setup = null;
        try {
            setup = ObfuscationReflectionHelper.findMethod(EntityPlayer.class,
                ENTITYPLAYER_BED_IN_RANGE, boolean.class, new Class[]{BlockPos.class, EnumFacing.class});
        } catch (Exception e) {
            LOGGER.error("Failed to find method isBedInRange via reflection", e);
        }
        return setup;
    }

    // Utility Wrapper to call reflection methods
    private boolean bedInRange(EntityPlayer player, BlockPos pos, EnumFacing facing) {
        // A missing method or a failed call both count as in range, so reflection errors never
        // block sleeping.
        if (BED_IN_RANGE_METHOD == null) {
            return true; // default to TRUE if method not setup
        } else {
            try {
                return (boolean) BED_IN_RANGE_METHOD.invoke(player, pos, facing);
            } catch (IllegalAccessException | InvocationTargetException e) {
                LOGGER.error("Failed to invoke method isBedInRange", e);
                return true;
            }
        }
    }

    // EVENT HANDLERS

    @SubscribeEvent(priority = EventPriority.LOW)
    public void onPlayerSleep(PlayerSleepInBedEvent event) {
        // Runs at LOW priority; a result already set by an earlier handler is left untouched.
        EntityPlayer player = event.getEntityPlayer();
        // check for client
        World world = player.field_70170_p;
        if (world.field_72995_K) {
            // logic only on server side
            return;
        }
        // check if there is a status by the event already
        if (event.getResultStatus() != null) {
            // do not interfere with the vanilla logic
            return;
        }
        // check if block is bed
        BlockPos pos = event.getPos();
        IBlockState state = world.func_180495_p(pos);
        if (!(state.func_177230_c() instanceof BlockBed)) {
            // only proceed for bed blocks
            return;
        }
        // Check whether object is in range
        EnumFacing facing = state.func_177229_b(BlockBed.field_185512_D);
        if (!bedInRange(player, pos, facing)) {
            // Returning right after setting a result keeps the spawn point unchanged.
            event.setResult(EntityPlayer.SleepResult.TOO_FAR_AWAY);
            return;
        }
        // Get position of the head of the bed
        BlockPos headPos = getHeadPos(state, pos, facing);
        // Check if bed is obstructed
        if (isBedObstructed(world, headPos, facing)) {
            player.func_146105_b(new TextComponentTranslation("message.bedspawnmod.obstructed"), true);
            event.setResult(EntityPlayer.SleepResult.OTHER_PROBLEM);
            return;
        }
        // Check if that is the current spawn point
        BlockPos currentSpawn = player.func_180470_cg();
        // Null means no spawn is set. A matching spawn skips both the reset and the chat message.
        if (currentSpawn != null && currentSpawn.equals(headPos)) {
            // bed is the current spawn point. Do nothing
            return;
        }
        // If we got here, then we must set spawn point
        // and show a message to the player
        player.func_180473_a(headPos, false);
        player.func_145747_a(new TextComponentTranslation("message.bedspawnmod.set_spawn_point"));
    }

    /**
     * Either half maps to the head, so the spawn and obstruction checks share one position. A FOOT
     * at (0,64,0) facing NORTH gives a head at (0,64,-1).
     */
    private BlockPos getHeadPos(IBlockState state, BlockPos pos, EnumFacing facing) {
        if (state.func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.FOOT) {
            return pos.func_177972_a(facing);
        } else {
            return pos;
        }
    }

    /**
     * Tests the block above the head and its neighbour opposite the facing. If either passes the
     * state test, the bed counts as obstructed.
     */
    private boolean isBedObstructed(World world, BlockPos headPos, EnumFacing facing) {
        BlockPos posAbove = headPos.func_177984_a();
        BlockPos posOppAbove = posAbove.func_177972_a(facing.func_176734_d());
        return world.func_180495_p(posAbove).func_191058_s()
            || world.func_180495_p(posOppAbove).func_191058_s();
    }

}
