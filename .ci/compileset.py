#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compile together (kotlinc with KAE, then javac),
by dropping each file that reports an error and trying again.  Run from a checkout after one
`mvn -B -ntp generate-sources` (R.java, AAR classes).  Usage:
  compileset.py [--keep-excludes] [--out build-excludes.txt] [--first]
--k1 stops after the first Kotlin round (the .kt files' own errors). --first stops after the first javac round (every file's own errors are in the logs then; nothing is written).
It writes the files that failed (relative to src/main/java) to --out, sorted, and the last errors
to target/compileset/*.log.  --only F1 F2 : report errors of these files only (no pruning)."""
import os, re, subprocess, sys, shutil, glob
root=os.getcwd(); M2=os.path.expanduser('~/.m2/repository')
args=sys.argv[1:]
out='build-excludes.txt'
if '--out' in args: out=args[args.index('--out')+1]
work=os.path.join(root,'target/compileset'); os.makedirs(work,exist_ok=True)
cpfile=os.path.join(work,'cp.txt')
# the class path and the unpacked AAR classes follow pom.xml: made anew when the pom changes
import hashlib
stamp=os.path.join(work,'pom.sha'); sha=hashlib.sha1(open(os.path.join(root,'pom.xml'),'rb').read()).hexdigest()
if not os.path.exists(stamp) or open(stamp).read()!=sha:
    shutil.rmtree(os.path.join(root,'target/classes-aar'),ignore_errors=True)
    if os.path.exists(cpfile): os.remove(cpfile)
    open(stamp,'w').write(sha)
if not os.path.exists(cpfile):
    subprocess.run(['mvn','-B','-ntp','-q','dependency:build-classpath','-Dmdep.outputFile='+cpfile,'-Dmdep.includeScope=compile'],check=True)
cp=os.path.join(root,'target/classes-aar')+':'+open(cpfile).read().strip()
# AAR classes: unpack once from target/aar/*/classes.jar into target/classes-aar
aarc=os.path.join(root,'target/classes-aar')
if not os.path.exists(aarc):
    os.makedirs(aarc)
    for j in glob.glob(root+'/target/aar/*/classes.jar')+glob.glob(root+'/target/aar/*/libs/*.jar'):
        subprocess.run(['unzip','-qo',j,'-d',aarc])
kc=':'.join(M2+'/org/jetbrains/'+p for p in ['kotlin/kotlin-compiler/1.7.22/kotlin-compiler-1.7.22.jar','kotlin/kotlin-stdlib/1.7.22/kotlin-stdlib-1.7.22.jar','kotlin/kotlin-script-runtime/1.7.22/kotlin-script-runtime-1.7.22.jar','kotlin/kotlin-reflect/1.7.22/kotlin-reflect-1.7.22.jar','intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar','annotations/13.0/annotations-13.0.jar'])
src=os.path.join(root,'src/main/java')
allf=sorted(os.path.relpath(os.path.join(d,f),src) for d,_,fs in os.walk(src) for f in fs if f.endswith(('.java','.kt')))
excl=set()
if '--keep-excludes' in args and os.path.exists('build-excludes.txt'):
    excl={l.strip() for l in open('build-excludes.txt') if l.strip() and not l.startswith('#')}
stubs=[os.path.join(d,f) for d,_,fs in os.walk(os.path.join(root,'stubs/java')) for f in fs if f.endswith(('.java','.kt'))]
gen=[os.path.join(d,f) for d,_,fs in os.walk(os.path.join(root,'target/generated-sources/aapt')) for f in fs if f.endswith('.java')]
kae=os.path.join(root,'target/kotlin-android-extensions.jar')
def errfiles(text,pat):
    s=set()
    for m in re.finditer(pat,text,re.M):
        p=m.group(1)
        if not p.startswith('/'): p=os.path.join(root,p)
        if p.startswith(src+'/'): s.add(os.path.relpath(p,src))
        elif 'stubs/java' in p or 'generated-sources' in p: s.add('!'+p)
    return s
rnd=0
for f in glob.glob(work+'/*.log'): os.remove(f)
while True:
    rnd+=1
    inc=[f for f in allf if f not in excl]
    kts=[os.path.join(src,f) for f in inc if f.endswith('.kt')]
    javas=[os.path.join(src,f) for f in inc if f.endswith('.java')]
    kout=os.path.join(work,'kout'); shutil.rmtree(kout,ignore_errors=True)
    bad=set()
    if kts:
        # kotlinc sees the included java sources too
        argf=os.path.join(work,'kargs.txt')
        open(argf,'w').write('\n'.join(kts+javas+stubs+gen))
        cmd=['java','-Xmx5g','-cp',kc,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','1.8',
             '-Xskip-metadata-version-check','-Xnullability-annotations=@android.annotation:warn','-nowarn',
             '-Xplugin='+kae,'-P','plugin:org.jetbrains.kotlin.android:package=ca.pcfinancial.bank',
             '-P','plugin:org.jetbrains.kotlin.android:variant=main;'+os.path.join(root,'src/main/res'),
             '-P','plugin:org.jetbrains.kotlin.android:features=views',
             '-cp',cp+':'+M2+'/org/jetbrains/kotlin/kotlin-stdlib/1.7.22/kotlin-stdlib-1.7.22.jar','-d',kout,'@'+argf]
        r=subprocess.run(cmd,capture_output=True,text=True)
        open(os.path.join(work,'kotlin-%d.log'%rnd),'w').write(r.stdout+r.stderr)
        bad=errfiles(r.stdout+r.stderr,r'^(?:e: (?:file://)?)?([^\s:]+\.(?:kt|java)):\d+:\d+: error')
        if '--k1' in args: print('--k1: stopped after the first Kotlin round; errors in target/compileset/kotlin-1.log'); sys.exit(0)
        if r.returncode!=0 and not bad: print('kotlinc failed without file errors; see kotlin.log'); print((r.stdout+r.stderr)[-3000:]); sys.exit(2)
    if not bad:
        jout=os.path.join(work,'jout'); shutil.rmtree(jout,ignore_errors=True); os.makedirs(jout)
        argf=os.path.join(work,'jargs.txt'); open(argf,'w').write('\n'.join(javas+stubs+gen))
        r=subprocess.run(['javac','-J-Xmx4g','-proc:none','-nowarn','-encoding','UTF-8','-Xmaxerrs','1000000','--release','8',
                          '-XDshould-stop.ifError=FLOW','-cp',cp+':'+kout,'-d',jout,'@'+argf],capture_output=True,text=True)
        open(os.path.join(work,'javac-%d.log'%rnd),'w').write(r.stdout+r.stderr)
        bad=errfiles(r.stdout+r.stderr,r'^(/[^:]+\.java):\d+: error')
        if r.returncode!=0 and not bad: print('javac failed without file errors'); print((r.stdout+r.stderr)[-3000:]); sys.exit(2)
        kind='javac'
        if '--first' in args: print('--first: stopped after the first javac round; errors in target/compileset/*.log'); sys.exit(0)
    else: kind='kotlinc'
    fixed=[b for b in bad if b.startswith('!')]
    if fixed: print('errors in stubs or generated sources:',fixed); sys.exit(2)
    print('round',rnd,kind,'drops',len(bad),'included',len(inc)-len(bad),flush=True)
    if not bad: break
    excl|=bad
open(out,'w').write(''.join(f+'\n' for f in sorted(excl)))
print('compiling:',len(allf)-len(excl),'of',len(allf),'; excluded written to',out)
