package com.allelia.client;

/**
 * Simple, client-only state. Only mutate on the render/game thread.
 */
public class ClientState {
    /** Fire rain effect countdown (ticks). */
    public static int fireRainTicks = 0;
    /** 0=not started, >0=apocalypse stage */
    public static volatile int CURRENT_STAGE = 0;
}
