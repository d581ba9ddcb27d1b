package net.minecraft.locale;
// Stand-in for Minecraft/Forge 1.20.1 (not the real thing): en_us translations read from every assets/*/lang/en_us.json on the classpath.

import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Language {
    private static final Pattern ENTRY = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern ESC = Pattern.compile("\\\\(u[0-9a-fA-F]{4}|.)");
    private static Language instance;
    private final Map<String, String> map = new HashMap<>();

    /**
     * Translations load once, on the first call, from every en_us file found on the classpath; the
     * real game fills them from resource packs for the chosen language.
     */
    public static synchronized Language getInstance() { return instance != null ? instance : (instance = new Language()); }
    public String getOrDefault(String key) { return map.getOrDefault(key, key); }

    private Language() {
        try {
            for (URL u : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                if (u.getProtocol().equals("file")) {
                    try (var s = Files.walk(Path.of(u.toURI()), 3)) {
                        for (Path p : s.filter(p -> p.endsWith("lang/en_us.json")).toList()) read(Files.readString(p));
                    }
                } else if (u.openConnection() instanceof JarURLConnection c) {
                    JarFile j = c.getJarFile();
                    for (var e : Collections.list(j.entries()))
                        if (e.getName().matches("assets/[^/]+/lang/en_us\\.json"))
                            try (var in = j.getInputStream(e)) { read(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
                }
            }
        } catch (Exception e) { throw new RuntimeException("Could not read translations", e); }
    }

    private void read(String json) {
        for (Matcher m = ENTRY.matcher(json); m.find(); ) map.put(unescape(m.group(1)), unescape(m.group(2)));
    }
    private static String unescape(String s) {
        return ESC.matcher(s).replaceAll(r -> {
            String e = r.group(1);
            String c = switch (e.charAt(0)) {
                case 'n' -> "\n"; case 't' -> "\t"; case 'r' -> "\r"; case 'b' -> "\b"; case 'f' -> "\f";
                case 'u' -> String.valueOf((char) Integer.parseInt(e.substring(1), 16));
                default -> e;
            };
            return Matcher.quoteReplacement(c);
        });
    }
}
