#!/usr/bin/env python3
"""why.py FILE... : for each file (relative to src/main/java), shows the round in which compileset dropped it and
its first errors there, then follows missing-class errors to the file that holds that class (recursively).
Run from a checkout after compileset (target/compileset/*.log)."""
import re,os,sys,glob
root=os.getcwd(); src=root+'/src/main/java/'
logs=sorted(glob.glob('target/compileset/*-*.log'),key=lambda p:int(re.search(r'-(\d+)\.log',p).group(1)))
def errs(f):
    for lg in logs:
        t=open(lg).read()
        hits=[m for m in re.finditer(r'^(?:/work/\S+?/)?src/main/java/'+re.escape(f)+r':(\d+)(?::\d+)?: error: (.*)\n((?:(?!\S+\.(?:java|kt):\d).*\n){0,4})',t,re.M)]
        if hits: return lg,hits
    return None,[]
allf={}
for d,_,fs in os.walk(src):
    for x in fs:
        if x.endswith(('.java','.kt')): allf.setdefault(x.rsplit('.',1)[0],[]).append(os.path.relpath(os.path.join(d,x),src))
seen=set()
def why(f,depth=0,maxd=6):
    if f in seen or depth>maxd: return
    seen.add(f)
    lg,h=errs(f)
    print('  '*depth+f'{f}  [{os.path.basename(lg) if lg else "no errors"}] {len(h)} errors')
    syms=[]
    for m in h[:4]: print('  '*depth+'   · '+m.group(2)[:150])
    for m in h:
        s=re.search(r'symbol: +class (\w+)',m.group(3)) or re.search(r'unresolved reference: (\w+)',m.group(2)) or re.search(r'(?:package|class) (\w+)(?: does not exist)',m.group(2))
        if s and s.group(1) not in syms: syms.append(s.group(1))
    for s in syms[:6]:
        for g in allf.get(s,[]):
            why(g,depth+1,maxd)
for f in sys.argv[1:]: why(f)
