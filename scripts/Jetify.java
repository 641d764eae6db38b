// Build tool: rewrites android.support.* references in the unpacked AAR classes to their androidx names,
// using the type map that ships in jetifier-core (some served AARs, e.g. vlayout and refresh-layout-kernel,
// were published before AndroidX). Usage: java -cp asm.jar:asm-commons.jar Jetify.java <jetifier-core.jar> <classes dir>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        Map<String, String> types = new HashMap<>();
        try (ZipFile zip = new ZipFile(args[0])) {
            String config = new String(zip.getInputStream(zip.getEntry("default.generated.config")).readAllBytes(), "UTF-8");
            String block = config.substring(config.indexOf("\"types\""));
            block = block.substring(0, block.indexOf('}'));
            Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]+)\"").matcher(block);
            while (m.find()) types.put(m.group(1), m.group(2));
        }
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                String to = types.get(name);
                if (to != null) return to;
                int inner = name.indexOf('$');   // nested classes follow their outer class
                return inner > 0 && types.containsKey(name.substring(0, inner))
                        ? types.get(name.substring(0, inner)) + name.substring(inner) : name;
            }
        };
        int[] count = {0};
        try (var files = Files.walk(Paths.get(args[1]))) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                byte[] bytes = Files.readAllBytes(f);
                if (!new String(bytes, "ISO-8859-1").contains("android/support/")) continue;
                ClassReader reader = new ClassReader(bytes);
                ClassWriter writer = new ClassWriter(0);
                reader.accept(new ClassRemapper(writer, remapper), 0);
                Files.write(f, writer.toByteArray());
                count[0]++;
            }
        }
        System.out.println("jetify: " + count[0] + " classes rewritten");
    }
}
