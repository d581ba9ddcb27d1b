package net.minecraft.network;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a packet buffer over a netty ByteBuf.

import io.netty.buffer.ByteBuf;

public class FriendlyByteBuf {
    private final ByteBuf buf;
    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public FriendlyByteBuf writeInt(int v) { buf.writeInt(v); return this; }
    public int readInt() { return buf.readInt(); }
    public FriendlyByteBuf m_130130_(int v) {
        while ((v & ~0x7F) != 0) { buf.writeByte(v & 0x7F | 0x80); v >>>= 7; }
        buf.writeByte(v);
        return this;
    }
    public int m_130242_() {
        int v = 0, shift = 0;
        byte b;
        do {
            if (shift >= 35) throw new RuntimeException("VarInt too big");
            b = buf.readByte();
            v |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return v;
    }
}
