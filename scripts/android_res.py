#!/usr/bin/env python3
"""Build step between Maven and aapt (run by pom.xml in generate-sources).

1. Unpacks every AAR in target/aars: its classes.jar (and libs/*.jar) into target/aar-classes,
   its res/ into target/aar-res/<name>/res, rewritten so that Debian's aapt (API 29) reads it.
2. Runs aapt over the app's manifest, res/ and assets/ with the libraries' resources:
   R.java for the app and every library package, and target/resources.ap_.
3. Writes com/android/tools/test_config.properties so that Robolectric finds the app.
This aapt predates navigation resources: res/navigation is compiled as res/xml, and R gets a
`navigation` class with the same ids.
Before aapt: target/assets gets src/main/assets (if any) and bible_v3.db, built from src/main/db/bible_v3.sql.
"""
import os, re, shutil, sqlite3, subprocess, sys, zipfile

ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(ROOT, "target")
PACKAGE = "org.aldenex.bibliafiel_comentada"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)

    def styleable(m):
        block = re.sub(r'<attr ((?:format="[^"]*"\s+)?name="android:[^"]+")(\s+format="[^"]*")?',
                       lambda a: '<attr ' + re.sub(r'format="[^"]*"\s+', '', a.group(1)), m.group(0))
        return re.sub(r'\s*<attr name="android:lStar"\s*/>', '', block)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)


def unpack(aar, classes_dir, res_root):
    name = os.path.basename(aar)[:-4]
    package, res_dir = None, os.path.join(res_root, name, "res")
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for member in jar.namelist():
                        if not member.endswith("/") and not member.startswith("META-INF/MANIFEST"):
                            jar.extract(member, classes_dir)
            elif entry == "AndroidManifest.xml":
                package = re.search(r'package="([^"]+)"', z.read(entry).decode()).group(1)
            elif entry.startswith("res/") and not entry.endswith("/"):
                target = os.path.join(res_root, name, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                data = z.read(entry)
                if entry.startswith("res/values"):
                    data = rewrite_values(data.decode()).encode()
                with open(target, "wb") as f:
                    f.write(data)
    if not os.path.isdir(res_dir):
        return package, None
    declare_ids(res_dir)
    return package, res_dir


def declare_ids(res_dir):
    """Ids that an xml reads as @id/x are declared once more, so their order does not matter"""
    ids = set()
    for folder, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml") and not os.path.basename(folder).startswith("values"):
                ids.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', open(os.path.join(folder, f), encoding="utf-8").read()))
    if ids:
        os.makedirs(os.path.join(res_dir, "values"), exist_ok=True)
        with open(os.path.join(res_dir, "values", "aapt_ids.xml"), "w") as f:
            f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")


def app_resources(res, target):
    """Copies the app's res/ to target, with navigation graphs as xml resources"""
    shutil.rmtree(target, ignore_errors=True)
    shutil.copytree(res, target)
    graphs = []
    navigation = os.path.join(target, "navigation")
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(target, "xml"), exist_ok=True)
        for f in sorted(os.listdir(navigation)):
            graphs.append(f[:-4])
            os.rename(os.path.join(navigation, f), os.path.join(target, "xml", f))
        os.rmdir(navigation)
    for folder, _, files in os.walk(target):
        for f in files:
            path = os.path.join(folder, f)
            if f.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                if "@navigation/" in text:
                    open(path, "w", encoding="utf-8").write(text.replace("@navigation/", "@xml/"))
    declare_ids(target)
    return graphs


def build_assets(main_dir, assets):
    shutil.rmtree(assets, ignore_errors=True)
    if os.path.isdir(os.path.join(main_dir, "assets")):
        shutil.copytree(os.path.join(main_dir, "assets"), assets)
    os.makedirs(assets, exist_ok=True)
    db = sqlite3.connect(os.path.join(assets, "bible_v3.db"))
    db.executescript(open(os.path.join(main_dir, "db", "bible_v3.sql"), encoding="utf-8").read())
    db.commit()
    db.close()


def main():
    classes_dir, res_root = os.path.join(T, "aar-classes"), os.path.join(T, "aar-res")
    gen = os.path.join(T, "generated-sources", "r")
    for d in (classes_dir, res_root, gen):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    packages, res_dirs = [], []
    for aar in sorted(os.listdir(os.path.join(T, "aars"))):
        package, res_dir = unpack(os.path.join(T, "aars", aar), classes_dir, res_root)
        if package and package not in packages:
            packages.append(package)
        if res_dir:
            res_dirs.append(res_dir)
    main_dir = os.path.join(ROOT, "src", "main")
    graphs = app_resources(os.path.join(main_dir, "res"), os.path.join(T, "app-res"))
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", os.path.join(main_dir, "AndroidManifest.xml"),
           "-S", os.path.join(T, "app-res")]
    for res_dir in res_dirs:
        cmd += ["-S", res_dir]
    assets = os.path.join(T, "assets")
    build_assets(main_dir, assets)
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", FRAMEWORK,
            "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    # core's ColorStateListInflaterCompat reads ColorStateListItem_android_lStar, dropped above for aapt
    core_r = os.path.join(gen, "androidx", "core", "R.java")
    text = open(core_r).read()
    index = re.search(r"int ColorStateListItem_lStar = (\d+);", text).group(1)
    text = text.replace("public static final int ColorStateListItem_lStar =",
                        "public static final int ColorStateListItem_android_lStar = %s;\n"
                        "        public static final int ColorStateListItem_lStar =" % index, 1)
    open(core_r, "w").write(text)
    app_r = os.path.join(gen, *PACKAGE.split("."), "R.java")
    text = open(app_r).read()
    ids = "".join("        public static final int %s=%s;\n" % (g, re.search(r"int %s=(0x[0-9a-f]+);" % g, text).group(1))
                  for g in graphs)
    text = text.replace("public final class R {", "public final class R {\n    public static final class navigation {\n%s    }" % ids, 1)
    open(app_r, "w").write(text)
    config = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (
            os.path.join(main_dir, "AndroidManifest.xml"), os.path.join(T, "resources.ap_"), PACKAGE))


if __name__ == "__main__":
    main()
