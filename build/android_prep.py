#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

Maven puts no AAR on a class path, so this unpacks each AAR's classes.jar (and libs/*.jar) into
target/classes (test-only AARs into target/test-classes), runs Debian's aapt over the app's and the
AARs' resources to make R.java, R.txt and target/resources.ap_, writes one R class per library from
its own R.txt with the app's ids, and writes com/android/tools/test_config.properties, where
Robolectric finds the manifest and the resources.

Usage: android_prep.py <target dir> <framework-res.apk>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "io.github.ralmerex.activist"
EXTRA_PACKAGES = "io.github.ralmerex.ui"

target, framework = sys.argv[1], sys.argv[2]
base = os.getcwd()
classes = os.path.join(target, "classes")
test_classes = os.path.join(target, "test-classes")
gen_r = os.path.join(target, "generated-sources", "r")
work = os.path.join(target, "aars")


def read_paths(name):
    with open(os.path.join(target, name)) as f:
        return [p for p in f.read().strip().split(os.pathsep) if p]


def aar_name(path):
    # .../repository/<group path>/<artifact>/<version>/<artifact>-<version>.aar
    parts = path.split(os.sep)
    i = parts.index("repository")
    return "_".join([".".join(parts[i + 1:-3]), parts[-3]])


def unpack_jars(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with z.open(entry) as jar, zipfile.ZipFile(jar) as jz:
                    jz.extractall(dest)


def fixed_res(aar, dest):
    """Copies the AAR's res/ for aapt 10: no -v30+ folders, <id> items, no lStar."""
    found = False
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if not entry.startswith("res/") or entry.endswith("/"):
                continue
            folder = entry.split("/")[1]
            v = re.search(r"-v(\d+)", folder)
            if v and int(v.group(1)) >= 30:
                continue
            data = z.read(entry)
            if entry.endswith(".xml"):
                text = data.decode("utf-8")
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
                text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)
                data = text.encode("utf-8")
            out = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, "wb") as f:
                f.write(data)
            found = True
    return os.path.join(dest, "res") if found else None


def aar_text(aar, name):
    with zipfile.ZipFile(aar) as z:
        return z.read(name).decode("utf-8") if name in z.namelist() else ""


for d in (classes, test_classes, gen_r, work):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)

main = read_paths("aar-main.txt")
test_only = [p for p in read_paths("aar-all.txt") if p not in main]
for aar in main:
    unpack_jars(aar, classes)
for aar in test_only:
    unpack_jars(aar, test_classes)

res_dirs = []
libraries = []
for aar in main:
    res = fixed_res(aar, os.path.join(work, aar_name(aar)))
    if res:
        res_dirs.append(res)
    symbols = aar_text(aar, "R.txt").strip()
    package = re.search(r'package="([^"]+)"', aar_text(aar, "AndroidManifest.xml"))
    if symbols and package:
        libraries.append((package.group(1), symbols))

manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", manifest, "-I", framework, "-S", os.path.join(base, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-J", gen_r, "--output-text-symbols", target, "--extra-packages", EXTRA_PACKAGES,
        "-F", os.path.join(target, "resources.ap_")]
subprocess.run(cmd, check=True)

# The app's ids by (type, name); each library's R holds its own symbols with those ids.
ids = {}
with open(os.path.join(target, "R.txt")) as f:
    for line in f:
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        ids[(rtype, name)] = (kind, value)

merged = {}
for package, symbols in libraries:
    if package == APP_PACKAGE or package == EXTRA_PACKAGES:
        continue
    table = merged.setdefault(package, {})
    for line in symbols.splitlines():
        kind, rtype, name, _ = line.split(" ", 3)
        kind, value = ids.get((rtype, name), (kind, "{ }" if kind == "int[]" else "0"))
        table.setdefault(rtype, {})[name] = (kind, value)

for package, table in merged.items():
    folder = os.path.join(gen_r, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(table):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(table[rtype].items()):
            lines.append("    public static %s %s = %s;" % (kind, name, value))
        lines.append("  }")
    lines.append("}")
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")

config = os.path.join(classes, "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % manifest)
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=%s\n" % APP_PACKAGE)
    f.write("android_merged_assets=%s\n" % os.path.join(base, "src", "main", "assets"))
