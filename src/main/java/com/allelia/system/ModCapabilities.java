/*
 * Holds the shared Forge capability handle for CoolantCharge, obtained through CapabilityManager
 * when the class loads.
 */
package com.allelia.system;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {
    public static final Capability<CoolantCharge> COOLANT_CHARGE = CapabilityManager.get(new CapabilityToken<>(){});
}
