/*
 * Keeps a per-level progression state: a stage clamped by its setter to -1..9, a stop flag, a rain
 * countdown, an announcement flag and a timed boost to an event chance. get hands load and the
 * no-argument constructor to the level's data storage under NAME, and m_7176_ writes the same
 * seven keys that load reads. Callers drive it from ticks: startIfIdle moves stage 0 to 1,
 * tryDailyAdvance raises it on set day ticks, and startRainPhase begins a 30000-call countdown in
 * tickRainPhase. When that countdown ends, it resets the stage to 0 and sets stopped, which blocks
 * both of the advancing methods.
 */
package com.allelia.system;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.saveddata.SavedData;

public class ApocData extends SavedData {
    private int stage = 0;
    /**
     * The dayTime of the last accepted advance check, -1 before any. It keeps tryDailyAdvance from
     * accepting the same tick value twice.
     */
    private long lastDayTickSeen = -1;
    private boolean stopped = false;
    /**
     * Game time up to which getEventChance returns the raised value. -1 means no boost is active.
     */
    private long boostedUntil = -1;
    /**
     * The interval index debugBoostTick last rolled for, so it rolls at most once per interval.
     */
    private long lastBoostDay = -1;
    private int rainTicksRemaining = 0;

    private boolean stage9Announced = false;

    public boolean isStage9Announced() {
        return stage9Announced;
    }

    public void setStage9Announced(boolean v) {
        this.stage9Announced = v;
        m_77762_();
    }

    private static final String NAME = "burning_horizon_world_state";

    public static ApocData get(ServerLevel level) {
        return level.m_8895_().m_164861_(ApocData::load, ApocData::new, NAME);
    }

    /**
     * The stage is read back as stored, without the -1..9 clamp that setStage applies.
     */
    public static ApocData load(CompoundTag tag) {
        ApocData data = new ApocData();
        data.stage = tag.m_128451_("stage");
        data.lastDayTickSeen = tag.m_128454_("lastDayTickSeen");
        data.stopped = tag.m_128471_("stopped");
        data.rainTicksRemaining = tag.m_128451_("rainTicksRemaining");
        data.boostedUntil = tag.m_128454_("boostedUntil");
        data.lastBoostDay = tag.m_128454_("lastBoostDay");
        data.stage9Announced = tag.m_128471_("stage9Announced");
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128405_("stage", stage);
        tag.m_128356_("lastDayTickSeen", lastDayTickSeen);
        tag.m_128379_("stopped", stopped);
        tag.m_128405_("rainTicksRemaining", rainTicksRemaining);
        tag.m_128356_("boostedUntil", boostedUntil);
        tag.m_128356_("lastBoostDay", lastBoostDay);
        tag.m_128379_("stage9Announced", stage9Announced);
        return tag;
    }

    public int getStage() { return stage; }

    /**
     * The clamp keeps the stage in -1..9: setStage(12) stores 9 and setStage(-5) stores -1.
     */
    public void setStage(int s) {
        this.stage = Math.max(-1, Math.min(9, s));
        m_77762_();
    }

    public boolean isStopped() { return stopped; }

    public void setStopped(boolean value) {
        this.stopped = value;
        m_77762_();
    }

    /**
     * Divides game time by intervalTicks to get an interval index, and rolls once when the index
     * changes. With intervalTicks 1200 and game time 2500 the index is 2. A roll below 0.1 raises
     * the chance for the next 500 ticks. intervalTicks must not be 0, or the long division throws.
     */
    public void debugBoostTick(ServerLevel level, RandomSource random, long intervalTicks) {
        long currentDebugDay = level.m_46467_() / intervalTicks;
        if (this.lastBoostDay != currentDebugDay) {
            this.lastBoostDay = currentDebugDay;
            m_77762_();
            if (random.m_188501_() < 0.1f) {
                this.boostedUntil = level.m_46467_() + 500;
                m_77762_();
                System.out.println("BOOST ACTIVATED (debug mode) at " + level.m_46467_());
            }
        }
    }

    public float getEventChance(ServerLevel level) {
        long gameTime = level.m_46467_();
        // The boosted chance is 1000 times the normal one: 0.01 against 0.00001.
        return (gameTime < boostedUntil) ? 0.01f : 0.00001f;
    }

    public void startRainPhase() {
        this.rainTicksRemaining = 30000;
        m_77762_();
    }

    public int getRainTicksRemaining() { return rainTicksRemaining; }

    /**
     * Each call takes one off the countdown, so the phase ends on the 30000th call after
     * startRainPhase. At that point the stage returns to 0, stopped is set, the stage 9 flag is
     * cleared, and each player in this level gets the translated message.
     */
    public void tickRainPhase(ServerLevel level) {
        if (rainTicksRemaining > 0) {
            rainTicksRemaining--;
            m_77762_();

            if (rainTicksRemaining <= 0) {
                this.stage = 0;
                this.stopped = true;
                this.stage9Announced = false;
                m_77762_();

                for (ServerPlayer sp : level.m_6907_()) {
                    sp.m_5661_(Component.m_237115_("message.allelia.rain_phase_end"), false);
                }
            }
        }
    }

    public void startIfIdle() {
        // Only stage 0 counts as idle. Stage -1 or any started stage is left alone, as is any
        // state where stopped is set or rain is still counting down.
        if (stage == 0 && !stopped && rainTicksRemaining <= 0) {
            stage = 1;
            m_77762_();
        }
    }

    /**
     * Accepts only dayTime values at tick 100 of a day. Past stage 1, it also needs the day index
     * to be a multiple of 3: 72100 gives day 3 and passes, while 48100 gives day 2 and passes only
     * at stage 1 or below. An accepted tick returns true even at stage 0, -1 or 9, but the stage
     * only rises from 1..8.
     */
    public boolean tryDailyAdvance(long dayTime) {
        if (stopped || rainTicksRemaining > 0) {
            return false;
        }

        long currentDay = dayTime / 24000L;

        if (stage <= 1) {
            if (dayTime % 24000L == 100L && lastDayTickSeen != dayTime) {
                lastDayTickSeen = dayTime;
                if (stage > 0 && stage < 9) {
                    stage++;
                    m_77762_();
                }
                return true;
            }
            return false;
        } else {
            // Past stage 1, advancement only happens every third day
            if (currentDay % 3L == 0L && dayTime % 24000L == 100L && lastDayTickSeen != dayTime) {
                lastDayTickSeen = dayTime;
                if (stage > 0 && stage < 9) {
                    stage++;
                    m_77762_();
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Day numbers start at 1: dayTime 0 to 23999 shows as day 1, and 24000 shows as day 2.
     */
    public int getDisplayDay(long dayTime) { return (int) (dayTime / 24000L) + 1; }
}
