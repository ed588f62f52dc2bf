#!/usr/bin/env python3
"""genuine.py [FILES...|--hub] : for each file (rel. to src/main/java) prints its errors from the earliest compileset
log where it failed, leaving out 'cannot find symbol' errors for classes whose source file exists (and is excluded:
cascades) and 'package X does not exist' for packages with sources. Run from a checkout after compileset."""
import re,os,sys,glob
src='src/main/java/'
logs=sorted(glob.glob('target/compileset/*-*.log'),key=lambda p:int(re.search(r'-(\d+)\.log',p).group(1)))
names=set(); pk=set()
for d,_,fs in os.walk(src):
    for x in fs:
        if x.endswith(('.java','.kt')): names.add(x.rsplit('.',1)[0]); pk.add(os.path.relpath(d,src).replace('/','.'))
for d,_,fs in os.walk('stubs/java'):
    for x in fs: names.add(x.rsplit('.',1)[0])
files=sys.argv[1:]
if files==['--hub']:
    ex=set(l.strip() for l in open('build-excludes.txt'))
    t=open(src+'app/di/markers/AppComponent.java').read()
    files=[]
    for i in re.findall(r'^import ([\w.]+);',t,re.M):
        for e in ('.java','.kt'):
            if i.replace('.','/')+e in ex: files.append(i.replace('.','/')+e)
texts=[(lg,open(lg).read()) for lg in logs]
for f in files:
    for lg,t in texts:
        hits=list(re.finditer(r'^(?:e: (?:file://)?)?(?:/work/\S+?/)?src/main/java/'+re.escape(f)+r':(\d+)(?::\d+)?: error: (.*)\n((?:(?!\S+\.(?:java|kt):\d).*\n){0,4})',t,re.M))
        if not hits: continue
        g=[]
        for m in hits:
            msg=m.group(2); ctx=m.group(3)
            s=re.search(r'symbol: +class (\w+)',ctx) or re.search(r'unresolved reference: (\w+)',msg)
            if s and s.group(1) in names: continue
            v=re.search(r'symbol: +variable (\w+)',ctx)
            if v and v.group(1) in names: continue
            p=re.search(r'package ([\w.]+) does not exist',msg)
            if p and (p.group(1) in pk or p.group(1).split('.')[-1] in names): continue
            if 'does not override or implement' in msg and os.environ.get('STRICT')!='1': continue
            sym=re.search(r'symbol: +(.*)',ctx); loc=re.search(r'location: +(.*)',ctx)
            g.append(f'  {m.group(1)}: {msg[:160]}'+(f' | {sym.group(1)[:100]}' if sym else '')+(f' | in {loc.group(1)[:80]}' if loc else ''))
        if g:
            print(f'{f} [{os.path.basename(lg)}] {len(g)} genuine of {len(hits)}'); print('\n'.join(g[:25]))
        break
