#!/usr/bin/env python3
"""hubclosure.py [ROOT] : files of src/main/java that ROOT (default AppComponent) reaches through imports, same-package
names and fully qualified names, which are excluded (target/excludes.txt) and have errors of their own
(genuine.py's filter), with their counts. Run from a checkout after compileset."""
import re,os,sys,subprocess
src='src/main/java/'
root=sys.argv[1] if len(sys.argv)>1 else 'app/di/markers/AppComponent.java'
files={}
for d,_,fs in os.walk(src):
    for x in fs:
        if x.endswith(('.java','.kt')):
            rel=os.path.relpath(os.path.join(d,x),src); files[rel]=None
bypkg={}; byfq={}
for rel in files:
    pkg=os.path.dirname(rel); name=os.path.basename(rel).rsplit('.',1)[0]
    bypkg.setdefault(pkg,{})[name]=rel; byfq[(pkg.replace('/','.')+'.'+name)]=rel
def deps(rel):
    t=open(src+rel,errors='ignore').read()
    out=set()
    for fq in re.findall(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)',t):
        if fq in byfq: out.add(byfq[fq])
    pk=os.path.dirname(rel)
    for w in set(re.findall(r'\b[A-Z]\w*',t)):
        r=bypkg.get(pk,{}).get(w)
        if r: out.add(r)
    for m in re.findall(r'^import ([\w.]+)\.\*',t,re.M):
        for r in bypkg.get(m.replace('.','/'),{}).values(): out.add(r)
    return out
ex=set(l.strip() for l in open('target/excludes.txt'))
seen={root}; todo=[root]
while todo:
    f=todo.pop()
    for d in deps(f):
        if d not in seen and d in ex: seen.add(d); todo.append(d)
print(len(seen),'excluded files in the closure',file=sys.stderr)
r=subprocess.run(['python3','.ci/genuine.py']+sorted(seen),capture_output=True,text=True)
print(r.stdout)
