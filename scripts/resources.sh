#!/bin/bash
# Compiles the AARs' resources and src/main/res with aapt2 and links them into one
# target/resources.ap_, writing R.java for the app's packages and for each AAR package
# (same ids) into target/build-src, and Robolectric's test_config.properties.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
R="$T/res"
mkdir -p "$R/flat" "$T/test-classes/com/android/tools"
PKGS="com.application:com.renvavo:com.application.ui:com.application.ui.conversion"
LIBS=()
for d in "$T"/aar-x/*/; do
  n="$(basename "$d")"
  p="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -n "$p" ] && PKGS="$PKGS:$p"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$R/flat/$n.zip" ]; then
      python3 "$ROOT/scripts/inline_macros.py" "$d/res" "$R/src-$n"
      aapt2 compile --dir "$R/src-$n" -o "$R/flat/$n.zip"
    fi
    LIBS+=(-R "$R/flat/$n.zip")
  fi
done
rm -f "$R/app.zip"
aapt2 compile --dir "$ROOT/src/main/res" -o "$R/app.zip"
rm -rf "$R/gen"; mkdir -p "$R/gen"
aapt2 link -o "$T/resources.ap_" -I "$T/link/android-link.jar" \
  --manifest "$ROOT/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$R/gen" --extra-packages "$PKGS" "${LIBS[@]}" -R "$R/app.zip" \
  $([ -d "$ROOT/src/main/assets" ] && echo -A "$ROOT/src/main/assets")
cp -r "$R/gen/." "$T/build-src/"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=in.dortevex.core
PROPS
