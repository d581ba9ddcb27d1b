package net.minecraft.world.item;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a creative tab: title, icon and the items it lists.

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder b;
    private CreativeModeTab(Builder b) { this.b = b; }
    public static Builder builder() { return new Builder(); }

    public Component title() { return b.title; }
    public ItemStack icon() { return b.icon == null ? ItemStack.EMPTY : b.icon.get(); }
    /**
     * Vanilla fills display items only when contents are built and keeps them; here each call
     * reruns the generator without operator permission.
     */
    public List<ItemStack> displayItems() {
        List<ItemStack> out = new ArrayList<>();
        if (b.items != null) b.items.accept(new ItemDisplayParameters(false), out::add);
        return out;
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator items;
        public Builder m_257941_(Component c) { title = c; return this; }
        public Builder m_257737_(Supplier<ItemStack> s) { icon = s; return this; }
        public Builder m_257501_(DisplayItemsGenerator g) { items = g; return this; }
        public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
    }
    public interface Output {
        void accept(ItemStack stack);
        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }
    public interface DisplayItemsGenerator { void accept(ItemDisplayParameters params, Output output); }
    public record ItemDisplayParameters(boolean hasPermissions) {}
}
