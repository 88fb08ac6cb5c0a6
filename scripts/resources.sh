#!/bin/bash
# Compiles the AARs' resources and src/main/res with aapt2 and links them into one
# target/resources.ap_, writing R.java for the app's packages and for each AAR package
# (same ids) into target/build-src, and Robolectric's test_config.properties.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
R="$T/res"
mkdir -p "$R/flat" "$T/test-classes/com/android/tools"
# The app's R also stands in each package whose files use R without an import.
PKGS="com.application:com.renvavo:com.application.ui:com.application.ui.conversion:unnamed:com.application.ui.activity:com.application.ui.fragment:in.dortevex.core.databinding:com.renvavo.ui.activity:com.application.ui.kotlin.activity.custom_course.ui.fragment:com.application.ui.mvvm.onboarding.coursev2.activities:com.application.ui.service:com.application.ui.newuiannouncement:com.application.ui.kotlin.fragment.birthday:com.application.ui.kotlin.activity.hdfcsignup:com.application.worker:com.application.ui.mvvm.onboarding.onboardingactivity:com.application.ui.mvvm.onboarding.coursev2.fragment:com.application.ui.mvvm.announcement.activity:com.application.ui.kotlin.fragment.homescreen:com.application.ui.kotlin.fragment.feedback:com.application.ui.kotlin.activity.product_portfolio_new.new_ui:com.application.ui.kotlin.activity.product_portfolio_new:com.application.ui.kotlin.activity.custom_course.ui.activities:com.application.ui.kotlin.activity.certificate.ui.dashboard:com.application.ui.kotlin.activity.birthday:com.application.ui.kotlin.activity.assessment:com.application.ui.charts.custom:com.application.ui.activity.storymodule.view_story:com.application.ui.activity.profile:com.application.ui.activity.post"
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
