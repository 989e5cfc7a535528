#!/usr/bin/env python3
"""Developer tool: works out held-out.txt, the files of src/main/java that don't compile yet.

Compiles with Maven, adds every file of the first commit that the Kotlin compiler or javac names in
an error, and repeats until the build compiles; a file added since then that fails stops it. With --retry, first tries every held-out file again.
"""
import re, subprocess, sys

LIST = "held-out.txt"
ERROR = re.compile(r"\[(?:java|javac)\]\s+(?:/\S*?/)?(src/main/java/\S+?\.(?:kt|java)):\d+(?::\d+)?: error: (.*)")


def read():
    return [l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")]


def write(files):
    with open(LIST, "w") as f:
        f.write("".join(p + "\n" for p in sorted(set(files))))


def first_commit_files():
    git = lambda *a: subprocess.run(["git"] + list(a), capture_output=True, text=True).stdout
    first = git("rev-list", "--max-parents=0", "HEAD").split()[-1]
    return {f[len("src/main/java/"):] for f in git("ls-tree", "-r", "--name-only", first).split()}


def main():
    original = first_commit_files()
    held = [] if "--retry" in sys.argv else read()
    write(held)
    open("target/held-out-errors.txt", "w").close()
    for round_ in range(40):
        out = subprocess.run(["mvn", "-o", "-B", "compile"], capture_output=True, text=True).stdout
        bad = {}
        for m in ERROR.finditer(out):
            bad.setdefault(m.group(1)[len("src/main/java/"):], m.group(2))
        with open("target/held-out-errors.txt", "a") as log:
            log.writelines("%d %s: %s\n" % (round_, f, e) for f, e in sorted(bad.items()))
        print("round %d: %d files with errors" % (round_, len(bad)), flush=True)
        added = sorted(f for f in bad if f not in original)
        if added:
            # only the first commit's files may be held out: new files must compile
            print("files added since the first commit fail:\n  " + "\n  ".join(added))
            sys.exit(1)
        if not bad:
            if "BUILD SUCCESS" not in out:
                print(out[-3000:])
                sys.exit(1)
            break
        held += sorted(bad)
        write(held)
    print("%d files held out" % len(read()))


if __name__ == "__main__":
    main()
