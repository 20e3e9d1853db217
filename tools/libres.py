#!/usr/bin/env python3
"""Copies the res/ folders of the library AARs into a form Debian's aapt (aapt1) reads.

aapt1 is older than these libraries: it knows no <id>/<macro> tags in values files, refuses an
attribute declared twice in one styleable or a framework attribute given a format or a fraction dimen, wants an id
declared before a layout names it, and has no framework resources newer than API 29. Usage: libres.py AAR_DIR OUT_DIR prints the -S and --extra-packages arguments for aapt;
libres.py --fix-r GEN_DIR then gives the R classes the android:lStar field the libraries read.
"""
import os, re, sys, zipfile

if sys.argv[1] == '--fix-r':
    # android:lStar (API 31) is left out of the styleables; its field reads the library's own lStar
    for root, _, files in os.walk(sys.argv[2]):
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding='utf-8').read()
            fixed = re.sub(r'(\n(\s*)public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\w+);)',
                           r'\1\n\2public static final int ColorStateListItem_android_lStar=\3;', text)
            if fixed != text:
                open(path, 'w', encoding='utf-8').write(fixed)
    sys.exit(0)

aar_dir, out_dir = sys.argv[1], sys.argv[2]
dirs, packages = [], []
for name in sorted(os.listdir(aar_dir)):
    if not name.endswith('.aar'):
        continue
    z = zipfile.ZipFile(os.path.join(aar_dir, name))
    manifest = z.read('AndroidManifest.xml').decode('utf-8')
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    # folders for API 30 and later name framework resources that Android 10's framework-res lacks
    res = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
           and not re.search(r'-v(3[0-9])(/|-)', n)]
    if not res:
        continue
    target = os.path.join(out_dir, name[:-4])
    macros = {}
    for n in res:
        if n.startswith('res/values') and n.endswith('.xml'):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')):
                macros[m.group(1)] = m.group(2).strip()
    for n in res:
        data = z.read(n)
        if n.endswith('.xml'):
            text = data.decode('utf-8')
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            def dedupe(block):
                seen = set()
                def keep(m):
                    if m.group(1) in seen:
                        return ''
                    seen.add(m.group(1))
                    return m.group(0)
                return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', keep, block.group(0), flags=re.S)
            text = text.replace('<attr name="android:lStar"/>', '')
            text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if n.startswith('res/layout'):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
            data = text.encode('utf-8')
        path = os.path.join(target, n)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
    dirs.append(os.path.join(target, 'res'))
    packages.append(package)
print(' '.join('-S ' + d for d in dirs))
print(':'.join(packages))
