#!/usr/bin/env python3
"""Developer tool: compiles, and adds each source file that fails to build/excluded.txt, until the
build passes. `--retry PATH...` first takes those paths off the list (to try them again).
Run from the project root; BUILD_DIR may name another target folder."""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build", "excluded.txt")
BUILD = os.environ.get("BUILD_DIR", os.path.join(ROOT, "target"))
STAGED = os.path.join(BUILD, "src-included") + "/"
KT = re.compile(r"^(?:e:|\[ERROR\]) (?:file://)?(/\S+?\.(?:kt|java)):\d+:\d+")
JAVA = re.compile(r"^\[ERROR\] (/\S+?\.java):\[\d+,\d+\]")


def read():
    return [l.rstrip("\n") for l in open(LIST, encoding="utf-8")] if os.path.exists(LIST) else []


def main():
    args = sys.argv[1:]
    if args and args[0] == "--retry":
        retry = set(a.rstrip("/") for a in args[1:])
        lines = [l for l in read() if l.split("#", 1)[0].strip() not in retry]
        open(LIST, "w", encoding="utf-8").write("\n".join(lines) + "\n")
    for round_no in range(1, 40):
        cmd = ["mvn", "-B", "-o", "-q", "clean", "compile", "-Dbuild.dir=" + BUILD]
        r = subprocess.run(cmd, cwd=ROOT, capture_output=True, text=True)
        out = r.stdout + r.stderr
        if r.returncode == 0:
            print("build passes after round", round_no)
            return
        bad = set()
        for line in out.splitlines():
            m = KT.match(line) or JAVA.match(line)
            if m and m.group(1).startswith(STAGED):
                bad.add(m.group(1)[len(STAGED):])
        stubs = os.path.join(ROOT, "stubs", "java")
        own = sorted(b for b in bad if os.path.exists(os.path.join(ROOT, "src", "main", "java", b)))
        if not own:
            sys.stderr.write(out[-6000:])
            sys.exit("errors outside src/main/java (stubs or generated code): fix them by hand")
        with open(LIST, "a", encoding="utf-8") as f:
            for b in own:
                f.write(b + "  # does not compile yet\n")
        print("round", round_no, ":", len(own), "files added", flush=True)
    sys.exit("no fixed point after 40 rounds")


if __name__ == "__main__":
    main()
