#!/usr/bin/env python3
"""Developer helper (the build never runs it), for merging branches: resolves 'both added/modified' conflicts in declaration files (Joins.kt and the like) by a union of
their declaration blocks (ours first for a name both sides declare); imports unioned. Usage (in a merge with conflicts): python3 tools/union-joins.py FILE..."""
import subprocess, sys, re
def side(n, p):
    r = subprocess.run(['git', 'show', f':{n}:{p}'], capture_output=True, text=True)
    return r.stdout if r.returncode == 0 else ''
def parse(t):
    lines = t.split('\n'); head = []; imports = []; i = 0
    while i < len(lines) and (lines[i].startswith(('package ', 'import ', '@file:')) or not lines[i].strip() or (lines[i].startswith('//') and not imports and i < 3)):
        if lines[i].startswith('import '): imports.append(lines[i])
        elif lines[i].strip(): head.append(lines[i])
        i += 1
    blocks = []; cur = []; depth = 0
    for l in lines[i:]:
        if not l.strip() and depth == 0:
            if cur: blocks.append('\n'.join(cur)); cur = []
            continue
        cur.append(l); depth += l.count('{') - l.count('}') + l.count('(') - l.count(')')
    if cur: blocks.append('\n'.join(cur))
    return head, imports, blocks
def key(b):
    code = [l for l in b.split('\n') if l.strip() and not l.strip().startswith(('//', '*', '/*', '@'))]
    if not code: return b
    m = re.search(r'\b(typealias|fun|val|var|class|object|interface)\s+(?:<[^>]*>\s*)?([\w.<>?*, ]+?\.)?(`?\w+`?)\s*(\(|=|:|<|\{|$)', code[0])
    if not m: return code[0]
    args = ''
    if m.group(1) == 'fun':
        rest = code[0][m.end()-1:]
        sig = re.match(r'\(([^)]*)\)?', rest)
        args = re.sub(r'\s+', '', sig.group(1)) if sig else ''
    return (m.group(1) if m.group(1) in ('fun',) else 'decl', (m.group(2) or '').strip('.'), m.group(3), args)
for p in sys.argv[1:]:
    o, t = side(2, p), side(3, p)
    if not o or not t:
        print('skip (not both sides)', p); continue
    ho, io, bo = parse(o); ht, it, bt = parse(t)
    seen = {}; out = []
    for b in bo + bt:
        k = key(b)
        if k in seen:
            if seen[k].strip() != b.strip(): print(f'{p}: both declare {k}; kept ours:\n  ours: {seen[k].splitlines()[-1]}\n  theirs: {b.splitlines()[-1]}')
            continue
        seen[k] = b; out.append(b)
    imports = list(dict.fromkeys(io + it))
    text = '\n'.join(ho) + '\n\n' + ('\n'.join(imports) + '\n\n' if imports else '') + '\n\n'.join(out) + '\n'
    open(p, 'w').write(text)
    subprocess.run(['git', 'add', p])
    print('merged', p, len(bo), '+', len(bt), '->', len(out))
