package net.minecraft.network.chat;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): a text; a translatable one resolves its key through Language and formats its arguments.

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    private final String key, text;
    private final Object[] args;

    MutableComponent(String key, String text, Object... args) { this.key = key; this.text = text; this.args = args; }

    public String getKey() { return key; }
    public Object[] getArgs() { return args.clone(); }

    @Override public String getString() {
        if (key == null) return text;
        Matcher m = ARG.matcher(Language.getInstance().getOrDefault(key));
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String r = "%";
            if (!m.group(2).equals("%")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                // An index with no argument gives an empty string here; the real component then
                // shows the unformatted translation instead.
                Object a = i >= 0 && i < args.length ? args[i] : "";
                r = a instanceof Component c ? c.getString() : String.valueOf(a);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        return m.appendTail(sb).toString();
    }
    @Override public String toString() { return getString(); }
}
