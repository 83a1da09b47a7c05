// Stand-in for the game's bed block.
package net.minecraft.block;

public class BlockBed extends Block {

    public static final Object field_185512_D = "facing"; // FACING
    public static final Object field_176472_a = "part"; // PART

    public enum EnumPartType { HEAD, FOOT }

    public BlockBed() { super(false); }
}
