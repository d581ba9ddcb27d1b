/*
 * Holds a charge counter for a holder, capped at 1000, and exposes it as a Forge capability.
 * Provider owns a single instance, hands it out lazily only for ModCapabilities.COOLANT_CHARGE,
 * and saves and restores it as one "Charge" integer.
 */
package com.allelia.system;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class CoolantCharge {
    private int charge = 0;
    private static final int MAX_CHARGE = 1000;

    public int getCharge() { return charge; }
    /**
     * Only the top is capped here. addCharge(300) at 900 gives 1000, consume(50) at 20 gives 0,
     * but a negative setCharge value is stored as given.
     */
    public void setCharge(int value) { this.charge = Math.min(value, MAX_CHARGE); }
    public void addCharge(int value) { this.charge = Math.min(this.charge + value, MAX_CHARGE); }
    public void consume(int value) { this.charge = Math.max(this.charge - value, 0); }
    public boolean hasCharge() { return this.charge > 0; }
    public int getMaxCharge() { return MAX_CHARGE; }

    public static class Provider implements ICapabilitySerializable<CompoundTag> {
        private final CoolantCharge instance = new CoolantCharge();
        private final LazyOptional<CoolantCharge> holder = LazyOptional.of(() -> instance);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            // Returns the holder only when cap is this capability; any other capability gets an
            // empty optional.
            return ModCapabilities.COOLANT_CHARGE.orEmpty(cap, holder);
        }

        @Override
        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("Charge", instance.charge);
            return tag;
        }

        @Override
        public void deserializeNBT(CompoundTag nbt) {
            // Writes the field directly, so a stored value above MAX_CHARGE is not capped on load.
            instance.charge = nbt.m_128451_("Charge");
        }
    }
}
