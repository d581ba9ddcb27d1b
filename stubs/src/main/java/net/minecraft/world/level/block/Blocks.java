package net.minecraft.world.level.block;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): the vanilla blocks the mod names (plus coal ore for the ores tag, soul fire).
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.registries.ForgeRegistries;
public final class Blocks {
    static Block r(String id, Block b) { ForgeRegistries.BLOCKS.register(new ResourceLocation(id), b); return b; }
    static Properties p(float h, float r) { return Properties.m_284310_().m_60913_(h, r); }
    static Block s(String id, float h, float r) { return r(id, new Block(p(h, r))); }
    static Block stone(String id) { return s(id, 1.5f, 6); }
    static Block soft(String id) { return s(id, 0.5f, 0.5f); }
    static Block pass(String id) { return r(id, new Block(p(0, 0).passable())); }
    static Block thin(String id, float h) { return r(id, new Block(p(h, h).thin())); }
    static Block bush(String id) { return r(id, new BushBlock(p(0, 0))); }
    static Block tall(String id) { return r(id, new DoublePlantBlock(p(0, 0))); }
    static Block stairs(String id) { return r(id, new StairBlock(p(2, 6))); }
    static Block slab(String id) { return r(id, new SlabBlock(p(2, 6))); }
    static Block wall(String id) { return r(id, new WallBlock(p(2, 6))); }
    static Block concrete(String c) { return s(c + "_concrete", 1.8f, 1.8f); }
    static Block powder(String c) { return soft(c + "_concrete_powder"); }
    /**
     * Corals here are plain passable blocks that default to waterlogged. In the game, coral plants
     * also need a sturdy block below and turn dead outside water.
     */
    static Block coral(String c) { return r(c + "_coral", new Block(p(0, 0).passable(), BlockStateProperties.WATERLOGGED, true)); }
    static Block cluster(String id) { return r(id, new Cluster(p(1.5f, 1.5f))); }

    public static final Block f_50016_ = r("air", new Block(p(0, 0).passable()) {{ properties.air = true; }});
    public static final Block f_49990_ = r("water", new LiquidBlock(Fluids.WATER, p(100, 100)));
    public static final Block f_49991_ = r("lava", new LiquidBlock(Fluids.f_76195_, p(100, 100)));
    public static final Block f_49992_ = soft("sand"), f_49993_ = soft("red_sand"), f_49994_ = s("gravel", 0.6f, 0.6f);
    public static final Block f_50034_ = bush("grass"), f_50071_ = bush("lily_of_the_valley"), f_50114_ = bush("allium"), f_50119_ = bush("pink_tulip");
    public static final Block f_50062_ = s("sandstone", 0.8f, 0.8f), f_50063_ = s("chiseled_sandstone", 0.8f, 0.8f), f_50064_ = s("cut_sandstone", 0.8f, 0.8f);
    public static final Block f_50069_ = stone("stone"), f_50122_ = stone("granite"), f_50228_ = stone("diorite"), f_50334_ = stone("andesite"), f_152496_ = stone("tuff");
    public static final Block f_50652_ = stone("cobblestone"), f_50079_ = stone("mossy_cobblestone"), f_50080_ = s("obsidian", 50, 1200);
    public static final Block f_50222_ = stone("stone_bricks"), f_50223_ = stone("mossy_stone_bricks"), f_50224_ = stone("cracked_stone_bricks");
    public static final Block f_50081_ = pass("torch"), f_50082_ = pass("wall_torch"), f_50139_ = pass("soul_torch"), f_50140_ = pass("soul_wall_torch");
    public static final Block f_50174_ = pass("redstone_torch"), f_50123_ = pass("redstone_wall_torch");
    /**
     * Both fire blocks share one class with no properties and no survival rule. In the game, fire
     * has an age property and soul fire survives only on soul fire base blocks.
     */
    public static final Block f_50083_ = r("fire", new FireBlock()), SOUL_FIRE = r("soul_fire", new FireBlock());
    public static final Block f_50091_ = s("crafting_table", 2.5f, 2.5f), f_50094_ = stone("furnace"), f_50619_ = stone("smoker"), f_50620_ = stone("blast_furnace");
    public static final Block f_50623_ = thin("grindstone", 2);
    public static final Block f_50093_ = s("farmland", 0.6f, 0.6f), f_152481_ = s("dirt_path", 0.65f, 0.65f), f_50493_ = soft("dirt"), f_50546_ = soft("coarse_dirt");
    public static final Block f_50599_ = soft("podzol"), f_50195_ = soft("mycelium"), f_152549_ = soft("rooted_dirt"), f_220864_ = soft("mud"), f_220843_ = s("packed_mud", 1, 3);
    public static final Block f_50440_ = r("grass_block", new GrassBlock()), f_152544_ = r("moss_block", new MossBlock());
    public static final Block f_50125_ = pass("snow"), f_152499_ = pass("powder_snow"), f_50127_ = s("snow_block", 0.2f, 0.2f);
    public static final Block f_50126_ = soft("ice"), f_50354_ = soft("packed_ice"), f_50568_ = s("blue_ice", 2.8f, 2.8f), f_50449_ = soft("frosted_ice");
    public static final Block f_50128_ = thin("cactus", 0.4f), f_50129_ = s("clay", 0.6f, 0.6f), f_50130_ = pass("sugar_cane"), f_50196_ = thin("lily_pad", 0);
    public static final Block f_50133_ = s("pumpkin", 1, 1), f_50144_ = s("jack_o_lantern", 1, 1), f_50186_ = s("melon", 1, 1);
    public static final Block f_50134_ = s("netherrack", 0.4f, 0.4f), f_50136_ = soft("soul_soil"), f_50137_ = s("basalt", 1.25f, 4.2f), f_50730_ = stone("blackstone");
    public static final Block f_50141_ = s("glowstone", 0.3f, 0.3f), f_50386_ = s("sea_lantern", 0.3f, 0.3f), f_50701_ = s("shroomlight", 1, 1), f_50261_ = s("redstone_lamp", 0.3f, 0.3f);
    public static final Block f_50157_ = stairs("cobblestone_stairs"), f_50194_ = stairs("stone_brick_stairs"), f_50631_ = stairs("mossy_stone_brick_stairs"), f_50633_ = stairs("mossy_cobblestone_stairs");
    public static final Block f_50409_ = slab("cobblestone_slab"), f_50411_ = slab("stone_brick_slab"), f_50645_ = slab("mossy_stone_brick_slab"), f_50647_ = slab("mossy_cobblestone_slab");
    public static final Block f_50274_ = wall("cobblestone_wall"), f_50275_ = wall("mossy_cobblestone_wall"), f_50609_ = wall("stone_brick_wall"), f_50607_ = wall("mossy_stone_brick_wall");
    public static final Block f_50185_ = thin("glass_pane", 0.3f), f_50489_ = thin("end_rod", 0), f_50681_ = thin("lantern", 3.5f), f_50682_ = thin("soul_lantern", 3.5f);
    public static final Block f_50191_ = r("vine", new VineBlock(p(0.2f, 0.2f)));
    public static final Block f_50353_ = r("coal_block", new Block(p(5, 6).burns())), COAL_ORE = stone("coal_ore");
    public static final Block f_50356_ = tall("lilac"), f_50358_ = tall("peony"), f_50359_ = tall("tall_grass");
    public static final Block f_50450_ = soft("magma_block");
    public static final Block f_50542_ = concrete("white"), f_50543_ = concrete("orange"), f_50544_ = concrete("magenta"), f_50545_ = concrete("light_blue"),
            f_50494_ = concrete("yellow"), f_50495_ = concrete("lime"), f_50496_ = concrete("pink"), f_50497_ = concrete("gray"), f_50498_ = concrete("light_gray"),
            f_50499_ = concrete("cyan"), f_50500_ = concrete("purple"), f_50501_ = concrete("blue"), f_50502_ = concrete("brown"), f_50503_ = concrete("green"),
            f_50504_ = concrete("red"), f_50505_ = concrete("black");
    public static final Block f_50506_ = powder("white"), f_50507_ = powder("orange"), f_50508_ = powder("magenta"), f_50509_ = powder("light_blue"),
            f_50510_ = powder("yellow"), f_50511_ = powder("lime"), f_50512_ = powder("pink"), f_50513_ = powder("gray"), f_50514_ = powder("light_gray"),
            f_50515_ = powder("cyan"), f_50516_ = powder("purple"), f_50517_ = powder("blue"), f_50518_ = powder("brown"), f_50519_ = powder("green"),
            f_50573_ = powder("red"), f_50574_ = powder("black");
    public static final Block f_50575_ = r("kelp", new Block(p(0, 0).passable()) {{ properties.water = true; }});
    public static final Block f_50584_ = stone("tube_coral_block"), f_50585_ = stone("brain_coral_block"), f_50586_ = stone("bubble_coral_block"),
            f_50587_ = stone("fire_coral_block"), f_50588_ = stone("horn_coral_block");
    public static final Block f_50594_ = coral("tube"), f_50595_ = coral("brain"), f_50596_ = coral("bubble"), f_50597_ = coral("fire"), f_50598_ = coral("horn");
    /**
     * In the game, the sweet berry bush and saplings carry age or stage properties and take bone
     * meal; here they are plain bushes.
     */
    public static final Block f_50685_ = bush("sweet_berry_bush"), f_50747_ = bush("spruce_sapling"), f_271334_ = bush("cherry_sapling");
    public static final Block f_152471_ = r("flowering_azalea_leaves", new Block(p(0.2f, 0.2f).m_60955_().burns()));
    public static final Block f_152475_ = r("glow_lichen", new Lichen(p(0.2f, 0.2f)));
    public static final Block f_152490_ = s("amethyst_block", 1.5f, 1.5f), f_152492_ = cluster("amethyst_cluster"), f_152493_ = cluster("large_amethyst_bud"),
            f_152494_ = cluster("medium_amethyst_bud"), f_152495_ = cluster("small_amethyst_bud");
    public static final Block f_152543_ = r("moss_carpet", new CarpetBlock(p(0.1f, 0.1f).burns()));
    public static final Block f_152550_ = s("deepslate", 3, 6), f_152551_ = s("cobbled_deepslate", 3.5f, 6);
    public static final Block f_271445_ = r("pink_petals", new PinkPetalsBlock(p(0, 0)));
    static {
        // Tag membership is fixed in code here, whereas the game fills block tags from loaded data
        // packs.
        BlockTags.f_13035_.add(f_152471_);
        BlockTags.f_13037_.add(f_50114_, f_50119_, f_50071_);
        BlockTags.f_13040_.add(f_50356_, f_50358_);
        BlockTags.f_13104_.add(f_50747_, f_271334_);
        TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("ores")).add(COAL_ORE);
    }
    private Blocks() {}

    static final class FireBlock extends BaseFireBlock {
        FireBlock() { super(p(0, 0)); }
    }
    /**
     * The game's glow lichen also takes bone meal to spread; this one does not implement
     * BonemealableBlock.
     */
    static final class Lichen extends Block {
        Lichen(Properties p) {
            super(p.passable().burns(), BlockStateProperties.f_61366_, false, BlockStateProperties.f_61367_, false, BlockStateProperties.f_61368_, false,
                    BlockStateProperties.f_61369_, false, BlockStateProperties.f_61370_, false, BlockStateProperties.f_61371_, false, BlockStateProperties.WATERLOGGED, false);
        }
        @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) { return VineBlock.facesHold(s, l, p); }
    }
    static final class Cluster extends Block {
        Cluster(Properties p) { super(p.thin(), BlockStateProperties.f_61372_, Direction.UP, BlockStateProperties.WATERLOGGED, false); }
        @Override public boolean survives(BlockState s, LevelReader l, BlockPos p) { return attached(l, p, s.m_61143_(BlockStateProperties.f_61372_).m_122424_()); }
    }
    static class Growing extends Block implements BonemealableBlock {
        Growing(Properties p) { super(p); }
        @Override public boolean m_7370_(LevelReader l, BlockPos p, BlockState s, boolean c) { return l.m_46859_(p.m_7494_()); }
        @Override public boolean m_214167_(Level l, RandomSource r, BlockPos p, BlockState s) { return true; }
        /**
         * Each use makes 48 tries at offsets of -3..3, -1..1 and -3..3 around the block. In the
         * game, grass instead walks randomly and places biome flowers, and moss places a
         * configured feature.
         */
        @Override public void m_214148_(ServerLevel l, RandomSource r, BlockPos p, BlockState s) {
            for (int i = 0; i < 48; i++) {
                BlockPos g = p.m_7918_(r.m_188503_(7) - 3, r.m_188503_(3) - 1, r.m_188503_(7) - 3);
                spread(l, r, g, l.m_8055_(g), l.m_46859_(g.m_7494_()));
            }
        }
        void spread(ServerLevel l, RandomSource r, BlockPos g, BlockState s, boolean open) {}
    }
    static final class GrassBlock extends Growing {
        GrassBlock() { super(p(0.6f, 0.6f)); }
        @Override void spread(ServerLevel l, RandomSource r, BlockPos g, BlockState s, boolean open) {
            if (open && s.m_60713_(this) && r.m_188503_(3) == 0) l.m_7731_(g.m_7494_(), (r.m_188503_(8) == 0 ? f_50114_ : f_50034_).m_49966_(), 3);
        }
    }
    static final class MossBlock extends Growing {
        MossBlock() { super(p(0.1f, 0.1f).burns()); }
        @Override void spread(ServerLevel l, RandomSource r, BlockPos g, BlockState s, boolean open) {
            Block b = s.m_60734_();
            if (open && (b == f_50069_ || b == f_50122_ || b == f_50228_ || b == f_50334_ || b == f_152496_ || b == f_152550_ || b == f_50493_ || b == f_50440_ || b == f_50546_))
                l.m_7731_(g, m_49966_(), 3);
            else if (open && b == this && r.m_188503_(4) == 0) l.m_7731_(g.m_7494_(), (r.m_188499_() ? f_152543_ : f_50034_).m_49966_(), 3);
        }
    }
}
