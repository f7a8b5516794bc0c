#!/usr/bin/env python3
"""Compiles the app for Maven: unpacks the AARs, runs aapt for R and the resource package, then kotlinc
(compose and parcelize plugins) and javac.

  python3 build/build.py main    src/main/java + stubs + generated R -> target/classes
  python3 build/build.py test    src/test/java -> target/test-classes

Maven's dependency plugin writes target/classpath-*.txt and copies the compiler to target/kotlinc*.
Error lines are printed as "e: file:///..." (kotlinc) or "[ERROR] /...java" (javac), which ../shared/settle reads.
"""
import fcntl, glob, hashlib, os, re, shutil, subprocess, sys, time, zipfile

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(TOP, "target")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(TOP, "src/main/AndroidManifest.xml")
RES = os.path.join(TOP, "src/main/res")
APP_PACKAGE = "com.lorsatra.wplay"


def classpath(kind):
    return [p for p in open(os.path.join(T, f"classpath-{kind}.txt")).read().strip().split(os.pathsep) if p]


def unpack_aars(paths):
    """Each AAR's classes.jar and libs/*.jar into target/aar-classes, its res/ into target/aar/NAME/res."""
    key = hashlib.sha1("\n".join(sorted(paths)).encode()).hexdigest()
    stamp = os.path.join(T, "aar", ".stamp")
    classes = os.path.join(T, "aar-classes")
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    shutil.rmtree(os.path.join(T, "aar"), ignore_errors=True)
    # the filtered res (filtered_library_res) is made from these AARs' res
    shutil.rmtree(os.path.join(T, "aar-res"), ignore_errors=True)
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    for aar in sorted(paths):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aar", name)
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith("res/") or n == "AndroidManifest.xml" or n == "R.txt":
                    z.extract(n, out)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    z.extract(n, out)
                    with zipfile.ZipFile(os.path.join(out, n)) as j:
                        for m in j.namelist():
                            if m.endswith(".class") and not m.startswith("META-INF/versions/"):
                                j.extract(m, classes)
                            elif m.startswith("META-INF/") and m.endswith(".kotlin_module"):
                                j.extract(m, classes)
    open(stamp, "w").write(key)


def unpack_test_aars(paths):
    """The test-only AARs (androidx.test monitor ...) that Robolectric needs: their classes.jar into target/test-aar-classes."""
    out = os.path.join(T, "test-aar-classes")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    for aar in paths:
        with zipfile.ZipFile(aar) as z:
            if "classes.jar" in z.namelist():
                with zipfile.ZipFile(z.open("classes.jar")) as j:
                    j.extractall(out)


ATTR = re.compile(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
STYLEABLE = re.compile(r"<declare-styleable\b.*?</declare-styleable>", re.S)
def filtered_library_res():
    """Library res that aapt 29 can read: no <macro>, no folders above v29, <id> as <item type="id">,
    no format on android: attrs, and each attr defined once (by the first library, in name order)."""
    out = os.path.join(T, "aar-res")
    if os.path.exists(os.path.join(out, ".stamp")):
        return sorted(glob.glob(os.path.join(out, "*", "res")))
    shutil.rmtree(out, ignore_errors=True)
    defined = set()
    macros = {}
    for v in glob.glob(os.path.join(T, "aar", "*", "res", "values*", "*.xml")):
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(v, encoding="utf-8").read()))
    for res in sorted(glob.glob(os.path.join(T, "aar", "*", "res"))):
        lib = os.path.basename(os.path.dirname(res))
        mine = set()
        for d, _, fs in sorted(os.walk(res)):
            for f in sorted(fs):
                src = os.path.join(d, f)
                rel = os.path.relpath(src, res)
                folder = rel.split(os.sep)[0]
                m = re.search(r"-v(\d+)$", folder)
                if m and int(m.group(1)) > 29:
                    continue
                dst = os.path.join(out, lib, "res", rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not f.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding="utf-8").read()
                text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
                text = re.sub(r"<macro\b[^>]*/>", "", text)
                text = text.replace('android:lStar', 'lStar')
                text = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], text)
                if not folder.startswith("values"):
                    text = text.replace('"@id/', '"@+id/')
                if folder.startswith("values"):
                    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
                    text = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
                    def attr(m, inside):
                        name, body = m.group(1), m.group(0)
                        if not re.search(r'format=|<enum|<flag', body):
                            return body
                        if name.startswith("android:") or name in defined:
                            return '<attr name="%s"/>' % name if inside else ""
                        mine.add(name)
                        return body
                    parts, last = [], 0
                    for s in STYLEABLE.finditer(text):
                        parts.append(ATTR.sub(lambda m: attr(m, False), text[last:s.start()]))
                        parts.append(ATTR.sub(lambda m: attr(m, True), s.group(0)))
                        last = s.end()
                    parts.append(ATTR.sub(lambda m: attr(m, False), text[last:]))
                    text = "".join(parts)
                open(dst, "w", encoding="utf-8").write(text)
        defined |= mine
    open(os.path.join(out, ".stamp"), "w").write("")
    return sorted(glob.glob(os.path.join(out, "*", "res")))


def library_packages():
    pkgs = set()
    for m in glob.glob(os.path.join(T, "aar", "*", "AndroidManifest.xml")):
        p = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read())
        if p:
            pkgs.add(p.group(1))
    return pkgs


# a fully qualified R class named inline, e.g. com.example.feature.R.string.title
INLINE_R = r"(?<![\w.])((?:[a-z_]\w*\.)+[a-z_]\w*)\.R\.(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|layout|menu|mipmap|plurals|raw|string|style|styleable|xml)\b"


def code_r_packages():
    pkgs = set()
    for root in ("src/main/java", "stubs"):
        for d, _, fs in os.walk(os.path.join(TOP, root)):
            for f in fs:
                if f.endswith((".kt", ".java")):
                    text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
                    for m in re.finditer(r"^import\s+([\w.]+)\.R\b", text, re.M):
                        pkgs.add(m.group(1))
                    for m in re.finditer(INLINE_R, text):
                        pkgs.add(m.group(1))
    return pkgs


def aapt():
    if not os.path.exists(MANIFEST):
        return []
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted((library_packages() | code_r_packages()) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK_RES, "-J", gen, "-S", RES,
           "-F", os.path.join(T, "resources.ap_"), "--extra-packages", ":".join(extra)]
    for res in filtered_library_res():
        cmd += ["-S", res]
    p = subprocess.run(cmd, capture_output=True, text=True)
    if p.returncode:
        for line in (p.stdout + p.stderr).splitlines():
            print("[ERROR] aapt: " + line)
        sys.exit(1)
    # android:lStar (API 31) is read as the library attr lStar above; the libraries' code still
    # names its styleable index X_android_lStar, which is the same entry.
    for r in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        alias = re.sub(r"(public static final int (\w+)_lStar = (\d+);)", r"\1 public static final int \2_android_lStar = \3;", text)
        if alias != text:
            open(r, "w", encoding="utf-8").write(alias)
    return [gen]


def sources(roots, exts):
    out = []
    for r in roots:
        for d, _, fs in os.walk(r):
            out += [os.path.join(d, f) for f in fs if f.endswith(exts)]
    return sorted(out)


def compile_slot():
    """At most two compiles at once on this machine (each takes several GB): hold one of two lock files."""
    while True:
        for i in range(2):
            f = open("/tmp/wplay-compile-%d.lock" % i, "w")
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(2)


def kotlinc(src_roots, cp, dest, extra=()):
    kt = sources(src_roots, (".kt",))
    if not kt:
        return True
    plugins = sorted(glob.glob(os.path.join(T, "kotlinc-plugins", "*.jar")))
    args = ["-d", dest, "-jvm-target", "17", "-no-stdlib", "-no-reflect", "-nowarn",
            "-Xskip-metadata-version-check", "-Xjvm-default=all-compatibility",
            "-cp", os.pathsep.join(cp)] + list(extra) + ["-Xplugin=" + p for p in plugins] + src_roots
    argfile = os.path.join(T, "kotlinc-" + os.path.basename(dest) + ".args")
    open(argfile, "w").write("\n".join('"%s"' % a.replace("\\", "\\\\") for a in args))
    compiler = os.pathsep.join(sorted(glob.glob(os.path.join(T, "kotlinc", "*.jar"))))
    slot = compile_slot()
    print()  # error lines start a line of their own, after whatever Maven printed last
    p = subprocess.run(["java", "-Xmx" + os.environ.get("KOTLINC_XMX", "10g"), "-Xss8m", "-cp", compiler,
                        "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "@" + argfile], cwd=TOP,
                       capture_output=True, text=True)
    for line in (p.stdout + p.stderr).splitlines():
        m = re.match(r"^(\S+\.(?:kt|java)):(\d+):(\d+): (error|warning): (.*)", line)
        if m and m.group(4) == "error":
            print("e: file://%s:%s:%s %s" % (os.path.join(TOP, m.group(1)), m.group(2), m.group(3), m.group(5)))
        elif not m and re.match(r"^(error|exception|e:)", line):
            print(line)
    slot.close()
    return p.returncode == 0


def javac(src_roots, cp, dest):
    java = sources(src_roots, (".java",))
    if not java:
        return True
    argfile = os.path.join(T, "javac-" + os.path.basename(dest) + ".args")
    args = ["-d", dest, "--release", "17", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
            "-proc:none", "-implicit:none", "-cp", os.pathsep.join(cp)] + java
    open(argfile, "w").write("\n".join('"%s"' % a.replace("\\", "\\\\") for a in args))
    p = subprocess.run(["javac", "-J-Xmx6g", "@" + argfile], cwd=TOP, capture_output=True, text=True)
    for line in (p.stdout + p.stderr).splitlines():
        print(("[ERROR] " + line) if re.match(r"^/.*\.java:\d+: error:", line) else line)
    return p.returncode == 0


def main(kind):
    if kind == "main":
        cp = classpath("main")
        unpack_aars([p for p in cp if p.endswith(".aar")])
        jars = [p for p in cp if not p.endswith(".aar")] + [os.path.join(T, "aar-classes")]
        roots = [os.path.join(TOP, "src/main/java")] + [os.path.join(TOP, r) for r in ("stubs",) if os.path.isdir(os.path.join(TOP, r))]
        roots += aapt()
        dest = os.path.join(T, "classes")
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        ok = kotlinc(roots, jars, dest) and javac(roots, jars + [dest], dest)
        write_test_config()
    else:
        main_cp, test_cp = set(classpath("main")), classpath("test")
        unpack_test_aars([p for p in test_cp if p.endswith(".aar") and p not in main_cp])
        cp = [p for p in test_cp if not p.endswith(".aar")] + [os.path.join(T, d) for d in ("aar-classes", "classes", "test-aar-classes")]
        roots = [os.path.join(TOP, "src/test/java")]
        if not os.path.isdir(roots[0]):
            return 0
        dest = os.path.join(T, "test-classes")
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        # the tests see the app's internal declarations, as a module's own tests do
        friends = ["-module-name", "main", "-Xfriend-paths=" + os.path.join(T, "classes")]
        ok = kotlinc(roots, cp, dest, friends) and javac(roots, cp + [dest], dest)
        res = os.path.join(TOP, "src/test/resources")
        if ok and os.path.isdir(res):
            shutil.copytree(res, dest, dirs_exist_ok=True)
    return 0 if ok else 1


def write_test_config():
    """Robolectric's binary resource mode reads the resource package that aapt made."""
    if not os.path.exists(os.path.join(T, "resources.ap_")):
        return
    d = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "test_config.properties"), "w").write(
        "android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
        % (os.path.join(T, "resources.ap_"), MANIFEST, APP_PACKAGE))


if __name__ == "__main__":
    sys.exit(main(sys.argv[1]))
