package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): an item kind with its properties; eating applies its food effects.

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public static Item byBlock(Block block) { return BY_BLOCK.get(block); }
    @Override public Item m_5456_() { return this; }
    public ItemStack m_7968_() { return new ItemStack(this); }

    /**
     * Returns CONSUME for any food item without checking whether the player can eat and without
     * starting use; vanilla does both and fails when the player can't eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(properties.food != null ? InteractionResult.CONSUME : InteractionResult.PASS, player.m_21120_(hand));
    }

    /**
     * Only food effects and the stack shrink apply here; vanilla eating also adds nutrition and
     * plays sounds.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        FoodProperties food = properties.food;
        if (food == null) return stack;
        if (!level.f_46443_)
            for (var e : food.effects) if (level.f_46441_.m_188501_() < e.getValue()) entity.m_7292_(e.getKey().get());
        if (!(entity instanceof Player p && p.m_7500_())) stack.m_41774_(1);
        return stack;
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) { return null; }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ITEMS.getKey(this)); }

    public static class Properties {
        public int maxStackSize = 64;
        public boolean fireResistant;
        public FoodProperties food;
        public Properties m_41487_(int n) { maxStackSize = n; return this; }
        public Properties m_41486_() { fireResistant = true; return this; }
        public Properties m_41489_(FoodProperties f) { food = f; return this; }
    }
}
