#!/usr/bin/env python3
"""Developer helper (the build never runs it): recomputes app/pom.xml's exclude list.

Compiles src/main/java with kotlinc, then javac, drops every file that has an error, and repeats
until both pass; the files dropped become the list between EXCLUDES BEGIN/END in app/pom.xml, and
README.md's list (OUT BEGIN/END) names them by folder with what stops them.
Run after `mvn -q install -DskipTests` (so app/target holds R, the protos and the class path):
    python3 tools/exclude-fixpoint.py [--keep-current]
"""
import glob, os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src/main/java')
TGT = os.path.join(TOP, 'app/target')
POM = os.path.join(TOP, 'app/pom.xml')
WORK = os.path.join(TGT, 'fixpoint')


def classpath():
    out = os.path.join(WORK, 'cp.txt')
    subprocess.run(['mvn', '-q', '-o', '-f', os.path.join(TOP, 'app/pom.xml'), 'dependency:build-classpath',
                    '-Dmdep.outputFile=' + out, '-Dmdep.includeScope=compile'], check=True, cwd=TOP)
    # the project's own jars are copied: another build may rewrite them in ~/.m2 meanwhile
    jars = []
    for j in open(out).read().strip().split(':'):
        if '/com/evroria/' in j:
            # this tree's own build of the jar, where there is one, not whatever ~/.m2 holds now
            j = (glob.glob(os.path.join(TOP, '*/*/target', os.path.basename(j))) or [j])[0]
            subprocess.run(['cp', j, WORK], check=True)
            j = os.path.join(WORK, os.path.basename(j))
        jars.append(j)
    return ':'.join(jars)


def kotlin_jars():
    m2 = os.path.expanduser('~/.m2/repository/org/jetbrains')
    v = re.search(r'<kotlin.version>(.*?)<', open(os.path.join(TOP, 'pom.xml')).read()).group(1)
    names = ['kotlin/kotlin-compiler-embeddable', 'kotlin/kotlin-stdlib', 'kotlin/kotlin-script-runtime',
             'kotlin/kotlin-reflect', 'kotlin/kotlin-daemon-embeddable', 'kotlinx/kotlinx-coroutines-core-jvm',
             'intellij/deps/trove4j', 'annotations']
    jars = []
    for n in names:
        hits = sorted(glob.glob(f'{m2}/{n}/{v}/*.jar') or glob.glob(f'{m2}/{n}/*/*.jar'))
        jars += [h for h in hits if not h.endswith(('-sources.jar', '-javadoc.jar'))][-1:]
    return jars, glob.glob(f'{m2}/kotlin/kotlin-compose-compiler-plugin-embeddable/{v}/*{v}.jar')[0]


REASONS = {}


def errors(lines, pattern):
    bad = set()
    for l in lines:
        m = re.match(pattern, l)
        if m:
            f = os.path.relpath(os.path.realpath(os.path.join(TOP, m.group(1))), SRC)
            bad.add(f)
            REASONS.setdefault(f, []).append(l[m.end():].strip())
    return bad


def readme(out_):
    """README's list: each folder's excluded files, and the names they miss most."""
    groups = {}
    for f in sorted(out_):
        groups.setdefault(os.path.dirname(f) or '.', []).append(f)
    text = ''
    for d, fs in sorted(groups.items()):
        names = {}
        for f in fs:
            for r in REASONS.get(f, ['a piece of a class, kept out until merged into it']):
                m = re.search(r"(?:unresolved reference '|missing )([\w.$]+)", r)
                key = m.group(1) if m else r[:60]
                names[key] = names.get(key, 0) + 1
        top = ', '.join(n for n, _ in sorted(names.items(), key=lambda x: -x[1])[:6])
        text += f'- `{d}/` ({len(fs)}): ' + ', '.join(os.path.basename(f) for f in fs) + f'. Stops on: {top}.\n'
    path = os.path.join(TOP, 'README.md')
    r = open(path).read()
    r = re.sub(r'(<!-- OUT BEGIN -->\n).*?(<!-- OUT END -->)', lambda m: m.group(1) + text + m.group(2), r, flags=re.S)
    open(path, 'w').write(r)


def main():
    os.makedirs(WORK, exist_ok=True)
    cp = classpath()
    gen = [d for d in glob.glob(os.path.join(TGT, 'generated-sources/*')) if os.path.isdir(d)]
    files = sorted(os.path.relpath(p, SRC) for p in glob.glob(SRC + '/**/*.*', recursive=True)
                   if p.endswith(('.kt', '.java')))
    # A.2.kt and the like are pieces of A, kept out until merged into it
    out_ = set(f for f in files if re.search(r'\.\d+\.(kt|java)$', f))
    # files a developer keeps out while a stand-in of theirs, not committed, takes their place
    out_ |= set(os.environ.get('FIXPOINT_KEEP_OUT', '').split())
    kjars, compose = kotlin_jars()
    while True:
        live = [f for f in files if f not in out_]
        kout = os.path.join(WORK, 'kclasses')
        subprocess.run(['rm', '-rf', kout])
        args = ['java', '-Xmx6g', '-cp', ':'.join(kjars), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                '-d', kout, '-cp', cp, '-jvm-target', '17', '-Xallow-kotlin-package', '-nowarn',
                '-Xplugin=' + compose, '-no-stdlib', '-no-reflect',
                '-opt-in=androidx.compose.material3.ExperimentalMaterial3Api',
                '-opt-in=androidx.compose.foundation.ExperimentalFoundationApi']
        args += [os.path.join(SRC, f) for f in live] + gen
        r = subprocess.run(args, capture_output=True, text=True, cwd=TOP)
        bad = errors(r.stderr.splitlines(), r'^(?:e: file://)?([^:\s]+\.(?:kt|java)):\d+:\d+: (?:error: )?')
        if r.returncode != 0 and not bad:
            print(r.stderr[-3000:]); sys.exit(1)
        print(f'kotlinc: {len(live)} files, {len(bad)} with errors', flush=True)
        if bad:
            print('  dropped: ' + ' '.join(sorted(bad)), flush=True)
            out_ |= bad; continue
        # javac again without the Java files it rejects; kotlinc again only if it rejected any
        removed = False
        while True:
            javas = [os.path.join(SRC, f) for f in live if f.endswith('.java') and f not in out_]
            javas += [p for d in gen for p in glob.glob(d + '/**/*.java', recursive=True)]
            r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-proc:none', '-d',
                                os.path.join(WORK, 'jclasses'), '-cp', cp + ':' + kout] + javas,
                               capture_output=True, text=True)
            # javac names the missing symbol on a later line: join it to its error line
            lines = re.sub(r'\n(?:.*\n){0,2}?\s+symbol:\s+\w+ ', ' missing ', r.stderr).splitlines()
            bad = errors(lines, r'^(/[^:]+\.java):\d+: error: ')
            print(f'javac: {len(javas)} files, {len(bad)} with errors', flush=True)
            if not bad and r.returncode != 0:
                print(r.stderr[-3000:]); sys.exit(1)
            if not bad:
                break
            print('  dropped: ' + ' '.join(sorted(bad)), flush=True)
            print('\n'.join('    ' + l[:300] for l in lines if ': error:' in l), flush=True)
            out_ |= bad
            removed = True
        if not removed:
            break
    pom = open(POM).read()
    lines = ''.join(f'                    <exclude>{f}</exclude>\n' for f in sorted(out_))
    pom = re.sub(r'(<!-- EXCLUDES BEGIN -->\n).*?(<!-- EXCLUDES END -->)', lambda m: m.group(1) + lines + m.group(2),
                 pom, flags=re.S)
    open(POM, 'w').write(pom)
    readme(out_)
    print(f'{len(files) - len(out_)} of {len(files)} files compile; {len(out_)} excluded')


main()
