#!/usr/bin/env python3
"""Counts the classes of the first commit that the build compiles, against their total.

A .java/.kt file of the first commit counts as built when tools/android_build.py copied it into
target/main-src (the source root that kotlinc and javac compile), i.e. the pom's EXCLUDES list
does not leave it out. Run after a build (mvn -o -q compile):  python3 tools/count_built.py
"""
import os
import subprocess
import sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FIRST_COMMIT = "6ac2978"
ROOT = "src/main/java/"


def main():
    names = subprocess.run(["git", "-C", BASE, "ls-tree", "-r", "--name-only", FIRST_COMMIT],
                           capture_output=True, text=True, check=True).stdout.split("\n")
    sources = [n for n in names if n.endswith((".java", ".kt"))]
    out = [n for n in sources
           if not os.path.isfile(os.path.join(BASE, "target/main-src", n[len(ROOT):]))]
    print("first-commit classes built: %d of %d (%d left out)"
          % (len(sources) - len(out), len(sources), len(out)))
    if "-v" in sys.argv:
        for n in out:
            print("  out: " + n)


if __name__ == "__main__":
    main()
