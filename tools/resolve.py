#!/usr/bin/env python3
"""Resolves the app's libraries once, the way Gradle does, and writes the flat list into pom.xml.

Maven's own resolution fails on Google's POMs (hard version ranges, AAR dependencies listed
without <type>aar</type>, nearest-wins mixing versions). This script walks the POMs itself:
the highest requested version of each artifact wins, packaging is read from each artifact's
POM, Compose and com.android.support:* are dropped. The result replaces the block between
the DEPENDENCIES markers in pom.xml; every entry there excludes *:*, so Maven resolves
nothing transitively. Run it again only when ROOTS change:  python3 tools/resolve.py
"""
import concurrent.futures
import os
import re
import sys
import urllib.request
import xml.etree.ElementTree as ET

CENTRAL = "https://repo.maven.apache.org/maven2/"
LOCAL = os.path.expanduser("~/.m2/repository/")
CACHE = os.path.expanduser("~/.cache/bar-resolve/")
ROOT_DIR = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

# (group:artifact:version, scope). Scope "compile" for the app, "test" for tests,
# "provided" for android-all. Versions from shared/BUILD-NOTES.md.
ROOTS = [
    ("androidx.appcompat:appcompat:1.7.0", "compile"),
    ("androidx.core:core:1.13.1", "compile"),
    ("androidx.core:core-ktx:1.13.1", "compile"),
    ("androidx.fragment:fragment:1.8.5", "compile"),
    ("androidx.recyclerview:recyclerview:1.3.2", "compile"),
    ("androidx.constraintlayout:constraintlayout:2.1.4", "compile"),
    ("androidx.coordinatorlayout:coordinatorlayout:1.2.0", "compile"),
    ("androidx.cardview:cardview:1.0.0", "compile"),
    ("androidx.swiperefreshlayout:swiperefreshlayout:1.1.0", "compile"),
    ("androidx.viewpager:viewpager:1.0.0", "compile"),
    ("androidx.lifecycle:lifecycle-viewmodel:2.8.7", "compile"),
    ("androidx.lifecycle:lifecycle-livedata:2.8.7", "compile"),
    ("androidx.lifecycle:lifecycle-viewmodel-savedstate:2.8.7", "compile"),
    ("androidx.browser:browser:1.8.0", "compile"),
    ("androidx.biometric:biometric:1.1.0", "compile"),
    ("androidx.databinding:viewbinding:8.13.2", "compile"),
    ("androidx.annotation:annotation:1.9.1", "compile"),
    ("com.google.android.material:material:1.12.0", "compile"),
    ("com.google.android.gms:play-services-maps:19.0.0", "compile"),
    ("com.google.android.gms:play-services-base:18.5.0", "compile"),
    ("com.google.maps.android:android-maps-utils:0.6.2", "compile"),  # 3.x: ClusterItem needs getZIndex(), which the map items lack
    ("com.google.firebase:firebase-crashlytics:19.3.0", "compile"),
    ("com.google.firebase:firebase-analytics:22.1.0", "compile"),
    ("com.google.dagger:dagger:2.57.2", "compile"),
    ("com.google.dagger:hilt-core:2.57.2", "compile"),
    ("com.google.dagger:hilt-android:2.57.2", "compile"),
    ("com.google.guava:guava:33.4.8-android", "compile"),
    ("javax.inject:javax.inject:1", "compile"),
    ("jakarta.inject:jakarta.inject-api:2.0.1", "compile"),
    ("com.jakewharton:butterknife-runtime:10.2.3", "compile"),
    ("org.greenrobot:eventbus:3.3.1", "compile"),
    ("de.greenrobot:eventbus:2.4.0", "compile"),
    ("io.reactivex:rxjava:1.3.8", "compile"),
    ("io.reactivex:rxandroid:1.2.1", "compile"),
    ("com.jakewharton.rxbinding:rxbinding:1.0.1", "compile"),
    ("com.squareup.retrofit2:retrofit:2.11.0", "compile"),
    ("com.squareup.retrofit2:adapter-rxjava:2.11.0", "compile"),
    ("com.squareup.retrofit2:converter-gson:2.11.0", "compile"),
    ("com.squareup.retrofit2:converter-scalars:2.11.0", "compile"),
    ("com.squareup.okhttp3:okhttp:4.12.0", "compile"),
    ("com.google.code.gson:gson:2.11.0", "compile"),
    ("io.coil-kt:coil:2.7.0", "compile"),
    ("io.github.inflationx:calligraphy3:3.1.1", "compile"),
    ("io.github.inflationx:viewpump:2.0.3", "compile"),
    ("org.apmem.tools:layouts:1.10", "compile"),
    ("org.florescu.android.rangeseekbar:rangeseekbar-library:0.3.0", "compile"),
    ("com.auth0.android:jwtdecode:2.0.2", "compile"),
    ("com.github.mhiew:android-pdf-viewer:3.2.0-beta.3", "compile"),
    ("io.github.afreakyelf:Pdf-Viewer:2.1.1", "compile"),
    ("com.samskivert:jmustache:1.16", "compile"),
    ("de.siegmar:fastcsv:3.0.0", "compile"),  # the code calls writeRecord, which 3.x has (2.x: writeRow)
    ("io.swagger:swagger-annotations:1.6.14", "compile"),
    ("com.google.code.findbugs:jsr305:3.0.2", "compile"),
    ("org.jetbrains.kotlin:kotlin-stdlib:2.2.21", "compile"),
    ("junit:junit:4.13.2", "test"),
    ("org.robolectric:robolectric:4.18.1", "test"),
    ("androidx.test:core:1.6.1", "test"),
    ("org.robolectric:android-all:15-robolectric-14663667-2", "provided"),
]

# Versions forced whatever is requested (shared/BUILD-NOTES.md).
FORCED = {
    "org.robolectric:nativeruntime-dist-compat": "1.0.19",
    "org.jetbrains.kotlin:kotlin-stdlib": "2.2.21",
}
FORCED_GROUP = {"androidx.lifecycle": "2.8.7"}
FORCED_PREFIX = {"org.jetbrains.kotlinx:kotlinx-coroutines-": "1.8.1"}


def dropped(ga):
    g, a = ga.split(":")
    return g.startswith("androidx.compose") or a.endswith("-compose") or g == "com.android.support"


def forced(ga, version):
    if ga in FORCED:
        return FORCED[ga]
    g = ga.split(":")[0]
    if g in FORCED_GROUP:
        return FORCED_GROUP[g]
    for prefix, v in FORCED_PREFIX.items():
        if ga.startswith(prefix):
            return v
    return version


def path_of(g, a, v, ext):
    return "%s/%s/%s/%s-%s.%s" % (g.replace(".", "/"), a, v, a, v, ext)


def fetch(g, a, v, ext="pom"):
    rel = path_of(g, a, v, ext)
    for base in (LOCAL, CACHE):
        if os.path.isfile(base + rel):
            with open(base + rel, "rb") as f:
                return f.read()
    try:
        with urllib.request.urlopen(CENTRAL + rel, timeout=60) as r:
            data = r.read()
    except Exception as e:
        raise RuntimeError("cannot fetch %s: %s" % (rel, e))
    os.makedirs(os.path.dirname(CACHE + rel), exist_ok=True)
    with open(CACHE + rel, "wb") as f:
        f.write(data)
    return data


def strip_ns(root):
    for el in root.iter():
        if isinstance(el.tag, str) and "}" in el.tag:
            el.tag = el.tag.split("}", 1)[1]
    return root


def text(el, name, default=None):
    c = el.find(name)
    return c.text.strip() if c is not None and c.text else default


_models = {}


def model(g, a, v):
    """Effective POM: properties, dependencyManagement and dependencies, with parents merged."""
    key = (g, a, v)
    if key in _models:
        return _models[key]
    root = strip_ns(ET.fromstring(fetch(g, a, v)))
    props = {}
    managed = {}
    parent = root.find("parent")
    if parent is not None:
        pm = model(text(parent, "groupId"), text(parent, "artifactId"), text(parent, "version"))
        props.update(pm["props"])
        managed.update(pm["managed"])
    props["project.groupId"] = g
    props["project.version"] = v
    props["project.artifactId"] = a
    props["pom.version"] = v
    props["version"] = v
    if parent is not None:
        props["project.parent.version"] = text(parent, "version")
        props["project.parent.groupId"] = text(parent, "groupId")
    pe = root.find("properties")
    if pe is not None:
        for p in pe:
            props[p.tag] = (p.text or "").strip()

    def interp(s):
        for _ in range(10):
            n = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
            if n == s:
                break
            s = n
        return s

    dm = root.find("dependencyManagement/dependencies")
    if dm is not None:
        for d in dm.findall("dependency"):
            dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
            dv = interp(text(d, "version", ""))
            if text(d, "scope") == "import":
                managed.update(model(dg, da, clean_version(dv))["managed"])
            else:
                managed.setdefault(dg + ":" + da, dv)
    deps = []
    for d in root.findall("dependencies/dependency"):
        scope = text(d, "scope", "compile")
        if scope not in ("compile", "runtime") or text(d, "optional") == "true":
            continue
        dg, da = interp(text(d, "groupId")), interp(text(d, "artifactId"))
        dv = interp(text(d, "version", "") or managed.get(dg + ":" + da, ""))
        deps.append((dg, da, dv, text(d, "type"), text(d, "classifier")))
    packaging = interp(text(root, "packaging", "jar"))
    result = {"props": props, "managed": managed, "deps": deps, "packaging": packaging}
    _models[key] = result
    return result


def clean_version(v):
    """A range such as [1.2.0] or [1.2.0,2.0) gives its lower bound, as a requested version."""
    v = v.strip()
    if v[:1] in "[(":
        return v.strip("[]()").split(",")[0].strip()
    return v


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            # qualifiers (alpha, beta, rc) sort below a release
            key.append((0 if re.match(r"(alpha|beta|rc|m)\d*", p, re.I) else 1, 0, p))
    return key


def packaging_of(g, a, v):
    p = model(g, a, v)["packaging"]
    if p == "aar":
        return "aar"
    return "jar"


def main():
    selected = {}
    for gav, _ in ROOTS:
        g, a, v = gav.split(":")
        selected[g + ":" + a] = v
    pool = concurrent.futures.ThreadPoolExecutor(16)
    while True:
        reach = {}  # ga -> set of scopes of the roots reaching it
        requested = {ga: {v} for ga, v in selected.items() if any(r[0].startswith(ga + ":") for r in ROOTS)}
        frontier = [(r[0].rsplit(":", 1)[0], r[1]) for r in ROOTS]
        seen = set()
        while frontier:
            # prefetch this layer's POMs in parallel
            list(pool.map(lambda t: model(*t[0].split(":"), selected[t[0]]) if t[0] in selected else None,
                          frontier))
            nxt = []
            for ga, scope in frontier:
                if (ga, scope) in seen:
                    continue
                seen.add((ga, scope))
                reach.setdefault(ga, set()).add(scope)
                if scope == "provided":
                    continue
                g, a = ga.split(":")
                for dg, da, dv, _, classifier in model(g, a, selected[ga])["deps"]:
                    dga = dg + ":" + da
                    if dropped(dga) or classifier or not dv:
                        continue
                    requested.setdefault(dga, set()).add(forced(dga, clean_version(dv)))
                    if dga not in selected:
                        selected[dga] = forced(dga, clean_version(dv))
                    nxt.append((dga, scope))
            frontier = nxt
        changed = False
        for ga, vs in requested.items():
            best = max(vs | {selected[ga]}, key=vkey)  # never downgrade, so the loop ends
            best = forced(ga, best)
            if selected.get(ga) != best:
                selected[ga] = best
                changed = True
        if not changed:
            break
    entries = []
    for ga in sorted(reach):
        scopes = reach[ga]
        scope = "compile" if "compile" in scopes else ("provided" if "provided" in scopes else "test")
        g, a = ga.split(":")
        v = selected[ga]
        entries.append((g, a, v, packaging_of(g, a, v), scope))
    lines = []
    for g, a, v, t, scope in entries:
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>"
                     "%s%s<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion>"
                     "</exclusions></dependency>"
                     % (g, a, v, "<type>aar</type>" if t == "aar" else "",
                        "" if scope == "compile" else "<scope>%s</scope>" % scope))
    pom_path = os.path.join(ROOT_DIR, "pom.xml")
    with open(pom_path) as f:
        pom = f.read()
    start, end = "<!-- DEPENDENCIES:BEGIN", "<!-- DEPENDENCIES:END -->"
    i = pom.index(start)
    i = pom.index("\n", i) + 1
    j = pom.index(end)
    j = pom.rindex("\n", 0, j) + 1
    pom = pom[:i] + "\n".join(lines) + "\n" + pom[j:]
    with open(pom_path, "w") as f:
        f.write(pom)
    n_aar = sum(1 for e in entries if e[3] == "aar")
    print("%d artifacts, %d AARs written to pom.xml" % (len(entries), n_aar))


if __name__ == "__main__":
    sys.exit(main())
