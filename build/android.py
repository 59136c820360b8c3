#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aar: classes.jar and libs/*.jar
   (the pom puts them on the class path as system-scoped jars), res/, R.txt and the manifest.
2. Makes the AARs' res readable for Debian's aapt (v1, linked against API 29's framework-res):
   drops folders for API > 29 and translations, attributes of android: that API 29 lacks, aapt2-only
   tags, and moves inline <aapt:attr> resources into files of their own.
3. Merges the AARs' manifests into the app's (target/android/AndroidManifest.xml) and runs aapt
   over src/main/res and the AARs' res: R.java for the app's packages, the resource table
   with src/main/assets (target/android/resources.ap_) and R.txt.
4. Writes an R class per library package with the library's own symbols and the final ids, and
   compiles them with the app's R classes into target/android/r.jar.
5. Writes com/android/tools/test_config.properties, which tells Robolectric where the resources are.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AAR_DIR = os.path.join(TARGET, 'aar')
AARS = os.path.join(TARGET, 'aars')
OUT = os.path.join(TARGET, 'android')
GEN = os.path.join(OUT, 'r-src')
TEST_RES = os.path.join(TARGET, 'generated-test-resources')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.galteren.android.app'
EXTRA_PACKAGES = ['com.galteren.android.core', 'com.galteren.android.core.lib',
                  'com.galteren.android.identity.module', 'com.galteren.android.player.module',
                  'com.galteren.android.quiz.module']
MAX_API = 29
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for prefix, uri in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools'), ('aapt', AAPT_NS)):
    ET.register_namespace(prefix, uri)


def run(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))
    return r.stdout


def framework_attrs():
    out = run(['aapt', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r'android:attr/(\w+)', out))


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(AARS, name)
    stamp = os.path.join(dest, '.stamp')
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
        return dest
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    with zipfile.ZipFile(aar) as z:
        for entry in z.namelist():
            if entry in ('classes.jar', 'R.txt', 'AndroidManifest.xml') or \
                    (entry.startswith('libs/') and entry.endswith('.jar')) or \
                    (entry.startswith('res/') and not entry.endswith('/')):
                z.extract(entry, dest)
    if not os.path.exists(os.path.join(dest, 'classes.jar')):
        with zipfile.ZipFile(os.path.join(dest, 'classes.jar'), 'w'):
            pass
    open(stamp, 'w').close()
    return dest


def keep_folder(folder):
    quals = folder.split('-')[1:]
    for q in quals:
        if re.fullmatch(r'v(\d+)', q) and int(q[1:]) > MAX_API:
            return False
        if re.fullmatch(r'[a-z]{2,3}|r[A-Z]{2}|b\+.*|mcc\d+|mnc\d+', q):
            return False
    return True


def android_name(name):
    return name[len('android:'):] if name.startswith('android:') else None


MACROS = {}


def expand(value, folder):
    """aapt v1 knows no @macro/ and makes no id for a plain @id/ reference."""
    for _ in range(5):
        value = re.sub(r'@macro/(\w+)', lambda m: MACROS.get(m.group(1), m.group(0)), value)
    if folder.startswith('layout'):
        value = re.sub(r'^@id/', '@+id/', value)
    return value


def clean_element(elem, known, inline, res_out, folder, base):
    for key in list(elem.attrib):
        if key.startswith('{%s}' % ANDROID_NS) and key.split('}')[1] not in known:
            del elem.attrib[key]
        else:
            elem.set(key, expand(elem.get(key), folder))
    if elem.text and '@macro/' in elem.text:
        elem.text = expand(elem.text, folder)
    seen = set()
    for child in list(elem):
        tag = child.tag if isinstance(child.tag, str) else ''
        if tag == '{%s}attr' % AAPT_NS:
            # an inline resource: write it to a file of its own and point the attribute at it
            attr = child.get('name')
            kind = 'drawable' if folder.startswith('drawable') else folder.split('-')[0]
            inner = list(child)[0]
            inline[0] += 1
            rname = '%s__inline%d' % (base, inline[0])
            path = os.path.join(res_out, kind, rname + '.xml')
            os.makedirs(os.path.dirname(path), exist_ok=True)
            clean_element(inner, known, inline, res_out, kind, rname)
            ET.ElementTree(inner).write(path, encoding='utf-8', xml_declaration=True)
            ns, local = attr.split(':')
            uri = ANDROID_NS if ns == 'android' else 'http://schemas.android.com/apk/res-auto'
            if ns != 'android' or local in known:
                elem.set('{%s}%s' % (uri, local), '@%s/%s' % (kind, rname))
            elem.remove(child)
            continue
        if tag == 'dimen' and (child.text or '').strip().endswith('%'):
            child.tag = 'item'
            child.set('type', 'dimen')
            child.set('format', 'fraction')
        if tag == 'id' and elem.tag == 'resources':
            child.tag = 'item'
            child.set('type', 'id')
        if tag in ('macro', 'overlayable', 'staging-public-group', 'staging-public-group-final', 'public'):
            elem.remove(child)
            continue
        if tag == 'item' and elem.tag == 'style':
            a = android_name(child.get('name', ''))
            if a is not None and a not in known:
                elem.remove(child)
                continue
        if tag == 'attr' and elem.tag == 'declare-styleable':
            if child.get('name') in seen:
                elem.remove(child)
                continue
            seen.add(child.get('name'))
            a = android_name(child.get('name', ''))
            if a is not None:
                child.attrib.pop('format', None)
            if a is not None and a not in known:
                elem.remove(child)
                continue
        clean_element(child, known, inline, res_out, folder, base)


def filter_res(src, dest, known):
    shutil.rmtree(dest, ignore_errors=True)
    for folder in sorted(os.listdir(src)):
        if not keep_folder(folder):
            continue
        for f in sorted(os.listdir(os.path.join(src, folder))):
            s = os.path.join(src, folder, f)
            d = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(d), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            tree = ET.parse(s)
            clean_element(tree.getroot(), known, [0], dest, folder, f[:-4])
            tree.write(d, encoding='utf-8', xml_declaration=True)


def merge_manifests(app_manifest, dirs, out):
    """What Gradle's manifest merger does for the libraries: their components, meta-data and
    permissions join the app's manifest (by name; a component the app declares keeps its own
    attributes and gains the library's meta-data), with ${applicationId} filled in."""
    name = '{%s}name' % ANDROID_NS
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    app = root.find('application')
    package = root.get('package')
    known = {(c.tag, c.get(name)): c for c in app}
    permissions = {p.get(name) for p in root.findall('uses-permission')}
    for d in dirs:
        path = os.path.join(d, 'AndroidManifest.xml')
        if not os.path.exists(path) or os.path.basename(d).endswith('-28.0.0'):
            continue
        lib = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', package))
        for p in lib.findall('uses-permission'):
            if p.get(name) not in permissions:
                permissions.add(p.get(name))
                root.insert(list(root).index(app), p)
        lib_app = lib.find('application')
        for child in ([] if lib_app is None else list(lib_app)):
            key = (child.tag, child.get(name))
            if key not in known:
                app.append(child)
                known[key] = child
                continue
            have = {(c.tag, c.get(name)) for c in known[key]}
            for c in child:
                if c.tag == 'meta-data' and (c.tag, c.get(name)) not in have:
                    known[key].append(c)
    tree.write(out, encoding='utf-8', xml_declaration=True)


def package_of(manifest):
    return ET.parse(manifest).getroot().get('package')


def read_symbols(path):
    """R.txt lines: 'int type name value' and 'int[] styleable name { ids }'."""
    symbols = []
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                symbols.append(parts)
    return symbols


def write_r(package, symbols, final, fw_ids, path):
    by_type = {}
    styleables = {}
    for kind, rtype, name, value in symbols:
        if rtype == 'styleable':
            if kind == 'int[]':
                styleables.setdefault(name, [])
            continue
        by_type.setdefault(rtype, {})[name] = final.get((rtype, name), '0')
    # styleable attributes from the library's own index entries, mapped to final ids and sorted
    for kind, rtype, name, value in symbols:
        if rtype == 'styleable' and kind == 'int':
            for s in sorted(styleables, key=len, reverse=True):
                if name.startswith(s + '_'):
                    if name[len(s) + 1:] not in styleables[s]:
                        styleables[s].append(name[len(s) + 1:])
                    break
    lines = ['package %s;' % package, '', 'public final class R {', '  private R() {}']
    for rtype in sorted(set(by_type) | ({'styleable'} if styleables else set())):
        lines.append('  public static final class %s {' % rtype)
        lines.append('    private %s() {}' % rtype)
        for name, value in sorted(by_type.get(rtype, {}).items()):
            lines.append('    public static final int %s = %s;' % (name, value))
        if rtype == 'styleable':
            for s, attrs in sorted(styleables.items()):
                ids = []
                for a in attrs:
                    if a.startswith('android_'):
                        v = fw_ids.get(a[len('android_'):])
                    else:
                        v = final.get(('attr', a))
                    ids.append((int(v, 16) if isinstance(v, str) and v.startswith('0x') else (v or 0), a))
                ids.sort()
                lines.append('    public static final int[] %s = { %s };' % (s, ', '.join('0x%08x' % i for i, _ in ids)))
                for idx, (_, a) in enumerate(ids):
                    lines.append('    public static final int %s_%s = %d;' % (s, a, idx))
        lines.append('  }')
    lines.append('}')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')


def android_all_attr_ids():
    """Ids of android:attr in the android-all jar Robolectric runs (newer than API 29's framework-res)."""
    jar = sys.argv[1] if len(sys.argv) > 1 else None
    ids = {}
    if jar and os.path.exists(jar):
        out = run(['javap', '-constants', '-classpath', jar, 'android.R$attr'])
        for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out):
            ids[m.group(1)] = int(m.group(2))
    return ids


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(('%s %d %d\n' % (top, os.path.getsize(top), os.path.getmtime(top))).encode())
        for d, _, files in sorted(os.walk(top)):
            for f in sorted(files):
                p = os.path.join(d, f)
                h.update(('%s %d %d\n' % (p, os.path.getsize(p), os.path.getmtime(p))).encode())
    return h.hexdigest()


def main():
    os.makedirs(OUT, exist_ok=True)
    aars = sorted(os.path.join(AAR_DIR, f) for f in os.listdir(AAR_DIR) if f.endswith('.aar'))
    dirs = [unpack(a) for a in aars]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    key = digest([d for d in (app_res, ASSETS, AAR_DIR) if os.path.isdir(d)]) + digest([manifest]) + digest([os.path.abspath(__file__)])
    stamp = os.path.join(OUT, '.stamp')
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(OUT, 'r.jar')):
        return
    known = framework_attrs()
    for d in dirs:
        values = os.path.join(d, 'res', 'values')
        if os.path.isdir(values):
            for f in os.listdir(values):
                if f.endswith('.xml'):
                    for m in ET.parse(os.path.join(values, f)).getroot().iter('macro'):
                        MACROS[m.get('name')] = (m.text or '').strip()
    res_dirs = [app_res] if os.path.isdir(app_res) else []
    for d in dirs:
        # the support library's resources belong to the older version, which stays out of the build
        if os.path.isdir(os.path.join(d, 'res')) and not os.path.basename(d).endswith('-28.0.0'):
            filter_res(os.path.join(d, 'res'), os.path.join(d, 'res-aapt'), known)
            res_dirs.append(os.path.join(d, 'res-aapt'))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    merged = os.path.join(OUT, 'AndroidManifest.xml')
    merge_manifests(manifest, dirs, merged)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', merged, '-I', FRAMEWORK, '-J', GEN, '-F', os.path.join(OUT, 'resources.ap_'),
           '--output-text-symbols', OUT, '--extra-packages', ':'.join(EXTRA_PACKAGES),
           '-A', os.path.join(ROOT, 'src', 'main', 'assets')]
    for r in res_dirs:
        cmd += ['-S', r]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    run(cmd)
    final = {}
    for kind, rtype, name, value in read_symbols(os.path.join(OUT, 'R.txt')):
        if kind == 'int':
            final[(rtype, name)] = value.strip()
    fw_ids = android_all_attr_ids()
    # library R classes: one per package, with the symbols of the library's own R.txt
    lib_src = os.path.join(OUT, 'library-r-src')
    shutil.rmtree(lib_src, ignore_errors=True)
    own = set()
    for top in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs', 'sdk', 'java')):
        for d, _, files in os.walk(top):
            if 'R.java' in files:
                own.add(os.path.relpath(d, top).replace(os.sep, '.'))
    packages = {}
    for d in dirs:
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) and os.path.exists(os.path.join(d, 'AndroidManifest.xml')):
            pkg = package_of(os.path.join(d, 'AndroidManifest.xml'))
            if pkg and pkg not in own and pkg != APP_PACKAGE and pkg not in EXTRA_PACKAGES:
                packages.setdefault(pkg, []).extend(read_symbols(rtxt))
    sources = []
    for pkg, symbols in sorted(packages.items()):
        path = os.path.join(lib_src, pkg.replace('.', os.sep), 'R.java')
        write_r(pkg, symbols, final, fw_ids, path)
        sources.append(path)
    classes = os.path.join(OUT, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    for d, _, files in os.walk(GEN):
        sources += [os.path.join(d, f) for f in files if f.endswith('.java')]
    with open(os.path.join(OUT, 'r-sources.txt'), 'w') as f:
        f.write('\n'.join(sources))
    run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes, '@' + os.path.join(OUT, 'r-sources.txt')])
    run(['jar', 'cf', os.path.join(OUT, 'r.jar'), '-C', classes, '.'])
    config = os.path.join(TEST_RES, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_merged_manifest=%s\n' % merged)
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    with open(stamp, 'w') as f:
        f.write(key)


if __name__ == '__main__':
    main()
