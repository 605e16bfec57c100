#!/usr/bin/env python3
"""Build step: unpacks the AARs that Maven copied to target/aars, puts their classes on the class
path (target/classes, or target/test-aar-classes for the test AARs) and runs aapt over the app's and
the AARs' resources: R.java for every package, and target/resources.ap_ for Robolectric."""
import glob, io, os, re, subprocess, zipfile

TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unpack(aar, classes):
    out = os.path.join(TARGET, "aars", "unpacked", os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
        if "classes.jar" in z.namelist():
            with zipfile.ZipFile(io.BytesIO(z.read("classes.jar"))) as jar:
                jar.extractall(classes)
    # aapt refuses <id name="..."/> in values files.
    for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
        text = open(values, encoding="utf-8").read()
        fixed = re.sub(r"<id\s+name=", '<item type="id" name=', text)
        if fixed != text:
            open(values, "w", encoding="utf-8").write(fixed)
    return out


def main():
    packages, res = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "main", "*.aar"))):
        out = unpack(aar, os.path.join(TARGET, "classes"))
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            res += ["-S", os.path.join(out, "res")]
        packages.append(package)
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "test", "*.aar"))):
        unpack(aar, os.path.join(TARGET, "test-aar-classes"))
    gen = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(gen, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res"] + res + [
           "--extra-packages", ":".join(sorted(set(packages))),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    subprocess.run(cmd, check=True)


if __name__ == "__main__":
    main()
