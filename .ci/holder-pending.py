#!/usr/bin/env python3
"""Moves the pending overloads of the merged helper holder e.f.a.b.e.s.d into the compiled class.
stubs/pending/d.pending.java holds blocks "// @needs <fully qualified types>" ... "// @end"; a block whose
types all compile (their source file is in src/main/java and not in the given exclusion list, or in
stubs/java) is appended to stubs/java/e/f/a/b/e/s/d.java and dropped from the pending file. Idempotent.
Usage (from a checkout): python3 /work/tools/holder-pending.py [target/excludes.txt | build-excludes.txt]
  --all : move every block whatever its types (for a trial compile).
  --ok FILE : also move the blocks whose @needs line FILE lists (compileset's target/compileset/pending-ok.txt)."""
import os, re, sys
args = sys.argv[1:]
move_all = '--all' in args
ok = set()
if '--ok' in args:  # blocks that compileset's trial compiled (target/compileset/pending-ok.txt)
    okf = args[args.index('--ok') + 1]; args.remove('--ok'); args.remove(okf)
    ok = {l.strip() for l in open(okf) if l.strip()}
args = [a for a in args if a != '--all']
excl_file = args[0] if args else 'build-excludes.txt'
excl = {l.strip() for l in open(excl_file) if l.strip() and not l.startswith('#')} if os.path.exists(excl_file) else set()
pend = 'stubs/pending/d.pending.java'
holder = 'stubs/java/e/f/a/b/e/s/d.java'
if not os.path.exists(pend):
    sys.exit(0)
text = open(pend).read()
blocks = list(re.finditer(r'// @needs ([^\n]*)\n(.*?)// @end\n', text, re.S))

def compiles(fqn):
    parts = fqn.split('.')
    for i in range(len(parts), 0, -1):  # nested classes: try the longest package path first
        base = '/'.join(parts[:i])
        for ext in ('.java', '.kt'):
            rel = base + ext
            if os.path.exists(os.path.join('stubs/java', rel)):
                return True
            if os.path.exists(os.path.join('src/main/java', rel)):
                return rel not in excl
    return False

moved, kept = [], []
for m in blocks:
    needs = m.group(1).split()
    (moved if move_all or m.group(1).strip() in ok or all(compiles(t) for t in needs) else kept).append(m)
if not moved:
    print('holder-pending: nothing to move;', len(kept), 'blocks wait'); sys.exit(0)
h = open(holder).read().rstrip()
assert h.endswith('}')
h = h[:-1].rstrip() + '\n' + ''.join('\n' + m.group(2).rstrip() + '\n' for m in moved) + '}\n'
open(holder, 'w').write(h)
for m in reversed(moved):
    text = text[:m.start()] + text[m.end():]
open(pend, 'w').write(re.sub(r'\n{3,}', '\n\n', text))
print('holder-pending: moved', len(moved), 'blocks;', len(kept), 'wait:', ' | '.join(m.group(1) for m in kept))
