package com.allelia;

import static org.junit.jupiter.api.Assertions.*;

import com.allelia.registry.*;
import com.allelia.system.ApocData;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.furnace.FurnaceFuelBurnTimeEvent;
import org.junit.jupiter.api.Test;

class SurvivalEventsTest {
    static final ResourceKey<DamageType> GENERIC = ResourceKey.create(
            ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "damage_type")), new ResourceLocation("minecraft", "generic"));

    // A fox at (x+0.5, y, x+0.5) at this stage, set burning or not, is killed by this damage; the ash block's y, or null.
    static Integer ashY(ServerLevel l, int stage, int x, int y, ResourceKey<DamageType> type, boolean burning) {
        ApocData.get(l).setStage(stage);
        Mob fox = EntityType.f_20452_.m_20615_(l);
        fox.m_6034_(x + 0.5, y, x + 0.5);
        l.m_7967_(fox);
        if (burning) fox.m_20254_(5);
        fox.m_6469_(new DamageSource(type), 100);
        for (int h = 56; h < 80; h++)
            if (l.m_8055_(new BlockPos(x, h, x)).m_60713_(ModBlocks.ASH_BLOCK.get())) return h;
        return null;
    }

    @Test // J13: a fire death at stage 2 under open sky leaves ash where it fell; under a roof none
    void fireDeathLeavesAsh() {
        ServerLevel l = Main.start().m_284548_();
        assertEquals(65, ashY(l, 2, 2, 65, DamageTypes.f_268468_, false));
        l.m_7731_(new BlockPos(4, 70, 4), Blocks.f_50069_.m_49966_(), 3);
        assertNull(ashY(l, 2, 4, 65, DamageTypes.f_268468_, false));
    }

    @Test // the floor is looked for three blocks down; only fire-related deaths (or a burning body) count, at stages 2-3 only
    void ashRules() {
        ServerLevel l = Main.start().m_284548_();
        assertEquals(65, ashY(l, 3, -2, 67, DamageTypes.f_268546_, false));
        assertNull(ashY(l, 3, -4, 68, DamageTypes.f_268546_, false));
        assertEquals(65, ashY(l, 3, -6, 65, GENERIC, true));
        assertNull(ashY(l, 3, -8, 65, GENERIC, false));
        assertNull(ashY(l, 1, -10, 65, DamageTypes.f_268631_, false));
        assertNull(ashY(l, 4, -12, 65, DamageTypes.f_268434_, false));
    }

    @Test // J15: a mob drops a target that gains Acceptance as it ticks and won't take it again
    void acceptanceDropsTarget() {
        ServerPlayer p = Main.start();
        ServerLevel l = p.m_284548_();
        Mob fox = EntityType.f_20452_.m_20615_(l);
        fox.m_6034_(3.5, 65, 0.5);
        l.m_7967_(fox);
        fox.m_21561_(true);
        fox.m_6710_(p);
        assertSame(p, fox.m_5448_());
        p.m_7292_(new MobEffectInstance(ModEffects.ACCEPTANCE.get(), 200));
        l.m_7654_().tickServer();
        assertNull(fox.m_5448_());
        assertFalse(fox.isAggressive());
        fox.m_6710_(p);
        assertNull(fox.m_5448_());
    }

    static int burn(ItemStack s) {
        FurnaceFuelBurnTimeEvent e = new FurnaceFuelBurnTimeEvent(s, 0);
        MinecraftForge.EVENT_BUS.post(e);
        return e.getBurnTime();
    }

    @Test // J16
    void burniteIsFuel() {
        Main.start();
        assertEquals(20000, burn(new ItemStack(ModItems.BURNITE_SHARD.get())));
        assertEquals(180000, burn(new ItemStack(ModBlocks.BURNITE_BLOCK.get())));
        assertEquals(0, burn(new ItemStack(ModItems.CRYOLITE.get())));
    }

    @Test // J17: food effects, one eaten per use; the chorus ice cream also moves the eater as a chorus fruit does
    void foodGivesEffects() {
        ServerPlayer p = Main.start();
        ServerLevel l = p.m_284548_();
        ItemStack shard = new ItemStack(ModItems.ICE_SHARD.get(), 2);
        shard.m_41720_().m_5922_(shard, l, p);
        assertEquals(60, p.m_21124_(MobEffects.f_19607_).getDuration());
        assertEquals(1, shard.getCount());
        ItemStack gold = new ItemStack(ModItems.ICE_CREAM_GOLDEN_APPLE.get());
        gold.m_41720_().m_5922_(gold, l, p);
        assertTrue(p.m_21023_(MobEffects.f_19617_));
        assertEquals(100, p.m_21124_(MobEffects.f_19607_).getDuration());
        ItemStack chorus = new ItemStack(ModItems.ICE_CREAM_CHORUS.get(), 8);
        int eaten = 0; // the fruit's 16 tries may all miss: eat again, a bounded number of times
        while (p.m_20185_() == 0.5 && p.m_20189_() == 0.5 && eaten < 8) { chorus.m_41720_().m_5922_(chorus, l, p); eaten++; }
        assertTrue(p.m_20185_() != 0.5 || p.m_20189_() != 0.5);
        assertEquals(8 - eaten, chorus.getCount());
        assertEquals(65, p.m_146904_());
    }
}
