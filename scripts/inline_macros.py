#!/usr/bin/env python3
"""Copies an AAR's res folder, inlining <macro> resources (which Debian's aapt2 does not know):
each @macro/NAME reference is replaced by the macro's value and the <macro> elements are dropped."""
import os, re, shutil, sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)
macros = {}
pat = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
files = [os.path.join(d, f) for d, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
for f in files:
    if os.path.basename(os.path.dirname(f)).startswith('values'):
        text = open(f, encoding='utf-8').read()
        found = pat.findall(text)
        if found:
            macros.update((n, v.strip()) for n, v in found)
            open(f, 'w', encoding='utf-8').write(pat.sub('', text))
if macros:
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    def value(name, depth=0):
        v = macros[name]
        return ref.sub(lambda m: value(m.group(1), depth + 1), v) if depth < 10 else v
    for f in files:
        text = open(f, encoding='utf-8').read()
        if '@macro/' in text:
            open(f, 'w', encoding='utf-8').write(ref.sub(lambda m: value(m.group(1)), text))
