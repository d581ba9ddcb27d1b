package net.minecraft.resources;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): namespaced id "ns:path".
public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String ns, path;
    public ResourceLocation(String ns, String path) { this.ns = ns; this.path = path; }
    /**
     * Accepts any text; the real class throws on characters not allowed in an id.
     */
    public ResourceLocation(String id) {
        int i = id.indexOf(':');
        this.ns = i < 0 ? "minecraft" : id.substring(0, i);
        this.path = id.substring(i + 1);
    }
    public String getNamespace() { return ns; }
    public String getPath() { return path; }
    @Override public String toString() { return ns + ":" + path; }
    @Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.ns.equals(ns) && r.path.equals(path); }
    @Override public int hashCode() { return 31 * ns.hashCode() + path.hashCode(); }
    @Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
