#!/usr/bin/env python3
"""Rewrites the EXCLUDES list in pom.xml to the main sources that don't compile yet.

Runs `mvn -o -q compile` again and again; each run adds the files kotlinc or javac reports errors
in (with the first error as the comment), until the rest compiles. Files listed in the block by
hand (lines without the "auto:" comment) are kept. Start from an empty automatic list with
--reset, to see what compiles now that more pieces have landed:

    python3 tools/find_excludes.py --reset

A whole directory (8 files or more) whose every file is left out is written as dir/**.
With --test it does the same for the tests (TEST-EXCLUDES, mvn test-compile), once the main
sources compile.
"""
import os
import re
import shutil
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(BASE, "pom.xml")
# (block name in pom.xml, mvn goal, error path pattern, source roots)
MAIN = ("EXCLUDES", "compile", r"/target/main-src/", ["src/main/java", "stubs/sdk/java"])
TEST = ("TEST-EXCLUDES", "test-compile", r"/(?:src/test/java|stubs/server/java)/", ["src/test/java", "stubs/server/java"])
KIND = MAIN


def read_block():
    pom = open(POM, encoding="utf-8").read()
    begin = pom.index("<!-- %s:BEGIN" % KIND[0])
    i = pom.index("\n", pom.index("-->", begin) + 3) + 1
    j = pom.rindex("\n", 0, pom.index("<!-- %s:END -->" % KIND[0])) + 1
    return pom, i, j


def manual_lines():
    pom, i, j = read_block()
    return [l for l in pom[i:j].splitlines() if l.strip() and "auto:" not in l]


def all_files():
    files = set()
    for root in KIND[3]:
        top = os.path.join(BASE, root)
        for d, _, names in os.walk(top):
            for n in names:
                if n.endswith((".java", ".kt")):
                    files.add(os.path.relpath(os.path.join(d, n), top).replace(os.sep, "/"))
    return files


def compress(excluded, files):
    """file -> reason, grouped: a directory all of whose files (recursively) are out becomes dir/**."""
    dirs = {}
    for f in files:
        parts = f.split("/")
        for k in range(1, len(parts)):
            dirs.setdefault("/".join(parts[:k]), set()).add(f)
    # only for the main sources, and for directories of 8 files or more: a dir/** entry also
    # leaves out files added there later, until the next --reset
    full = sorted((d for d, fs in dirs.items()
                   if KIND is MAIN and len(fs) >= 8 and fs <= set(excluded) and d.count("/") >= 4), key=len)
    chosen = []
    for d in full:
        if not any(d.startswith(c + "/") for c in chosen):
            chosen.append(d)
    out = []
    covered = set()
    for d in chosen:
        fs = dirs[d]
        covered |= fs
        reasons = sorted({excluded[f] for f in fs})
        out.append((d + "/**", "%d files; e.g. %s" % (len(fs), reasons[0])))
    for f in sorted(set(excluded) - covered):
        out.append((f, excluded[f]))
    return out


def write_block(entries, manual):
    pom, i, j = read_block()
    lines = list(manual)
    for pattern, reason in entries:
        reason = reason.replace("--", "- -")[:150]
        lines.append("                <exclude>%s</exclude> <!-- auto: %s -->" % (pattern, reason))
    with open(POM, "w", encoding="utf-8") as f:
        f.write(pom[:i] + "".join(l + "\n" for l in lines) + pom[j:])


def main():
    global KIND
    if "--test" in sys.argv:
        KIND = TEST
    error_re = re.compile(r"\[ERROR\] *(?:file://)?\S*?" + KIND[2] + r"(\S+?\.(?:java|kt))[:\[](.*)")
    reset = "--reset" in sys.argv
    manual = manual_lines()
    pom, i, j = read_block()
    excluded = {}
    if not reset:
        for m in re.finditer(r"<exclude>([^<]+)</exclude> <!-- auto: (.*?) -->", pom[i:j]):
            excluded[m.group(1)] = m.group(2)
    files = all_files()
    # expand dir/** patterns back to files so that the list can be regrouped
    for pattern in [p for p in excluded if p.endswith("/**")]:
        reason = excluded.pop(pattern)
        for f in files:
            if f.startswith(pattern[:-2]):
                excluded[f] = reason
    for round_no in range(1, 60):
        write_block(compress(excluded, files), manual)
        # classes of files left out in an earlier round must not satisfy references
        for out_dir in ("target/classes", "target/test-classes"):
            shutil.rmtree(os.path.join(BASE, out_dir), ignore_errors=True)
        r = subprocess.run(["mvn", "-B", "-o", "-q", KIND[1]], cwd=BASE, capture_output=True, text=True)
        out = re.sub(r"\x1b\[[0-9;]*m", "", r.stdout + r.stderr)
        if r.returncode == 0:
            print("round %d: compiles; %d files left out" % (round_no, len(excluded)))
            return 0
        new = {}
        lines = out.splitlines()
        for n, line in enumerate(lines):
            m = error_re.match(line)
            if not m:
                continue
            rel, msg = m.group(1), m.group(2)
            msg = re.sub(r"^\[?[\d,:\]\s]+", "", msg).strip()
            if n + 1 < len(lines) and lines[n + 1].strip().startswith("symbol:"):
                msg += " " + re.sub(r"\s+", " ", lines[n + 1].strip()[len("symbol:"):]).strip()
            if rel not in excluded and rel not in new:
                new[rel] = msg or "compile error"
        if not new:
            sys.stderr.write(out[-5000:])
            print("round %d: the build fails outside the sources (see above)" % round_no)
            return 1
        excluded.update(new)
        print("round %d: +%d files (%d left out)" % (round_no, len(new), len(excluded)), flush=True)
    return 1


if __name__ == "__main__":
    sys.exit(main())
