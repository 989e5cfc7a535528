#!/usr/bin/env python3
"""Developer tool: writes the plainest layout that a ViewBinding class of databinding/ binds.

    python3 scripts/layout_from_binding.py AdapterSwipeOptionsBinding [...]

The root gets the binding's root type (and its id when the binding exposes the root as a field);
each bound child view gets its id and class; a field of another binding type becomes an <include>
of that binding's layout, in the root's plain order. Existing layouts are left alone.
"""
import os, re, sys

SRC = "src/main/java/org/aldenex/bibliafiel_comentada/databinding"
RES = "src/main/res/layout"
ANDROID = {"View", "TextView", "ImageView", "ProgressBar", "FrameLayout", "LinearLayout", "RelativeLayout",
           "Button", "EditText", "ScrollView", "CheckBox", "RadioButton", "RadioGroup", "Spinner", "SeekBar",
           "Switch", "ImageButton", "WebView", "HorizontalScrollView", "Space", "ViewFlipper"}


def snake(name):
    return re.sub(r"(?<!^)(?=[A-Z])", "_", name).lower()


def layout(binding):
    text = open(os.path.join(SRC, binding + ".java")).read()
    imports = dict((m.group(2), m.group(1) + "." + m.group(2))
                   for m in re.finditer(r"import ([\w.]+)\.(\w+);", text))
    name = re.search(r"R\.layout\.(\w+)", text).group(1)
    root_type = re.search(r"private final (\w+) rootView;", text).group(1)
    fields = re.findall(r"public final (\w+) (\w+);", text)
    ids = dict((v, i) for i, v in re.findall(r"id = R\.id\.(\w+);\s*\n\s*(?:\w+) (\w+) =", text))
    root_id = next((f for t, f in fields if re.search(r"\b%s = \(\w+\) rootView;" % f, text)), None)

    def cls(t):
        return t if t in ANDROID else imports.get(t, t)
    out = ['<?xml version="1.0" encoding="utf-8"?>',
           '<%s xmlns:android="http://schemas.android.com/apk/res/android"' % cls(root_type)]
    if root_id:
        out.append('    android:id="@+id/%s"' % root_id)
    if root_type in ("LinearLayout",):
        out.append('    android:orientation="vertical"')
    out.append('    android:layout_width="match_parent"\n    android:layout_height="wrap_content">')
    for t, f in fields:
        if f == root_id:
            continue
        view_id = ids.get(f, f)
        if t.endswith("Binding"):
            out.append('\n    <include\n        android:id="@+id/%s"\n        layout="@layout/%s"\n'
                       '        android:layout_width="match_parent"\n        android:layout_height="wrap_content" />'
                       % (view_id, snake(t[:-len("Binding")])))
        else:
            out.append('\n    <%s\n        android:id="@+id/%s"\n        android:layout_width="wrap_content"\n'
                       '        android:layout_height="wrap_content" />' % (cls(t), view_id))
    out.append('</%s>\n' % cls(root_type))
    return name, "\n".join(out)


for binding in sys.argv[1:]:
    name, xml = layout(binding)
    path = os.path.join(RES, name + ".xml")
    if not os.path.exists(path):
        open(path, "w").write(xml)
        print("wrote", path)
