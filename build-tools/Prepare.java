/*
 * Prepares an Android project's sources, library classes and resources so a plain Java build and
 * Robolectric tests can use them. main sets the two shared path fields, then runs the steps in
 * order, and later steps read what earlier ones wrote: aapt packages the merged assets and the
 * libraries that extractAars unpacked, and writeR reads the symbol table that aapt produced.
 * Library resources reach aapt only through rewritten copies, which rewrite makes using the macro
 * and percent-dimen tables that collectMacros filled first. Extraction and rewriting are cached
 * per library behind stamp files, while the mirror, symbols and R sources are rebuilt on every
 * run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin at generate-sources (java build-tools/Prepare.java BASEDIR TARGET).
 *
 * 1. Mirrors src/main/java into target/mirror/java without the files that excluded-sources.txt lists.
 * 2. Unzips each AAR's classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes),
 *    and copies its res/, assets/, R.txt and package name aside.
 * 3. Rewrites what Debian's API 29 framework table lacks on the build's copies of library resources.
 * 4. Runs aapt once over the app's and the libraries' resources: target/resources.ap_ and R.txt.
 * 5. Writes R.java for the app package (every symbol) and each library package (its own symbols).
 * 6. Writes Robolectric's test_config.properties.
 */
public class Prepare {
    /**
     * Set once by main and read by the step methods; calling a step before main leaves them null.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Both paths are made absolute so they stay valid in the aapt command line and in
        // test_config.properties, wherever those are used from.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        mirrorSources();
        // The list keeps the order of deps.txt, which decides which library's assets win below.
        List<Lib> libs = extractAars();
        Path appRes = base.resolve("src/main/res");
        Path assets = target.resolve("android/assets");
        Files.createDirectories(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        // App assets are copied first and each library's after, test-scope ones included, all with
        // REPLACE_EXISTING, so a library file at the same relative path replaces the app's and the
        // last library in deps.txt wins.
        for (Lib lib : libs) copyTree(lib.dir.resolve("assets"), assets);
        // Must follow the asset merge and the extraction, since aapt packages
        // target/android/assets and reads each library's res.
        runAapt(appRes, libs, assets);
        // Reads the R.txt that runAapt just wrote under target/android/symbols.
        writeR(libs);
        writeTestConfig();
    }

    // ---- 1. sources ------------------------------------------------------------------------

    static void mirrorSources() throws IOException {
        // Entries are paths relative to src/main/java with forward slashes, matched exactly; blank
        // lines and lines starting with # are ignored, and a missing list excludes nothing.
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("excluded-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        }
        Path src = base.resolve("src/main/java");
        Path mirror = target.resolve("mirror/java");
        // The old mirror is removed first so a file deleted from src or newly excluded does not
        // linger from an earlier run.
        deleteTree(mirror);
        int copied = 0, total = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators become / so exclusion entries match on every platform.
                String rel = src.relativize(f).toString().replace('\\', '/');
                // total counts every Java or Kotlin source before exclusion and copied only those
                // mirrored; other files are mirrored but never counted.
                if (rel.endsWith(".java") || rel.endsWith(".kt")) total++;
                if (excluded.contains(rel)) continue;
                Path out = mirror.resolve(rel);
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                if (rel.endsWith(".java") || rel.endsWith(".kt")) copied++;
            }
        }
        // Created after the walk so the mirror exists even when every file was excluded.
        Files.createDirectories(mirror);
        // Written as "copied total": 10 sources with 2 excluded gives "8 10".
        Files.writeString(target.resolve("sources-count.txt"), copied + " " + total + "\n");
    }

    // ---- 2. AARs ---------------------------------------------------------------------------

    static class Lib {
        /**
         * name is group_artifact, pkg the manifest's package or null, dir the unpack directory,
         * and test marks test-scope dependencies.
         */
        String name, pkg;
        Path dir;
        boolean test;
    }

    static List<Lib> extractAars() throws IOException {
        List<Lib> libs = new ArrayList<>();
        Path deps = target.resolve("deps.txt");
        // Without deps.txt there are no libraries, and aapt later runs over the app's resources
        // alone.
        if (!Files.exists(deps)) return libs;
        Path classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        for (String line : Files.readAllLines(deps)) {
            line = line.trim();
            // A usable line is coordinates, a colon and an absolute path, split at the first ":/";
            // "g:a:aar:1.0:compile:/repo/a.aar -- …" gives coords "g:a:aar:1.0:compile" and file
            // "/repo/a.aar" once the " -- " suffix is cut.
            int at = line.indexOf(":/");
            if (at < 0) continue;
            String coords = line.substring(0, at);
            String file = line.substring(at + 1);
            int sp = file.indexOf(" -- ");
            if (sp >= 0) file = file.substring(0, sp);
            if (!file.endsWith(".aar")) continue;
            String[] c = coords.split(":");
            // The scope is the last coordinate; only "test" sends classes to test-classes and
            // keeps the library out of aapt and R generation.
            String scope = c[c.length - 1];
            Lib lib = new Lib();
            lib.name = c[0] + "_" + c[1];
            lib.test = scope.equals("test");
            lib.dir = target.resolve("android/aar/" + lib.name);
            Path stamp = lib.dir.resolve(".stamp");
            Path into = lib.test ? testClasses : classes;
            String want = file;
            // Extraction is redone when the stamp is missing, names a different AAR path, or the
            // class output lacks META-INF, which unzipJar creates after each jar, so a wiped
            // classes directory is refilled.
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(want) || !Files.exists(into.resolve("META-INF"))) {
                // Clearing lib.dir also removes res-rewritten and its stamp, so prepareLibRes
                // rewrites a newly extracted library; classes already in the shared output stay.
                deleteTree(lib.dir);
                Files.createDirectories(lib.dir);
                unzipAar(Paths.get(file), lib.dir, into);
                // The stamp is written last, so an extraction that throws partway is repeated next
                // run.
                Files.writeString(stamp, want);
            }
            Path manifest = lib.dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package="…" in the manifest is taken; without one pkg stays null and
                // writeR skips the library.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) lib.pkg = m.group(1);
            }
            libs.add(lib);
        }
        return libs;
    }

    static void unzipAar(Path aar, Path dir, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unzipJar(in, classes);
                    }
                } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
                        || n.equals("AndroidManifest.xml")) {
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static void unzipJar(InputStream jar, Path into) throws IOException {
        ZipInputStream zin = new ZipInputStream(jar);
        ZipEntry e;
        while ((e = zin.getNextEntry()) != null) {
            String n = e.getName();
            // Each jar's manifest and module-info.class, versioned ones included, would otherwise
            // overwrite one another in the shared output; directories come from the per-file
            // createDirectories.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = into.resolve(n).normalize();
            // An entry whose normalised path leaves the output directory, such as "../x.class", is
            // skipped.
            if (!out.startsWith(into.normalize())) continue;
            Files.createDirectories(out.getParent());
            Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
        // Created even for a jar with no entries, as the marker extractAars checks.
        Files.createDirectories(into.resolve("META-INF"));
    }

    // ---- 3. resource rewrites on the build's copies ----------------------------------------

    static Map<String, String> systemColors;

    /**
     * Applies a fixed sequence of text rewrites to one library XML file, relying on macros and
     * percentDimens having been collected from every library first; macro definitions are removed
     * before references are replaced, and percent dimens become fraction items before their
     * references are renamed.
     */
    static String rewrite(String xml) throws IOException {
        if (xml.contains("@android:color/system_")) {
            // Loaded on the first file that needs it, so a missing system-colors.txt only fails
            // builds whose libraries use these colours.
            if (systemColors == null) systemColors = loadSystemColors();
            Matcher m = Pattern.compile("@android:color/(system_[a-z0-9_]+)").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                // "@android:color/system_accent1_500" takes the table's value for
                // system_accent1_500, or #FF808080 when unlisted; quoteReplacement keeps $ or \ in
                // a value literal.
                String v = systemColors.getOrDefault(m.group(1), "#FF808080");
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        if (xml.contains("lStar")) {
            // lStar is dropped wherever it is set as an android: or app: attribute, and a
            // styleable entry for android:lStar becomes a local float attribute android_lStar,
            // matched with or without the space.
            xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            xml = xml.replaceAll("\\s+app:lStar=\"[^\"]*\"", "");
            xml = xml.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            xml = xml.replace("<attr name=\"android:lStar\" />", "<attr name=\"android_lStar\" format=\"float\"/>");
        }
        // (?s) lets a body span lines and the lazy .*? stops at the nearest </macro>, so each
        // definition is removed separately.
        if (xml.contains("<macro")) xml = xml.replaceAll("(?s)<macro\\b[^>]*>.*?</macro>", "");
        if (xml.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            xml = sb.toString();
        }
        // aapt then creates an id that is referenced before, or without, being declared.
        xml = xml.replaceAll("\"@id/", "\"@+id/");
        // A percentage dimen (a corner size) becomes a fraction item, which aapt v1 accepts.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
        // Renamed only when followed by < or ", as "@dimen/corner<" to "@fraction/corner<", so a
        // longer name with the same start is untouched.
        for (String d : percentDimens) xml = xml.replace("@dimen/" + d + "<", "@fraction/" + d + "<").replace("@dimen/" + d + "\"", "@fraction/" + d + "\"");
        // Only a redeclared android: attribute with format written before name loses its format.
        xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item name=\"$1\" type=\"id\"/>");
        if (xml.contains("<declare-styleable")) xml = dedupeStyleables(xml);
        // Attributes newer than API 29 that aapt v1 cannot resolve are dropped on library copies.
        for (String a : NEW_ATTRS) xml = xml.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
        // String.join builds one alternation,
        // android:(fontProviderSystemFontFamily|…|requiredDisplayCategory); style items are
        // removed only when their value is plain text.
        xml = xml.replaceAll("(?s)<item name=\"android:(" + String.join("|", NEW_ATTRS) + ")\"[^>]*>[^<]*</item>", "");
        xml = xml.replaceAll("(?s)<attr name=\"android:(" + String.join("|", NEW_ATTRS) + ")\"\\s*/>", "");
        return xml;
    }

    /** aapt v1 rejects an attribute named twice in one styleable; the first stays. */
    static String dedupeStyleables(String xml) {
        // Each declare-styleable block gets its own seen set, so one attribute in two styleables
        // stays in both.
        Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(xml);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            // Only self-closing attr elements match; an attr with enum or flag children is kept as
            // is.
            Matcher a = Pattern.compile("<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?/>").matcher(m.group());
            StringBuffer block = new StringBuffer();
            while (a.find()) a.appendReplacement(block, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
            a.appendTail(block);
            m.appendReplacement(sb, Matcher.quoteReplacement(block.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Spliced into regular expressions unquoted, so each name must stay a plain identifier.
     */
    static final String[] NEW_ATTRS = {
        "fontProviderSystemFontFamily", "windowSplashScreenBackground", "windowSplashScreenAnimatedIcon",
        "windowSplashScreenAnimationDuration", "windowSplashScreenIconBackgroundColor",
        "windowSplashScreenBrandingImage", "accessibilityDataSensitive", "windowOptOutEdgeToEdgeEnforcement",
        "enableOnBackInvokedCallback", "preferKeepClear", "lineBreakStyle", "lineBreakWordStyle",
        "handwritingBoundsOffsetBottom", "handwritingBoundsOffsetLeft", "handwritingBoundsOffsetRight",
        "handwritingBoundsOffsetTop", "requiredDisplayCategory"};

    /** Fixed stand-ins for the dynamic system palette: a tonal ramp per palette, from data. */
    static Map<String, String> loadSystemColors() throws IOException {
        // Each non-blank line not starting with # is a name and a value separated by whitespace; a
        // repeated name keeps its last value.
        Map<String, String> map = new HashMap<>();
        Path data = base.resolve("build-tools/system-colors.txt");
        for (String line : Files.readAllLines(data)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] kv = line.split("\\s+");
            map.put(kv[0], kv[1]);
        }
        return map;
    }

    /**
     * Filled by collectMacros before any rewrite and never cleared, so they hold every library's
     * entries for the whole run.
     */
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> percentDimens = new HashSet<>();

    /**
     * Records percent dimens written exactly as <dimen name="x">12.5%</dimen> and trimmed bodies
     * of <macro name="x">…</macro>.
     */
    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                Matcher pd = Pattern.compile("<dimen name=\"([^\"]+)\">[0-9.]+%</dimen>").matcher(xml);
                while (pd.find()) percentDimens.add(pd.group(1));
                if (!xml.contains("<macro")) continue;
                Matcher m = Pattern.compile("(?s)<macro name=\"([^\"]+)\">(.*?)</macro>").matcher(xml);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    /**
     * Returns null without a res directory, and runAapt then passes no -S for the library.
     */
    static Path prepareLibRes(Lib lib) throws IOException {
        Path res = lib.dir.resolve("res");
        if (!Files.isDirectory(res)) return null;
        Path out = lib.dir.resolve("res-rewritten");
        Path stamp = lib.dir.resolve(".res-stamp");
        // The key is the hash of this script's text, so changing any rule redoes every copy; a new
        // AAR does too, because extractAars deletes lib.dir with this stamp.
        String version = String.valueOf(Files.readString(base.resolve("build-tools/Prepare.java")).hashCode());
        if (Files.exists(stamp) && Files.isDirectory(out) && Files.readString(stamp).equals(version)) return out;
        // Cleared so files gone from res do not remain.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path o = out.resolve(res.relativize(f).toString());
                String dirName = f.getParent().getFileName().toString();
                // Qualifiers aapt v1 does not know (API levels above its table are harmless; these are not).
                Files.createDirectories(o.getParent());
                // Only .xml files go through rewrite, as UTF-8 text; other files are copied byte
                // for byte.
                if (f.toString().endsWith(".xml")) {
                    Files.writeString(o, rewrite(Files.readString(f)));
                } else {
                    Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Written after every file, so an interrupted rewrite is redone next run.
        Files.writeString(stamp, version);
        return out;
    }

    // ---- 4. aapt ---------------------------------------------------------------------------

    static void runAapt(Path appRes, List<Lib> libs, Path assets) throws Exception {
        // --auto-add-overlay lets a name defined only in a later -S directory be added, and the
        // app's directory is listed first, so under aapt's left-to-right precedence its values
        // win.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // Gathered from every library, test ones included, before any rewrite, because a reference
        // in one library may name a definition in another.
        for (Lib lib : libs) collectMacros(lib.dir.resolve("res"));
        for (Lib lib : libs) {
            // Test-scope libraries add no resources to the package.
            if (lib.test) continue;
            Path r = prepareLibRes(lib);
            if (r != null) { cmd.add("-S"); cmd.add(r.toString()); }
        }
        Path sym = target.resolve("android/symbols");
        // Both outputs are emptied so no symbols or R sources from an earlier run remain.
        deleteTree(sym);
        Files.createDirectories(sym);
        deleteTree(target.resolve("android/aapt-r"));
        Files.createDirectories(target.resolve("android/aapt-r"));
        // -I compiles against the system framework-res.apk, -m with -J writes R sources in package
        // directories, and --output-text-symbols writes the R.txt writeR reads.
        cmd.addAll(List.of("-A", assets.toString(), "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", target.resolve("resources.ap_").toString(), "-m", "-J", target.resolve("android/aapt-r").toString(),
                "--output-text-symbols", sym.toString()));
        // stderr is merged and read to the end before waitFor, so aapt cannot stall on a full
        // pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Files.writeString(target.resolve("android/aapt.log"), out);
        // A failure prints aapt's output and throws, ending the run before writeR.
        if (rc != 0) {
            System.err.println(out);
            throw new IllegalStateException("aapt failed (" + rc + "), see target/android/aapt.log");
        }
    }

    // ---- 5. R ------------------------------------------------------------------------------

    static void writeR(List<Lib> libs) throws IOException {
        // One table from the single aapt pass holds every package's symbols, so each generated R
        // uses the same ids.
        Path rtxt = target.resolve("android/symbols/R.txt");
        List<String> lines = Files.readAllLines(rtxt);
        Path rdir = target.resolve("generated-sources/r");
        deleteTree(rdir);
        writeRClass(rdir, "ixvelio.app.remove", lines, null);
        // A package is written once, so a library sharing the app's or another library's package
        // cannot overwrite that R.java.
        Set<String> done = new HashSet<>(Set.of("ixvelio.app.remove"));
        for (Lib lib : libs) {
            if (lib.test || lib.pkg == null || !done.add(lib.pkg)) continue;
            Path libR = lib.dir.resolve("R.txt");
            Set<String> own = new HashSet<>();
            if (Files.exists(libR)) {
                for (String l : Files.readAllLines(libR)) {
                    // Lines read "int string title …", giving the key string/title; a library
                    // without R.txt gets an empty set and an R with no nested classes.
                    String[] t = l.split(" ", 4);
                    if (t.length >= 3) own.add(t[1] + "/" + t[2]);
                }
            }
            writeRClass(rdir, lib.pkg, lines, own);
        }
    }

    static void writeRClass(Path rdir, String pkg, List<String> lines, Set<String> own) throws IOException {
        // A TreeMap orders the nested classes by resource type, so output is the same each run.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String l : lines) {
            // The limit of 4 keeps an array value such as "{ 0x1, 0x2 }" whole in t[3]; shorter
            // lines are skipped.
            String[] t = l.split(" ", 4);
            if (t.length < 4) continue;
            if (own != null && !own.contains(t[1] + "/" + t[2])) continue;
            StringBuilder sb = types.computeIfAbsent(t[1], k -> new StringBuilder());
            // int[] symbols become array fields with the braces as initializer; all others become
            // int constants.
            if (t[0].equals("int[]")) {
                sb.append("    public static final int[] ").append(t[2]).append(" = ").append(t[3]).append(";\n");
            } else {
                sb.append("    public static final int ").append(t[2]).append(" = ").append(t[3]).append(";\n");
            }
        }
        StringBuilder out = new StringBuilder("package ").append(pkg).append(";\n\n// Generated by build-tools/Prepare.java from aapt's R.txt.\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        }
        out.append("}\n");
        // ixvelio.app.remove gives ixvelio/app/remove/R.java under generated-sources/r.
        Path f = rdir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out.toString());
    }

    // ---- 6. Robolectric --------------------------------------------------------------------

    static void writeTestConfig() throws IOException {
        // Robolectric reads this file from the test classpath at com/android/tools.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // Points at the source manifest and aapt's resources.ap_ by absolute path, and names the
        // app package for R lookups.
        Files.writeString(f, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=ixvelio.app.remove\n");
    }

    // ---- files -----------------------------------------------------------------------------

    static void copyTree(Path from, Path to) throws IOException {
        // A missing source is skipped; only files are copied, so empty directories are not.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path o = to.resolve(from.relativize(f).toString());
                Files.createDirectories(o.getParent());
                Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parent, so each directory is empty when
            // deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
