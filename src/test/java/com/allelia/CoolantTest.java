/*
 * Checks the coolant armour on the server and its charge shown on the client: sun glare and
 * burning at stage 3, cooling in lava, charging with plates, and the synced HUD bar. Helpers put
 * pieces with given charges onto players, add players at chosen x positions, run whole server
 * ticks and read back each stack's charge, which lives in the stack's NBT.
 */
package com.allelia;

import static com.allelia.util.CoolantChargeUtil.*;
import static org.junit.jupiter.api.Assertions.*;

import com.allelia.registry.*;
import com.allelia.system.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.server.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class CoolantTest {
    static final EquipmentSlot[] SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    // Puts on coolant pieces from the helmet down with these charges (-1: no charge tag).
    static ItemStack[] wear(Player p, int... charges) {
        // Index i here matches SLOTS[i], so charges fill pieces from the helmet down and at most
        // four may be given.
        var items = new net.minecraft.world.item.Item[] {ModItems.COOLANT_HELMET.get(), ModItems.COOLANT_CHESTPLATE.get(), ModItems.COOLANT_LEGGINGS.get(), ModItems.COOLANT_BOOTS.get()};
        ItemStack[] s = new ItemStack[charges.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = new ItemStack(items[i]);
            // A negative charge writes no tag at all, which differs from writing 0.
            if (charges[i] >= 0) setCharge(s[i], charges[i]);
            p.setItemSlot(SLOTS[i], s[i]);
        }
        return s;
    }

    static ServerPlayer join(ServerLevel l, double x) {
        // The name includes x so each joined player gets its own name.
        ServerPlayer p = new ServerPlayer(l, "P" + x);
        p.m_6034_(x, 65, 0.5);
        l.m_7654_().placeNewPlayer(p);
        return p;
    }

    /**
     * Each step runs one full server tick through the level's server.
     */
    static void tick(ServerLevel l, int n) { while (n-- > 0) l.m_7654_().tickServer(); }

    static int[] charges(ItemStack[] s) { int[] c = new int[s.length]; for (int i = 0; i < s.length; i++) c[i] = getCharge(s[i]); return c; }

    @Test // J6, with the rules: helmet-only stops glare but not burn; a full set levels all pieces to the lowest charge, minus 2
    void sunGlaresAndBurnsUnlessCooled() {
        ServerPlayer bare = Main.start();
        ServerLevel l = bare.m_284548_();
        ApocData.get(l).setStage(3);
        ServerPlayer helmet = join(l, 4.5), cooled = join(l, 8.5);
        wear(helmet, 500);
        // Lowest charge 650, so after 20 ticks each piece reads 650 - 2 = 648.
        ItemStack[] set = wear(cooled, 800, 650, 900, 700);
        Mob fox = EntityType.f_20452_.m_20615_(l);
        fox.m_6034_(-4.5, 65, 0.5);
        l.m_7967_(fox);
        tick(l, 20);
        // The bare player and the fox both get glare at amplifier 0 and both burn.
        for (LivingEntity e : new LivingEntity[] {bare, fox})
            assertEquals(0, e.m_21124_(ModEffects.SOLAR_GLARE.get()).m_19564_());
        assertTrue(bare.m_6060_() && fox.m_6060_());
        assertFalse(helmet.m_21023_(ModEffects.SOLAR_GLARE.get()));
        assertTrue(helmet.m_6060_());
        assertFalse(cooled.m_21023_(ModEffects.SOLAR_GLARE.get()) || cooled.m_6060_());
        assertArrayEquals(new int[] {648, 648, 648, 648}, charges(set));
    }

    @Test // J7: in lava a full charged set gives fire resistance, puts the player out, levels and drains 10 per 20 ticks; three pieces do nothing
    void fullSetCoolsInLava() {
        ServerPlayer p = Main.start();
        ServerLevel l = p.m_284548_();
        ServerPlayer three = join(l, 6.5);
        // The full set starts at 800, 650, 900 and 700; the lowest, 650, minus 10 after 20 ticks
        // gives 640. The three-piece set stays at 800.
        ItemStack[] set = wear(p, 800, 650, 900, 700), part = wear(three, 800, 800, 800);
        l.m_7731_(new BlockPos(0, 65, 0), Blocks.f_49991_.m_49966_(), 3);
        l.m_7731_(new BlockPos(6, 65, 0), Blocks.f_49991_.m_49966_(), 3);
        tick(l, 20);
        assertTrue(p.m_21023_(MobEffects.f_19607_));
        assertFalse(p.m_6060_());
        assertArrayEquals(new int[] {640, 640, 640, 640}, charges(set));
        assertFalse(three.m_21023_(MobEffects.f_19607_));
        assertTrue(three.m_6060_());
        assertArrayEquals(new int[] {800, 800, 800}, charges(part));
    }

    @Test // J8, with its rules: clamped at max, one plate spent, kept in creative, "full" when nothing gains
    void plateChargesWornPieces() {
        ServerPlayer p = Main.start();
        ServerLevel l = p.m_284548_();
        // A helmet at 900 and a chestplate with no tag.
        ItemStack[] s = wear(p, 900, -1);
        ItemStack plates = new ItemStack(ModItems.COOLANT_PLATE.get(), 3);
        p.setItemInHand(InteractionHand.MAIN_HAND, plates);
        Runnable use = () -> plates.m_41720_().m_7203_(l, p, InteractionHand.MAIN_HAND);
        use.run();
        // One plate brings the helmet to 1000, clamped, and the chestplate to 250; the message
        // reports 1000 + 250 = 1250 out of 2000.
        assertArrayEquals(new int[] {1000, 250}, charges(s));
        assertEquals(2, plates.getCount());
        assertEquals("Coolant charge: 1250 / 2000", p.messages.get(0).getString());
        assertTrue(l.recorded.stream().anyMatch(r -> r.id().equals("allelia:item.plate_in")));
        // In creative the plate still charges, 250 to 500, but the stack stays at 2.
        p.setCreative(true);
        use.run();
        assertArrayEquals(new int[] {1000, 500}, charges(s));
        assertEquals(2, plates.getCount());
        // With both pieces at 1000, nothing can gain, so the third message is the full one and the
        // charges stay.
        setCharge(s[1], 1000);
        use.run();
        assertEquals("Coolant armor is fully charged", p.messages.get(2).getString());
        assertArrayEquals(new int[] {1000, 1000}, charges(s));
    }

    @Test // J9: the worn set's lowest charge reaches the client player through CoolantSyncPacket and fills the bar; no charge, no bar
    void hudShowsSyncedCharge() {
        ServerPlayer p = Main.start();
        assertTrue(ModCapabilities.COOLANT_CHARGE.isRegistered());
        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics empty = new GuiGraphics(), gui = new GuiGraphics();
        // Before any armour is worn, the HUD event draws no fill.
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(mc.getWindow(), empty));
        assertTrue(empty.fills.isEmpty());
        wear(p, 600, 500, 700, 800);
        tick(p.m_284548_(), 20);
        // The client player's capability holds the lowest worn charge, 500 from 600, 500, 700 and
        // 800.
        assertEquals(500, mc.f_91074_.getCapability(ModCapabilities.COOLANT_CHARGE).orElse(null).getCharge());
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(mc.getWindow(), gui));
        assertEquals(2, gui.fills.size());
        var bg = gui.fills.get(0);
        var fg = gui.fills.get(1);
        assertEquals(mc.getWindow().m_85445_() / 2 - 91, bg.x1());
        assertEquals(mc.getWindow().m_85446_() - 50, bg.y1());
        assertEquals(182, bg.x2() - bg.x1());
        // A background 182 wide and a fill 91 wide: 91/182 matches 500 out of 1000.
        assertEquals(91, fg.x2() - fg.x1());
        assertEquals(0xAA55FFFF, fg.color());
    }
}
