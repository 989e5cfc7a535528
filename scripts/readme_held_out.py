#!/usr/bin/env python3
"""Developer tool: rewrites the README's list of held-out files from held-out.txt.

Keeps each file's reason already written there; a file without one gets the first error of
target/held-out-errors.txt (from held_out.py), or the reason given on the command line as FILE=REASON.
"""
import collections, os, re, sys

README, LIST, ERRORS = "README.md", "held-out.txt", "target/held-out-errors.txt"
PREFIX = "org/aldenex/bibliafiel_comentada/"

text = open(README).read()
start = text.index("- `", text.index("## Files held out of the build"))
end = text.find("\n## ", start)
end = len(text) if end < 0 else end + 1
reasons, group = {}, ""
for line in text[start:end].splitlines():
    m = re.match(r"- `(.*?)` \(\d+\)", line)
    if m:
        group = m.group(1)
    m = re.match(r"  - `(.*?)`: (.*)", line)
    if m:
        reasons[group + m.group(1)] = m.group(2)
if os.path.exists(ERRORS):
    for line in open(ERRORS):
        m = re.match(r"\d+ src/main/java/" + PREFIX + r"(\S+): (.*)", line.strip())
        if m:
            reasons.setdefault(m.group(1), m.group(2))
for arg in sys.argv[1:]:
    path, reason = arg.split("=", 1)
    reasons[path] = reason
groups = collections.OrderedDict()
for path in sorted(l.strip()[len(PREFIX):] for l in open(LIST) if l.strip()):
    parts = path.split("/")
    folder = "/".join(parts[:2 if parts[0] == "screen" and len(parts) > 2 else 1]) + "/"
    groups.setdefault(folder, []).append(path)
out = []
for folder, paths in groups.items():
    out.append("- `%s` (%d)" % (folder, len(paths)))
    for path in paths:
        out.append("  - `%s`: %s" % (path[len(folder):], reasons.get(path, "?")))
open(README, "w").write(text[:start] + "\n".join(out) + "\n" + text[end:])
missing = [p for ps in groups.values() for p in ps if p not in reasons]
if missing:
    print("no reason for:\n  " + "\n  ".join(missing))
