#!/bin/bash
# Runs in Maven's generate-sources phase (see pom.xml).
#  1. Copies src/main/java to target/build-src, leaving out the files listed in
#     scripts/excluded*.txt (the profile -Ppending passes "all" and keeps them in).
#  2. Jetifies the AARs (scripts/Jetify.java) and unpacks each one's classes.jar (and libs/*.jar) into target/classes.
#  3. Compiles the AARs' and the app's resources with aapt2 (scripts/resources.sh).
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
MODE="${1:-}"
[ "$MODE" = '${pending}' ] && MODE=""

rm -rf "$T/build-src"; mkdir -p "$T/build-src" "$T/classes"
if [ "$MODE" = all ]; then
  cp -r "$ROOT/src/main/java/." "$T/build-src/"
else
  (cd "$ROOT/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-src.txt"
  cat "$ROOT"/scripts/excluded*.txt | grep -v '^#'  | sed '/^$/d' | sort -u > "$T/excluded.txt" || true
  comm -23 "$T/all-src.txt" "$T/excluded.txt" > "$T/included.txt"
  (cd "$ROOT/src/main/java" && tar cf - -T "$T/included.txt") | (cd "$T/build-src" && tar xf -)
fi

if [ "$(ls "$T"/aars)" != "$(cat "$T/aars.unpacked" 2>/dev/null)" ]; then
  rm -rf "$T/aar-x" "$T/aars-j"; mkdir -p "$T/aar-x"
  java -cp "$T/jetifier/*" "$ROOT/scripts/Jetify.java" "$T/aars" "$T/aars-j"
  for aar in "$T"/aars-j/*.aar; do
    n="$(basename "$aar" .aar)"
    mkdir -p "$T/aar-x/$n"
    unzip -q -o "$aar" -d "$T/aar-x/$n"
    for j in "$T/aar-x/$n/classes.jar" "$T/aar-x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
    done
  done
  ls "$T"/aars > "$T/aars.unpacked"
fi

bash "$ROOT/scripts/resources.sh"
