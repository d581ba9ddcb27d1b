package net.minecraftforge.common.capabilities;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): capability type token.

import java.lang.reflect.*;

public abstract class CapabilityToken<T> {
    String typeName() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return (t instanceof ParameterizedType p ? p.getRawType() : t).getTypeName();
    }
}
