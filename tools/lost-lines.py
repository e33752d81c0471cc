#!/usr/bin/env python3
"""Developer helper (the build never runs it). As ../shared/limits counts: which first-commit lines are not kept, attributed per first-commit file.
Usage: python3 tools/lost-lines.py [N] | python3 tools/lost-lines.py --file src/main/java/PATH (prints the lost lines of that file)"""
import subprocess, re, os, sys, collections
FIRST='61c9b21af88e62b19fc028bc46a455361ce5dade'
top=subprocess.run(['git','rev-parse','--show-toplevel'],capture_output=True,text=True).stdout.strip(); os.chdir(top)
pom=open('app/pom.xml').read()
excl=set(re.findall(r'<exclude>(.*?)</exclude>',pom))
def ls(rev):
    return [l for l in subprocess.run(['git','ls-tree','-r','--name-only',rev],capture_output=True,text=True).stdout.split('\n') if l]
present=collections.Counter()
tracked=set(ls('HEAD'))|set(l for l in subprocess.run(['git','ls-files','--others','--exclude-standard'],capture_output=True,text=True).stdout.split('\n') if l)
for f in tracked:
    try: d=open(f,'rb').read()
    except OSError: continue
    if b'\0' in d[:8000]: continue
    for l in d.splitlines():
        l=l.strip()
        if l: present[l]+=1
rows=[];detail={}
for f in ls(FIRST):
    old=subprocess.run(['git','show',f'{FIRST}:{f}'],capture_output=True).stdout
    if b'\0' in old[:8000]: continue
    lost=[]
    for l in old.splitlines():
        l=l.strip()
        if not l: continue
        if present[l]>0: present[l]-=1
        else: lost.append(l)
    if lost:
        rel=f.replace('src/main/java/','')
        st='OUT' if rel in excl else ('GONE' if not os.path.exists(f) else 'in')
        rows.append((len(lost),f,st)); detail[f]=lost
if len(sys.argv)>2 and sys.argv[1]=='--file':
    for l in detail.get(sys.argv[2],[]): print(l.decode('utf-8','replace'))
    sys.exit()
rows.sort(reverse=True)
print('total lost:',sum(r[0] for r in rows))
for st in ('OUT','in','GONE'): print(st, sum(r[0] for r in rows if r[2]==st))
for r in rows[:int(sys.argv[1]) if len(sys.argv)>1 else 80]: print(*r)
