// Stand-in for the game's block state: a block and its property values.
package net.minecraft.block.state;

import java.util.Arrays;
import net.minecraft.block.Block;

public class IBlockState {

    private final Block block;
    private final Object[] values; // property, value, ...

    public IBlockState(Block block, Object... values) { this.block = block; this.values = values; }

    public Block func_177230_c() { return block; } // getBlock

    public <T> T func_177229_b(Object property) { // getValue
        return (T) values[Arrays.asList(values).indexOf(property) + 1];
    }

    public boolean func_191058_s() { return block.solid; } // causesSuffocation
}
