/*
 * Checks the mod's bed handling by posting PlayerSleepInBedEvent on the static Forge bus, then
 * reading the event's result, the player's spawn and the player's messages. loadMod runs once per
 * class, while JUnit makes a new instance, world and player for each test. main replays fixed bed
 * uses on one instance and prints the outcomes.
 */
package com.torrerex.bedspawnmod;

import static net.minecraft.block.BlockBed.*;
import static net.minecraft.entity.player.EntityPlayer.SleepResult.*;
import static net.minecraft.util.EnumFacing.NORTH;
import static org.junit.Assert.*;

import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.common.event.*;
import org.junit.*;

// The game's part: main is the example.
public class BedSpawnModTest {

    private final World world = new World();
    private final EntityPlayer player = new EntityPlayer(world, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void loadMod() throws Exception {
        BedSpawnMod mod = new BedSpawnMod();
        mod.preInit(new FMLPreInitializationEvent());
        mod.serverLoad(new FMLServerStartingEvent());
        // Messages are compared as translated text, which the stub gives only after this load; a
        // missing file ends in a NullPointerException from the reader.
        TextComponentTranslation.loadLang(Tags.MOD_ID);
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        BedSpawnModTest game = new BedSpawnModTest();
        // x 1 comes twice to show a repeated use; messages are cleared each round but the spawn
        // carries over.
        for (int x : new int[] {1, 1, 9, -1, -3}) {
            System.out.println("bed at x " + x + ": " + game.use(x, 0) + ", spawn " + game.player.func_180470_cg()
                + ", sent " + game.player.messages);
            game.player.messages.clear();
        }
    }

    // Beds facing north, feet at z 0: at x 1 near the player, 9 too far, -1 and -3 under a solid block.
    public BedSpawnModTest() {
        for (int x : new int[] {1, 9, -1, -3}) {
            world.put(new BlockPos(x, 64, 0),
                new IBlockState(new BlockBed(), field_185512_D, NORTH, field_176472_a, EnumPartType.FOOT));
            world.put(new BlockPos(x, 64, -1),
                new IBlockState(new BlockBed(), field_185512_D, NORTH, field_176472_a, EnumPartType.HEAD));
        }
        // This block is over the foot of bed -1 and the next is over the head of bed -3, so each
        // half is tried.
        world.put(new BlockPos(-1, 65, 0), new IBlockState(new Block(true)));
        world.put(new BlockPos(-3, 65, -1), new IBlockState(new Block(true)));
    }

    private Object use(int x, int z) throws Exception {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, new BlockPos(x, 64, z));
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResultStatus();
    }

    @Test
    public void usingABedSetsTheSpawnAtItsHeadOnce() throws Exception {
        for (int z : new int[] {0, -1}) {
            assertNull(use(1, z));
            // The beds face north, so foot (1, 64, 0) offset north gives head (1, 64, -1),
            // whichever half was used.
            assertEquals(new BlockPos(1, 64, -1), player.func_180470_cg());
            // The list still holds one message after both rounds, so the second use must send
            // nothing.
            assertEquals("[Spawn point set]", "" + player.messages);
        }
    }

    @Test
    public void aBedOutOfRangeIsTooFarAway() throws Exception {
        // The player is at x 0, nine blocks from this bed, past the three across that the stub's
        // range check allows.
        assertEquals(TOO_FAR_AWAY, use(9, 0));
        assertNull(player.func_180470_cg());
    }

    @Test
    public void aSolidBlockAboveEitherHalfObstructsTheBed() throws Exception {
        for (int x : new int[] {-1, -3}) {
            // use(-3, 0) clicks the foot while the solid block is over the head, so both halves
            // must be checked.
            assertEquals(OTHER_PROBLEM, use(x, 0));
            assertEquals("[action bar] This bed is obstructed", player.messages.remove(0));
        }
        assertNull(player.func_180470_cg());
    }

    @Test
    public void leavesAloneANonBedAResultAlreadySetAndTheClient() throws Exception {
        assertNull(use(0, 0));
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, new BlockPos(1, 64, 0));
        // This bed is in range, so the null spawn required below means an event with a preset
        // result is skipped.
        event.setResult(TOO_FAR_AWAY);
        MinecraftForge.EVENT_BUS.post(event);
        BedSpawnModTest client = new BedSpawnModTest();
        // Only this second world is remote, and its use must change nothing.
        client.world.field_72995_K = true;
        assertNull(client.use(1, 0));
        assertNull(player.func_180470_cg());
        assertNull(client.player.func_180470_cg());
    }
}
