// Resolves the dependency graph of android-deps.txt the way Gradle would (highest requested
// version wins, KMP root modules are replaced by their -android/-jvm module, a POM's
// dependencyManagement acts as constraints, versions the registry doesn't serve are bumped)
// and writes it as a flat, locked <dependency> list into pom.xml between the BEGIN/END markers.
// Maven itself can't resolve this graph: androidx POMs pin exact versions ([1.7.5]) that
// conflict, and name AARs without <type>aar</type>. POM <exclusions> are not applied: use
// 'exclude' lines instead.
//
// Run by hand when android-deps.txt changes:   java tools/AndroidDeps.java
// Needs only the JDK and mvn (POMs are fetched with mvn into ~/.m2).
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import org.w3c.dom.*;

/**
 * Runs a fixed-point loop over the static maps below. Each round fetches missing POMs, walks the
 * graph from the roots to recompute wanted versions, and stops when the result equals the previous
 * round's selection. That selection is then rendered into pom.xml.
 */
public class AndroidDeps {
    /**
     * Local repository root, taken from maven.repo.local or the home default. The same path is
     * passed to every mvn call, so POMs that mvn downloads are found here afterwards.
     */
    static Path repo = Paths.get(System.getProperty("maven.repo.local",
            System.getProperty("user.home") + "/.m2/repository"));

    record Dep(String g, String a, String v, String type, String scope, boolean optional) {}
    record Pom(String packaging, List<Dep> deps, Map<String, String> managed) {}

    /**
     * Parsed POMs keyed group:artifact:version; need and fetch fill it, and upgradeNotServed drops
     * keys of versions replaced by a served one.
     */
    static final Map<String, Pom> poms = new HashMap<>();
    /**
     * For each group:artifact, entries of the form requesting module, its version and the version
     * it asked for; read only for error messages.
     */
    static final Map<String, Set<String>> requesters = new HashMap<>();
    /**
     * From force lines: group:artifact to a version that bump uses in place of any requested one.
     */
    static final Map<String, String> forced = new HashMap<>();
    /**
     * From exclude lines: an exact group:artifact, or a prefix ending in *.
     */
    static final Set<String> excluded = new HashSet<>();

    // Modules listed with an *:* exclusion (Maven resolves nothing below them). The others (plain
    // jars like okhttp, guava, robolectric) are listed at the resolved version without exclusions,
    // so Maven still adds their own jar dependencies.
    static boolean ours(String g, Pom p) {
        // p is null when the POM has not been fetched yet; then only the group prefix decides.
        return g.startsWith("androidx.") || g.startsWith("com.google.android.")
            || g.startsWith("com.android.") || (p != null && "aar".equals(p.packaging()));
    }

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args.length > 0 ? args[0] : ".");
        List<String[]> roots = new ArrayList<>();
        // Each non-blank line is group:artifact:version followed by an optional word: force,
        // exclude, or a scope, which defaults to compile; the output treats test specially.
        for (String line : Files.readAllLines(base.resolve("android-deps.txt"))) {
            line = line.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split("\\s+");
            String[] c = parts[0].split(":");
            String sc = parts.length > 1 ? parts[1] : "compile";
            // force and exclude lines only set options and never become roots.
            if (sc.equals("force")) { forced.put(c[0] + ":" + c[1], c[2]); continue; }
            if (sc.equals("exclude")) { excluded.add(c[0] + ":" + c[1]); continue; }
            roots.add(new String[]{c[0], c[1], c[2], sc});
        }
        Map<String, String> selected = new TreeMap<>();   // g:a -> version
        Map<String, String> scopeOf = new TreeMap<>();    // g:a -> compile|test
        Set<String> external = new TreeSet<>();           // g:a handled by Maven transitively
        Set<String> stubs = new TreeSet<>();               // KMP root modules (no classes)
        // Each round follows the versions chosen by the previous one, so a bump can pull in a
        // newer POM whose own dependencies change the graph; the loop ends when a walk reproduces
        // its input.
        for (int round = 0; ; round++) {
            // fetch POMs of every version currently selected
            Set<String> missing = new TreeSet<>();
            // A root is fetched at its selected version once one exists, and at the version
            // written in the file before that.
            for (String[] r : roots) need(r[0], r[1], selected.getOrDefault(r[0] + ":" + r[1], r[2]), missing);
            for (var e : selected.entrySet()) { String[] ga = e.getKey().split(":"); need(ga[0], ga[1], e.getValue(), missing); }
            fetch(missing);
            // walk the graph from the roots through selected versions only
            Map<String, String> want = new TreeMap<>();
            Map<String, String> scope = new TreeMap<>();
            Deque<String[]> queue = new ArrayDeque<>();
            for (String[] r : roots) {
                bump(want, r[0] + ":" + r[1], r[2]);
            }
            for (String[] r : roots) queue.add(new String[]{r[0], r[1], r[3]});
            Set<String> seen = new HashSet<>();
            List<Map<String, String>> constraints = new ArrayList<>();
            while (!queue.isEmpty()) {
                String[] n = queue.poll();
                String ga = n[0] + ":" + n[1];
                String sc = n[2];
                // seen is keyed by module and scope, so a module reached under both compile and
                // test is walked once in each scope.
                if (!seen.add(ga + "@" + sc)) continue;
                // compile overrides test; otherwise the first scope that reached the module stays.
                if ("compile".equals(sc) || !scope.containsKey(ga)) scope.put(ga, sc);
                // Last round's choice is used so the walk follows only POMs of selected versions;
                // a module first met this round falls back to the highest version wanted so far.
                String v = selected.getOrDefault(ga, want.get(ga));
                Pom p = poms.get(ga + ":" + v);
                if (p == null) continue;              // fetched next round
                // The classification from the last visit of the module is the one that counts.
                if (!ours(n[0], p)) external.add(ga); else external.remove(ga);
                constraints.add(p.managed());
                for (Dep d : p.deps()) {
                    if (d.optional() || "test".equals(d.scope()) || "provided".equals(d.scope())) continue;
                    // A POM depending on its own artifactId plus -android or -jvm marks a KMP
                    // root, e.g. foo depending on foo-android; such modules are still walked but
                    // left out of the output.
                    if (d.a().equals(n[1] + "-android") || d.a().equals(n[1] + "-jvm")) stubs.add(ga);
                    String dga = d.g() + ":" + d.a();
                    // Dependencies with no version, or one still holding ${ after substitution,
                    // are dropped here.
                    if (isExcluded(dga) || d.v() == null || d.v().contains("${")) continue;
                    bump(want, dga, d.v());
                    requesters.computeIfAbsent(dga, k -> new TreeSet<>()).add(ga + ":" + v + " wants " + d.v());
                    // Children inherit the scope of the path that reached them, so dependencies of
                    // a test root are test.
                    queue.add(new String[]{d.g(), d.a(), sc});
                }
            }
            // Gradle-style constraints (dependencyManagement of selected POMs) for modules in the graph
            for (Map<String, String> m : constraints)
                for (var e : m.entrySet()) if (want.containsKey(e.getKey())) bump(want, e.getKey(), e.getValue());
            // Fixed point reached: walking the last selection wants exactly that selection.
            if (want.equals(selected)) {
                scopeOf = scope;
                List<String> bad = new ArrayList<>();
                // A selected version with no parsed POM is listed along with who requested it, and
                // the run exits with status 1.
                for (var e : selected.entrySet()) if (poms.get(e.getKey() + ":" + e.getValue()) == null) bad.add(e.getKey() + ":" + e.getValue());
                if (!bad.isEmpty()) {
                    System.err.println("not served (pin a served version with a 'force' line in android-deps.txt):");
                    // Cutting k at its last colon gives the group:artifact key used by requesters.
                    for (String k : bad) System.err.println("  " + k + "   requested by " + requesters.getOrDefault(k.substring(0, k.lastIndexOf(':')), Set.of()));
                    System.exit(1);
                }
                break;
            }
            selected = want;
            // Stops versions that keep changing between rounds by giving up once round exceeds 30.
            if (round > 30) throw new IllegalStateException("no fixed point");
        }
        // print the locked list
        StringBuilder sb = new StringBuilder();
        int aars = 0, jars = 0;
        for (var e : selected.entrySet()) {
            String ga = e.getKey(), v = e.getValue();
            // KMP roots carry no classes; their -android or -jvm module was reached during the
            // walk and is listed instead.
            if (stubs.contains(ga)) continue;
            String[] p = ga.split(":");
            Pom pom = poms.get(ga + ":" + v);
            boolean ext = external.contains(ga);
            // A missing POM, or any packaging other than aar, is written as a plain jar
            // dependency.
            String type = pom != null && "aar".equals(pom.packaging()) ? "aar" : null;
            if (type != null) aars++; else jars++;
            sb.append("    <dependency><groupId>").append(p[0]).append("</groupId><artifactId>").append(p[1])
              .append("</artifactId><version>").append(v).append("</version>");
            if (type != null) sb.append("<type>aar</type>");
            if ("test".equals(scopeOf.get(ga))) sb.append("<scope>test</scope>");
            // Modules for which ours held get a *:* exclusion so Maven resolves nothing below
            // them; external ones keep their transitive jars.
            if (!ext) sb.append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>");
            sb.append("</dependency>\n");
        }
        Path pomFile = base.resolve("pom.xml");
        // Without pom.xml, or without both markers in it, the list goes to stdout instead.
        if (!Files.exists(pomFile)) { System.out.print(sb); return; }
        String text = Files.readString(pomFile);
        String begin = "<!-- BEGIN android-deps", end = "<!-- END android-deps -->";
        int i = text.indexOf(begin), j = text.indexOf(end);
        if (i < 0 || j < 0) { System.out.print(sb); return; }
        // i moves past the end of the BEGIN line and j back to the start of the END line, so both
        // marker lines stay and only the lines between them are replaced.
        i = text.indexOf("\n", i) + 1;
        j = text.lastIndexOf("\n", j) + 1;
        Files.writeString(pomFile, text.substring(0, i) + sb + text.substring(j));
        System.out.println("android-deps: " + aars + " AARs, " + jars + " jars written to pom.xml");
    }

    // The registry here serves only some versions: a version that is not served is replaced by
    // the lowest served version above it (reported on stderr).
    static final Map<String, String> upgrades = new TreeMap<>();
    /**
     * Requests each key as the open range [version,) with pom type, so mvn downloads
     * maven-metadata for the artifact. mvn's exit status is not checked; only the metadata files
     * it leaves behind are read.
     */
    static void upgradeNotServed(List<String> notServed) throws Exception {
        Path tmp = Files.createTempDirectory("android-deps");
        StringBuilder deps = new StringBuilder();
        for (String k : notServed) {
            String[] c = k.split(":");
            deps.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
                .append("</artifactId><version>[").append(c[2]).append(",)</version><type>pom</type>")
                .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
        }
        Files.writeString(tmp.resolve("pom.xml"), "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
            + "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>\n" + deps + "</dependencies></project>");
        new ProcessBuilder("mvn", "-q", "-B", "dependency:resolve", "-Dmaven.repo.local=" + repo)
            .directory(tmp.toFile()).redirectErrorStream(true).redirectOutput(tmp.resolve("mvn.log").toFile()).start().waitFor();
        for (String k : notServed) {
            String[] c = k.split(":");
            Path dir = repo.resolve(c[0].replace('.', '/')).resolve(c[1]);
            String best = null;
            // Picks the lowest release above the requested version, skipping any version with a
            // hyphen: for 1.7.5 with 1.7.4, 1.7.6, 1.8.0 and 1.8.0-rc01 listed, 1.7.6 is taken.
            try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir, "maven-metadata*.xml")) {
                for (Path m : ds) {
                    Matcher mm = Pattern.compile("<version>([^<]+)</version>").matcher(Files.readString(m));
                    while (mm.find()) {
                        String v = mm.group(1);
                        if (cmp(v, c[2]) > 0 && !v.contains("-") && (best == null || cmp(v, best) < 0)) best = v;
                    }
                }
            } catch (IOException e) { /* no metadata: nothing served */ }
            // Aborts the whole run, naming the modules that asked for the version.
            if (best == null) throw new IllegalStateException("not served, and no higher release served: " + k
                + " requested by " + requesters.getOrDefault(c[0] + ":" + c[1], Set.of()));
            System.err.println("not served: " + k + " -> taking " + best);
            // From now on bump maps the old key to best, and need stops looking for the old POM.
            upgrades.put(k, best);
            poms.remove(k);
        }
    }

    static boolean isExcluded(String ga) {
        // An entry ending in * matches by prefix, so androidx.test:* covers every artifact of that
        // group; other entries must match exactly.
        for (String x : excluded) if (x.endsWith("*") ? ga.startsWith(x.substring(0, x.length() - 1)) : ga.equals(x)) return true;
        return false;
    }

    static void bump(Map<String, String> want, String ga, String v) {
        // A forced version replaces whatever was requested, ranges included; after that, a
        // recorded upgrade of an unserved version applies.
        v = forced.containsKey(ga) ? forced.get(ga) : lower(v);
        if (v != null && upgrades.containsKey(ga + ":" + v)) v = upgrades.get(ga + ":" + v);
        if (v == null) return;
        String cur = want.get(ga);
        // Keeps the highest request: 1.6.0 then 1.7.5 leaves 1.7.5, and a later 1.7.0 changes
        // nothing.
        if (cur == null || cmp(v, cur) > 0) want.put(ga, v);
    }

    /**
     * Reduces a range to its lower bound: [1.7.5] gives 1.7.5 and [1.0,2.0) gives 1.0. (,2.0] has
     * no lower bound and gives null, which bump ignores. Plain versions pass through unchanged.
     */
    static String lower(String v) {
        if (v == null || v.isEmpty() || v.contains("${")) return null;
        if (v.startsWith("[") || v.startsWith("(")) {
            String in = v.substring(1, v.length() - 1);
            String lo = in.split(",", -1)[0].trim();
            return lo.isEmpty() ? null : lo;
        }
        return v;
    }

    /**
     * Compares dot- or hyphen-separated parts in order. Numeric parts compare numerically, a
     * numeric part ranks above a non-numeric one, and two non-numeric parts compare as strings.
     * For 1.10.0 against 1.9, 10 beats 9, so the result is positive.
     */
    static int cmp(String a, String b) {
        String[] x = a.split("[.-]"), y = b.split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : null, q = i < y.length ? y[i] : null;
            // When one side runs out of parts, a further numeric part on the other side makes it
            // higher and a qualifier makes it lower.
            if (p == null) return q.matches("\\d+") ? -1 : 1;   // 1.0 < 1.0.1, 1.0 > 1.0-rc01
            if (q == null) return p.matches("\\d+") ? 1 : -1;
            boolean pn = p.matches("\\d+"), qn = q.matches("\\d+");
            int c = pn && qn ? Long.compare(Long.parseLong(p), Long.parseLong(q))
                  : pn ? 1 : qn ? -1 : p.compareTo(q);
            if (c != 0) return c;
        }
        return 0;
    }

    /**
     * POMs already in the local repository are parsed right away; the rest are queued for a single
     * batch mvn run. Keys already replaced by an upgrade are skipped.
     */
    static void need(String g, String a, String v, Set<String> missing) {
        String key = g + ":" + a + ":" + v;
        if (poms.containsKey(key) || upgrades.containsKey(key)) return;
        Path f = pomPath(g, a, v);
        if (Files.exists(f)) poms.put(key, parse(f, v)); else missing.add(key);
    }

    static Path pomPath(String g, String a, String v) {
        // Standard Maven repository layout: the group with dots as directories, then artifact,
        // version, and artifact-version.pom.
        return repo.resolve(g.replace('.', '/')).resolve(a).resolve(v).resolve(a + "-" + v + ".pom");
    }

    /**
     * All missing POMs go into one temporary project, each as a pom-type dependency with a *:*
     * exclusion, so mvn downloads just those POM files. The ones still absent afterwards are
     * passed to upgradeNotServed.
     */
    static void fetch(Set<String> missing) throws Exception {
        if (missing.isEmpty()) return;
        Path tmp = Files.createTempDirectory("android-deps");
        StringBuilder deps = new StringBuilder();
        for (String k : missing) {
            String[] c = k.split(":");
            deps.append("<dependency><groupId>").append(c[0]).append("</groupId><artifactId>").append(c[1])
                .append("</artifactId><version>").append(c[2]).append("</version><type>pom</type>")
                .append("<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n");
        }
        Files.writeString(tmp.resolve("pom.xml"), "<project xmlns=\"http://maven.apache.org/POM/4.0.0\"><modelVersion>4.0.0</modelVersion>"
            + "<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><dependencies>\n" + deps + "</dependencies></project>");
        System.err.println("fetching " + missing.size() + " POMs");
        Process pr = new ProcessBuilder("mvn", "-q", "-B", "dependency:resolve", "-Dmaven.repo.local=" + repo)
            .directory(tmp.toFile()).redirectErrorStream(true).redirectOutput(tmp.resolve("mvn.log").toFile()).start();
        pr.waitFor();
        List<String> notServed = new ArrayList<>();
        for (String k : missing) {
            String[] c = k.split(":");
            Path f = pomPath(c[0], c[1], c[2]);
            if (Files.exists(f)) poms.put(k, parse(f, c[2])); else notServed.add(k);
        }
        if (!notServed.isEmpty()) upgradeNotServed(notServed);
    }

    static Pom parse(Path f, String version) {
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            Document d = dbf.newDocumentBuilder().parse(f.toFile());
            Element root = d.getDocumentElement();
            // Properties start with the requested version and the groupId; the POM's own
            // properties section is applied after them and can override them. Parent POM
            // properties are not read.
            Map<String, String> props = new HashMap<>();
            props.put("project.version", version);
            props.put("pom.version", version);
            props.put("version", version);
            String groupId = text(root, "groupId");
            // A POM without its own groupId takes the one declared in its parent element.
            if (groupId == null) groupId = text(child(root, "parent"), "groupId");
            props.put("project.groupId", groupId);
            Element pe = child(root, "properties");
            if (pe != null) for (Node n = pe.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element e) props.put(e.getTagName(), e.getTextContent().trim());
            String packaging = text(root, "packaging");
            Map<String, String> managed = new HashMap<>();
            Element dm = child(root, "dependencyManagement");
            // Entries with import scope are skipped, so a BOM never contributes constraints; keys
            // are groupId:artifactId with the groupId substituted.
            if (dm != null) for (Element e : deps(child(dm, "dependencies")))
                if (!"import".equals(text(e, "scope")))
                    managed.put(sub(text(e, "groupId"), props) + ":" + text(e, "artifactId"), sub(text(e, "version"), props));
            List<Dep> list = new ArrayList<>();
            for (Element e : deps(child(root, "dependencies"))) {
                String g = sub(text(e, "groupId"), props), a = text(e, "artifactId"), v = sub(text(e, "version"), props);
                // A dependency without a version takes one from this POM's own
                // dependencyManagement, and stays null if there is none.
                if (v == null) v = managed.get(g + ":" + a);
                list.add(new Dep(g, a, v, text(e, "type"), text(e, "scope"), "true".equals(text(e, "optional"))));
            }
            return new Pom(packaging == null ? "jar" : packaging, list, managed);
        } catch (Exception ex) { throw new RuntimeException(f.toString(), ex); }
    }

    static String sub(String s, Map<String, String> props) {
        if (s == null) return null;
        // Unknown placeholders are left as written, e.g. ${kotlin.version} with no such property
        // stays, and the graph walk then drops that dependency. quoteReplacement keeps $ and \ in
        // property values literal.
        Matcher m = Pattern.compile("\\$\\{([^}]+)}").matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(props.getOrDefault(m.group(1), m.group())));
        m.appendTail(out);
        return out.toString();
    }

    /**
     * Returns only the first direct child with that tag; deeper elements are not searched, and a
     * null parent gives null.
     */
    static Element child(Element e, String name) {
        if (e == null) return null;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c && c.getTagName().equals(name)) return c;
        return null;
    }
    /**
     * Trimmed text of that child, or null when the parent or the child is absent.
     */
    static String text(Element e, String name) { Element c = child(e, name); return c == null ? null : c.getTextContent().trim(); }
    /**
     * Collects the direct dependency children of a dependencies element; an absent element gives
     * an empty list.
     */
    static List<Element> deps(Element e) {
        List<Element> l = new ArrayList<>();
        if (e != null) for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element c && c.getTagName().equals("dependency")) l.add(c);
        return l;
    }
}
