#!/usr/bin/env python3
"""Developer tool: finds the files of src/main/java that don't compile yet and writes them to
scripts/excluded-build.txt, so that the rest builds. It compiles (mvn -o compile), adds every file
with an error (Kotlin first, then javac), adds the files that name a class of an excluded file,
and repeats until the build passes. Run from the project's root: python3 scripts/split.py [--fresh]"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
OUT = os.path.join(ROOT, 'scripts/excluded-build.txt')
HEAD = '# Files that do not compile yet (scripts/split.py); they wait for their gaps to be filled.\n'

def listed(path):
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}

def others():
    d = os.path.join(ROOT, 'scripts')
    s = set()
    for f in os.listdir(d):
        if f.startswith('excluded') and f.endswith('.txt') and f != 'excluded-build.txt':
            s |= listed(os.path.join(d, f))
    return s

def sources():
    out = {}
    for d, _, fs in os.walk(SRC):
        for f in fs:
            if f.endswith(('.java', '.kt')):
                p = os.path.relpath(os.path.join(d, f), SRC)
                out[p] = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
    return out

def declared(text):
    return set(re.findall(r'^\s*(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inner |static )*(?:class|interface|object|enum)\s+([A-Za-z_]\w*)', text, re.M))

def pkg(text):
    m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    return m.group(1) if m else ''

def compile_errors():
    r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
    if r.returncode == 0:
        return None
    files = set()
    for m in re.finditer(r'(?:\[ERROR\] file://)?/\S*?/target/build-src/(\S+?\.(?:java|kt))[:\[]', r.stdout):
        files.add(m.group(1))
    if not files:
        sys.stdout.write(r.stdout[-4000:])
        raise SystemExit('build fails without file errors')
    return files

def main():
    src = sources()
    excl = set() if '--fresh' in sys.argv else listed(OUT)
    excl &= set(src)
    base = others()
    while True:
        open(OUT, 'w').write(HEAD + ''.join(p + '\n' for p in sorted(excl)))
        errs = compile_errors()
        if errs is None:
            break
        new = errs - excl
        print(f'{len(new)} files with errors; excluded {len(excl | new)}', flush=True)
        if not new:
            raise SystemExit('no progress')
        excl |= new
        # files that name a class of an excluded file go too
        changed = True
        while changed:
            changed = False
            names = {}
            for p in excl:
                for n in declared(src[p]):
                    names.setdefault(n, set()).add(pkg(src[p]))
            for p, t in src.items():
                if p in excl or p in base:
                    continue
                me = pkg(t)
                for n, pk in names.items():
                    if n in t and re.search(r'\b' + n + r'\b', t):
                        if me in pk or any(re.search(r'import\s+' + re.escape(q + '.' + n) + r'\b', t) for q in pk):
                            excl.add(p); changed = True
                            break
    print(f'build passes; {len(excl)} files excluded')

main()
