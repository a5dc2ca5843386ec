// The Android part of the Maven build, run by exec-maven-plugin at generate-sources after
// maven-dependency-plugin has unpacked every AAR into target/aar/{main,test}/<artifact>/.
//  1. classes: the classes.jar and libs/*.jar of each AAR go into target/classes (main AARs)
//     or target/test-classes (test-only AARs), so kotlinc, javac and surefire all see them.
//  2. resources: src/main/res plus every AAR's res/ are linked by Debian's aapt against
//     framework-res.apk into target/android/resources.ap_ with R.java for the app package and
//     an R class for each library package (ids from the same table).
//  3. manifest: src/main/AndroidManifest.xml plus the <application> children of the AAR
//     manifests -> target/android/AndroidManifest.xml.
//  4. Robolectric: target/test-classes/com/android/tools/test_config.properties points at them.
//  5. sources: src/main/java less the files named in not-built.txt -> target/app-src (what kotlinc
//     and javac compile); src/main/proto -> target/generated-sources/proto by protoc (lite).
//
// Usage: java tools/AndroidBuild.java <basedir> <target dir>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Builds the Android inputs of the Maven build in one pass of static methods. The shared paths are
 * set by main and read by every step. Some steps consume files that earlier steps wrote, so the
 * order in main matters.
 */
public class AndroidBuild {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Both tool locations can be overridden with -Dframework.res and -Daapt. They are read once,
     * when the class is initialised.
     */
    static final String FRAMEWORK = System.getProperty("framework.res", "/usr/share/android-framework-res/framework-res.apk");
    static final String AAPT = System.getProperty("aapt", "aapt");

    /**
     * Assigned only in main. Any other method called before main has run would see null here and
     * fail.
     */
    static Path base, target, aarDir, out;

    /**
     * Expects exactly the two path arguments; with fewer, args[1] throws. The order of steps is
     * required. unpack must run before mergeClasses, which reads the unpacked folders. The merged
     * manifest must exist before manifestPackage and aapt read it. writeTestConfig points at the
     * assets folder and resources.ap_ that linkResources wrote.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        aarDir = target.resolve("aar");
        out = target.resolve("android");
        Files.createDirectories(out);
        // Main AARs come before test AARs in the combined list. That order decides which library's
        // component is kept in the manifest and which AAR's asset wins a name clash.
        List<Path> mainAars = unpack("main"), testAars = unpack("test");
        mergeClasses(mainAars, target.resolve("classes"));
        mergeClasses(testAars, target.resolve("test-classes"));
        List<Path> aars = new ArrayList<>(mainAars);
        aars.addAll(testAars);
        Path manifest = mergeManifest(aars);
        // The package is read back from the written file with a regex, not taken from the DOM.
        String pkg = manifestPackage(manifest);
        linkResources(aars, manifest, pkg);
        writeTestConfig(manifest, pkg);
        copySources();
        compileProtos();
    }

    // ---------------------------------------------------------------- 5. sources
    static void copySources() throws Exception {
        Set<String> left = new HashSet<>();
        Path list = base.resolve("not-built.txt");
        // Boolean.getBoolean reads the system property named cluster. A marked line is skipped
        // before it can reach the set, so its file gets copied.
        if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
            // -Dcluster=true builds the files still marked "start cluster" too (work in progress)
            if (Boolean.getBoolean("cluster") && line.contains("start cluster")) continue;
            // Everything from # onward is dropped and only the first word is kept. For example,
            // "src/main/java/a/B.kt  # broken" becomes src/main/java/a/B.kt. Blank and
            // comment-only lines add nothing.
            line = line.replaceAll("#.*", "").trim();
            if (!line.isEmpty()) left.add(line.split("\\s+")[0]);
        }
        Path from = base.resolve("src/main/java"), to = target.resolve("app-src");
        // The copy is rebuilt from scratch each run. Without this, files deleted from
        // src/main/java or newly listed as left out would stay compiled.
        deleteTree(to);
        int n = 0;
        try (Stream<Path> s = Files.walk(from)) {
            // The stream is looped through its iterator because the body throws checked
            // IOException, which a forEach lambda cannot.
            for (Path p : (Iterable<Path>) s::iterator) {
                if (Files.isDirectory(p) || left.contains(base.relativize(p).toString())) continue;
                Path d = to.resolve(from.relativize(p).toString());
                Files.createDirectories(d.getParent());
                Files.copy(p, d);
                n++;
            }
        }
        // left.size() counts listed entries, including any that matched no file.
        System.err.println("[android] " + n + " source files built, " + left.size() + " left out (not-built.txt)");
    }

    static void compileProtos() throws Exception {
        Path protos = base.resolve("src/main/proto"), gen = target.resolve("generated-sources/proto");
        // The output folder is cleared and recreated even when there are no protos. Stale
        // generated classes disappear and the folder still exists for the compiler.
        deleteTree(gen);
        Files.createDirectories(gen);
        if (!Files.isDirectory(protos)) return;
        Path protoc = target.resolve("protoc/protoc.exe");
        // Sets the execute bit so the binary can be started even if it was written without one.
        // The boolean result is ignored.
        protoc.toFile().setExecutable(true);
        // The lite option makes protoc emit classes for the protobuf lite runtime. Imports resolve
        // relative to src/main/proto, which is how the present/ files are still found.
        List<String> cmd = new ArrayList<>(List.of(protoc.toString(), "--proto_path=" + protos, "--java_out=lite:" + gen));
        // src/main/proto/present/ describes classes already in src/main/java: imported, not generated.
        try (Stream<Path> s = Files.walk(protos)) { s.filter(p -> p.toString().endsWith(".proto") && !p.startsWith(protos.resolve("present"))).sorted().forEach(p -> cmd.add(p.toString())); }
        // stderr is merged into stdout and read to the end before waitFor, so a full pipe cannot
        // stall protoc. The output is shown only on failure.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(output); throw new IllegalStateException("protoc failed"); }
    }

    // target/aar/<scope>-files/*.aar (copied there by maven-dependency-plugin) -> target/aar/<scope>/<name>/.
    // The -files folder is emptied afterwards, so that each build sees exactly the AARs of its own resolution.
    static List<Path> unpack(String scope) throws Exception {
        // For scope main this reads target/aar/main-files and fills target/aar/main. When the
        // -files folder is absent, the result is empty and no old folders are pruned.
        Path files = aarDir.resolve(scope + "-files"), dir = aarDir.resolve(scope);
        List<Path> result = new ArrayList<>();
        if (!Files.isDirectory(files)) return result;
        List<Path> aars;
        // Sorting makes the AAR order, and so every first-wins choice later, the same on each run.
        try (Stream<Path> s = Files.list(files)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        Set<String> current = new HashSet<>();
        for (Path aar : aars) {
            // For example, core-1.9.0.aar is unpacked into a folder named core-1.9.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            current.add(name);
            // The stamp is written only after extraction and fixValues finish. An interrupted
            // unpack leaves no stamp and is redone from an empty folder at 324.
            Path d = dir.resolve(name), stamp = d.resolve(".unpacked");
            result.add(d);
            if (Files.exists(stamp)) continue;            // artifact-version names never change content
            deleteTree(d);
            Files.createDirectories(d);
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    // Native libraries under jni/ are not needed and are skipped. Folders are
                    // created on demand at 331.
                    if (e.isDirectory() || e.getName().startsWith("jni/")) continue;
                    Path f = d.resolve(e.getName()).normalize();
                    // Entries whose normalised path falls outside the AAR's folder, for example
                    // through "..", are not written.
                    if (!f.startsWith(d)) continue;
                    Files.createDirectories(f.getParent());
                    Files.copy(zin, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            // Runs once per freshly unpacked AAR, before the stamp. Later builds reuse the already
            // rewritten values files.
            fixValues(d.resolve("res"));
            Files.writeString(stamp, "");
        }
        // Removes unpacked folders whose AAR is no longer in this resolution, such as an older
        // version after an upgrade.
        for (Path old : list(dir)) if (!current.contains(old.getFileName().toString())) deleteTree(old);
        deleteTree(files);
        return result;
    }

    // AAR res/ is written for aapt2 and a newer framework; rewrite what Debian's aapt (v1, API 29) rejects:
    //  - <id name="x"/>                       -> <item type="id" name="x"/>
    //  - <attr name="android:X"/> in a <declare-styleable>, X newer than API 29 (android:lStar)
    //                                          -> <attr name="android_X" format="..."/>, a local attribute
    //    that no XML sets: the styleable index field keeps its name (Foo_android_X) and hasValue() is false.
    static Set<String> frameworkAttrs;
    /**
     * The framework attribute names are loaded lazily on the first call that has a res folder. The
     * same set then serves every AAR for the rest of the run.
     */
    static void fixValues(Path res) throws Exception {
        if (!Files.isDirectory(res)) return;
        if (frameworkAttrs == null) {
            frameworkAttrs = new HashSet<>();
            Process p = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                System.err.println(dump);
                throw new IllegalStateException("aapt dump resources failed (" + FRAMEWORK + " exit " + p.exitValue() + ")");
            }
            // Collects X from every android:attr/X in the dump output. Those are the framework
            // attributes that aapt's framework table knows.
            Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(dump);
            while (m.find()) frameworkAttrs.add(m.group(1));
        }
        // Matches only self-closing attrs carrying nothing but a name. An android: attr that has a
        // format or children is left as it is.
        Pattern styleableAttr = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>");
        try (Stream<Path> s = Files.walk(res)) {
            // Only .xml files directly inside folders named values or values-* (values-v21,
            // values-night, and so on) are rewritten.
            for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                // A plain text replacement over the whole file, not an XML-aware edit.
                String x = Files.readString(f), y = x.replaceAll("<id name=", "<item type=\"id\" name=");
                Matcher m = styleableAttr.matcher(y);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    String attr = m.group(1);
                    // Known attributes are put back unchanged. quoteReplacement is needed because
                    // appendReplacement treats $ and \ in the replacement as special.
                    m.appendReplacement(sb, frameworkAttrs.contains(attr) ? Matcher.quoteReplacement(m.group())
                        : "<attr name=\"android_" + attr + "\" format=\"float|integer|boolean|color|dimension|string|reference|fraction\"/>");
                }
                m.appendTail(sb);
                y = sb.toString();
                // Writes only files that actually changed.
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    /**
     * Returns only subdirectories, sorted, and an empty list when the folder is missing.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(Files::isDirectory).sorted().collect(Collectors.toList()); }
    }

    // ---------------------------------------------------------------- 1. classes
    static void mergeClasses(List<Path> aars, Path dest) throws Exception {
        List<Path> jars = new ArrayList<>();
        for (Path aar : aars) {
            if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
            Path libs = aar.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
        }
        StringBuilder stamp = new StringBuilder();
        // One line per jar, holding its path and byte size. Adding, removing or resizing a jar
        // forces a re-merge. A same-size content change does not.
        for (Path j : jars) stamp.append(j).append(' ').append(Files.size(j)).append('\n');
        Path stampFile = out.resolve("classes-" + dest.getFileName() + ".stamp");
        // The marker file is also required, so a destination folder that was wiped while the stamp
        // survived is merged again.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())
                && Files.exists(dest.resolve("META-INF/services/.aar-merged"))) return;
        Files.createDirectories(dest);
        Path written = out.resolve("classes-" + dest.getFileName() + ".files");
        // The .files list names every entry the last merge wrote. Deleting exactly those removes
        // classes of dropped AARs without touching classes compiled from the app's own sources
        // into the same folder.
        if (Files.exists(written)) for (String f : Files.readAllLines(written)) Files.deleteIfExists(dest.resolve(f));
        Map<String, String> owner = new HashMap<>();
        Map<String, StringBuilder> services = new TreeMap<>();
        int duplicates = 0;
        for (Path jar : jars) {
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String name = e.getName();
                    // Manifests, module-info and signature files are skipped. Signatures would not
                    // match a merged folder, and one manifest per jar cannot coexist in it.
                    if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                            || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                    byte[] data = zin.readAllBytes();
                    if (name.startsWith("META-INF/services/")) {
                        // Service files of the same name are concatenated across jars, each
                        // followed by a newline. This keeps the last entry of one jar from joining
                        // the first entry of the next.
                        services.computeIfAbsent(name, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                        continue;
                    }
                    // The first jar to supply an entry keeps it and later copies are dropped. Only
                    // duplicate .class files are counted, and only the first five are printed.
                    String prev = owner.putIfAbsent(name, jar.toString());
                    if (prev != null) {
                        if (name.endsWith(".class")) {
                            duplicates++;
                            if (duplicates <= 5) System.err.println("[android] duplicate " + name + " in " + prev + " and " + jar);
                        }
                        continue;
                    }
                    Path f = dest.resolve(name);
                    Files.createDirectories(f.getParent());
                    Files.write(f, data);
                }
            }
        }
        for (var s : services.entrySet()) {
            Path f = dest.resolve(s.getKey());
            Files.createDirectories(f.getParent());
            Files.writeString(f, s.getValue());
        }
        Files.createDirectories(dest.resolve("META-INF/services"));
        Files.writeString(dest.resolve("META-INF/services/.aar-merged"), "");
        List<String> all = new ArrayList<>(owner.keySet());
        all.addAll(services.keySet());
        // Records class and resource entries plus service file names for deletion on the next
        // merge.
        Files.write(written, all);
        Files.writeString(stampFile, stamp);
        System.err.println("[android] " + jars.size() + " jars from " + aars.size() + " AARs -> " + base.relativize(dest)
            + (duplicates > 0 ? " (" + duplicates + " duplicate classes, first kept)" : ""));
    }

    // ---------------------------------------------------------------- 3. manifest
    static Path mergeManifest(List<Path> aars) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Needed so getAttributeNS can find android:name by its namespace.
        dbf.setNamespaceAware(true);
        Document app = dbf.newDocumentBuilder().parse(base.resolve("src/main/AndroidManifest.xml").toFile());
        Element root = app.getDocumentElement();
        String pkg = root.getAttribute("package");
        Element application = first(root, "application");
        if (application == null) { application = app.createElement("application"); root.appendChild(application); }
        Map<String, Element> names = new HashMap<>();
        // Keys look like provider:androidx.startup.InitializationProvider. The app's own
        // components are registered first, so a library redeclaring one is merged into the app's
        // element.
        for (Element e : children(application)) names.put(e.getTagName() + ":" + e.getAttributeNS(ANDROID_NS, "name"), e);
        for (Path aar : aars) {
            Path m = aar.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Document lib = dbf.newDocumentBuilder().parse(m.toFile());
            String libPkg = lib.getDocumentElement().getAttribute("package");
            Element libApp = first(lib.getDocumentElement(), "application");
            if (libApp == null) continue;
            for (Element e : children(libApp)) {
                String name = e.getAttributeNS(ANDROID_NS, "name");
                // Relative names are resolved against the library's package. For example, .Foo in
                // com.lib becomes com.lib.Foo. Elements without android:name yield "" and are
                // skipped.
                if (name.startsWith(".")) name = libPkg + name;
                if (name.isEmpty()) continue;
                Element have = names.get(e.getTagName() + ":" + name);
                if (have != null) {
                    // same component declared by several libraries (androidx.startup's InitializationProvider):
                    // keep one, with the children (meta-data) of all
                    Set<String> kids = new HashSet<>();
                    // Children are keyed by tag and name. A library's child is added only when
                    // that key is new, and the first declaration's attributes are kept.
                    for (Element k : children(have)) kids.add(k.getTagName() + ":" + k.getAttributeNS(ANDROID_NS, "name"));
                    for (Element k : children(e))
                        if (kids.add(k.getTagName() + ":" + k.getAttributeNS(ANDROID_NS, "name"))) {
                            Element c = (Element) app.importNode(k, true);
                            clean(c, pkg);
                            have.appendChild(c);
                        }
                    continue;
                }
                Element copy = (Element) app.importNode(e, true);
                // Storing the full name keeps a relative name from being read against the app's
                // package after the copy.
                copy.setAttributeNS(ANDROID_NS, "android:name", name);
                clean(copy, pkg);
                application.appendChild(copy);
                names.put(e.getTagName() + ":" + name, copy);
            }
        }
        // Cleans the app's own elements too, including any tools declaration on the root.
        clean(root, pkg);
        Path merged = out.resolve("AndroidManifest.xml");
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(merged.toFile()));
        return merged;
    }

    // drop tools:* attributes and fill in ${applicationId}
    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // Walks backwards because removing an attribute from the live NamedNodeMap shifts the
        // later indices.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // Removes both attributes in the tools namespace and the xmlns declaration that binds
            // it.
            if ("http://schemas.android.com/tools".equals(a.getNamespaceURI())
                    || (a.getName().startsWith("xmlns:") && a.getValue().equals("http://schemas.android.com/tools"))) {
                e.removeAttributeNode(a);
            } else if (a.getValue().contains("${applicationId}")) {
                a.setValue(a.getValue().replace("${applicationId}", pkg));
            }
        }
        for (Element c : children(e)) clean(c, pkg);
    }

    static String manifestPackage(Path manifest) throws Exception {
        // Takes the first package="..." in the file and throws if there is none. It is used on
        // both the merged manifest and each AAR's manifest.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    // ---------------------------------------------------------------- 2. resources
    static void linkResources(List<Path> aars, Path manifest, String pkg) throws Exception {
        // -m with -J writes R.java into package folders under out/r. --output-text-symbols writes
        // R.txt into out. --auto-add-overlay lets later -S folders add resources that earlier ones
        // lack.
        List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "-M", manifest.toString(), "-I", FRAMEWORK,
            "-F", out.resolve("resources.ap_").toString(),
            "-m", "-J", out.resolve("r").toString(),
            "--output-text-symbols", out.toString()));
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        Path assets = out.resolve("assets");
        // Assets are rebuilt each run. The app's assets are copied first, and copyTree never
        // overwrites, so on a name clash the app wins over libraries and an earlier AAR over a
        // later one.
        deleteTree(assets);
        Files.createDirectories(assets);
        copyTree(base.resolve("src/main/assets"), assets);
        for (Path aar : aars) copyTree(aar.resolve("assets"), assets);
        cmd.add("-A"); cmd.add(assets.toString());
        // Cleared so R.java files of packages no longer linked do not linger.
        deleteTree(out.resolve("r"));
        Files.createDirectories(out.resolve("r"));
        run(cmd);
        // R.java of the app package, as aapt wrote it
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        // Thanks to -m, aapt wrote the app's R.java under the folder path of its package.
        Path appR = out.resolve("r").resolve(pkg.replace('.', '/')).resolve("R.java");
        Path appRDest = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(appRDest.getParent());
        Files.copy(appR, appRDest);
        // an R class for each library package, holding the symbols of its R.txt with the app's ids
        Map<String, String> ids = new HashMap<>();           // "type name" -> "int 0x..." or "int[] {...}"
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // A line such as "int drawable icon 0x7f020001" becomes key "drawable icon" with value
            // "int 0x7f020001". The limit of 4 keeps a styleable array value like "{ 0x1, 0x2 }"
            // whole despite its spaces.
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        Map<String, Set<String>> symbolsByPkg = new TreeMap<>();
        for (Path aar : aars) {
            Path rtxt = aar.resolve("R.txt"), m = aar.resolve("AndroidManifest.xml");
            // AARs without R.txt or a manifest are skipped. A library sharing the app's package is
            // skipped because the app's R.java already covers it.
            if (!Files.exists(rtxt) || !Files.exists(m)) continue;
            String libPkg = manifestPackage(m);
            if (libPkg.equals(pkg)) continue;
            // AARs with the same package share one sorted symbol set, giving one R class each.
            Set<String> syms = symbolsByPkg.computeIfAbsent(libPkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) syms.add(p[1] + " " + p[2]);
            }
        }
        int libs = 0, missing = 0;
        for (var e : symbolsByPkg.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String sym : e.getValue()) {
                String v = ids.get(sym);
                // Library symbols that the linked table lacks are counted and left out of the
                // generated R.
                if (v == null) { missing++; continue; }
                String[] tn = sym.split(" ", 2), tv = v.split(" ", 2);
                byType.computeIfAbsent(tn[0], k -> new StringBuilder())
                    .append("    public static final ").append(tv[0]).append(' ').append(tn[1]).append(" = ")
                    .append(tv[0].equals("int[]") ? "new int[]" + tv[1] : tv[1]).append(";\n");
            }
            // Each R has one nested class per resource type, in sorted order, with fields sorted
            // by symbol.
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\n/** Generated by tools/AndroidBuild.java */\npublic final class R {\n");
            for (var t : byType.entrySet())
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            src.append("}\n");
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src);
            libs++;
        }
        System.err.println("[android] aapt linked " + (cmd.stream().filter("-S"::equals).count()) + " res folders; R for "
            + pkg + " and " + libs + " library packages" + (missing > 0 ? " (" + missing + " library symbols not in the table)" : ""));
    }

    static void run(List<String> cmd) throws Exception {
        // Checks for the framework package first, so a missing file gives a clear error instead of
        // an aapt failure.
        if (!Files.exists(Paths.get(FRAMEWORK)))
            throw new IllegalStateException(FRAMEWORK + " is missing: apt-get install aapt android-framework-res");
        Process p;
        // An IOException from start, such as the command not being found, is rethrown with what is
        // missing.
        try { p = new ProcessBuilder(cmd).redirectErrorStream(true).start(); }
        catch (IOException e) { throw new IllegalStateException("cannot run " + cmd.get(0) + ": apt-get install aapt android-framework-res", e); }
        // Output is read fully before waitFor so aapt cannot block on a full pipe. It is printed
        // only when the exit code is non-zero.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(output);
            throw new IllegalStateException("aapt failed (" + cmd.get(0) + " exit " + p.exitValue() + ")");
        }
    }

    // ---------------------------------------------------------------- 4. Robolectric
    static void writeTestConfig(Path manifest, String pkg) throws IOException {
        // Placed under test-classes, the file is on the test classpath at
        // com/android/tools/test_config.properties.
        Path f = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path res = base.resolve("src/main/res");
        // The resources entry names only the app's own res folder. Library resources reach tests
        // through resources.ap_. The trailing "" ends the file with a newline.
        Files.writeString(f, String.join("\n",
            "android_merged_manifest=" + manifest,
            "android_merged_resources=" + res,
            "android_merged_assets=" + out.resolve("assets"),
            "android_resource_apk=" + out.resolve("resources.ap_"),
            "android_custom_package=" + pkg, ""));
    }

    // ---------------------------------------------------------------- helpers
    static Element first(Element e, String tag) {
        // Looks only at direct children and returns null when none has the tag.
        for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
        return null;
    }
    static List<Element> children(Element e) {
        List<Element> l = new ArrayList<>();
        // Keeps element nodes only, skipping text and comments. It returns a snapshot list rather
        // than the live child list.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element c) l.add(c);
        return l;
    }
    static void copyTree(Path from, Path to) throws IOException {
        // A missing source folder is a no-op. Existing files are not replaced, so the first copy
        // of a path wins.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                Path d = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(d);
                else if (!Files.exists(d)) Files.copy(p, d);
            }
        }
    }
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts every path before its parent, so each folder is already empty
            // when it is deleted.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
