package net.minecraft.world.entity.player;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a player with an inventory, a creative flag and the messages it was sent.

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private final Inventory inventory = new Inventory(this);
    private boolean creative;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Inventory m_150109_() { return inventory; }
    public boolean m_7500_() { return creative; }
    public void setCreative(boolean creative) { this.creative = creative; }
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
    @Override public void m_213846_(Component message) { messages.add(message); }
    @Override public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}
