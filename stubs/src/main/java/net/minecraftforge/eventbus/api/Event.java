package net.minecraftforge.eventbus.api;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): event base.

public class Event {
    public enum Result { DENY, DEFAULT, ALLOW }
    private boolean canceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return canceled; }
    public void setCanceled(boolean c) {
        if (!isCancelable()) throw new UnsupportedOperationException("not cancelable");
        canceled = c;
    }
    public boolean hasResult() { return false; }
    public Result getResult() { return result; }
    public void setResult(Result r) { result = r; }
}
