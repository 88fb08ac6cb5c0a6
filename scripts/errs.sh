#!/bin/bash
# Developer tool: lists compile errors by file for every file of src/main/java (excluded or not).
# Kotlin errors come from the Kotlin compiler; Java errors from javac run on its own over all Java
# files (so Java errors that name Kotlin classes are noise while Kotlin still fails).
# Output: target/errs-kt.txt, target/errs-java.txt and a count by file on stdout.
ROOT="$(cd "$(dirname "$0")/.." && pwd)"; cd "$ROOT"
[ -f target/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
mvn -B -o -Ppending compile > target/errs-mvn.txt 2>&1
grep -E '^\[ERROR\] file:' target/errs-mvn.txt | sed 's|^\[ERROR\] file://||; s|'"$ROOT"'/target/build-src/||' > target/errs-kt.txt
find target/build-src stubs -name '*.java' > target/javafiles.txt 2>/dev/null
rm -rf target/javac-out; mkdir -p target/javac-out
javac -d target/javac-out -cp "target/classes:$(cat target/cp.txt)" -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 @target/javafiles.txt 2>&1 \
  | grep -E '^[^ ].*\.java:[0-9]+: error' | sed 's|^target/build-src/||' > target/errs-java.txt
cat target/errs-kt.txt target/errs-java.txt | sed -E 's/:[0-9]+(:[0-9]+)?[: ].*//' | sort | uniq -c | sort -rn > target/errs-by-file.txt
echo "kotlin errors: $(wc -l < target/errs-kt.txt), java errors: $(wc -l < target/errs-java.txt), files: $(wc -l < target/errs-by-file.txt)"
