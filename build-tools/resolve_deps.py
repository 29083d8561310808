#!/usr/bin/env python3
"""Resolves the app's library roots as Gradle would and pins them flat in pom.xml.

Run by hand when the roots below change: python3 build-tools/resolve_deps.py
Reads Gradle module metadata (.module) where it is published, else the POM; the highest
requested version wins, multiplatform roots are followed to their -android/-jvm variant, and
dependency constraints (androidx group alignment) raise what is in the graph. Every entry is
written with its type and all of its transitive dependencies excluded, so Maven takes the list
as it stands.
"""
import json, os, re, sys, urllib.request, urllib.error
import xml.etree.ElementTree as ET

REPO = os.environ.get('MAVEN_REPO_URL', 'https://repo.maven.apache.org/maven2')
CACHE = os.path.expanduser('~/.cache/resolve-deps')
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

MAIN_ROOTS = """
org.jetbrains.kotlin:kotlin-stdlib:2.2.21
org.jetbrains.kotlin:kotlin-parcelize-runtime:2.2.21
org.jetbrains.kotlin:kotlin-reflect:2.2.21
org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0
androidx.appcompat:appcompat:1.7.1
androidx.core:core-ktx:1.13.1
androidx.activity:activity-ktx:1.9.3
androidx.activity:activity-compose:1.9.3
androidx.fragment:fragment-ktx:1.8.5
androidx.lifecycle:lifecycle-runtime-ktx:2.8.7
androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7
androidx.lifecycle:lifecycle-livedata-ktx:2.8.7
androidx.lifecycle:lifecycle-process:2.8.7
androidx.lifecycle:lifecycle-runtime-compose:2.8.7
androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7
androidx.recyclerview:recyclerview:1.3.2
androidx.constraintlayout:constraintlayout:2.2.1
androidx.cardview:cardview:1.0.0
androidx.viewpager2:viewpager2:1.1.0
androidx.work:work-runtime-ktx:2.10.0
androidx.room:room-runtime:2.6.1
androidx.room:room-ktx:2.6.1
androidx.exifinterface:exifinterface:1.3.7
androidx.emoji2:emoji2:1.4.0
androidx.datastore:datastore-preferences:1.1.1
com.google.android.material:material:1.12.0
androidx.compose.runtime:runtime:1.7.6
androidx.compose.ui:ui:1.7.6
androidx.compose.foundation:foundation:1.7.6
androidx.compose.material:material:1.7.6
androidx.compose.material:material-icons-core:1.7.6
androidx.compose.material3:material3:1.3.1
androidx.navigation:navigation-compose:2.8.5
androidx.navigation:navigation-fragment:2.8.5
com.google.accompanist:accompanist-systemuicontroller:0.36.0
androidx.media3:media3-exoplayer:1.5.1
androidx.media3:media3-ui:1.5.1
com.airbnb.android:epoxy:5.1.3
androidx.paging:paging-runtime:3.4.0
io.insert-koin:koin-android:4.0.0
io.insert-koin:koin-androidx-compose:4.0.0
io.insert-koin:koin-androidx-workmanager:4.0.0
com.github.bumptech.glide:glide:4.16.0
io.coil-kt:coil:2.7.0
io.coil-kt:coil-compose:2.7.0
com.vanniktech:android-image-cropper:4.6.0
jp.co.cyberagent.android:gpuimage:2.1.0
com.otaliastudios:zoomlayout:1.9.0
com.airbnb.android:lottie:6.6.2
com.squareup.retrofit2:retrofit:2.11.0
com.squareup.retrofit2:converter-gson:2.11.0
com.squareup.okhttp3:okhttp:4.12.0
com.google.code.gson:gson:2.11.0
com.google.zxing:core:3.5.4
com.inmobi.monetization:inmobi-ads:7.2.7
com.jakewharton.timber:timber:5.0.1
io.jsonwebtoken:jjwt-api:0.12.6
io.jsonwebtoken:jjwt-impl:0.12.6
io.jsonwebtoken:jjwt-orgjson:0.12.6
com.android.billingclient:billing-ktx:7.1.1
com.google.firebase:firebase-analytics:22.1.0
com.google.firebase:firebase-config:21.5.0
com.google.firebase:firebase-perf:22.0.5
com.google.firebase:firebase-messaging:24.1.0
com.google.android.play:integrity:1.4.0
com.google.android.gms:play-services-ads:19.0.1
com.karumi:dexter:6.2.3
com.facebook.android:facebook-core:17.0.0
com.google.mlkit:text-recognition:16.0.1
"""

TEST_ROOTS = """
junit:junit:4.13.2
org.robolectric:robolectric:4.18.1
androidx.test:core:1.6.1
androidx.test.ext:junit:1.2.1
"""

# Provided by the build, never pinned here.
SKIP = {'org.robolectric:android-all', 'org.robolectric:android-all-instrumented'}
# name: fixed version (the pinned nativeruntime, and whatever a POM check finds)
FORCE = {'org.robolectric:nativeruntime-dist-compat': '1.0.19',
         'androidx.databinding:viewbinding': '8.5.2',
         'org.jetbrains.kotlin:kotlin-stdlib-jdk7': '2.2.21',
         'org.jetbrains.kotlin:kotlin-stdlib-jdk8': '2.2.21',
         # 21.0.0 is the last release that still holds com.google.firebase.ktx.Firebase, which the
         # screens' Firebase.analytics calls name.
         'com.google.firebase:firebase-common': '21.0.0'}


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, 'rb') as f:
            data = f.read()
        return data or None
    try:
        with urllib.request.urlopen(REPO + '/' + path, timeout=60) as r:
            data = r.read()
    except urllib.error.HTTPError as e:
        if e.code != 404:
            raise
        data = b''
    os.makedirs(os.path.dirname(local), exist_ok=True)
    with open(local, 'wb') as f:
        f.write(data)
    return data or None


def gpath(g, a, v, ext):
    return '%s/%s/%s/%s-%s.%s' % (g.replace('.', '/'), a, v, a, v, ext)


QUAL = {'dev': 0, 'snapshot': 0, 'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3,
        'rc': 4, 'cr': 4, 'final': 5, 'ga': 5, 'release': 5, 'sp': 6}


def vkey(v):
    out = []
    for t in re.findall(r'\d+|[a-zA-Z]+', v):
        if t.isdigit():
            out.append((2, int(t)))
        else:
            out.append((1, QUAL.get(t.lower(), 0)))
    out.append((1, 5))
    return out


def clean(v):
    if not v:
        return None
    v = v.strip()
    m = re.match(r'^[\[(]([^,\])]*)(,([^\])]*))?[\])]$', v)
    if m:
        lo, hi = m.group(1).strip(), (m.group(3) or '').strip()
        return lo or hi or None
    return v


# ---- Gradle module metadata ---------------------------------------------------------------

def pick_variant(variants):
    best, score = None, -1
    for var in variants:
        at = var.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library':
            continue
        usage = at.get('org.gradle.usage', '')
        if usage not in ('java-runtime', 'java-api', 'kotlin-runtime', 'kotlin-api'):
            continue
        plat = at.get('org.jetbrains.kotlin.platform.type')
        if plat not in (None, 'androidJvm', 'jvm'):
            continue
        env = at.get('org.gradle.jvm.environment')
        s = 0
        s += 8 if 'runtime' in usage else 0
        s += 4 if plat == 'androidJvm' else (2 if plat == 'jvm' else 3)
        s += 2 if env == 'android' else (1 if env in (None, 'standard-jvm') else 0)
        name = var.get('name', '').lower()
        if 'debug' in name:
            s -= 1
        if s > score:
            best, score = var, s
    return best


def load_module(g, a, v, depth=0):
    data = fetch(gpath(g, a, v, 'module'))
    if not data:
        return None
    meta = json.loads(data)
    var = pick_variant(meta.get('variants', []))
    if var is None:
        return {'deps': [], 'constraints': [], 'ext': None, 'at': (g, a, v)}
    av = var.get('available-at')
    if av and depth < 3:
        sub = load_module(av['group'], av['module'], av['version'], depth + 1)
        if sub is None:
            sub = load_pom(av['group'], av['module'], av['version'])
        sub = dict(sub)
        sub['redirect'] = (av['group'], av['module'], av['version'])
        return sub
    deps, cons = [], []
    for d in var.get('dependencies', []):
        ver = d.get('version', {})
        vv = clean(ver.get('strictly') or ver.get('requires') or ver.get('prefer'))
        cat = d.get('attributes', {}).get('org.gradle.category')
        if cat in ('platform', 'enforced-platform'):
            if vv:
                cons.extend(platform_constraints(d['group'], d['module'], vv))
            continue
        deps.append((d['group'], d['module'], vv))
    for d in var.get('dependencyConstraints', []):
        ver = d.get('version', {})
        vv = clean(ver.get('strictly') or ver.get('requires') or ver.get('prefer'))
        if vv:
            cons.append((d['group'], d['module'], vv))
    fromcons = {(cg, ca): cv for cg, ca, cv in cons}
    deps = [(dg, da, dv or fromcons.get((dg, da))) for dg, da, dv in deps]
    deps = [d for d in deps if d[2]]
    ext = None
    for f in var.get('files', []):
        ext = f['name'].rsplit('.', 1)[-1]
        break
    return {'deps': deps, 'constraints': cons, 'ext': ext, 'at': (g, a, v)}


_plat = {}


def platform_constraints(g, a, v):
    key = (g, a, v)
    if key in _plat:
        return _plat[key]
    _plat[key] = []
    cons = []
    data = fetch(gpath(g, a, v, 'module'))
    if data:
        for var in json.loads(data).get('variants', []):
            for d in var.get('dependencyConstraints', []):
                ver = d.get('version', {})
                vv = clean(ver.get('strictly') or ver.get('requires'))
                if vv:
                    cons.append((d['group'], d['module'], vv))
    else:
        p = pom_model(g, a, v)
        if p:
            for (dg, da), dv in p['mgmt'].items():
                cons.append((dg, da, dv))
    _plat[key] = cons
    return cons


# ---- POM ------------------------------------------------------------------------------------

def strip_ns(root):
    for el in root.iter():
        if '}' in el.tag:
            el.tag = el.tag.split('}', 1)[1]
    return root


_poms = {}


def pom_model(g, a, v):
    key = (g, a, v)
    if key in _poms:
        return _poms[key]
    _poms[key] = None
    data = fetch(gpath(g, a, v, 'pom'))
    if not data:
        return None
    root = strip_ns(ET.fromstring(data))
    props, mgmt = {}, {}
    parent = root.find('parent')
    if parent is not None:
        pg, pa, pv = [parent.findtext(x) for x in ('groupId', 'artifactId', 'version')]
        pm = pom_model(pg, pa, pv)
        if pm:
            props.update(pm['props'])
            mgmt.update(pm['mgmt'])
        props.setdefault('project.parent.version', pv)
        props['project.parent.version'] = pv
    props['project.groupId'] = g
    props['project.artifactId'] = a
    props['project.version'] = v
    props['pom.version'] = v
    props['version'] = v
    pr = root.find('properties')
    if pr is not None:
        for p in pr:
            props[p.tag] = (p.text or '').strip()

    def interp(s):
        for _ in range(5):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    dm = root.find('dependencyManagement/dependencies')
    if dm is not None:
        for d in dm.findall('dependency'):
            dg, da, dv = [interp(d.findtext(x)) for x in ('groupId', 'artifactId', 'version')]
            if d.findtext('scope') == 'import' and d.findtext('type') == 'pom':
                bm = pom_model(dg, da, clean(dv))
                if bm:
                    for k, val in bm['mgmt'].items():
                        mgmt.setdefault(k, val)
                continue
            if dv:
                mgmt[(dg, da)] = clean(dv)
    deps = []
    ds = root.find('dependencies')
    if ds is not None:
        for d in ds.findall('dependency'):
            scope = d.findtext('scope') or 'compile'
            if scope not in ('compile', 'runtime') or (d.findtext('optional') or '').strip() == 'true':
                continue
            dg, da, dv = [interp(d.findtext(x)) for x in ('groupId', 'artifactId', 'version')]
            dv = clean(dv) or mgmt.get((dg, da))
            if dv and '${' not in dv:
                deps.append((dg, da, dv))
    packaging = interp(root.findtext('packaging')) or 'jar'
    model = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': packaging}
    _poms[key] = model
    return model


def load_pom(g, a, v):
    p = pom_model(g, a, v)
    if p is None:
        return {'deps': [], 'constraints': [], 'ext': None, 'at': (g, a, v), 'missing': True}
    pk = p['packaging']
    ext = {'aar': 'aar', 'pom': None}.get(pk, 'jar')
    return {'deps': p['deps'], 'constraints': [], 'ext': ext, 'at': (g, a, v)}


_nodes = {}


def node(g, a, v):
    key = (g, a, v)
    if key not in _nodes:
        _nodes[key] = load_module(g, a, v) or load_pom(g, a, v)
    return _nodes[key]


# ---- resolution -----------------------------------------------------------------------------

def parse_roots(text):
    return [tuple(l.strip().split(':')) for l in text.strip().splitlines() if l.strip()]


def resolve(roots, fixed=None):
    fixed = fixed or {}
    sel = dict(fixed)
    for g, a, v in roots:
        ga = g + ':' + a
        if ga not in sel or vkey(v) > vkey(sel[ga]):
            sel[ga] = v
    for ga, v in FORCE.items():
        sel[ga] = v
    for _ in range(40):
        want = {}
        cons = {}
        seen = set()
        stack = [g + ':' + a for g, a, _ in roots]
        while stack:
            ga = stack.pop()
            if ga in seen or ga in SKIP:
                continue
            seen.add(ga)
            g, a = ga.split(':')
            n = node(g, a, sel[ga])
            for dg, da, dv in n['deps']:
                dga = dg + ':' + da
                if dga in SKIP:
                    continue
                if dga not in want or vkey(dv) > vkey(want[dga]):
                    want[dga] = dv
                if dga not in sel:
                    sel[dga] = dv
                stack.append(dga)
            for cg, ca, cv in n['constraints']:
                cga = cg + ':' + ca
                if cga not in cons or vkey(cv) > vkey(cons[cga]):
                    cons[cga] = cv
        changed = False
        for ga in seen:
            best = sel[ga]
            for cand in (want.get(ga), cons.get(ga)):
                if cand and vkey(cand) > vkey(best):
                    best = cand
            if ga in FORCE:
                best = FORCE[ga]
            if ga in fixed:
                best = fixed[ga]
            if best != sel[ga]:
                sel[ga] = best
                changed = True
        if not changed:
            return {ga: sel[ga] for ga in seen}
    raise SystemExit('resolution did not settle')


def entries(sel):
    out = []
    for ga in sorted(sel):
        g, a = ga.split(':')
        v = sel[ga]
        n = node(g, a, v)
        if n.get('redirect'):
            g, a, v = n['redirect']
        if n.get('missing'):
            print('not served: %s:%s' % (ga, v), file=sys.stderr)
            continue
        if not n['ext'] or n['ext'] not in ('jar', 'aar'):
            continue
        out.append((g, a, v, n['ext']))
    return sorted(set(out))


def xml(ents, scope):
    lines = []
    for g, a, v, ext in ents:
        lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId>'
                     '<version>%s</version>%s%s<exclusions><exclusion><groupId>*</groupId>'
                     '<artifactId>*</artifactId></exclusion></exclusions></dependency>'
                     % (g, a, v, '<type>aar</type>' if ext == 'aar' else '',
                        '<scope>%s</scope>' % scope if scope else ''))
    return '\n'.join(lines)


def main():
    main_sel = resolve(parse_roots(MAIN_ROOTS))
    main_ents = entries(main_sel)
    test_sel = resolve(parse_roots(TEST_ROOTS), fixed=main_sel)
    main_gas = {g + ':' + a for g, a, _, _ in main_ents}
    test_ents = [e for e in entries(test_sel) if e[0] + ':' + e[1] not in main_gas]
    block = ('    <!-- BEGIN RESOLVED (build-tools/resolve_deps.py) -->\n' + xml(main_ents, None) + '\n'
             + xml(test_ents, 'test') + '\n    <!-- END RESOLVED -->')
    pom = os.path.join(ROOT, 'pom.xml')
    with open(pom) as f:
        text = f.read()
    text = re.sub(r'    <!-- BEGIN RESOLVED.*?<!-- END RESOLVED -->', lambda m: block, text, flags=re.S)
    with open(pom, 'w') as f:
        f.write(text)
    print('%d main, %d test entries' % (len(main_ents), len(test_ents)))


if __name__ == '__main__':
    main()
