/*
 * Applies one random step of water-driven change to a single block position, chosen by what the
 * block is and what surrounds it. apply is the entry point: it tests the block against a fixed
 * order of cases, and most cases return once they match, so earlier cases take precedence. Water
 * positions may grow a vent and coral under a deep column, turn flowing water into a water block,
 * or hand off to smoothSeafloor, which walks down to the floor under the water and lets it fall,
 * dissolve, sink or rise toward its four horizontal neighbours' floor height. The touching and
 * nearby helpers only read states.
 */
package com.allelia.system;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ErosionLogic {

    /**
     * The caller supplies rand and each branch draws from it, so the number of draws depends on
     * the path taken. Writes use flag 2 except the flowing-water conversion, which uses flag 3.
     */
    public static void apply(ServerLevelAccessor world, BlockPos pos, RandomSource rand) {
        BlockState state = world.m_8055_(pos);

        // Tagged blocks touching water are replaced with air
        if (state.m_204336_(BlockTags.f_13035_) && touchesWater(world, pos)) {
            // This check runs before the random skip below, so this removal is never throttled by
            // it.
            world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
            return;
        }

        // Random chance to skip further processing to reduce lag
        if (rand.m_188501_() > 0.9f) return;

        // Coastal blocks already touching water are left as they are
        if ((state.m_60713_(Blocks.f_49992_) || state.m_60713_(Blocks.f_49994_) || state.m_60713_(Blocks.f_50129_)) && touchesWater(world, pos)) {
             // One of these blocks also matches the lichen check further down, so this return
             // stops lichen growth over it whenever it touches water.
             return;
        }

        // Water blocks: vent formation, flow and seafloor smoothing
        if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
            // Captured before anything is written, so the source test further down uses the state
            // as it was when the call began.
            boolean isSource = state.m_60819_().m_76170_();
            
            // Check for vent formation (stacked water depth)
            if (rand.m_188503_(5) == 0) {
                int waterDepth = 0;
                BlockPos check = pos.m_7494_();
                // Counts water blocks above pos, not pos itself, capped at 8: a source with five
                // water blocks stacked above gives waterDepth 5, which passes the test of at least
                // 4.
                while (world.m_8055_(check).m_60819_().m_205070_(FluidTags.f_13131_) && waterDepth < 8) {
                    waterDepth++;
                    check = check.m_7494_();
                }
                
                // Passing this test ends the call at the return below even when the block
                // underneath is not a vent candidate, so flow conversion and seafloor smoothing
                // are skipped.
                if (waterDepth >= 4 && rand.m_188501_() < 0.1f) {
                    // Check the block directly below
                    BlockPos vent = pos.m_7495_();
                    BlockState ventState = world.m_8055_(vent);
                    if (ventState.m_60713_(Blocks.f_50493_) || ventState.m_60713_(Blocks.f_49992_) || ventState.m_60713_(Blocks.f_49994_)) {
                         world.m_7731_(vent, Blocks.f_50129_.m_49966_(), 2);
                         
                         // Bonemeal and coral growth
                         BlockPos waterPos = pos;
                         // pos held water when the call began; its state is read again after the
                         // vent write below it and before anything is placed into it.
                         BlockState waterState = world.m_8055_(waterPos);
                         if (waterState.m_60819_().m_205070_(FluidTags.f_13131_)) {
                             // Bonemeal Application (30% chance)
                             if (rand.m_188501_() < 0.3f) {
                                 // Bonemeal needs a ServerLevel; on any other accessor this step
                                 // is skipped and only the coral roll remains.
                                 if (world instanceof ServerLevel sl) {
                                     ItemStack boneMealStack = new ItemStack(Items.f_42499_);
                                     BoneMealItem.m_40631_(boneMealStack, sl, waterPos, Direction.UP);
                                 }
                             }

                             // Place coral (60% chance)
                             if (rand.m_188501_() < 0.6f) {
                                 int coralType = rand.m_188503_(3); // 1=Coral Blocks, 2=Coral Plants
                                 // Each placement below overwrites the water at pos itself; case 0
                                 // puts one fixed state there, while cases 1 and 2 make a second
                                 // five-way draw where the value 4 falls to the default arm.
                                 switch (coralType) {
                                     case 0:
                                         world.m_7731_(waterPos, Blocks.f_50575_.m_49966_(), 2);
                                         break;
                                     case 1: // Coral Blocks
                                         BlockState coralBlock = switch(rand.m_188503_(5)) {
                                             case 0 -> Blocks.f_50584_.m_49966_();
                                             case 1 -> Blocks.f_50585_.m_49966_();
                                             case 2 -> Blocks.f_50586_.m_49966_();
                                             case 3 -> Blocks.f_50587_.m_49966_();
                                             default -> Blocks.f_50588_.m_49966_();
                                         };
                                         world.m_7731_(waterPos, coralBlock, 2);
                                         break;
                                     case 2: // Coral Plants
                                         BlockState coralPlant = switch(rand.m_188503_(5)) {
                                             case 0 -> Blocks.f_50594_.m_49966_();
                                             case 1 -> Blocks.f_50595_.m_49966_();
                                             case 2 -> Blocks.f_50596_.m_49966_();
                                             case 3 -> Blocks.f_50597_.m_49966_();
                                             default -> Blocks.f_50598_.m_49966_();
                                         };
                                         world.m_7731_(waterPos, coralPlant, 2);
                                         break;
                                 }
                             }
                         }
                    }
                    return;
                }
            }

            // Rarely place a block on top of a water source with air above
            if (isSource && world.m_46859_(pos.m_7494_()) && rand.m_188501_() < 0.0005f) {
                // A threshold of 0.0005 places this block on roughly one in 2000 eligible source
                // calls; the call then continues to the steps below.
                world.m_7731_(pos.m_7494_(), Blocks.f_50196_.m_49966_(), 2);
            }

            // Flowing water at or below Y=100 that sees the sky becomes a water block
            if (!isSource && pos.m_123342_() <= 100 && world.m_45527_(pos.m_7494_())) {
                // About nine in ten eligible calls replace the flowing state with the default
                // water state, notifying with flag 3 instead of the flag 2 used elsewhere.
                if (rand.m_188501_() < 0.90f) {
                    world.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
                }
            }

            // Subsidence Logic: Smoothly reshape seafloor based on neighbors (Only on ServerLevel)
            if (world instanceof ServerLevel sl) {
                if (rand.m_188501_() < 0.6f) {
                    // Runs even after the conversion above, since neither step returns early.
                    smoothSeafloor(sl, pos, rand);
                }
            }
            // Water positions never reach the soil, lichen or vine branches.
            return;
        }

        // Soil blocks with water beside them erode
        if ((state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50546_) || state.m_60713_(Blocks.f_50440_)) && touchesWaterSide(world, pos)) {
            // Only horizontal neighbours count, so water directly above or below a soil block does
            // not erode it; half the matching calls convert it, and all of them return.
            if (rand.m_188501_() < 0.5f) {
                world.m_7731_(pos, Blocks.f_49992_.m_49966_(), 2);
            }
            return;
        }

        // Glow lichen growth above stone near water
        if ((state.m_60713_(Blocks.f_49994_) || state.m_60713_(Blocks.f_50069_))) {
            // The scan of the 7 by 7 square at this height runs only on the one draw in 50,
            // keeping the cost of the neighbour search rare.
            if (rand.m_188503_(50) == 0) { 
                if (nearbyWater(world, pos, 3)) {
                    BlockPos above = pos.m_7494_();
                    placeGlowLichen(world, above, rand);
                }
            }
        }

        // Vine growth above grass blocks
        if (state.m_60713_(Blocks.f_50440_)) {
            // Grass blocks without side water reach here after passing the lichen check, which
            // they do not match, and grow a vine on one draw in 100.
            if (rand.m_188503_(100) == 0) {
                BlockPos above = pos.m_7494_();
                placeVine(world, above, rand);
            }
        }
    }

    /**
     * Checks all six neighbours, including above and below, and stops at the first water found.
     */
    public static boolean touchesWater(ServerLevelAccessor world, BlockPos pos) {
        for (Direction dir : Direction.values()) {
            if (world.m_8055_(pos.m_121945_(dir)).m_60819_().m_205070_(FluidTags.f_13131_)) return true;
        }
        return false;
    }

    /**
     * Same test as touchesWater limited to the four horizontal neighbours.
     */
    private static boolean touchesWaterSide(ServerLevelAccessor world, BlockPos pos) {
        for (Direction dir : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            if (world.m_8055_(pos.m_121945_(dir)).m_60819_().m_205070_(FluidTags.f_13131_)) return true;
        }
        return false;
    }

    /**
     * Scans a (2r+1) by (2r+1) square in the same Y layer only, reusing one mutable position;
     * radius 3 checks 49 spots including pos, and water one block above or below is missed.
     */
    private static boolean nearbyWater(ServerLevelAccessor world, BlockPos pos, int radius) {
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                mutable.m_122178_(pos.m_123341_() + x, pos.m_123342_(), pos.m_123343_() + z);
                if (world.m_8055_(mutable).m_60819_().m_205070_(FluidTags.f_13131_)) return true;
            }
        }
        return false;
    }

    /**
     * Writes only into an air position and only when the state's m_60710_ check passes there;
     * otherwise nothing changes.
     */
    private static void placeGlowLichen(ServerLevelAccessor world, BlockPos pos, RandomSource rand) {
        if (!world.m_46859_(pos)) return;
        
        Direction dir = Direction.m_235672_(rand);
        // Exactly one of the six face flags is true, the one matching the drawn dir.
        BlockState lichen = Blocks.f_152475_.m_49966_()
                .m_61124_(BlockStateProperties.f_61368_, dir == Direction.NORTH)
                .m_61124_(BlockStateProperties.f_61370_, dir == Direction.SOUTH)
                .m_61124_(BlockStateProperties.f_61369_, dir == Direction.EAST)
                .m_61124_(BlockStateProperties.f_61371_, dir == Direction.WEST)
                .m_61124_(BlockStateProperties.f_61366_, dir == Direction.UP)
                .m_61124_(BlockStateProperties.f_61367_, dir == Direction.DOWN);
        
        if (lichen.m_60710_(world, pos)) world.m_7731_(pos, lichen, 2);
    }

    /**
     * Works like placeGlowLichen, but the face is drawn from the four horizontal directions and no
     * up or down flag is set.
     */
    private static void placeVine(ServerLevelAccessor world, BlockPos pos, RandomSource rand) {
        if (!world.m_46859_(pos)) return;
        
        Direction dir = Direction.Plane.HORIZONTAL.m_235690_(rand);
        BlockState vine = Blocks.f_50191_.m_49966_()
                .m_61124_(BlockStateProperties.f_61368_, dir == Direction.NORTH)
                .m_61124_(BlockStateProperties.f_61370_, dir == Direction.SOUTH)
                .m_61124_(BlockStateProperties.f_61369_, dir == Direction.EAST)
                .m_61124_(BlockStateProperties.f_61371_, dir == Direction.WEST);
        
        if (vine.m_60710_(world, pos)) world.m_7731_(pos, vine, 2);
    }

    private static void smoothSeafloor(ServerLevelAccessor world, BlockPos pos, RandomSource rand) {
        // Returns unless pos still holds water when this runs.
        if (!world.m_8055_(pos).m_60819_().m_205070_(FluidTags.f_13131_)) return;

        BlockPos.MutableBlockPos currentFloor = pos.m_122032_();
        // Descends to the first non-water block or the lower bound from m_141937_; pos at y 60
        // with water down to 55 gives a floor at y 54, while a floor still in water fails the
        // block list below.
        while (world.m_8055_(currentFloor).m_60819_().m_205070_(FluidTags.f_13131_) && currentFloor.m_123342_() > world.m_141937_()) {
            currentFloor.m_122173_(Direction.DOWN);
        }
        BlockPos floorPos = currentFloor.m_7949_();
        BlockState floorState = world.m_8055_(floorPos);
        
        // Only natural floor blocks are reshaped
        if (!floorState.m_60713_(Blocks.f_49992_) && !floorState.m_60713_(Blocks.f_49994_) && 
            !floorState.m_60713_(Blocks.f_50129_) && !floorState.m_60713_(Blocks.f_50493_) &&
            !floorState.m_60713_(Blocks.f_50080_) && !floorState.m_60713_(Blocks.f_152544_) &&
            !floorState.m_60713_(Blocks.f_50069_) && !floorState.m_60713_(Blocks.f_50584_) &&
            !floorState.m_60713_(Blocks.f_50585_) && !floorState.m_60713_(Blocks.f_50586_) &&
            !floorState.m_60713_(Blocks.f_50587_) && !floorState.m_60713_(Blocks.f_50588_)) return;

        int y = floorPos.m_123342_();
        
        // 1. Falling: if the block below is air or water, the floor block moves down one
        if (world.m_8055_(floorPos.m_7495_()).m_60795_() || world.m_8055_(floorPos.m_7495_()).m_60819_().m_205070_(FluidTags.f_13131_)) {
            // The floor state is written one lower first, then its old place becomes water, so a
            // floor at 54 over water at 53 ends as floor at 53 and water at 54.
            BlockPos newPos = floorPos.m_7495_();
            world.m_7731_(newPos, floorState, 2);
            world.m_7731_(floorPos, Blocks.f_49990_.m_49966_(), 2);
            return;
        }

        // 2. Support: count solid, non-water neighbours on all six sides
        int supportCount = 0;
        // A side counts when it is neither air nor water; the water above the floor never counts,
        // so at most five sides can support it.
        for (Direction dir : Direction.values()) {
            if (!world.m_8055_(floorPos.m_121945_(dir)).m_60795_() && !world.m_8055_(floorPos.m_121945_(dir)).m_60819_().m_205070_(FluidTags.f_13131_)) {
                supportCount++;
            }
        }
        // Essential support: if less than 2 sides are supported, treat it like a lonely block
        if (supportCount < 2) {
            // Replace the unsupported block with water
            world.m_7731_(floorPos, Blocks.f_49990_.m_49966_(), 2);
            // Step 1 leaves the block below solid, so supportCount is at least 1 here; the block
            // dissolves exactly when all four horizontal sides are air or water.
            return;
        }

        // 3. Neighbor Analysis
        int totalNeighborY = 0;
        int neighborCount = 0;
        // All four horizontal directions are visited, so neighborCount ends at 4 and the average
        // below is the sum divided by four.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighbor = floorPos.m_121945_(dir);
            // Find the neighbouring floor Y below any water
            BlockPos.MutableBlockPos nFloor = neighbor.m_122032_();
            // Each neighbour's floor is searched from this floor's height: up through its solid
            // blocks while they are not yet under water, else down through its water.
            while (!world.m_8055_(nFloor).m_60819_().m_205070_(FluidTags.f_13131_) && !world.m_8055_(nFloor.m_7494_()).m_60795_()
                    && !world.m_8055_(nFloor.m_7494_()).m_60819_().m_205070_(FluidTags.f_13131_) && nFloor.m_123342_() < world.m_151558_() - 1) {
                nFloor.m_122173_(Direction.UP);
            }
            // A solid neighbour stops climbing on a non-water block, so this descent only moves a
            // neighbour that started in water, taking it down to its floor.
            while (world.m_8055_(nFloor).m_60819_().m_205070_(FluidTags.f_13131_) && nFloor.m_123342_() > world.m_141937_()) {
                nFloor.m_122173_(Direction.DOWN);
            }
            totalNeighborY += nFloor.m_123342_();
            neighborCount++;
        }

        if (neighborCount == 0) return;
        // Integer division truncates: neighbour floors 54, 54, 56 and 57 sum to 221 and give 55.
        int avgNeighborY = totalNeighborY / neighborCount;

        // 4. Gravity Subsidence (Point is too high -> replace top with water)
        if (y > avgNeighborY + 1 && rand.m_188501_() < 0.5f) {
            // Needs y at least two above the average: with 55, a floor at 57 or higher may turn to
            // water while 56 stays.
            world.m_7731_(floorPos, Blocks.f_49990_.m_49966_(), 2);
        }
        // 5. Gravity Filling (Point is too low -> raise the floor by one block)
        if (y < avgNeighborY - 1 && rand.m_188501_() < 0.5f) {
            // A floor at 52 with average 55 may copy its own state into the water above, raising
            // it to 53; the two steps cannot both run, as y cannot be both above and below the
            // average.
            BlockPos above = floorPos.m_7494_();
            if (world.m_8055_(above).m_60819_().m_205070_(FluidTags.f_13131_)) {
                // Fill the water gap with the floor block
                world.m_7731_(above, floorState, 2);
            }
        }
    }
}
