#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aars,
puts their classes in target/classes, runs Debian's aapt (v1) over the app's and the libraries'
resources to make R and target/resources.ap_, writes each library's R from the app's symbols,
compiles the R classes and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
PACKAGE = 'com.beltatro.clabvoca'


def unpack(aar):
    out = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    if not os.path.isdir(out):
        zipfile.ZipFile(aar).extractall(out)
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(os.path.join(T, 'classes'), [n for n in z.namelist() if not n.startswith('META-INF') or n.endswith('.kotlin_module')])
    return out


def fix_library_res(src, dst):
    """aapt v1 can't read some newer resource forms: drop v30+ folders, spell out <id/> items,
    strip formats from android: attrs in styleables, and drop the API 31 lStar attribute."""
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr (?:format="[^"]*" )?(name="android:[^"]+")(?: format="[^"]*")?', r'<attr \1', text)
                text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
                text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            open(d, 'w', encoding='utf-8').write(text)


def app_res():
    """Copies src/main/res, moving navigation graphs to res/xml since aapt v1 has no navigation type."""
    dst = os.path.join(T, 'app-res')
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree('src/main/res', dst)
    nav = os.path.join(dst, 'navigation')
    if os.path.isdir(nav):
        os.makedirs(os.path.join(dst, 'xml'), exist_ok=True)
        for name in os.listdir(nav):
            shutil.move(os.path.join(nav, name), os.path.join(dst, 'xml', name))
        os.rmdir(nav)
    for path in glob.glob(os.path.join(dst, '**', '*.xml'), recursive=True):
        text = open(path, encoding='utf-8').read()
        if '@navigation/' in text:
            open(path, 'w', encoding='utf-8').write(text.replace('@navigation/', '@xml/'))
    return dst


def declare_ids(res_dirs):
    """aapt v1 rejects a reference to an id declared later, so every referenced id is declared first."""
    names = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '**', '*.xml'), recursive=True):
            names.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', open(path, encoding='utf-8').read()))
    out = os.path.join(T, 'ids-res', 'values')
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % n for n in sorted(names)))
    return os.path.dirname(out)


def library_r(symbols, r_txt, package, out):
    lines = []
    classes = {}
    for line in open(r_txt):
        parts = line.split(None, 3)
        if len(parts) == 4 and (parts[1], parts[2]) in symbols:
            classes.setdefault(parts[1], []).append(symbols[(parts[1], parts[2])])
    for cls, fields in classes.items():
        lines.append('  public static final class %s {\n%s  }\n' % (cls, ''.join('    public static %s;\n' % f for f in fields)))
    folder = os.path.join(out, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, ''.join(lines)))


def main():
    aars = [unpack(a) for a in sorted(glob.glob(os.path.join(T, 'aars', '*.aar')))]
    lib_res = []
    for aar in aars:
        res = os.path.join(aar, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, 'aar-res', os.path.basename(aar))
            if not os.path.isdir(fixed):
                fix_library_res(res, fixed)
            lib_res.append(fixed)
    app = app_res()
    ids = declare_ids([app] + lib_res)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
           '-I', FRAMEWORK, '-S', app, '-S', ids]
    for res in lib_res:
        cmd += ['-S', res]
    cmd += ['-J', gen, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', T]
    subprocess.run(cmd, check=True)
    symbols = {}
    for line in open(os.path.join(T, 'R.txt')):
        kind, cls, name, value = line.rstrip('\n').split(' ', 3)
        symbols[(cls, name)] = '%s %s = %s' % ('final int[]' if kind == 'int[]' else 'final int', name, value)
    for aar in aars:
        r_txt, manifest = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(r_txt) and os.path.getsize(r_txt) and os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            if package != PACKAGE:
                library_r(symbols, r_txt, package, gen)
    sources = glob.glob(os.path.join(gen, '**', '*.java'), recursive=True)
    subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', os.path.join(T, 'classes')] + sources, check=True)
    config = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
            os.path.abspath('src/main/AndroidManifest.xml'), os.path.abspath(os.path.join(T, 'resources.ap_')), PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
