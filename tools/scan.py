#!/usr/bin/env python3
"""Whole-tree scan: kotlinc over all of src/main/java (ignoring the exclude list; less numbered pieces
and the stdlib copies under kotlin/), so every class resolves and each file's errors are its own.
Run in a tree's root after `mvn -o -q install -DskipTests` there (app/target must hold R and protos).
Developer helper (the build never runs it). Usage: python3 tools/scan.py [file-substring ...]
-> writes /tmp/scan-<dirname>.txt (file:line: error), prints the files with errors and the in-build ones (must be [])."""
import glob, os, re, subprocess, sys, collections, fcntl, random
TOP=os.getcwd(); SRC=os.path.join(TOP,'src/main/java'); TGT=os.path.join(TOP,'app/target')
WORK=os.path.join(TGT,'scan'); os.makedirs(WORK,exist_ok=True)
def classpath():
    out=os.path.join(WORK,'cp.txt')
    if not os.path.exists(out):
        subprocess.run(['mvn','-q','-o','-f',os.path.join(TOP,'app/pom.xml'),'dependency:build-classpath',
                        '-Dmdep.outputFile='+out,'-Dmdep.includeScope=compile'],check=True,cwd=TOP)
    jars=[]
    for j in open(out).read().strip().split(':'):
        if '/com/evroria/' in j:
            j=(glob.glob(os.path.join(TOP,'*/*/target',os.path.basename(j))) or [j])[0]
        jars.append(j)
    return ':'.join(jars)
def kotlin_jars():
    m2=os.path.expanduser('~/.m2/repository/org/jetbrains')
    v=re.search(r'<kotlin.version>(.*?)<',open(os.path.join(TOP,'pom.xml')).read()).group(1)
    names=['kotlin/kotlin-compiler-embeddable','kotlin/kotlin-stdlib','kotlin/kotlin-script-runtime','kotlin/kotlin-reflect',
           'kotlin/kotlin-daemon-embeddable','kotlinx/kotlinx-coroutines-core-jvm','intellij/deps/trove4j','annotations']
    jars=[]
    for n in names:
        hits=sorted(glob.glob(f'{m2}/{n}/{v}/*.jar') or glob.glob(f'{m2}/{n}/*/*.jar'))
        jars+=[h for h in hits if not h.endswith(('-sources.jar','-javadoc.jar'))][-1:]
    return jars, glob.glob(f'{m2}/kotlin/kotlin-compose-compiler-plugin-embeddable/{v}/*{v}.jar')[0]
args=sys.argv[1:]
files=sorted(os.path.relpath(p,SRC) for p in glob.glob(SRC+'/**/*.*',recursive=True) if p.endswith(('.kt','.java')))
excl=set(re.findall(r'<exclude>(.*?)</exclude>',open(os.path.join(TOP,'app/pom.xml')).read()))
files=[f for f in files if not re.search(r'\.\d+\.(kt|java)$',f) and not (f.startswith('kotlin/') and f in excl)]
gen=[d for d in glob.glob(os.path.join(TGT,'generated-sources/*')) if os.path.isdir(d)]
cp=classpath(); kj,compose=kotlin_jars()
cmd=['java','-Xmx6g','-cp',':'.join(kj),'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-d',os.path.join(WORK,'k'),'-cp',cp,
     '-jvm-target','17','-Xallow-kotlin-package','-nowarn','-Xplugin='+compose,'-no-stdlib','-no-reflect',
     '-opt-in=androidx.compose.material3.ExperimentalMaterial3Api','-opt-in=androidx.compose.foundation.ExperimentalFoundationApi']
cmd+=[os.path.join(SRC,f) for f in files]+gen
r=subprocess.run(cmd,capture_output=True,text=True,cwd=TOP)
errs=[l for l in r.stderr.splitlines() if re.match(r'^(?:e: file://)?\S+\.(kt|java):\d+:\d+: (error: )?',l) and ('e: ' in l[:3] or 'error' in l)]
name=os.path.basename(TOP)
open(f'/tmp/scan-{name}.txt','w').write('\n'.join(errs)+'\n')
cnt=collections.Counter()
for l in errs:
    m=re.match(r'^(?:e: file://)?(\S+?\.(?:kt|java)):',l)
    cnt[os.path.relpath(m.group(1),SRC)]+=1
ins=[f for f in cnt if f not in excl]
print('IN-BUILD files with errors:',ins)
print('total errors',sum(cnt.values()),'in',len(cnt),'files; rc',r.returncode, '(details /tmp/scan-%s.txt)'%name)
filt=[a for a in args if not a.startswith('--')]
for f,n in sorted(cnt.items(),key=lambda x:-x[1]):
    if not filt or any(s in f for s in filt): print(n,f)
