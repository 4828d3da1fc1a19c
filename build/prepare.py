#!/usr/bin/env python3
"""Build steps that Maven has no plugin for (run by exec-maven-plugin from pom.xml).

  prepare.py stage  - copies src/main/java and stubs/java into target/src-included, leaving out
                      each path that build/excluded.txt lists (one path a line, '#' comments).
  prepare.py aar    - unpacks the AARs that copy-dependencies put in target/aar-files: classes.jar
                      and libs/*.jar into target/classes, res/ and the manifest to target/aar/<name>.
  prepare.py res    - rewrites the AARs' resources for Debian's aapt (v1), runs `aapt package` over
                      src/main/res plus them, and writes R.java for the app's and each library's
                      package into target/generated-sources/r, the resource table to
                      target/resources.ap_ and Robolectric's test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.environ.get("BUILD_DIR") or os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
API = 29  # the API level of Debian's framework-res.apk


def excluded():
    out = set()
    path = os.path.join(ROOT, "build", "excluded.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                out.add(line.rstrip("/"))
    return out


def stage():
    dest = os.path.join(TARGET, "src-included")
    shutil.rmtree(dest, ignore_errors=True)
    skip = excluded()
    for base in (os.path.join(ROOT, "src", "main", "java"), os.path.join(ROOT, "stubs", "java")):
        if not os.path.isdir(base):
            continue
        for dirpath, dirnames, filenames in os.walk(base):
            rel_dir = os.path.relpath(dirpath, base)
            rel_dir = "" if rel_dir == "." else rel_dir + "/"
            dirnames[:] = [d for d in dirnames if (rel_dir + d) not in skip]
            for f in filenames:
                if not f.endswith((".kt", ".java")) or (rel_dir + f) in skip:
                    continue
                out = os.path.join(dest, rel_dir, f)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), out)


def aar():
    src = os.path.join(TARGET, "aar-files")
    classes = os.path.join(TARGET, "classes")
    os.makedirs(classes, exist_ok=True)
    for path in sorted(glob.glob(os.path.join(src, "*.aar"))):
        name = os.path.basename(path)[:-4]
        out = os.path.join(TARGET, "aar", name)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(out)
        with zipfile.ZipFile(path) as z:
            for entry in z.namelist():
                if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                    z.extract(entry, out)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = os.path.join(out, os.path.basename(entry))
                    with open(jar, "wb") as f:
                        f.write(z.read(entry))
                    unjar(jar, classes)


def unjar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry.startswith("META-INF/versions/") \
                    or entry in ("META-INF/MANIFEST.MF", "module-info.class"):
                continue
            target = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            data = z.read(entry)
            if entry.endswith(".class") and b"android/support/" in data:
                data = jetify(data)
            with open(target, "wb") as f:
                f.write(data)


# Support-library names that an AAR built before AndroidX still uses, and their AndroidX classes.
JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library names in a class file's constant pool to AndroidX ones."""
    count = int.from_bytes(data[8:10], "big")
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out.append(bytes([1]) + len(raw).to_bytes(2, "big") + raw)
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out.append(data[i:i + size])
            i += size
            if tag in (5, 6):
                n += 1
        n += 1
    out.append(data[i:])
    return b"".join(out)


# ---------------------------------------------------------------- resources

FORMAT_RE = re.compile(r'(<attr\s+name="([^"]+)"[^>]*?)\s+format="([^"]*)"')


def rewrite_values(text, formats, inline_files, res_dir):
    text = re.sub(r'<!--.*?-->', "", text, flags=re.S)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)

    def styleable(m):
        body = m.group(2)
        seen = set()
        out = []
        for a in re.finditer(r'<attr\b[^>]*?(/>|>.*?</attr>)', body, re.S):
            item = a.group(0)
            nm = re.search(r'name="([^"]+)"', item).group(1)
            if nm in seen or nm == "android:lStar":
                continue
            seen.add(nm)
            if nm.startswith("android:"):
                item = re.sub(r'\s+format="[^"]*"', "", item)
            out.append(item)
        return m.group(1) + "\n".join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    # Each library's attr gets the union of the formats seen for it.
    def fmt(m):
        union = formats.get(m.group(2))
        return m.group(1) + (' format="%s"' % "|".join(sorted(union)) if union else "")
    text = FORMAT_RE.sub(fmt, text)
    return text


def collect_formats(res_dirs):
    formats = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            for m in FORMAT_RE.finditer(open(f, encoding="utf-8").read()):
                if not m.group(2).startswith("android:"):
                    formats.setdefault(m.group(2), set()).update(m.group(3).split("|"))
    return formats


def collect_macros(res_dirs):
    macros = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*", "*.xml")):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[m.group(1)] = m.group(2).strip()
    return macros


AAPT_ATTR = re.compile(r'<aapt:attr\s+name="([^"]+)"\s*>\s*(<.*?)\s*</aapt:attr>', re.S)


def extract_inline(text, res_dir, base, counter):
    """Moves each inline <aapt:attr> resource into its own file and points the attribute at it."""
    while True:
        m = AAPT_ATTR.search(text)
        if not m:
            return text
        attr, inner = m.group(1), m.group(2)
        tag = re.match(r'<([\w.:-]+)', inner).group(1)
        kind = "animator" if tag in ("objectAnimator", "set", "animator", "propertyValuesHolder") else "drawable"
        counter[0] += 1
        name = "%s__inline_%d" % (base, counter[0])
        os.makedirs(os.path.join(res_dir, kind), exist_ok=True)
        if "xmlns:android" not in inner:
            inner = re.sub(r'^<([\w.:-]+)', r'<\1 xmlns:android="http://schemas.android.com/apk/res/android"', inner, 1)
        if "aapt:" in inner and "xmlns:aapt" not in inner:
            inner = re.sub(r'^<([\w.:-]+)', r'<\1 xmlns:aapt="http://schemas.android.com/aapt"', inner, 1)
        with open(os.path.join(res_dir, kind, name + ".xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n' + extract_inline(inner, res_dir, name, counter))
        # the element that held the <aapt:attr> gets the attribute instead
        start = text.rfind("<", 0, m.start())
        while text[start + 1] in "/!":
            start = text.rfind("<", 0, start)
        close = text.find(">", start)
        selfclose = text[close - 1] == "/"
        insert_at = close - 1 if selfclose else close
        ref = ' %s="@%s/%s"' % (attr, kind, name)
        text = text[:m.start()] + text[m.end():]
        text = text[:insert_at] + ref + text[insert_at:]


def rewrite_aar_res(aar_dir, formats, macros):
    src = os.path.join(aar_dir, "res")
    dst = os.path.join(aar_dir, "res-aapt")
    shutil.rmtree(dst, ignore_errors=True)
    os.makedirs(dst)
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)$', folder)
        if m and int(m.group(1)) > API:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, f)
            out = os.path.join(dst, folder, f)
            if not f.endswith(".xml"):
                shutil.copy2(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            for k, v in macros.items():
                text = text.replace("@macro/" + k, v)
            if folder.startswith("values"):
                text = rewrite_values(text, formats, None, dst)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
                if folder.startswith("layout"):
                    text = re.sub(r'"@id/', '"@+id/', text)
                text = extract_inline(text, dst, f[:-4], [0])
            with open(out, "w", encoding="utf-8") as fh:
                fh.write(text)
    return dst


LSTAR = 0x01010647  # android.R.attr.lStar (API 31), unknown to the API 29 framework aapt links against


def add_lstar(gen):
    """androidx core reads ColorStateListItem_android_lStar, which aapt could not declare: put it
    back into each generated R's ColorStateListItem styleable, keeping the array sorted."""
    arr_re = re.compile(r'(int\[\] ColorStateListItem = \{)([^}]*)(\})')
    for path in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(path, encoding="utf-8").read()
        m = arr_re.search(text)
        if not m or "ColorStateListItem_android_lStar" in text:
            continue
        old = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        new = sorted(old + [LSTAR])
        text = text[:m.start(2)] + "\n            " + ", ".join("0x%08x" % v for v in new) + "\n        " + text[m.end(2):]
        text = re.sub(r'(int ColorStateListItem_(\w+) = )(\d+);',
                      lambda n: "%s%d;" % (n.group(1), new.index(old[int(n.group(3))])), text)
        end = arr_re.search(text).end()
        text = text[:end] + ";\n        public static final int ColorStateListItem_android_lStar = %d" \
            % new.index(LSTAR) + text[end:]
        with open(path, "w", encoding="utf-8") as f:
            f.write(text)


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def app_r_packages():
    """Each package the app's own sources import an R from, besides the manifest's package."""
    pkgs = set()
    path = os.path.join(ROOT, "build", "r-packages.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line:
                pkgs.add(line)
    return pkgs


def res():
    aars = sorted(d for d in glob.glob(os.path.join(TARGET, "aar", "*")) if os.path.isdir(os.path.join(d, "res"))
                  and os.listdir(os.path.join(d, "res")))
    raw = [os.path.join(d, "res") for d in aars]
    formats = collect_formats(raw + [os.path.join(ROOT, "src", "main", "res")])
    macros = collect_macros(raw)
    res_dirs, packages = [], set()
    for d in aars:
        res_dirs.append(rewrite_aar_res(d, formats, macros))
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if pkg:
            packages.add(pkg)
    # packages of AARs without res still need an R when their classes use one
    for d in glob.glob(os.path.join(TARGET, "aar", "*")):
        if os.path.exists(os.path.join(d, "R.txt")) and os.path.getsize(os.path.join(d, "R.txt")) > 0:
            pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
            if pkg:
                packages.add(pkg)
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    app_pkg = manifest_package(manifest)
    packages |= app_r_packages()
    packages.discard(app_pkg)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-S", os.path.join(ROOT, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-J", gen, "--extra-packages", ":".join(sorted(packages)),
            "-F", os.path.join(TARGET, "resources.ap_")]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    add_lstar(gen)
    props = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(props), exist_ok=True)
    with open(props, "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_custom_package=%s\n" % app_pkg)


if __name__ == "__main__":
    {"stage": stage, "aar": aar, "res": res}[sys.argv[1]]()
