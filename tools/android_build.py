#!/usr/bin/env python3
"""The Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unzips each AAR that copy-dependencies put in target/aars/{main,all} and keeps its
   classes.jar and libs/*.jar as jars (written as class path properties to
   target/aar-classpath.properties, read back by properties-maven-plugin).
2. Copies each AAR's res/ and rewrites the aapt2-era syntax that aapt v1 refuses.
3. Builds a small extra `android` package declaring framework resources newer than API 29
   (at their real ids, read with javap from android-all), passed to aapt as a second -I.
4. Runs aapt v1 over src/main/res, the AARs' res and src/main/assets into target/resources.ap_,
   with R.txt, and writes compact R classes (static final ids) into target/generated-sources/r:
   the app's R with every merged symbol, and one R per AAR package with its own symbols.
5. Writes com/android/tools/test_config.properties for Robolectric into target/test-classes.
6. Copies src/main/java and stubs/sdk/java minus the exclusion list of pom.xml (EXCLUDES) into
   target/main-src, the source root that kotlinc and javac compile.
Usage: python3 tools/android_build.py BASEDIR
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
TARGET = os.path.join(BASE, "target")
APP_PACKAGE = "nz.co.zenleren.property"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
AAPT = "aapt"
M2 = os.path.expanduser("~/.m2/repository")
ANDROID_ALL = os.path.join(M2, "org/robolectric/android-all/15-robolectric-14663667-2/"
                           "android-all-15-robolectric-14663667-2.jar")
MAIN_ROOTS = ["src/main/java", "stubs/sdk/java"]


def log(msg):
    print("[android_build] " + msg, flush=True)


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        raise SystemExit("failed: " + " ".join(cmd[:3]) + " ...")
    return r.stdout


# ---------------------------------------------------------------- AARs
def unpack_aars():
    out = os.path.join(TARGET, "aar")
    main = {os.path.basename(p) for p in glob.glob(os.path.join(TARGET, "aars/main/*.aar"))}
    aars = []
    # aapt lets the first -S win: as Gradle orders them, a library comes before the ones it builds
    # on, so material's resources override appcompat's. Alphabetical order otherwise.
    first = ("material-", "android-maps-utils-", "play-services-maps-")

    def order(path):
        name = os.path.basename(path)
        ranks = [i for i, prefix in enumerate(first) if name.startswith(prefix)]
        return (ranks[0] if ranks else len(first), name)

    for path in sorted(glob.glob(os.path.join(TARGET, "aars/all/*.aar")), key=order):
        name = os.path.basename(path)[:-4]
        dest = os.path.join(out, name)
        stamp = os.path.join(dest, ".stamp")
        if not os.path.exists(stamp):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(dest)
            open(stamp, "w").close()
        jars = [j for j in [os.path.join(dest, "classes.jar")] + sorted(glob.glob(os.path.join(dest, "libs/*.jar")))
                if os.path.isfile(j)]
        package = None
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.isfile(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            package = m.group(1) if m else None
        aars.append({"name": name, "dir": dest, "jars": jars, "main": name + ".aar" in main,
                     "package": package, "res": os.path.join(dest, "res")})
    return aars


# ------------------------------------------------------- res rewriting
REWRITE_VERSION = "2"  # bump when the rewrite rules change, so copies are made again
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG_RE = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_RE = re.compile(r'<attr\b[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)', re.S)
DIMEN_FRACTION_RE = re.compile(r'<dimen\s+name="([^"]+)"\s*>(\s*-?[\d.]+%p?\s*)</dimen>')
FRACTION_RE = re.compile(r'<item\s+([^>]*type="dimen"[^>]*)>(\s*-?[\d.]+%p?\s*)</item>')


def fix_styleable(m):
    seen = set()

    def attr(a):
        name = a.group(1)
        if name in seen:
            return ""
        seen.add(name)
        text = a.group(0)
        if name.startswith("android:"):
            text = re.sub(r'\s+format="[^"]*"', "", text)
        return text

    return m.group(1) + ATTR_RE.sub(attr, m.group(2)) + m.group(3)


def rewrite_res(aars):
    macros = {}
    for aar in aars:
        for f in glob.glob(os.path.join(aar["res"], "values*/*.xml")):
            text = open(f, encoding="utf-8").read()
            if "<macro" in text:
                for name, value in MACRO_RE.findall(text):
                    macros[name] = value.strip()

    def inline(text):
        for _ in range(10):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
        return text

    out_root = os.path.join(TARGET, "aar-res")
    dirs = []
    for aar in aars:
        if not os.path.isdir(aar["res"]) or not os.listdir(aar["res"]):
            continue
        dest = os.path.join(out_root, aar["name"])
        dirs.append(dest)
        stamp = os.path.join(dest, ".stamp")
        if os.path.exists(stamp) and open(stamp).read() == REWRITE_VERSION:
            continue
        shutil.rmtree(dest, ignore_errors=True)
        for src_dir, _, files in os.walk(aar["res"]):
            rel = os.path.relpath(src_dir, aar["res"])
            os.makedirs(os.path.join(dest, rel), exist_ok=True)
            for fn in files:
                src = os.path.join(src_dir, fn)
                dst = os.path.join(dest, rel, fn)
                if not fn.endswith(".xml"):
                    shutil.copyfile(src, dst)
                    continue
                text = open(src, encoding="utf-8").read()
                if rel.startswith("values"):
                    text = MACRO_RE.sub("", text)
                    text = ID_TAG_RE.sub(r'<item type="id" name="\1"/>', text)
                    text = STYLEABLE_RE.sub(fix_styleable, text)
                    text = DIMEN_FRACTION_RE.sub(r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
                    text = FRACTION_RE.sub(
                        lambda m: '<item %s%s>%s</item>' % (
                            m.group(1), "" if "format=" in m.group(1) else ' format="fraction"', m.group(2)),
                        text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                text = inline(text)
                with open(dst, "w", encoding="utf-8") as f:
                    f.write(text)
        with open(stamp, "w") as f:
            f.write(REWRITE_VERSION)
    return dirs


# ------------------------------------------ framework symbols newer than API 29
def framework_names():
    names = set()
    for line in run([AAPT, "dump", "resources", FRAMEWORK_RES]).splitlines():
        m = re.search(r"spec resource 0x[0-9a-f]+ android:\^?([\w-]+)/(\S+):", line)
        if m:
            # private attrs (^attr-private) clash with public ones of the same name
            names.add((m.group(1).replace("attr-private", "attr"), m.group(2)))
    return names


def android_extra_package():
    apk = os.path.join(TARGET, "android-extra/android-extra.apk")
    if os.path.isfile(apk):
        return apk
    work = os.path.join(TARGET, "android-extra")
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(os.path.join(work, "res/values"))
    have = framework_names()
    publics, defs = [], []
    for rtype in ("attr", "color"):
        out = run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$" + rtype])
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", out):
            if (rtype, name) in have:
                continue
            publics.append('<public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, int(value) & 0xffffffff))
            defs.append('<attr name="%s" format="float"/>' % name if rtype == "attr"
                        else '<color name="%s">#ff000000</color>' % name)
    with open(os.path.join(work, "res/values/values.xml"), "w") as f:
        f.write("<resources>\n%s\n%s\n</resources>\n" % ("\n".join(defs), "\n".join(publics)))
    with open(os.path.join(work, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    run([AAPT, "package", "-f", "-x", "-M", os.path.join(work, "AndroidManifest.xml"),
         "-S", os.path.join(work, "res"), "-I", FRAMEWORK_RES, "-F", apk])
    log("android extra package: %d symbols newer than API 29" % len(publics))
    return apk


# ---------------------------------------------------------------- aapt and R
def aapt_package(res_dirs, extra_apk):
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    apk = os.path.join(TARGET, "resources.ap_")
    rdir = os.path.join(TARGET, "aapt")
    os.makedirs(os.path.join(rdir, "java"), exist_ok=True)
    cmd = [AAPT, "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK_RES, "-I", extra_apk, "-F", apk,
           "-J", os.path.join(rdir, "java"), "--output-text-symbols", rdir]  # R.txt is written only with -J
    app_res = os.path.join(BASE, "src/main/res")
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r"entry count inconsistent|^\s*$|^Warning: .*has no default translation")
    msgs = [l for l in (r.stdout + r.stderr).splitlines() if not noise.search(l)]
    if r.returncode != 0:
        sys.stderr.write("\n".join(msgs) + "\n")
        raise SystemExit("aapt failed")
    return apk, os.path.join(rdir, "R.txt")


def parse_rtxt(path):
    symbols = {}  # (type, name) -> (java type, value)
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, symbols, out_root):
    by_type = {}
    for (rtype, name), (jtype, value) in symbols.items():
        by_type.setdefault(rtype, []).append((name, jtype, value))
    lines = ["/* Written by tools/android_build.py from aapt's R.txt. */", "package %s;" % package, "",
             "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, jtype, value in sorted(by_type[rtype]):
            if jtype == "int[]":
                value = "{" + value.strip("{} ").rstrip(",") + "}"
            lines.append("    public static final %s %s = %s;" % (jtype, name, value))
        lines.append("  }")
    lines.append("}")
    path = os.path.join(out_root, package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    text = "\n".join(lines) + "\n"
    if not os.path.isfile(path) or open(path, encoding="utf-8").read() != text:
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def write_r_classes(rtxt, aars):
    out_root = os.path.join(TARGET, "generated-sources/r")
    merged = parse_rtxt(rtxt)
    write_r(APP_PACKAGE, merged, out_root)
    per_package = {}
    for aar in aars:
        lib_rtxt = os.path.join(aar["dir"], "R.txt")
        if not aar["package"] or aar["package"] == APP_PACKAGE or not os.path.isfile(lib_rtxt):
            continue
        keys = per_package.setdefault(aar["package"], set())
        keys.update(k for k in parse_rtxt(lib_rtxt) if k in merged)
    for package, keys in per_package.items():
        write_r(package, {k: merged[k] for k in keys}, out_root)
    log("R classes: %d merged symbols, %d library packages" % (len(merged), len(per_package)))


def write_test_config(apk):
    d = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(BASE, "src/main/assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


# ------------------------------------------------ class path and kotlin sources
def write_classpath(aars):
    main = [j for a in aars if a["main"] for j in a["jars"]]
    test = [j for a in aars if not a["main"] for j in a["jars"]]
    compile_cp = open(os.path.join(TARGET, "classpath-compile.txt")).read().strip()
    test_cp = open(os.path.join(TARGET, "classpath-test.txt")).read().strip()
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    with open(os.path.join(TARGET, "aar-classpath.properties"), "w") as f:
        # javac: -classpath given last wins, so it is the whole class path, target/classes first
        f.write("bar.javac.classpath=%s\n" % os.pathsep.join([classes, compile_cp] + main).replace("\\", "/"))
        f.write("bar.javac.test.classpath=%s\n" % os.pathsep.join(
            [test_classes, classes, test_cp] + main + test).replace("\\", "/"))
        # surefire: extra elements after target/classes and the Maven jars
        f.write("bar.aar.test.jars=%s\n" % ",".join(main + test))
    with open(os.path.join(TARGET, "aar-classpath-main.txt"), "w") as f:
        f.write("\n".join(main) + "\n")


def pom_excludes():
    pom = open(os.path.join(BASE, "pom.xml"), encoding="utf-8").read()
    block = re.search(r"<!-- EXCLUDES:BEGIN.*?-->(.*?)<!-- EXCLUDES:END", pom, re.S).group(1)
    block = re.sub(r"<!--.*?-->", "", block, flags=re.S)
    return re.findall(r"<exclude>\s*([^<\s]+)\s*</exclude>", block)


def glob_to_re(pattern):
    out = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**/", i):
            out += "(?:.*/)?"
            i += 3
        elif pattern.startswith("**", i):
            out += ".*"
            i += 2
        elif pattern[i] == "*":
            out += "[^/]*"
            i += 1
        elif pattern[i] == "?":
            out += "[^/]"
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + "$")


def main_sources():
    excludes = [glob_to_re(p) for p in pom_excludes()]
    dest = os.path.join(TARGET, "main-src")
    wanted = {}
    for root in MAIN_ROOTS:
        top = os.path.join(BASE, root)
        for d, _, files in os.walk(top):
            for fn in files:
                if not fn.endswith((".kt", ".java")):
                    continue
                rel = os.path.relpath(os.path.join(d, fn), top).replace(os.sep, "/")
                if any(e.match(rel) for e in excludes):
                    continue
                wanted[rel] = os.path.join(d, fn)
    have = set()
    for d, _, files in os.walk(dest):
        for fn in files:
            have.add(os.path.relpath(os.path.join(d, fn), dest).replace(os.sep, "/"))
    for rel in have - set(wanted):
        os.remove(os.path.join(dest, rel))
    for rel, src in wanted.items():
        dst = os.path.join(dest, rel)
        if os.path.isfile(dst) and open(dst, "rb").read() == open(src, "rb").read():
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(src, dst)
    log("main source set (target/main-src): %d files (%d .kt) after %d exclude patterns"
        % (len(wanted), sum(1 for r in wanted if r.endswith(".kt")), len(excludes)))


def main():
    aars = unpack_aars()
    write_classpath(aars)
    res_dirs = rewrite_res(aars)
    extra = android_extra_package()
    apk, rtxt = aapt_package(res_dirs, extra)
    write_r_classes(rtxt, aars)
    write_test_config(apk)
    main_sources()


if __name__ == "__main__":
    main()
