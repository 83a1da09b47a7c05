// Stand-in for the game's World: its blocks by position.
package net.minecraft.world;

import java.util.HashMap;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;

public class World extends HashMap<BlockPos, IBlockState> {

    public boolean field_72995_K; // isRemote

    public IBlockState func_180495_p(BlockPos pos) { // getBlockState, air where none is set
        return getOrDefault(pos, new IBlockState(new Block(false)));
    }
}
