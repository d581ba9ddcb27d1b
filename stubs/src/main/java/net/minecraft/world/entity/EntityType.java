package net.minecraft.world.entity;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): entity types with their factories.

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<Fox> f_20452_ = vanilla("fox", Fox::new, MobCategory.CREATURE, false);
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, MobCategory.MISC, false);
    public static final EntityType<MagmaCube> f_20468_ = vanilla("magma_cube", MagmaCube::new, MobCategory.MONSTER, true);
    public static final EntityType<WitherSkeleton> f_20497_ = vanilla("wither_skeleton", WitherSkeleton::new, MobCategory.MONSTER, true);
    public static final EntityType<Blaze> f_20551_ = vanilla("blaze", Blaze::new, MobCategory.MONSTER, true);
    public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, false);

    private final EntityFactory<T> factory;
    public final MobCategory category;
    public final boolean fireImmune;
    public final float width, height;

    private EntityType(EntityFactory<T> factory, MobCategory category, boolean fireImmune, float width, float height) {
        this.factory = factory; this.category = category; this.fireImmune = fireImmune; this.width = width; this.height = height;
    }
    private static <T extends Entity> EntityType<T> vanilla(String id, EntityFactory<T> f, MobCategory c, boolean fireImmune) {
        // Every vanilla type here is 0.6 by 1.8, unlike Minecraft, where each type has its own
        // size.
        EntityType<T> t = new EntityType<>(f, c, fireImmune, 0.6f, 1.8f);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("minecraft", id), t);
        return t;
    }

    public T m_20615_(Level level) { return factory == null ? null : factory.create(this, level); }
    @Override public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f, height = 1.8f;
        private Builder(EntityFactory<T> f, MobCategory c) { factory = f; category = c; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> f, MobCategory c) { return new Builder<>(f, c); }
        public Builder<T> m_20699_(float w, float h) { width = w; height = h; return this; }
        /**
         * The id is ignored and the type is never fire-immune, as this builder lacks Minecraft's
         * fireImmune option.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, category, false, width, height); }
    }
}
